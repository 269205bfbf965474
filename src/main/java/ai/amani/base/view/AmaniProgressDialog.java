/*
 * Borderless dialog with an indeterminate progress bar and a text message, where the bar is tinted
 * with the session's app background color or white if none is set. The views exist only after
 * onCreate, which Dialog runs on the first show(), so setText and setDialogOrientation must come
 * after show(); BaseFragment.showProgressLoader keeps that order.
 */
package ai.amani.base.view;

import ai.amani.R;
import ai.amani.base.util.SessionManager;
import ai.amani.base.utility.AppConstants;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * To show progress loader with text message.
 */
public class AmaniProgressDialog extends Dialog {
    public TextView messageView;
    public final Context context;

    /**
     * Each constant carries the matching LinearLayout orientation value, which
     * setDialogOrientation applies to the loader layout.
     */
    public enum ORIENTATION {
        HORIZONTAL(LinearLayout.HORIZONTAL),
        VERTICAL(LinearLayout.VERTICAL);

        public final int value;

        ORIENTATION(int value) {
            this.value = value;
        }
    }

    public AmaniProgressDialog(Context context) {
        this(context, 0);
    }

    public AmaniProgressDialog(Context context, int theme) {
        this(context, true, null);
    }

    /**
     * The other constructors end here, which makes the dialog cancelable with no cancel listener.
     */
    public AmaniProgressDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.view_text_loader);
        // A ColorDrawable of 0 is fully transparent, so only the layout's own views appear, not
        // the default dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        messageView = findViewById(R.id.loader_textView);

        ProgressBar  progressBar = findViewById(R.id.progress_bar);
       // TextUtils.isEmpty treats both null and "" as missing, and either case falls back to
       // white.
       boolean isAppBgNull= TextUtils.isEmpty(SessionManager.getAppBackground());
        // SRC_ATOP recolors the spinner drawable with the chosen color; a malformed stored color
        // makes parseColor throw IllegalArgumentException.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(isAppBgNull?AppConstants.COLOR_WHITE:SessionManager.getAppBackground()), PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * Set dialog orientation i.e. horizontal or vertical.
     */
    @SuppressLint("WrongConstant")
    public void setDialogOrientation(ORIENTATION orientation) {
        LinearLayout linearLayout = findViewById(R.id.lly_loader_view);
        linearLayout.setOrientation(orientation.value);
    }

    /**
     * Set loader text message.
     *
     * @param message Message of type String to be show to user.
     */
    public void setText(String message) {
        // Only null falls back to the please_wait string; an empty string is shown as it is.
        String messageText = message == null ? context.getString(R.string.please_wait) : message;
        messageView.setText(messageText);
    }
}
