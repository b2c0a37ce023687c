package com.google.ads.consent;

/**
 * Stand-in for the Google consent library's ConsentStatus (not served as a jar). The order of the
 * constants matters: the app switches on their ordinals.
 */
public enum ConsentStatus {
    UNKNOWN,
    NON_PERSONALIZED,
    PERSONALIZED
}
