/*
 * Sets the advice list layout, then gives each of its three entries a click listener from
 * app.chat.callbacks that is handed this activity.
 */
package com.drasalio.livechat.annabelle.fakecallvideo;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.chat.callbacks.OpenAdviceOneClick;
import app.chat.callbacks.OpenAdviceThreeClick;
import app.chat.callbacks.OpenAdviceTwoClick;

/**
 * The list of advice pages. Each entry opens its page above this one.
 */
public class ListAdviceAll extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_advice);

        // The listeners can only be attached after setContentView, because findViewById finds
        // nothing before the layout is set.
        findViewById(R.id.advice_one).setOnClickListener(new OpenAdviceOneClick(this));
        findViewById(R.id.advice_two).setOnClickListener(new OpenAdviceTwoClick(this));
        findViewById(R.id.advice_three).setOnClickListener(new OpenAdviceThreeClick(this));
    }
}
