package hotchemi.android.rate;

/**
 * Part of a small replacement for the rate-this-app library (not served as a jar): whether the rate
 * dialog offers "Later", and who hears about its buttons.
 */
public class DialogOptions {
    public boolean showNeutralButton;
    OnClickButtonListener listener;

    public void setListener(OnClickButtonListener listener) {
        this.listener = listener;
    }
}
