package com.google.ads.consent;

/**
 * Stand-in for the Google consent library's ConsentStatus (not served as a jar).
 */
public enum ConsentStatus {
    UNKNOWN,
    NON_PERSONALIZED,
    PERSONALIZED
}
