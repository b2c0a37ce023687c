/*
 * Sets up the third advice page in one pass. It loads the shared layout with a close button, shows
 * the answer dialog, requests a native ad and requests an AppLovin interstitial. showAppLovinAd
 * renders an ad that has already loaded over the given activity.
 */
package com.drasalio.livechat.annabelle.fakecallvideo;

import android.os.Bundle;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

import app.chat.callbacks.AdThreeCallback;
import app.chat.callbacks.AdThreeLoadListener;
import app.chat.callbacks.AdviceThreeFirstAnswerClick;
import app.chat.callbacks.AdviceThreeSecondAnswerClick;
import app.chat.callbacks.AppLovinLoadListener;
import app.chat.callbacks.CloseAdviceThreeClick;
import app.chat.callbacks.CloseAdviceThreePageClick;

/**
 * Advice about chatting politely, with a question dialog like Adviceone's and an AppLovin
 * interstitial shown as soon as it is received. getNativeAd, setNativeAd and populateNativeAdView
 * come from AdvicePage.
 */
public class Advicethree extends AdvicePage {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run first because it assigns pageButton and answerView, which the next lines
        // and applyAnswer use.
        setUpPage(R.string.advice_three_title, R.string.advice_three_text, R.string.advice_close);
        pageButton.setOnClickListener(new CloseAdviceThreePageClick(this));

        String first = getString(R.string.advice_three_answer_first);
        String second = getString(R.string.advice_three_answer_second);
        // Each answer listener gets the same string its button shows, so applyAnswer writes the
        // text that was tapped.
        showAnswerDialog(R.string.advice_three_question, first, new AdviceThreeFirstAnswerClick(this, first),
                second, new AdviceThreeSecondAnswerClick(this, second), new CloseAdviceThreeClick(this));

        loadNativeAd(new AdThreeLoadListener(this), new AdThreeCallback(this));
        // This runs alongside the native ad request, and either load may finish first.
        AppLovinSdk.getInstance(this).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinLoadListener(this));
    }

    public static void showAppLovinAd(Advicethree activity, AppLovinAd ad) {
        // Each call creates a new interstitial, built from the shared SDK instance and the given
        // activity.
        AppLovinInterstitialAd.create(AppLovinSdk.getInstance(activity), activity).showAndRender(ad);
    }
}
