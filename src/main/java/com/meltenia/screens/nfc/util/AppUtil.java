package com.meltenia.screens.nfc.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Static helpers for showing dialogs from an Activity; holds no state.
 */
public class AppUtil {
    /**
     * showAlertDialog to give user aware of any action or information from application
     * @param activity current activity
     * @param title title of dailog
     * @param msg message of dailog
     * @param positiveTxt text for positive button
     * @param cancellable if it can be cancel safely
     * @param listener listener for click event
     */
    public static void showAlertDialog(Activity activity, String title, String msg,
                                       String positiveTxt, boolean cancellable,
                                       DialogInterface.OnClickListener listener){
        // Delegates with no negative or neutral button, so only the positive button can appear.
        showAlertDialog(activity, title, msg, positiveTxt, null, null, cancellable, listener);
    }

    /**
     * showAlertDialog : Builder class for creating AlertDialog.
     * @param activity current activity
     * @param title title of dailog
     * @param msg message of dailog
     * @param positiveTxt text for positive button
     * @param negativeTxt text for negative button
     * @param neutralTxt text for neutral button
     * @param cancellable if it can be cancel safely
     * @param listener listener for click event
     */
    public static void showAlertDialog(Activity activity, String title, String msg,
        String positiveTxt, String negativeTxt, String neutralTxt, boolean cancellable,
        DialogInterface.OnClickListener listener){
        // The same listener receives clicks from every button shown; it must tell them apart by
        // the "which" argument.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(msg)
                .setCancelable(cancellable);
        // Null or empty labels skip the button entirely, so passing "" hides it rather than
        // showing a blank button.
        if(positiveTxt != null && !positiveTxt.isEmpty()) {
            alertDialogBuilder.setPositiveButton(positiveTxt, listener);
        }
        if(negativeTxt != null && !negativeTxt.isEmpty()) {
            alertDialogBuilder.setNegativeButton(negativeTxt, listener);
        }
        if(neutralTxt != null && !neutralTxt.isEmpty()) {
            alertDialogBuilder.setNeutralButton(neutralTxt, listener);
        }
        // show() must run on the UI thread with a live Activity, or the window cannot be attached.
        alertDialogBuilder.show();
    }
}
