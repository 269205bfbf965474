/*
 * Binds a ConstraintLayout-rooted layout from R.layout.h0 with a login button and a tips text.
 * bind checks that both children exist before creating the binding.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.binance.home.R;
import com.cloud.lib.uikit.button.NuiButton;

public final class HomeIncludeNoneLoginBinding implements ViewBinding {
    public final NuiButton btnLogin;
    /**
     * Same object as rootView: bind passes the cast root view for both, exposing it as a public
     * field alongside getRoot.
     */
    public final ConstraintLayout root;
    private final ConstraintLayout rootView;
    public final TextView tvNoneLoginTips;

    private HomeIncludeNoneLoginBinding(ConstraintLayout constraintLayout, NuiButton nuiButton, ConstraintLayout constraintLayout2, TextView textView) {
        this.rootView = constraintLayout;
        this.btnLogin = nuiButton;
        this.root = constraintLayout2;
        this.tvNoneLoginTips = textView;
    }

    public static HomeIncludeNoneLoginBinding bind(View view) {
        // Lookups run button first, then text. i is replaced by i2 only when the text view is
        // missing, so the exception names whichever required view failed first.
        int i = R.id.H;
        NuiButton nuiButton = (NuiButton) ViewBindings.findChildViewById(view, i);
        if (nuiButton != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            int i2 = R.id.S9;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i2);
            if (textView != null) {
                return new HomeIncludeNoneLoginBinding(constraintLayout, nuiButton, constraintLayout, textView);
            }
            i = i2;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static HomeIncludeNoneLoginBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflation never attaches directly. With z true the view is added to viewGroup afterwards,
     * which requires a non-null viewGroup.
     */
    public static HomeIncludeNoneLoginBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.h0, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
