/*
 * Groups the app's shared strings as public static fields that other classes read through
 * AppConfig. None of them is final, so any code can reassign one at runtime and every later reader
 * sees the new value.
 */
package app.chat.callbacks;

public class AppConfig {

    // configuration values
    public static String configUrl = "https://jsonblob.com/api/jsonBlob/YOUR_BLOB_ID";
    public static String appsKey = "MyApps";
    public static String activationKey = "Activation";

    public static String settingKey = "Setting";
    /**
     * Each page key is the prefix SingleOrMultiple_ followed by a page suffix. mainActivityId
     * holds the same text as mainActivityName.
     */
    public static String mainPageKey = "SingleOrMultiple_main";
    public static String gameTwoPageKey = "SingleOrMultiple_game2";
    public static String callVideoPageKey = "SingleOrMultiple_call_video";
    public static String callVoicePageKey = "SingleOrMultiple_call_voice";
    public static String chatPageKey = "SingleOrMultiple_chat";
    public static String mainActivityName = "main_activity";
    public static String gameTwoName = "game_2";
    public static String callVideoName = "call_video";
    public static String callVoiceName = "call_voice";
    public static String mainActivityId = "main_activity";

    /**
     * The single-app field names end in _sin and the multiple-app ones in _mult. Only the single
     * set has title and screen entries.
     */
    public static String singleValue = "Single";
    public static String multipleValue = "Multiple";
    public static String singleAppName = "AppName_sin";
    public static String singleAppTitle = "AppTitle_sin";
    public static String singleAppIcon = "AppIcon_sin";
    public static String singleAppScreen = "AppScreen_sin";
    public static String singleAppLink = "AppLink_sin";
    public static String multipleAppName = "AppName_mult";
    public static String multipleAppIcon = "AppIcon_mult";
    public static String multipleAppLink = "AppLink_mult";
    public static String trueValue = "true";
}
