package com.google.android.gms.ads;

/**
 * Stand-in for the AdMob AdRequest (ad service, not served as a jar): every request is filled with
 * the same placeholder, so what a Builder is told is not kept.
 */
public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        public Builder addKeyword(String keyword) {
            return this;
        }

        public Builder tagForChildDirectedTreatment(boolean childDirected) {
            return this;
        }

        public Builder setRequestAgent(String requestAgent) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
