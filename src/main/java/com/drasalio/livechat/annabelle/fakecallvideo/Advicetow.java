package com.drasalio.livechat.annabelle.fakecallvideo;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import app.chat.callbacks.AdTwoCallback;
import app.chat.callbacks.AdTwoClosedCallback;
import app.chat.callbacks.AdTwoLoadListener;
import app.chat.callbacks.AdviceNextClick;

/**
 * Advice about passwords. The next button shows the interstitial when one is loaded, and its
 * closing moves on (AdTwoClosedCallback); without one it moves on at once. getNativeAd,
 * setNativeAd and populateNativeAdView come from AdvicePage.
 */
public class Advicetow extends AdvicePage {

    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpPage(R.string.advice_two_title, R.string.advice_two_text, R.string.advice_next);
        pageButton.setOnClickListener(new AdviceNextClick(this));

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.Interstitial_Ad_Unit_id));
        interstitialAd.setAdListener(new AdTwoClosedCallback(this));
        interstitialAd.loadAd(new AdRequest.Builder().build());

        loadNativeAd(new AdTwoLoadListener(this), new AdTwoCallback(this));
    }

    /**
     * Opens the next advice page, Advicethree, and closes this one so Back returns to the list.
     */
    public void goNext() {
        startActivity(new Intent(this, Advicethree.class));
        finish();
    }
}
