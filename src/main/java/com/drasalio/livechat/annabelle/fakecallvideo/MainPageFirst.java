/*
 * Home screen that leads to the audio call, chat and video call screens, and offers rate and share
 * actions alongside two ad banners. onCreate asks the consent library for an update, puts a
 * Facebook ads banner into a container and loads it, and wires each button to a callback class
 * that receives this activity. Each of the three camera checks uses its own request code, which
 * onRequestPermissionsResult maps back to the screen to open once the permission is granted. The
 * Google Mobile Ads banner is loaded only by loadAds, so the lifecycle methods allow for it never
 * having run.
 */
package com.drasalio.livechat.annabelle.fakecallvideo;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.chat.callbacks.OpenWaitCallAudioClick;
import app.chat.callbacks.StartChatClick;
import app.chat.callbacks.OpenWaitCallVideoClick;
import app.chat.callbacks.RateAppClick;
import app.chat.callbacks.ShareAppClick;
import app.chat.callbacks.ConsentUpdateListener;
import app.chat.callbacks.ConsentAcceptClick;
import app.chat.callbacks.PrivacyPolicyClick;

import com.facebook.ads.AdSize;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class MainPageFirst extends AppCompatActivity {

    public ImageView startCallButton,startChatButton,startVideoCallButton,rateButton,shareButton;
    public AlertDialog consentDialog;
    public AdView adView;
    public com.facebook.ads.AdView facebookAdView;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_page_lawla);


        // consent info update
        String[] publisherIds = {getString(R.string.Admob_id)};
        // The publisher id comes from a string resource. The result arrives later in
        // ConsentUpdateListener, not inside this method.
        ConsentInformation.getInstance(this).requestConsentInfoUpdate(publisherIds, new ConsentUpdateListener(this));

        startChatButton = findViewById(R.id.StartChat);
        startCallButton = findViewById(R.id.StartCall);
        startVideoCallButton = findViewById(R.id.start_call_video);

        // Fb Adverts

        // Instantiate an AdView view
        facebookAdView = new com.facebook.ads.AdView(this, getString(R.string.Facebook_Banner), AdSize.BANNER_HEIGHT_50);

        // Add the ad view to your ads container
        LinearLayout adViewContainer = findViewById(R.id.adViewcontainer);
        adViewContainer.addView(facebookAdView);

        // Request an ad
        facebookAdView.loadAd();

        rateButton = findViewById(R.id.rate);
        shareButton = findViewById(R.id.iShare_App);

        startCallButton.setOnClickListener(new OpenWaitCallAudioClick(this));
        startChatButton.setOnClickListener(new StartChatClick(this));
        startVideoCallButton.setOnClickListener(new OpenWaitCallVideoClick(this));
        rateButton.setOnClickListener(new RateAppClick(this));
        shareButton.setOnClickListener(new ShareAppClick(this));

    }

    /**
     * Returns true when the camera is already granted. Otherwise it requests the permission under
     * code 1 and returns false, and onRequestPermissionsResult opens WaitCallAudio after a grant.
     */
    public final boolean requestCameraForAudio() {
        int cameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        List<String> listPermissionsNeeded = new ArrayList<>();
        if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.CAMERA);
        }
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 1);
            return false;
        }
        return true;
    }

    /**
     * Same check as requestCameraForAudio, but with code 2, which opens ChattingBot after a grant.
     */
    public final boolean requestCameraForChat() {
        int cameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        List<String> listPermissionsNeeded = new ArrayList<>();
        if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.CAMERA);
        }
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 2);
            return false;
        }
        return true;
    }

    /**
     * Same check as requestCameraForAudio, but with code 3, which opens WaitCallVideo after a
     * grant.
     */
    public final boolean requestCameraForVideo() {
        int cameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        List<String> listPermissionsNeeded = new ArrayList<>();
        if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.CAMERA);
        }
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 3);
            return false;
        }
        return true;
    }

    @Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Reads the current status of the first requested permission instead of grantResults. If
        // it is denied, this screen is closed.
        if (ContextCompat.checkSelfPermission(this, permissions[0]) == PackageManager.PERMISSION_GRANTED) {
            Intent intent=null;
            // Example: code 3 opens WaitCallVideo. An unknown code opens nothing but still shows
            // the granted toast.
            switch (requestCode) {
                case 1:{
                        intent = new Intent(getApplicationContext(),WaitCallAudio.class);
                        startActivity(intent);
                }
                break;
                case 2:{
                    intent= new Intent(getApplicationContext(),ChattingBot.class);
                    startActivity(intent);}

                break;
                case 3:{
                    intent= new Intent(getApplicationContext(),WaitCallVideo.class);
                    startActivity(intent);}

                break;
            }
            Toast.makeText(this, "Permission granted" , Toast.LENGTH_SHORT).show();
               }
        else{

            Toast.makeText(this, "Opps..Permission Denied", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * The dialog is shown at once and cannot be cancelled, so back presses and outside taps leave
     * it open. It is kept in consentDialog.
     */
    public void showGdprDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this,R.style.MyAlertDialogStyle);
        View dialogView = getLayoutInflater().inflate(R.layout.gdpr, null);
        builder.setView(dialogView);
        builder.setCancelable(false);
        consentDialog = builder.create();
        consentDialog.show();
        Button yesGDPR = dialogView.findViewById(R.id.button_yes);
        yesGDPR.setOnClickListener(new ConsentAcceptClick(this));
        TextView privacymsg = dialogView.findViewById(R.id.consent);
        privacymsg.setOnClickListener(new PrivacyPolicyClick(this));
    }


    /**
     * True when at least one activity can handle the intent with the default category.
     */
    public boolean canHandleIntent(Intent intent) {
        return getPackageManager()
                .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
                .size() > 0;
    }

    /**
     * Marks consent as personalized before building the request, then loads the banner found in
     * the layout. This is the only place adView gets assigned.
     */
    public final void loadAds() {
        ConsentInformation consentInformation = ConsentInformation.getInstance(this);
        consentInformation.setConsentStatus(ConsentStatus.PERSONALIZED);
        adView = findViewById(R.id.adView);
        AdRequest.Builder adBuilder = new AdRequest.Builder();
        // ad keywords
        adBuilder.addKeyword("john cena");
        adBuilder.addKeyword("video calls");
        adBuilder.addKeyword("EVERLEIGH");
        adBuilder.addKeyword("live chat");
        adBuilder.addKeyword("Asher Angel's");
        adBuilder.addKeyword("fake caller id");
        adBuilder.addKeyword("Henry Danger");
        adBuilder.addKeyword("Jace Norman");
        adBuilder.addKeyword("calling game");
        adBuilder.addKeyword("annie and hayley leblanc");
        // Tags the request for child-directed treatment.
        adBuilder.tagForChildDirectedTreatment(true);
        AdRequest adRequest = adBuilder.build();

        adView.loadAd(adRequest);
    }

    @Override public void onPause() {
        // adView is null until loadAds runs, hence this check here, in onDestroy and in onResume.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        // Needs no null check, because onCreate always creates this banner.
        facebookAdView.destroy();
        super.onDestroy();
    }

    @Override public void onResume() {
        super.onResume();

        if (adView != null) {
            adView.resume();
        }
    }

}
