package com.x.library.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

import com.x.library.R;
import com.x.library.databinding.DialogProgressBinding;

/**
 * The loading dialog shown while a request runs: a spinning image, optionally over a dimmed screen
 * and a dark panel. Showing or dismissing it for a closed activity does nothing.
 */
public class XProgressDialog extends Dialog {
    private final DialogProgressBinding binding;

    public XProgressDialog(Context context) {
        super(context, R.style.BaseDialogTheme);
        binding = DialogProgressBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setDimBehind(false);
    }

    /** Whether the screen behind is dimmed. */
    public void setDimBehind(boolean dim) {
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (dim) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        }
    }

    /** Whether the spinner sits on a dark panel. */
    public void setBackground(boolean background) {
        binding.llParent.setBackgroundResource(background ? R.drawable.progress_panel : 0);
    }

    private boolean isClosed() {
        Context context = getContext();
        while (context instanceof android.content.ContextWrapper && !(context instanceof Activity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed());
    }

    @Override
    public void show() {
        if (!isClosed() && !isShowing()) {
            super.show();
        }
    }

    @Override
    public void dismiss() {
        if (isShowing() && !isClosed()) {
            super.dismiss();
        }
    }
}
