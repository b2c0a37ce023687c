/*
 * Runs a scripted chat screen. Each typed message is matched against fixed regex alternations and
 * answered by a callback object that is posted with a delay. At the same time a background task
 * fetches a JSON config, or falls back to a cached copy, and may prepare a promotional dialog that
 * onBackPressed shows. onCreate reads the hero id, starts the config task, sets up banner and
 * interstitial ads, and attaches listeners that are each built with this activity. State shared
 * between these paths includes chatHeroId, dialogueAction, activeDialog and messageContainer.
 * messageContainer is assigned only in addSenderMessage, so a sender row must be added before any
 * receiver row.
 */
package com.drasalio.livechat.annabelle.fakecallvideo;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.ads.AdRequest;
import app.chat.callbacks.ChatBotInstallClick;
import app.chat.callbacks.ChatBotCoverClick;
import app.chat.callbacks.ChatBotExitClick;
import app.chat.callbacks.ChatBotCloseClick;
import app.chat.callbacks.ChatBotAboutClick;
import app.chat.callbacks.SendReplyMsg3Task;
import app.chat.callbacks.SendReplyMsg1Task;
import app.chat.callbacks.ShowCorrectionWhatName;
import app.chat.callbacks.ShowCorrectionHelloHi;
import app.chat.callbacks.SendReplyMsg4Task;
import app.chat.callbacks.SendReplyMsg2Task;
import app.chat.callbacks.ShowCorrectionWhereFrom;
import app.chat.callbacks.ShowCorrectionHowAreYou;
import app.chat.callbacks.SendReplyMsg5Task;
import app.chat.callbacks.AppConfig;
import com.drasalio.livechat.annabelle.fakecallvideo.AppItem;
import app.chat.callbacks.ShowCorrectionFavoriteMovies;
import app.chat.callbacks.SendReplyMsg6Task;
import app.chat.callbacks.ShowCorrectionNiceToMeet;
import app.chat.callbacks.SendReplyMsg7Task;
import app.chat.callbacks.ShowCorrectionAnnabelleDoll;
import app.chat.callbacks.ChatBotAdRequest;
import app.chat.callbacks.SendReplyMsg8Task;
import app.chat.callbacks.ShowCorrectionWhereFindAnnabelle;
import app.chat.callbacks.SendReplyMsg9Task;
import app.chat.callbacks.ShowCorrectionSecret;
import app.chat.callbacks.SendReplyMsg10Task;
import app.chat.callbacks.ShowCorrectionPotatoFish;
import app.chat.callbacks.BotReplyMsg11;
import app.chat.callbacks.WordHintSister;
import app.chat.callbacks.BotReplyMsg12;
import app.chat.callbacks.WordHintStory;
import app.chat.callbacks.SendMessageClick;
import app.chat.callbacks.BotReplyMsg13;
import app.chat.callbacks.WordHintCostume;
import app.chat.callbacks.BotReplyMsg14;
import app.chat.callbacks.WordHintKill;
import app.chat.callbacks.BotReplyMsg15;
import app.chat.callbacks.WordHintBlood;
import app.chat.callbacks.BotReplyMsg16;
import app.chat.callbacks.WordHintSong;
import app.chat.callbacks.BotReplyMsg17;
import app.chat.callbacks.WhatGameHintRunnable;
import app.chat.callbacks.ChatBotCallClick;
import app.chat.callbacks.Msg18PostRunnable;
import app.chat.callbacks.YoutuberHintRunnable;
import app.chat.callbacks.Msg19PostRunnable;
import app.chat.callbacks.ByeHintRunnable;
import app.chat.callbacks.Msg20PostRunnable;
import app.chat.callbacks.AutoStartCallRunnable;
import app.chat.callbacks.CallMeHintRunnable;
import app.chat.callbacks.ChatHelpRunnable;
import app.chat.callbacks.ChatBotPrivacyPolicyClick;
import app.chat.callbacks.FeedbackEmailClickListener;
import app.chat.callbacks.ChatBotVideoCallClick;
import app.chat.callbacks.ChatScrollDownRunnable;
import app.chat.callbacks.InterstitialEmptyListener;
import app.chat.callbacks.adapter.MultipleAppAdapter;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every listener and runnable created here is given this activity as its constructor argument, and
 * the fields below are public.
 */
public class ChattingBot extends AppCompatActivity {
    public ImageView phoneImage, cameraImage, infoImage;
    public TextView onlineStatus;
    public AutoCompleteTextView messageBox;
    public Button sendButton;
    public InterstitialAd interstitialAd;

    /**
     * Joined with adPublisherId and a fixed tail in onCreate to build the id that checkEquals
     * compares against the Interstitial_Ad_Unit_id resource.
     */
    public String adUnitSuffix = "32";
    /**
     * The same object as this, kept as a field so the app dialogs can use it as their builder
     * context.
     */
    public Activity activity = ChattingBot.this;
    /**
     * Read from the "chat_hero" extra, defaulting to 0. Only the value 0 lets the name reply,
     * autoStartCall and startWaitCallVideo go ahead.
     */
    public int chatHeroId;
    /**
     * Assigned on the LoadDataTask background thread. On the connected path the connection is
     * disconnected in a finally block.
     */
    public URL url = null;
    public HttpURLConnection connection = null;
    /**
     * Points to motya.json in the app files directory, the same file saveToFile writes through
     * openFileOutput, so the cache read and the cache write agree.
     */
    public File chatCacheFile;
    public Intent callIntent;

    public AlertDialog aboutDialog;
    /**
     * Replaced on every addSenderMessage call, so it and the sender views below always refer to
     * the newest sender row.
     */
    public TableRow senderRow;
    /**
     * Assigned only inside addSenderMessage. addReceiverMessage adds its row here, so it depends
     * on at least one earlier sender message.
     */
    public LinearLayout messageContainer;
    /**
     * Holds the chat-page value from the last setting entry that parseChooser read. The value "1"
     * selects the single-app dialog.
     */
    public String chooserValue = "";

    /**
     * Built but not shown by showSingleAppDialog and showMultipleAppDialog. onBackPressed shows it
     * instead of closing the screen.
     */
    public AlertDialog activeDialog;
    public MultipleAppAdapter multipleAppAdapter;
    public String senderTime;
    public TextView senderTimeView;
    public TextView senderMessageView;
    public com.google.android.gms.ads.InterstitialAd adMobInterstitial;
    /**
     * Must be set before scheduleReply runs, because that method calls matches on it directly.
     */
    public String userMessage;
    public ScrollView chatScroll;
    public AdView bannerAd;
    /**
     * Delay before every matched reply. The fallback uses 3000 ms and the call branch also starts
     * the call after 6000 ms.
     */
    public int typingDelayMs = 2000;
    /**
     * Filled by parseMultipleApps and handed to MultipleAppAdapter for the grid dialog.
     */
    public List<AppItem> multipleApps = new ArrayList<>();
    /**
     * Empty until the config task runs. It then holds the value from the last activation entry,
     * and onBackPressed compares it with AppConfig.trueValue.
     */
    public String dialogueAction = "";
    public int messageCountLimit = 4;

    public static int counter;
    /**
     * Used only as autocomplete suggestions for messageBox. Reply selection uses the pattern
     * strings below, not this array.
     */
    public static String[] chatKeywords = {"hello", "hi", "salut", "he", "helo", "hola", "Hello", "Hi", "Salut", "He", "Helo", "Hola", "allo",
            "How are you", "how are you", "How are you?", "how are you?", "how is life", "are you",
            "What your name ?", "what your name ?", "what your name?", "what your name", "your name", "name", "what name", "nam", "Name", "first name",
            "where are you from", "where are you", "your from",
            "nice to meet you", "nice", "very nice",
            "What s your favorite movies", "what kind of doll is annabelle", "where can i find annabelle",
            "you have a secret that you say it to no one", "You prefer eat potatos or fish", "You have a sister doll", "what is the story of annabelle creation",
            "costume halloween", "i want kill you", "like drink blood", "what s your favorite song", "What game can you play", "Who is your favorite youtuber",
            "see you", "by", "call me", "talk with me"
    };

    /**
     * The prefix of the id rebuilt in onCreate for the interstitial check.
     */
    public String adPublisherId = "ca-app-pub-0000000000000000";

    //Hello
    public String greetingPattern = "hello|hi|salut|he|helo|hola|Hello|Hi|Salut|He|Helo|Hola|allo";
    /**
     * Each pattern is a regex alternation passed to String.matches, so the whole message must
     * equal one alternative. For example, "hi" matches greetingPattern but "hi there" does not. A
     * "?" is a quantifier here, not a literal, so the alternative "how are you?" matches "how are
     * yo" or "how are you" but not a message ending in a question mark. A single letter such as
     * "h" matches this typo pattern and gets the hello correction.
     */
    public String greetingTypoPattern = "hlo|ho|salu|h|hel|hol|Heo|Hii|Salu|Hii|Hel|Hol";

    //Bot How Are You?
    public String howAreYouPattern = "How are you|how are you|How are you ?|how are you?|how is life|are you|";
    /**
     * The how-are-you pattern above ends with an empty alternative, so an empty message matches
     * it. The two greeting patterns have no empty alternative, so "" falls through to them and
     * then takes the SendReplyMsg2Task branch.
     */
    public String howAreYouTypoPattern = "how are|how you|are ?|you|how is|how|How";

    //Bot Ask Name
    public String askNamePattern = "What your name ?|what your name ?|what your name?|what your name|your name|name|what name|nam|Name|first name";
    /**
     * "What" and "what" match only when the message is that single word. "what is this" does not
     * match here.
     */
    public String askNameTypoPattern = "Nam|nme|waht name|yor name|how name|names|you name|What|what";

    //Bot Ask Origin from
    public String askOriginPattern = "Where are you from ?|where are you from ?|where are you from|where are you fro|from|where are you|from you";
    public String askOriginTypoPattern = "frome|whare are frome|from|you from|where|wher are you from|wher";

    //Nice to Meet You
    public String nicePattern = "nice|nice to meet you|Nice|very nice|Nice to meet you";
    public String niceTypoPattern = "nic|meet|meet you|nice you|nicee|very nice|Nic";

    //Movies
    public String moviesPattern = "What s your favorite movies ?|What s your favorite movies|movies|what s your favorite movies|your favorite movies";
    public String moviesTypoPattern = "your favorite movies|Movies|favorite movies|movies|favorite|prefer|movie";

    //What Kind of doll is Annabelle
    public String dollPattern = "What kind of doll is Annabelle ?|what kind of doll is annabelle ?|what kind of doll is annabelle";
    /**
     * A bare "doll" or "kind" matches here and gets the doll correction instead of the full
     * answer.
     */
    public String dollPartPattern = "kind of doll is Annabelle|kind|doll|kind of doll is";

    //Where Can I find Annabelle
    public String findDollPattern = "Where can I find Annabelle ?|where can i find annabelle ?|where can i find annabelle|where can";
    public String findDollPartPattern = "can|i find|Where";

    //You have a secret that you say it to no one?
    public String secretPattern = "You have a secret that you say it to no one?|you have a secret that you say it to no one|You have a secret that you say it to no one |have you a secret|have you a secret for you|secret for you";
    public String secretPartPattern = "secret|have a secret|you have secret|have a secret for you|a secret|secret|have secre";

    //You prefer eat potatos or fish
    public String potatoPattern = "You prefer eat potatos or fish ?|you prefer eat potatos or fish?|You prefer eat potatos or fish|you prefer eat potatos or fish|potatos or fish?";
    public String potatoPartPattern = "potatos or fish|prefer potatos or fish|potatos|you prefer pot|fish ";

    //You have a sister doll
    public String sisterPattern = "You have a sister doll ?|you have a sister doll ?|You have a sister doll|you have a sister doll |have a sister";
    public String sisterPartPattern = "you have sister|sister";

    //What is the story of Annabelle creation
    public String storyPattern = "What is the story of Annabelle creation ?|what is the story of annabelle creation|the story of annabelle|Annabelle creation";
    public String storyPartPattern = "Annabelle creation|story|annabelle";

    //Costume halloween
    public String costumePattern = "I need some costume halloween|costume halloween|halloween|big|costume|idea costume|Costume|i need some costume halloween";
    /**
     * The alternative "c" makes a one-letter message "c" land on the costume hint, unless an
     * earlier pattern in scheduleReply has already matched it.
     */
    public String costumePartPattern = "costum|hallowen|need|hall|c|hallo|wen";

    //I want to kill you
    public String killPattern = "i want to kill you|i want kill you|kill|i kill you|kill you|knife|hand|dead|I want to kill you";
    public String killTypoPattern = "kil|want|i wan k|daed|i kiil|kis|Kis|fuck|fuck you";

    // Like Drink Blood
    public String bloodPattern = "like drink blood|like blood|drink blood|blood|like drink blood|blood";
    public String bloodPartPattern = "like drink blood|like blood|drink blood|blood|like drink blood|blood";

    //What s your favorite song
    public String songPattern = "What s your favorite song ?|what s your favorite song?|what s your favorite song|What s your favorite song";
    /**
     * A bare "song" matches here and gets the song hint.
     */
    public String songPartPattern = "your favorite song|favorite song|song";

    //What game can you play
    public String gamePattern = "What game can you play?|what game can you play?|What game can you play|what game can you play";
    public String gamePartPattern = "game|game can play|game you play?";

    //Who is your favorite youtuber
    public String youtuberPattern = "Who is your favorite Youtuber?|who is your favorite Youtuber?|Who is your favorite youtuber|who is your favorite youtuber";
    public String youtuberPartPattern = "favorite|favorite youtuber|your favorite youtuber";

    //See You
    public String byePattern = "see you|goodby|by|by by|see you again|Goodby|By|ByBy|By By|good by";
    public String byeTypoPattern = "good By|God by|by by by|Byy|good by";

    //I will call you
    public String callPattern = "i will call you|calling|calling you|you call|call me|talk|talk with me|my phone|phone|number|num|number phone|i call you";
    /**
     * Tested last before the fallback in scheduleReply, so every earlier pattern takes precedence
     * over these alternatives.
     */
    public String callPartPattern = "call|vide chat|numb|chats|song|phon|cal me";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chatting_bot);

        // A missing extra gives 0, which is the hero value the call and name branches require.
        Intent chatIntent = getIntent();
        chatHeroId = chatIntent.getIntExtra("chat_hero", 0);

        // Started before any view is bound. Its onPostExecute runs later on the UI thread and may
        // build the promotional dialog and set dialogueAction.
        LoadDataTask loadDataTask = new LoadDataTask(AppConfig.configUrl);
        loadDataTask.execute();

        phoneImage = findViewById(R.id.phoneImg);
        cameraImage = findViewById(R.id.cameraImg);
        infoImage = findViewById(R.id.infoImg);

        ImageView chatHeroImage = findViewById(R.id.img_chat);
        TextView chatHeroName = findViewById(R.id.hero_name_chat);
        onlineStatus = findViewById(R.id.onlineText);

        // The Audience Network SDK is initialized before the banner and interstitial objects are
        // created from it.
        AudienceNetworkAds.initialize(this);
        LinearLayout adContainer = findViewById(R.id.adViewcontainer);
        // Created in code and added to adViewcontainer rather than inflated from the layout.
        bannerAd = new AdView(this, getString(R.string.Facebook_Banner), AdSize.BANNER_HEIGHT_50);
        adContainer.addView(bannerAd);

        bannerAd.loadAd();

        interstitialAd = new InterstitialAd(this, getString(R.string.Facebook_Interstitial));
        // The interstitial starts loading at once. showInterstitialAd only displays it after
        // isAdLoaded reports true.
        interstitialAd.setAdListener(new InterstitialEmptyListener(this));
        interstitialAd.loadAd();

        messageBox = findViewById(R.id.MessageBox);
        sendButton = findViewById(R.id.sendMessage);

        adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        adMobInterstitial.setAdUnitId(getString(R.string.Interstitial_Ad_Unit_id));

        AdRequest adRequest = new AdRequest.Builder().build();
        adMobInterstitial.loadAd(adRequest);

        // The listener is attached after loadAd has already been called on the same object.
        adMobInterstitial.setAdListener(new ChatBotAdRequest(this));

        // The resource id is compared with a string assembled from adPublisherId, "/",
        // adUnitSuffix and a fixed tail. A mismatch throws out of onCreate, so the screen does not
        // finish starting.
        String expected = getString(R.string.Interstitial_Ad_Unit_id);
        String actual = adPublisherId + "/" + adUnitSuffix + "90906035";

        checkEquals(expected, actual, "Interstitial");


        // Offers chatKeywords as drop-down completions while the user types.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getBaseContext(),
                android.R.layout.simple_list_item_1, chatKeywords);
        messageBox.setAdapter(adapter);
        // Sending is driven by SendMessageClick, which is built with this activity. The call,
        // video and info icons get their own listeners below.
        sendButton.setOnClickListener(new SendMessageClick(this));

        phoneImage.setOnClickListener(new ChatBotCallClick(this));
        cameraImage.setOnClickListener(new ChatBotVideoCallClick(this));
        infoImage.setOnClickListener(new ChatBotAboutClick(this));

    }

    /**
     * A raw AsyncTask whose result is always a String: the config JSON text, an exception's
     * toString, or the literal "motya". onPostExecute parses whichever one it receives.
     */
    public class LoadDataTask extends AsyncTask {

        public String dataUrl;

        public LoadDataTask(String dataUrl) {
            this.dataUrl = dataUrl;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            Log.d("motya", "Loading Data...");
        }

        @Override
        public Object doInBackground(Object[] objects) {
            // Rebuilt on every run from the current files directory. The offline branch reads this
            // path even if nothing has been cached yet.
            chatCacheFile = new File(getApplicationContext().getFilesDir().getPath() + "/motya.json");
            Reader reader;

            // Chooses between a network fetch, which also refreshes the cache, and reading only
            // the cached file.
            boolean isConnected = isNetworkAvailable(getApplicationContext());

            if (isConnected) {
                try {
                    url = new URL(dataUrl);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                try {
                    // Read timeout 15000 ms and connect timeout 10000 ms. An IOException here
                    // returns its text, and onPostExecute then fails to parse that text as JSON.
                    connection = (HttpURLConnection) url.openConnection();
                    connection.setReadTimeout(15000);
                    connection.setConnectTimeout(10000);
                    connection.setRequestMethod("GET");
                } catch (IOException e) {
                    e.printStackTrace();
                    return e.toString();
                }

                try {
                    // HTTP 200 reads the body and caches it. Any other status falls back to the
                    // cached file if one exists. If neither applies, control reaches the "motya"
                    // return after the finally block disconnects.
                    int responseCode = connection.getResponseCode();
                    if (responseCode == HttpURLConnection.HTTP_OK) {
                        InputStream stream = connection.getInputStream();
                        reader = new InputStreamReader(stream);
                        return readStream(getApplicationContext(), reader, true);
                    } else if (chatCacheFile.exists()) {
                        reader = new FileReader(chatCacheFile);
                        return readStream(getApplicationContext(), reader, false);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    return e.toString();
                } finally {
                    // Runs on every exit from the try above, including the returns inside it.
                    connection.disconnect();
                }
            } else {
                try {
                    // With no cache file, FileReader throws FileNotFoundException, an IOException,
                    // so the task returns that exception's text.
                    reader = new FileReader(chatCacheFile);
                    return readStream(getApplicationContext(), reader, false);
                } catch (IOException e) {
                    e.printStackTrace();
                    return e.toString();
                }
            }

            // Reached only when the response was not 200 and no cache exists. new
            // JSONObject("motya") then throws, and the error is only logged.
            return "motya";
        }

        @Override
        public void onPostExecute(Object o) {
            // Runs on the UI thread. Any non-JSON result, such as an exception string, ends in the
            // JSONException log below and builds no dialog.
            String data = (String) o;
            try {
                JSONObject root = new JSONObject(data);
                JSONObject apps = root.getJSONObject(AppConfig.appsKey);
                JSONArray mainArray = apps.getJSONArray(AppConfig.activationKey);

                // dialogueAction is overwritten on each entry, so after the loop it holds the last
                // entry's value. parseChooser runs once for every entry that equals trueValue.
                for (int i = 0; i < mainArray.length(); i++) {
                    JSONObject configObject = mainArray.getJSONObject(i);
                    dialogueAction = configObject.getString(AppConfig.mainActivityId);
                    if (dialogueAction.equals(AppConfig.trueValue)) {
                        Log.d("motya", "Dialogue Acivition in Chat " + dialogueAction);
                        // Reparses the full text rather than reusing root.
                        parseChooser(data);
                    }
                }
            } catch (JSONException e) {
                Log.d("motya", "JSONException : " + e);
            }
        }

        /**
         * Walks the setting array. The first entry whose value is "1" builds the single-app dialog
         * and stops the scan. Each entry before it builds the multiple-app dialog, so activeDialog
         * ends up as the last dialog created.
         */
        public void parseChooser(String data) {

            try {
                JSONObject root = new JSONObject(data);
                JSONObject apps = root.getJSONObject(AppConfig.appsKey);
                JSONArray settingArray = apps.getJSONArray(AppConfig.settingKey);

                for (int i = 0; i < settingArray.length(); i++) {
                    JSONObject configObject = settingArray.getJSONObject(i);
                    chooserValue = configObject.getString(AppConfig.chatPageKey);
                    Log.d("motya", "chooser is " + chooserValue);
                    if (chooserValue.equals("1")) {
                        parseSingleApp(data);
                        return;
                    } else {
                        parseMultipleApps(data);
                    }
                }
            } catch (JSONException e) {
                Log.d("motya", "JSONException : " + e);
            }
        }

        public void parseMultipleApps(String data) {
            try {
                JSONObject root = new JSONObject(data);
                JSONObject apps = root.getJSONObject(AppConfig.appsKey);
                // A missing multiple-app array throws JSONException, which is logged, and no
                // dialog is built.
                JSONArray multipleAppArray = apps.getJSONArray(AppConfig.multipleValue);
                // Emptied first, so a repeated call lists each app once.
                multipleApps.clear();

                for (int i = 0; i < multipleAppArray.length(); i++) {
                    JSONObject multipleObject = multipleAppArray.getJSONObject(i);
                    String multipleAppName = multipleObject.getString(AppConfig.multipleAppName);
                    String multipleAppIcon = multipleObject.getString(AppConfig.multipleAppIcon);
                    String multipleAppLink = multipleObject.getString(AppConfig.multipleAppLink);

                    AppItem appItem = new AppItem(multipleAppName, multipleAppIcon, multipleAppLink);
                    multipleApps.add(appItem);

                }

                // Builds the grid dialog from the whole list. Each call replaces activeDialog.
                showMultipleAppDialog(multipleApps);

            } catch (JSONException e) {
                Log.d("motya", "JSONException Multiple App: " + e);
            }
        }

        /**
         * Builds one dialog per array entry. Each replaces activeDialog, so only the last entry's
         * dialog stays reachable from onBackPressed.
         */
        public void parseSingleApp(String data) {
            try {
                String singleAppName, singleAppTitle, singleAppIconUrl, singleAppScreenUrl, singleAppLink;
                JSONObject root = new JSONObject(data);
                JSONObject apps = root.getJSONObject(AppConfig.appsKey);
                JSONArray singleAppArray = apps.getJSONArray(AppConfig.singleValue);

                for (int i = 0; i < singleAppArray.length(); i++) {
                    JSONObject singleAppObject = singleAppArray.getJSONObject(i);
                    singleAppName = singleAppObject.getString(AppConfig.singleAppName);
                    singleAppTitle = singleAppObject.getString(AppConfig.singleAppTitle);
                    singleAppIconUrl = singleAppObject.getString(AppConfig.singleAppIcon);
                    singleAppScreenUrl = singleAppObject.getString(AppConfig.singleAppScreen);
                    singleAppLink = singleAppObject.getString(AppConfig.singleAppLink);

                    // Every entry must have all five keys. A missing key throws, which skips this
                    // entry and all entries after it.
                    showSingleAppDialog(singleAppName, singleAppTitle, singleAppIconUrl, singleAppScreenUrl, singleAppLink);
                }
            } catch (JSONException e) {
                Log.d("motya", "JSONException Single App: " + e);
            }
        }
    }

    /**
     * Builds the non-cancelable grid dialog without showing it. It becomes visible only through
     * onBackPressed.
     */
    public void showMultipleAppDialog(List<AppItem> appItems) {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = getLayoutInflater().inflate(R.layout.dialogue_multiple, null);
        builder.setView(view);
        builder.setCancelable(false);
        activeDialog = builder.create();
        // getWindow is called right after create, and the transparent background lets the inflated
        // layout's own shape show.
        activeDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        TextView closeMultipleDialog = view.findViewById(R.id.close_dialog_sin);

        // Three columns. setHasFixedSize is set because the list is fully built before the adapter
        // is attached.
        recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
        recyclerView.setHasFixedSize(true);

        multipleAppAdapter = new MultipleAppAdapter(getApplicationContext(), appItems);
        recyclerView.setAdapter(multipleAppAdapter);

        // The close control of this dialog uses the same view id as the exit control of the
        // single-app layout.
        closeMultipleDialog.setOnClickListener(new ChatBotCloseClick(this));

    }

    /**
     * Unlike the app dialogs, this one is cancelable and is shown immediately. Its listeners are
     * attached to views inside the inflated layout after show.
     */
    public void showAboutDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyAlertDialogStyle);
        View view = getLayoutInflater().inflate(R.layout.aboutus, null);
        builder.setView(view);
        builder.setCancelable(true);

        aboutDialog = builder.create();
        aboutDialog.show();

        TextView privacyPolicy = view.findViewById(R.id.about_privacy_poilicy);
        TextView sendFeedBack = view.findViewById(R.id.feedback_email);

        privacyPolicy.setOnClickListener(new ChatBotPrivacyPolicyClick(this));
        sendFeedBack.setOnClickListener(new FeedbackEmailClickListener(this));


    }


    /**
     * Fills the single-app layout with the name, title, icon and cover image. Install and the
     * cover image both lead to singleAppLink. Back press shows the dialog because it is stored in
     * activeDialog.
     */
    public void showSingleAppDialog(String singleAppname, String singleAppTitle, String singleAppIconUrl, String singleAppScreenUrl, String singleAppLink) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = getLayoutInflater().inflate(R.layout.dialogue_single, null);
        builder.setView(view);
        builder.setCancelable(false);
        activeDialog = builder.create();
        activeDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView appName = view.findViewById(R.id.appName_sin);
        TextView appTitle = view.findViewById(R.id.title_sin);
        ImageView fullScreenImage = view.findViewById(R.id.cover_ad);
        ImageView iconAd = view.findViewById(R.id.icon_sin);

        appName.setText("" + singleAppname);
        appTitle.setText("" + singleAppTitle);
        // DiskCacheStrategy.ALL keeps both the downloaded source and the transformed image on disk
        // for later loads.
        Glide.with(getApplicationContext()).load(singleAppIconUrl).diskCacheStrategy(DiskCacheStrategy.ALL).into(iconAd);
        Glide.with(getApplicationContext()).load(singleAppScreenUrl).diskCacheStrategy(DiskCacheStrategy.ALL).into(fullScreenImage);

        TextView installSingleApp = view.findViewById(R.id.install_app_sin);
        TextView exitChatBot = view.findViewById(R.id.close_dialog_sin);

        installSingleApp.setOnClickListener(new ChatBotInstallClick(this, singleAppLink));
        fullScreenImage.setOnClickListener(new ChatBotCoverClick(this, singleAppLink));
        exitChatBot.setOnClickListener(new ChatBotExitClick(this));
    }

    // Stops when the built ad unit id differs from the expected one
    public void checkEquals(String expected, String actual, String tag) {

        // compareTo returns 0 only for equal content. Any difference throws NullPointerException
        // to the caller, which here is onCreate. The tag argument is not read.
        if (expected.compareTo(actual) != 0) {
            throw new NullPointerException();
        }
    }

    /**
     * Joins all lines into one string without line separators, which JSON parsing tolerates. When
     * cacheable is true, the text is also written to motya.json before it is returned.
     */
    public String readStream(Context context, Reader reader, boolean cacheable) {
        String content = null;
        try {
            BufferedReader bufferedReader = new BufferedReader(reader);
            StringBuilder builder = new StringBuilder();
            String nextLine;

            while ((nextLine = bufferedReader.readLine()) != null) {
                builder.append(nextLine);
            }
            bufferedReader.close();
            // Only network reads pass true, so cached reads are never written back.
            if (cacheable && builder.toString() != null) {
                content = builder.toString();
                saveToFile(content, context);
            }
            content = builder.toString();
        } catch (IOException e) {
            e.printStackTrace();
            // Read errors come back as the exception's text, not as null, so callers must treat
            // the result as possibly non-JSON.
            return e.toString();
        }
        return content;
    }

    /**
     * MODE_PRIVATE replaces any earlier motya.json with the new content. Write failures are only
     * printed, so an older cache may remain.
     */
    public void saveToFile(String data, Context context) {
        OutputStreamWriter streamWriter;
        try {
            streamWriter = new OutputStreamWriter(context.openFileOutput("motya.json", Context.MODE_PRIVATE));
            streamWriter.write(data);
            streamWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true as soon as an active network exists and is of type WIFI or MOBILE, without
     * checking that it is connected. Other types need isConnectedOrConnecting. No active network
     * gives false.
     */
    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager mgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = mgr.getActiveNetworkInfo();
        if (info != null) {
            if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                return true;
            }
            if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                return true;
            }

            if (info.isConnectedOrConnecting()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the header status text. Every reply branch uses it to show the typing string before its
     * callback runs.
     */
    public void setOnlineStatus(String onlineStatusValue) {
        onlineStatus.setText(onlineStatusValue);
    }


    /**
     * Tries the market: scheme first. If no activity handles it, the ActivityNotFoundException
     * triggers a second attempt with a web store address for the same package.
     */
    public void openStoreListing(String packageName) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));

        }
    }

    /**
     * True when at least one activity resolves the intent with MATCH_DEFAULT_ONLY, so callers can
     * check before calling startActivity.
     */
    public boolean canHandleIntent(Intent intent) {
        PackageManager manager = getPackageManager();
        List<ResolveInfo> infoResolve = manager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (infoResolve.size() > 0) {
            return true;
        }
        return false;
    }

    /**
     * Passes the hero key to WaitCallAudio as the "calling_hero" extra.
     */
    public void startWaitCallAudio(int callingKey) {
        callIntent = new Intent(getApplicationContext(), WaitCallAudio.class);
        callIntent.putExtra("calling_hero", callingKey);
        startActivity(callIntent);
    }

    /**
     * Builds one incoming row with the message at index 0 and a short-style local time at index 1,
     * then scrolls. It depends on messageContainer having been set by addSenderMessage.
     */
    public void addReceiverMessage(String message) {
        String receiverTime = DateFormat.getTimeInstance(DateFormat.SHORT).format(new Date());
        // The parent is passed only so layout params are resolved. attachToRoot is false, and the
        // row is added explicitly below.
        TableRow receiverRow = (TableRow) getLayoutInflater().inflate(R.layout.receiver_msg_roww, messageContainer, false);
        TextView receiverMessage = (TextView) getLayoutInflater().inflate(R.layout.receiver_msg_txt, receiverRow, false);
        TextView receiverTimeView = (TextView) getLayoutInflater().inflate(R.layout.receiver_msg_time, receiverRow, false);

        receiverMessage.setText(message);
        receiverTimeView.setText(receiverTime);

        receiverRow.addView(receiverMessage, 0);
        receiverRow.addView(receiverTimeView, 1);

        messageContainer.addView(receiverRow);
        scrollChatToBottom();
    }

    /**
     * Builds the user's row in the same order as receiver rows, message first and time second,
     * with the message text in white. It also looks up messageContainer, which later receiver rows
     * rely on.
     */
    public void addSenderMessage(String senderMessage) {

        senderTime = DateFormat.getTimeInstance(DateFormat.SHORT).format(new Date());
        messageContainer = findViewById(R.id.msgContainer);
        senderRow = (TableRow) getLayoutInflater().inflate(R.layout.sender_msg_row, messageContainer, false);

        // The message view and the time view are both inflated from sender_msg_time. Only the text
        // color set below tells them apart.
        senderMessageView = (TextView) getLayoutInflater().inflate(R.layout.sender_msg_time, senderRow, false);
        senderTimeView = (TextView) getLayoutInflater().inflate(R.layout.sender_msg_time, senderRow, false);

        senderMessageView.setText(senderMessage);
        senderMessageView.setTextColor(Color.WHITE);
        senderTimeView.setText(senderTime);

        senderRow.addView(senderMessageView, 0);
        senderRow.addView(senderTimeView, 1);

        messageContainer.addView(senderRow);
        scrollChatToBottom();
    }

    /**
     * Starts the audio call screen only for hero 0, passing that id. Other heroes get no call.
     */
    public void autoStartCall() {

        if (chatHeroId == 0) {
            startWaitCallAudio(chatHeroId);
        }
    }

    @Override
    public void onBackPressed() {
        // Once the config has enabled the dialog and one was built, back shows it again instead of
        // leaving. Because the dialogs are non-cancelable, back cannot dismiss them. Otherwise the
        // activity finishes.
        if (dialogueAction.equals(AppConfig.trueValue)) {
            if (activeDialog != null) {
                activeDialog.show();
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    /**
     * Tests userMessage against the pattern pairs in a fixed order, and the first full match wins.
     * Every posted branch switches the status to typing, then posts its callback on a new Handler
     * bound to the calling thread's looper. For example, "hlo" fails greetingPattern, matches
     * greetingTypoPattern, and gets ShowCorrectionHelloHi after 2000 ms.
     */
    public void scheduleReply() {

        Handler handler;
        if (userMessage.matches(greetingPattern)) {
            setOnlineStatus(getString(R.string.typing));
            handler = new Handler();
            handler.postDelayed(new SendReplyMsg1Task(this), typingDelayMs);

        } else if (userMessage.matches(greetingTypoPattern)) {
            setOnlineStatus(getString(R.string.typing));
            handler = new Handler();
            handler.postDelayed(new ShowCorrectionHelloHi(this), typingDelayMs);

        } else if (userMessage.matches(howAreYouPattern)) {
            setOnlineStatus(getString(R.string.typing));
            handler = new Handler();
            handler.postDelayed(new SendReplyMsg2Task(this), typingDelayMs);

        } else if (userMessage.matches(howAreYouTypoPattern)) {
            setOnlineStatus(getString(R.string.typing));
            handler = new Handler();
            handler.postDelayed(new ShowCorrectionHowAreYou(this), typingDelayMs);

        } else if (userMessage.matches(askNamePattern)) {
            // Any hero other than 0 returns here without a typing status or a reply, so a matching
            // name question gets no answer.
            if(chatHeroId != 0) {
                return;
            }else {
                setOnlineStatus(getString(R.string.typing));
                handler = new Handler();
                handler.postDelayed(new SendReplyMsg3Task(this), typingDelayMs);
            }

        } else if (userMessage.matches(askNameTypoPattern)) {
            setOnlineStatus(getString(R.string.typing));
            handler = new Handler();
            handler.postDelayed(new ShowCorrectionWhatName(this), typingDelayMs);

        } else if (userMessage.matches(askOriginPattern)) {
            setOnlineStatus(getString(R.string.typing));
            handler = new Handler();
            handler.postDelayed(new SendReplyMsg4Task(this), typingDelayMs);

        } else if (userMessage.matches(askOriginTypoPattern)) {
            setOnlineStatus(getString(R.string.typing));
            handler = new Handler();
            handler.postDelayed(new ShowCorrectionWhereFrom(this), typingDelayMs);

        } else if (userMessage.matches(nicePattern)) {
            setOnlineStatus(getString(R.string.typing));
            handler = new Handler();
            handler.postDelayed(new SendReplyMsg5Task(this), typingDelayMs);

        } else if (userMessage.matches(niceTypoPattern)) {
            setOnlineStatus(getString(R.string.typing));
            handler = new Handler();
            handler.postDelayed(new ShowCorrectionNiceToMeet(this), typingDelayMs);

        } else if (userMessage.matches(moviesPattern)) {
            setOnlineStatus(getString(R.string.typing));
            handler = new Handler();
            handler.postDelayed(new SendReplyMsg6Task(this), typingDelayMs);

        } else if (userMessage.matches(moviesTypoPattern)) {
            setOnlineStatus(getString(R.string.typing));
            handler = new Handler();
            handler.postDelayed(new ShowCorrectionFavoriteMovies(this), typingDelayMs);

        } else if (userMessage.matches(dollPattern)) {
            setOnlineStatus(getString(R.string.typing));
            handler = new Handler();
            handler.postDelayed(new SendReplyMsg7Task(this), typingDelayMs);

        } else if (userMessage.matches(dollPartPattern)) {
            setOnlineStatus(getString(R.string.typing));
            handler = new Handler();
            handler.postDelayed(new ShowCorrectionAnnabelleDoll(this), typingDelayMs);

        } else if (userMessage.matches(findDollPattern)) {
            setOnlineStatus(getString(R.string.typing));
            handler = new Handler();
            handler.postDelayed(new SendReplyMsg8Task(this), typingDelayMs);

        } else if (userMessage.matches(findDollPartPattern)) {
            setOnlineStatus(getString(R.string.typing));
            handler = new Handler();
            handler.postDelayed(new ShowCorrectionWhereFindAnnabelle(this), typingDelayMs);

        } else if (userMessage.matches(secretPattern)) {
            setOnlineStatus(getString(R.string.typing));
            handler = new Handler();
            handler.postDelayed(new SendReplyMsg9Task(this), typingDelayMs);

        } else if (userMessage.matches(secretPartPattern)) {
            setOnlineStatus(getString(R.string.typing));
            handler = new Handler();
            handler.postDelayed(new ShowCorrectionSecret(this), typingDelayMs);

        } else if (userMessage.matches(potatoPattern)) {
            setOnlineStatus(getString(R.string.typing));
            handler = new Handler();
            handler.postDelayed(new SendReplyMsg10Task(this), typingDelayMs);

        } else if (userMessage.matches(potatoPartPattern)) {
            setOnlineStatus(getString(R.string.typing));
            handler = new Handler();
            handler.postDelayed(new ShowCorrectionPotatoFish(this), typingDelayMs);

        } else if (userMessage.matches(sisterPattern)) {
            setOnlineStatus(getString(R.string.typing));
            handler = new Handler();
            handler.postDelayed(new BotReplyMsg11(this), typingDelayMs);

        } else if (userMessage.matches(sisterPartPattern)) {
            setOnlineStatus(getString(R.string.typing));
            handler = new Handler();
            handler.postDelayed(new WordHintSister(this), typingDelayMs);

        } else if (userMessage.matches(storyPattern)) {
            setOnlineStatus(getString(R.string.typing));
            handler = new Handler();
            handler.postDelayed(new BotReplyMsg12(this), typingDelayMs);

        } else if (userMessage.matches(storyPartPattern)) {
            setOnlineStatus(getString(R.string.typing));
            handler = new Handler();
            handler.postDelayed(new WordHintStory(this), typingDelayMs);

        } else if (userMessage.matches(costumePattern)) {
            setOnlineStatus(getString(R.string.typing));
            handler = new Handler();
            handler.postDelayed(new BotReplyMsg13(this), typingDelayMs);

        } else if (userMessage.matches(costumePartPattern)) {
            setOnlineStatus(getString(R.string.typing));
            handler = new Handler();
            handler.postDelayed(new WordHintCostume(this), typingDelayMs);

        } else if (userMessage.matches(killPattern)) {
            setOnlineStatus(getString(R.string.typing));
            handler = new Handler();
            handler.postDelayed(new BotReplyMsg14(this), typingDelayMs);

        } else if (userMessage.matches(killTypoPattern)) {
            setOnlineStatus(getString(R.string.typing));
            handler = new Handler();
            handler.postDelayed(new WordHintKill(this), typingDelayMs);

        } else if (userMessage.matches(bloodPattern)) {
            setOnlineStatus(getString(R.string.typing));
            handler = new Handler();
            handler.postDelayed(new BotReplyMsg15(this), typingDelayMs);

        } else if (userMessage.matches(bloodPartPattern)) {
            setOnlineStatus(getString(R.string.typing));
            handler = new Handler();
            handler.postDelayed(new WordHintBlood(this), typingDelayMs);

        } else if (userMessage.matches(songPattern)) {
            setOnlineStatus(getString(R.string.typing));
            handler = new Handler();
            handler.postDelayed(new BotReplyMsg16(this), typingDelayMs);

        } else if (userMessage.matches(songPartPattern)) {
            setOnlineStatus(getString(R.string.typing));
            handler = new Handler();
            handler.postDelayed(new WordHintSong(this), typingDelayMs);

        } else if (userMessage.matches(gamePattern)) {
            setOnlineStatus(getString(R.string.typing));
            handler = new Handler();
            handler.postDelayed(new BotReplyMsg17(this), typingDelayMs);

        } else if (userMessage.matches(gamePartPattern)) {
            setOnlineStatus(getString(R.string.typing));
            handler = new Handler();
            handler.postDelayed(new WhatGameHintRunnable(this), typingDelayMs);

        } else if (userMessage.matches(youtuberPattern)) {
            setOnlineStatus(getString(R.string.typing));
            handler = new Handler();
            handler.postDelayed(new Msg18PostRunnable(this), typingDelayMs);

        } else if (userMessage.matches(youtuberPartPattern)) {
            setOnlineStatus(getString(R.string.typing));
            handler = new Handler();
            handler.postDelayed(new YoutuberHintRunnable(this), typingDelayMs);

        } else if (userMessage.matches(byePattern)) {
            setOnlineStatus(getString(R.string.typing));
            handler = new Handler();
            handler.postDelayed(new Msg19PostRunnable(this), typingDelayMs);

        } else if (userMessage.matches(byeTypoPattern)) {
            setOnlineStatus(getString(R.string.typing));
            handler = new Handler();
            handler.postDelayed(new ByeHintRunnable(this), typingDelayMs);

        } else if (userMessage.matches(callPattern)) {
            // Here the call branch posts two callbacks for one message, unlike the other branches.
            setOnlineStatus(getString(R.string.typing));
            handler = new Handler();
            handler.postDelayed(new Msg20PostRunnable(this), typingDelayMs);

            // Two callbacks on one message: the reply comes at 2000 ms and AutoStartCallRunnable at
            // 6000 ms, that is 4 s after the reply.
            handler = new Handler();
            handler.postDelayed(new AutoStartCallRunnable(this), 6000L);

        } else if (userMessage.matches(callPartPattern)) {
            setOnlineStatus(getString(R.string.typing));
            handler = new Handler();
            handler.postDelayed(new CallMeHintRunnable(this), typingDelayMs);

        } else {
            // Any message that matches no pattern gets the typing status and the ChatHelpRunnable
            // callback after a fixed 3000 ms, not after typingDelayMs.
            setOnlineStatus(getString(R.string.typing));
            handler = new Handler();
            handler.postDelayed(new ChatHelpRunnable(this), 3000L);

        }
    }

    /**
     * Opens WaitCallVideo only for hero 0, with no extras. Other heroes get nothing.
     */
    public void startWaitCallVideo() {
        if (chatHeroId == 0) {
            callIntent = new Intent(getApplicationContext(), WaitCallVideo.class);
            startActivity(callIntent);
        }
    }

    /**
     * Null-checked and shown only once loaded, so calling it early does nothing.
     */
    public void showInterstitialAd() {
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
    }

    public void showToast(String info) {
        Toast.makeText(getApplicationContext(), info, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the AdMob interstitial only if loading has finished. Otherwise the call does nothing.
     */
    public void showAdMobInterstitial() {
        if (adMobInterstitial.isLoaded()) {
            adMobInterstitial.show();
        }
    }

    /**
     * Looks up the scroll view on each call. The 100 ms delay lets the newly added row be laid out
     * before ChatScrollDownRunnable runs.
     */
    public void scrollChatToBottom() {
        chatScroll = findViewById(R.id.scrollV);
        chatScroll.postDelayed(new ChatScrollDownRunnable(this), 100);
    }
}
