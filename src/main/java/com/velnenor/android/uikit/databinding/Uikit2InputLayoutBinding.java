/*
 * Wraps an input layout made of a content frame, a title icon, and error, tip and title labels,
 * inflated straight into a parent container. inflate attaches the content to the parent and then
 * binds the parent itself, so getRoot is that parent and the lookups search beneath it. bind
 * throws a NullPointerException naming the first of the five ids it cannot find.
 */
package com.velnenor.android.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.velnenor.android.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class Uikit2InputLayoutBinding implements ViewBinding {
    public final FrameLayout flContent;
    public final AppCompatImageView ivTitleIcon;
    /**
     * Typed View, not ConstraintLayout, because it holds whatever parent was passed to inflate or
     * bind.
     */
    private final View rootView;
    public final AppCompatTextView tvError;
    public final AppCompatTextView tvTip;
    public final AppCompatTextView tvTitle;

    private Uikit2InputLayoutBinding(View view, FrameLayout frameLayout, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        this.rootView = view;
        this.flContent = frameLayout;
        this.ivTitleIcon = appCompatImageView;
        this.tvError = appCompatTextView;
        this.tvTip = appCompatTextView2;
        this.tvTitle = appCompatTextView3;
    }

    @Override // z4.ViewBinding
    public View getRoot() {
        return this.rootView;
    }

    /**
     * The order is content frame, icon, then L2, a3 and c3 for tvError, tvTip and tvTitle. For
     * example, a missing a3 is reported as a3 and c3 is left unchecked.
     */
    public static Uikit2InputLayoutBinding bind(View view) {
        int id = R.id.g0;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (frameLayout != null) {
            id = R.id.b1;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (appCompatImageView != null) {
                id = R.id.L2;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (appCompatTextView != null) {
                    id = R.id.a3;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                    if (appCompatTextView2 != null) {
                        id = R.id.c3;
                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                        if (appCompatTextView3 != null) {
                            // The root is never cast, so any view is accepted as long as all five
                            // children are found beneath it.
                            return new Uikit2InputLayoutBinding(view, frameLayout, appCompatImageView, appCompatTextView, appCompatTextView2, appCompatTextView3);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static Uikit2InputLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // A null parent throws NullPointerException("parent") before inflation, since the views
        // are added directly into it.
        if (viewGroup != null) {
            // With a non-null root, the two-argument inflate attaches the content and returns that
            // root. The result is unused because viewGroup is bound directly.
            layoutInflater.inflate(R.layout.t, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }
}
