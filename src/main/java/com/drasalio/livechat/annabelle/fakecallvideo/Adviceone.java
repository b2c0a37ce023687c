package com.drasalio.livechat.annabelle.fakecallvideo;

import android.os.Bundle;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import app.chat.callbacks.AdListenerStub;
import app.chat.callbacks.AdviceOptionClick;
import app.chat.callbacks.AdviceOptionClickAlt;
import app.chat.callbacks.CloseAdviceClick;
import app.chat.callbacks.CloseAdviceClickAlt;
import app.chat.callbacks.NativeAdLoadedListener;

/**
 * Advice about staying safe online. The question dialog shows on opening; the chosen answer stays
 * on the page. getNativeAd and setNativeAd come from AdvicePage.
 */
public class Adviceone extends AdvicePage {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpPage(R.string.advice_one_title, R.string.advice_one_text, R.string.advice_close);
        pageButton.setOnClickListener(new CloseAdviceClickAlt(this));

        String first = getString(R.string.advice_one_answer_first);
        String second = getString(R.string.advice_one_answer_second);
        showAnswerDialog(R.string.advice_one_question, first, new AdviceOptionClick(this, first),
                second, new AdviceOptionClickAlt(this, second), new CloseAdviceClick(this));

        loadNativeAd(new NativeAdLoadedListener(this), new AdListenerStub(this));
    }

    public static void populateAdView(Adviceone page, UnifiedNativeAd ad, UnifiedNativeAdView adView) {
        populateNativeAdView(page, ad, adView);
    }
}
