/*
 * Binds the wallet balance layout inflated from R.layout.i0, rooted in a FrameLayout. It gives
 * typed references to a balance group, an expand icon, two inner containers, three amount texts
 * and two deposit buttons. bind performs nine child lookups in a fixed order and stops at the
 * first one that returns null, throwing with that view's resource name. Only when every lookup
 * succeeds does it call the private constructor. The root view is stored twice: as rootView for
 * getRoot and as the public root field.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.binance.home.R;
import com.cloud.lib.uikit.button.NuiButton;

public final class HomeIncludeWalletBalanceBinding implements ViewBinding {
    /**
     * A ConstraintLayout Group is a helper that controls the visibility of its referenced views
     * together; it is not a container.
     */
    public final Group groupBalance;
    public final ImageView ivExpand;
    public final FrameLayout root;
    public final ConstraintLayout rootWallet;
    public final LinearLayout rootWalletZero;
    private final FrameLayout rootView;
    public final AppCompatTextView tvAmount;
    public final TextView tvAmountFiat;
    public final TextView tvAmountName;
    public final NuiButton tvDeposit;
    public final NuiButton tvDeposit2;

    private HomeIncludeWalletBalanceBinding(FrameLayout frameLayout, Group group, ImageView imageView, FrameLayout frameLayout2, ConstraintLayout constraintLayout, LinearLayout linearLayout, AppCompatTextView appCompatTextView, TextView textView, TextView textView2, NuiButton nuiButton, NuiButton nuiButton2) {
        this.rootView = frameLayout;
        this.groupBalance = group;
        this.ivExpand = imageView;
        this.root = frameLayout2;
        this.rootWallet = constraintLayout;
        this.rootWalletZero = linearLayout;
        this.tvAmount = appCompatTextView;
        this.tvAmountFiat = textView;
        this.tvAmountName = textView2;
        this.tvDeposit = nuiButton;
        this.tvDeposit2 = nuiButton2;
    }

    public static HomeIncludeWalletBalanceBinding bind(View view) {
        // i is overwritten just before each lookup, so at the throw below it holds the id that
        // returned null. For example, if R.id.l8 is absent, the checks for R.id.I0, R.id.M2,
        // R.id.b6 and R.id.c6 pass, i is R.id.l8, and the message names it.
        int i = R.id.I0;
        Group group = (Group) ViewBindings.findChildViewById(view, i);
        if (group != null) {
            i = R.id.M2;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                // The root is cast before the remaining lookups, so a root that is not a
                // FrameLayout fails with ClassCastException even when all children exist.
                FrameLayout frameLayout = (FrameLayout) view;
                i = R.id.b6;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                if (constraintLayout != null) {
                    i = R.id.c6;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                    if (linearLayout != null) {
                        i = R.id.l8;
                        // The amount is bound as AppCompatTextView while the other texts are plain
                        // TextView. The layout must declare matching types or the cast fails.
                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                        if (appCompatTextView != null) {
                            i = R.id.m8;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView != null) {
                                i = R.id.n8;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView2 != null) {
                                    i = R.id.W8;
                                    NuiButton nuiButton = (NuiButton) ViewBindings.findChildViewById(view, i);
                                    if (nuiButton != null) {
                                        i = R.id.X8;
                                        NuiButton nuiButton2 = (NuiButton) ViewBindings.findChildViewById(view, i);
                                        if (nuiButton2 != null) {
                                            // frameLayout is passed twice, filling both rootView
                                            // and root.
                                            return new HomeIncludeWalletBalanceBinding(frameLayout, group, imageView, frameLayout, constraintLayout, linearLayout, appCompatTextView, textView, textView2, nuiButton, nuiButton2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static HomeIncludeWalletBalanceBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static HomeIncludeWalletBalanceBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The parent only supplies layout parameters during inflation. The view is attached
        // afterwards only when z is true.
        View inflate = layoutInflater.inflate(R.layout.i0, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
