package com.drasalio.livechat.annabelle.fakecallvideo;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * What the three advice pages share: the layout activity_advice (title, text, the chosen answer,
 * one button and the native ad placeholder), the answer dialog and the native ad.
 * Adviceone, Advicetow and Advicethree call the static members below through their own names.
 */
public class AdvicePage extends AppCompatActivity {

    public AlertDialog dialog;
    public UnifiedNativeAd nativeAd;
    public TextView answerView;
    public Button pageButton;

    /**
     * Sets the shared layout and its texts. The caller wires pageButton.
     */
    public void setUpPage(int title, int text, int button) {
        setContentView(R.layout.activity_advice);
        ((TextView) findViewById(R.id.advice_title)).setText(title);
        ((TextView) findViewById(R.id.advice_text)).setText(text);
        answerView = findViewById(R.id.advice_answer);
        pageButton = findViewById(R.id.advice_button);
        pageButton.setText(button);
    }

    /**
     * Builds the question dialog, stores it in the dialog field and shows it. Not cancelable, so
     * only an answer or the close button dismisses it.
     */
    public void showAnswerDialog(int question, String first, View.OnClickListener firstClick,
                                 String second, View.OnClickListener secondClick, View.OnClickListener closeClick) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyAlertDialogStyle);
        View view = getLayoutInflater().inflate(R.layout.dialog_advice, null);
        builder.setView(view);
        builder.setCancelable(false);
        dialog = builder.create();

        ((TextView) view.findViewById(R.id.advice_question)).setText(question);
        Button firstAnswer = view.findViewById(R.id.answer_first);
        firstAnswer.setText(first);
        firstAnswer.setOnClickListener(firstClick);
        Button secondAnswer = view.findViewById(R.id.answer_second);
        secondAnswer.setText(second);
        secondAnswer.setOnClickListener(secondClick);
        view.findViewById(R.id.close_advice).setOnClickListener(closeClick);

        dialog.show();
    }

    public void applyAnswer(String text) {
        answerView.setText(getString(R.string.advice_your_answer, text));
    }

    /**
     * The listener puts the ad into fl_adplaceholder once it is loaded.
     */
    public void loadNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener, AdListener adListener) {
        AdLoader adLoader = new AdLoader.Builder(this, getString(R.string.advice_native_ad_unit_id))
                .forUnifiedNativeAd(listener)
                .withAdListener(adListener)
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    public static UnifiedNativeAd getNativeAd(AdvicePage page) {
        return page.nativeAd;
    }

    public static void setNativeAd(AdvicePage page, UnifiedNativeAd ad) {
        page.nativeAd = ad;
    }

    /**
     * Fills the ad_unified views from the ad. The page is not needed.
     */
    public static void populateNativeAdView(AdvicePage page, UnifiedNativeAd ad, UnifiedNativeAdView adView) {
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        ((TextView) adView.getHeadlineView()).setText(ad.getHeadline());
        ((TextView) adView.getBodyView()).setText(ad.getBody());
        ((Button) adView.getCallToActionView()).setText(ad.getCallToAction());
        adView.setNativeAd(ad);
    }

    @Override
    public void onDestroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }
}
