package com.google.ads.consent;

/**
 * Stand-in for the Google consent library's ConsentInfoUpdateListener (not served as a jar).
 */
public interface ConsentInfoUpdateListener {

    void onConsentInfoUpdated(ConsentStatus consentStatus);

    void onFailedToUpdateConsentInfo(String reason);
}
