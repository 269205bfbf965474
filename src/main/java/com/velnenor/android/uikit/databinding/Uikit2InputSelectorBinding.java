/*
 * Binds a selector input: a ConstraintLayout root with an arrow icon, a leading icon and a text
 * view. The inflate overloads produce the layout root and pass it to bind. bind checks the three
 * children in order and throws a NullPointerException naming the first one absent.
 */
package com.velnenor.android.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velnenor.android.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class Uikit2InputSelectorBinding implements ViewBinding {
    public final AppCompatImageView ivArrow;
    public final ImageView ivIcon;
    private final ConstraintLayout rootView;
    public final AppCompatTextView textView;

    private Uikit2InputSelectorBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, ImageView imageView, AppCompatTextView appCompatTextView) {
        this.rootView = constraintLayout;
        this.ivArrow = appCompatImageView;
        this.ivIcon = imageView;
        this.textView = appCompatTextView;
    }

    @Override // z4.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * For example, if R.id.Z0 is missing, the arrow lookup succeeds, the ivIcon lookup returns
     * null, and the message names Z0 without searching i2.
     */
    public static Uikit2InputSelectorBinding bind(View view) {
        int id = R.id.P0;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (appCompatImageView != null) {
            id = R.id.Z0;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = R.id.i2;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (appCompatTextView != null) {
                    // The root is cast last, so a root that is not a ConstraintLayout is caught
                    // only after all three children are found.
                    return new Uikit2InputSelectorBinding((ConstraintLayout) view, appCompatImageView, imageView, appCompatTextView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static Uikit2InputSelectorBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static Uikit2InputSelectorBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so bind receives the layout root. Until addView runs, the parent,
        // if any, only determines the root's LayoutParams.
        View inflate = layoutInflater.inflate(R.layout.u, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
