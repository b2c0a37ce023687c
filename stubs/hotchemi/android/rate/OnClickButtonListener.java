package hotchemi.android.rate;

/**
 * Part of a small replacement for the rate-this-app library (not served as a jar): told which
 * button of the rate dialog was pressed (a DialogInterface.BUTTON_* value).
 */
public interface OnClickButtonListener {

    void onClickButton(int which);
}
