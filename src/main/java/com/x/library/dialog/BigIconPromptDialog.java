/*
 * The Builder creates the dialog as soon as it is constructed, and each setter writes straight
 * into the inflated views, so setters can run in any order before show(). The submit listener is
 * read when the button is tapped, not when it is set. Because of this, a listener set after the
 * Builder is constructed still takes effect.
 */
package com.x.library.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.x.library.R;
import com.x.library.databinding.DialogBigIconPromptBinding;

/**
 * A notice with a large picture, a title, a text and one submit button; without a submit listener
 * the button closes the dialog.
 */
public class BigIconPromptDialog extends Dialog {
    /**
     * Package-private so the Builder can reach the layout's views directly.
     */
    final DialogBigIconPromptBinding binding;

    /**
     * Only code in this package, in practice the Builder, can create the dialog.
     */
    BigIconPromptDialog(Context context) {
        super(context, R.style.BaseDialogTheme);
        binding = DialogBigIconPromptBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getWindow() != null) {
            // A transparent window background means only the layout's own views are drawn.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public static class Builder {
        private final BigIconPromptDialog dialog;
        private DialogInterface.OnClickListener submitListener;

        public Builder(Context context) {
            dialog = new BigIconPromptDialog(context);
            // This notice has one button, so the layout's cancel view is always hidden.
            dialog.binding.tvCancel.setVisibility(View.GONE);
            dialog.binding.tvSubmit.setOnClickListener(v -> {
                // A set listener gets BUTTON_POSITIVE and the dialog stays open. That listener
                // must call dismiss itself if the dialog should close.
                if (submitListener != null) {
                    submitListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                } else {
                    dialog.dismiss();
                }
            });
        }

        public Builder setIcon(int resId) {
            dialog.binding.ivIcon.setImageResource(resId);
            return this;
        }

        public Builder setTitle(String title) {
            dialog.binding.tvTitle.setText(title);
            return this;
        }

        public Builder setContent(String content) {
            dialog.binding.tvContent.setText(content);
            return this;
        }

        public Builder setSubmitBtnText(String text) {
            dialog.binding.tvSubmit.setText(text);
            return this;
        }

        public Builder setOnSubmitListener(DialogInterface.OnClickListener listener) {
            submitListener = listener;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            dialog.setCancelable(cancelable);
            return this;
        }

        /**
         * Returns the dialog so the caller can dismiss it later without the Builder.
         */
        public BigIconPromptDialog show() {
            dialog.show();
            return dialog;
        }

        public void dismiss() {
            dialog.dismiss();
        }
    }
}
