/*
 * Binds a market filter item layout from R.layout.k0: a RelativeLayout holding a check icon and an
 * asset text. bind requires both before building the binding.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.binance.home.R;

public final class HomeItemMarketFilterBinding implements ViewBinding {
    public final AppCompatImageView ivAssetCheck;
    private final RelativeLayout rootView;
    public final TextView tvAsset;

    private HomeItemMarketFilterBinding(RelativeLayout relativeLayout, AppCompatImageView appCompatImageView, TextView textView) {
        this.rootView = relativeLayout;
        this.ivAssetCheck = appCompatImageView;
        this.tvAsset = textView;
    }

    public static HomeItemMarketFilterBinding bind(View view) {
        // Lookup order is icon, then text, and i at the throw holds the first id found missing. A
        // view of the wrong type under either id ends in ClassCastException instead.
        int i = R.id.z2;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
        if (appCompatImageView != null) {
            i = R.id.s8;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                // The root is cast to RelativeLayout here, and getRoot returns that same object.
                return new HomeItemMarketFilterBinding((RelativeLayout) view, appCompatImageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static HomeItemMarketFilterBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * With z false the viewGroup may be null, since it is then used only as the inflater's root
     * argument.
     */
    public static HomeItemMarketFilterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.k0, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
