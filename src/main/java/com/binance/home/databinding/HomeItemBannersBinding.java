/*
 * Binds a banner item layout from R.layout.j0: a FrameLayout root holding an image and a title
 * text, both of which bind requires.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.binance.home.R;

public final class HomeItemBannersBinding implements ViewBinding {
    public final ImageView ivBanner;
    private final FrameLayout rootView;
    public final TextView tvTitle;

    private HomeItemBannersBinding(FrameLayout frameLayout, ImageView imageView, TextView textView) {
        this.rootView = frameLayout;
        this.ivBanner = imageView;
        this.tvTitle = textView;
    }

    public static HomeItemBannersBinding bind(View view) {
        // The image is checked before the title, so when both are missing the exception names
        // R.id.B2. The title id replaces i only once the image is found.
        int i = R.id.B2;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.Qa;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                // The root is cast to FrameLayout here, after both children are found, so a wrong
                // root type only surfaces when the children are present.
                return new HomeItemBannersBinding((FrameLayout) view, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static HomeItemBannersBinding inflate(LayoutInflater layoutInflater) {
        // Passes no parent and does not attach, so the returned root has no parent and the caller
        // must add it.
        return inflate(layoutInflater, null, false);
    }

    public static HomeItemBannersBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.j0, viewGroup, false);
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
