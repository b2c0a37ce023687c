package com.drasalio.livechat.annabelle.fakecallvideo;

import android.os.Bundle;

import app.chat.callbacks.AdOneCallback;
import app.chat.callbacks.AdviceFirstAnswerClick;
import app.chat.callbacks.AdviceSecondAnswerClick;
import app.chat.callbacks.CloseAdviceClick;
import app.chat.callbacks.CloseAdvicePageClick;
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
        pageButton.setOnClickListener(new CloseAdvicePageClick(this));

        String first = getString(R.string.advice_one_answer_first);
        String second = getString(R.string.advice_one_answer_second);
        showAnswerDialog(R.string.advice_one_question, first, new AdviceFirstAnswerClick(this, first),
                second, new AdviceSecondAnswerClick(this, second), new CloseAdviceClick(this));

        loadNativeAd(new NativeAdLoadedListener(this), new AdOneCallback(this));
    }
}
