package com.facebook.ads;

/**
 * Stand-in for the Audience Network AdError (ad service, not served as a jar). Loads never fail
 * here, so none is ever made.
 */
public class AdError {

    private AdError() {
    }
}
