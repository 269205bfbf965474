/*
 * Shows a title-less dialog with a transparent background, an indeterminate progress bar and a
 * text label, with the bar tinted from the app background color that SessionManager stores. Views
 * are looked up in onCreate, which the platform runs on the first show, so setText and
 * setDialogOrientation only work after show has been called; BaseActivity and BaseFragment keep to
 * that order.
 */
package com.meltenia.base.view;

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

import com.meltenia.R;
import com.meltenia.base.util.SessionManager;

/**
 * Progress Dialog class to display progress.
 */
public class AmaniProgressDialog extends Dialog {
    public TextView loaderText;
    public final Context context;

    public AmaniProgressDialog(Context context) {
        this(context, 0);
    }

    public AmaniProgressDialog(Context context, int themeResId) {
        this(context, true, null);
    }

    public AmaniProgressDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.view_text_loader);
        // ColorDrawable(0) is fully transparent, so only the inflated layout is visible and not
        // the default dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        loaderText = findViewById(R.id.loader_textView);
        ProgressBar progressBar = findViewById(R.id.progress_bar);
        String progressbarColor;
        // An empty or missing stored color falls back to white; a non-empty value that
        // Color.parseColor cannot read throws IllegalArgumentException here.
        if (!TextUtils.isEmpty(SessionManager.getAppBackground(context))) {
            progressbarColor = SessionManager.getAppBackground(context);
        } else {
            progressbarColor = "#ffffff";
        }
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(progressbarColor), PorterDuff.Mode.SRC_ATOP);
    }

    public void setText(String loadingText) {
        // A null text shows the please_wait string instead; loaderText stays null until onCreate
        // has run.
        loaderText.setText(loadingText != null ? loadingText : context.getString(R.string.please_wait));
    }

    public enum ORIENTATION {
        /**
         * The values 0 and 1 match LinearLayout.HORIZONTAL and LinearLayout.VERTICAL, so
         * setDialogOrientation passes them straight to setOrientation.
         */
        HORIZONTAL(0),
        VERTICAL(1);
        public int value;

        ORIENTATION(int value) {
            this.value = value;
        }
    }

    public void setDialogOrientation(ORIENTATION orientation) {
        LinearLayout lloaderView = findViewById(R.id.lly_loader_view);
        lloaderView.setOrientation(orientation.value);
    }
}
