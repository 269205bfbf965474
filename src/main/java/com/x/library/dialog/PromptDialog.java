/*
 * The Builder builds the dialog at once and hides both buttons. Only setLeftText and setRightText
 * make a button visible and give it a click handler. A button never set stays hidden, so a dialog
 * with neither has no button and can be closed only by back or outside touch, and only while
 * cancelable. The left button reports BUTTON_NEGATIVE and the right reports BUTTON_POSITIVE.
 */
package com.x.library.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;


import com.x.library.R;
import com.x.library.databinding.DialogPromptBinding;

/**
 * A message with a title and up to two buttons; a button with no listener just closes the dialog.
 */
public class PromptDialog extends Dialog {
    final DialogPromptBinding binding;

    /**
     * Only code in this package, in practice the Builder, can create the dialog.
     */
    PromptDialog(Context context) {
        super(context, R.style.BaseDialogTheme);
        binding = DialogPromptBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public static class Builder {
        private final PromptDialog dialog;

        public Builder(Context context) {
            dialog = new PromptDialog(context);
            // Both buttons start hidden and each is shown only once its text is set.
            dialog.binding.tvLeft.setVisibility(View.GONE);
            dialog.binding.tvRight.setVisibility(View.GONE);
        }

        public Builder setTitle(String title) {
            dialog.binding.tvTitle.setText(title);
            return this;
        }

        /** A picture above the title; 0 shows none. */
        public Builder setIcon(int resId) {
            // Puts the picture in the top drawable slot of the title, at its own size, with the
            // other slots left empty.
            dialog.binding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, resId, 0, 0);
            return this;
        }

        public Builder setMsg(String msg) {
            dialog.binding.tvMsg.setText(msg);
            return this;
        }

        /**
         * With no listener, tapping this button just dismisses the dialog.
         */
        public Builder setLeftText(String text) {
            return setLeftText(text, null);
        }

        public Builder setLeftText(String text, DialogInterface.OnClickListener listener) {
            bind(dialog.binding.tvLeft, text, listener, DialogInterface.BUTTON_NEGATIVE);
            return this;
        }

        public Builder setRightText(String text) {
            return setRightText(text, null);
        }

        public Builder setRightText(String text, DialogInterface.OnClickListener listener) {
            bind(dialog.binding.tvRight, text, listener, DialogInterface.BUTTON_POSITIVE);
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            dialog.setCancelable(cancelable);
            return this;
        }

        /**
         * The button must be a TextView for the cast to hold. Calling a setter again replaces the
         * text and the click handler. A given listener gets the dialog and which, and must dismiss
         * the dialog itself.
         */
        private void bind(View button, String text, final DialogInterface.OnClickListener listener, final int which) {
            ((android.widget.TextView) button).setText(text);
            button.setVisibility(View.VISIBLE);
            button.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClick(dialog, which);
                } else {
                    dialog.dismiss();
                }
            });
        }

        /**
         * Returns the dialog so the caller can dismiss it later.
         */
        public PromptDialog show() {
            dialog.show();
            return dialog;
        }

        public void dismiss() {
            dialog.dismiss();
        }
    }
}
