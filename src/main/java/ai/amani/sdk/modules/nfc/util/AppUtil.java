/*
 * Wraps AlertDialog.Builder so callers can show a dialog with up to three buttons that share one
 * click listener.
 */
package ai.amani.sdk.modules.nfc.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public class AppUtil {

    /**
     * Each button is added only when its label is non-null and non-empty. The shared listener
     * tells the buttons apart by the which argument it receives.
     */
    public static void showAlertDialog(Activity activity, String title, String message, String positiveButtonText,
                                       String negativeButtonText, String neutralButtonText, boolean cancelable,
                                       DialogInterface.OnClickListener onClickListener) {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable);

        if (positiveButtonText != null && !positiveButtonText.isEmpty()) {
            builder.setPositiveButton(positiveButtonText, onClickListener);
        }

        if (negativeButtonText != null && !negativeButtonText.isEmpty()) {
            builder.setNegativeButton(negativeButtonText, onClickListener);
        }

        if (neutralButtonText != null && !neutralButtonText.isEmpty()) {
            builder.setNeutralButton(neutralButtonText, onClickListener);
        }

        builder.show();
    }

    /**
     * A single-button shortcut that passes null for the negative and neutral labels, so only the
     * positive button appears.
     */
    public static void showAlertDialog(Activity activity, String title, String message, String positiveButtonText,
                                       boolean cancelable, DialogInterface.OnClickListener onClickListener) {
        showAlertDialog(activity, title, message, positiveButtonText, null, null, cancelable, onClickListener);
    }
}
