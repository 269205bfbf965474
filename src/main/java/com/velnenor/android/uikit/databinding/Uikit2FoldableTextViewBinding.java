/*
 * Gives typed access to a foldable-text layout: a ConstraintLayout root holding a barrier, two
 * image views and two text views. Either inflate overload creates the tree and passes its root to
 * bind, which finds each child by id and builds the holder only when all five are present. bind
 * can also be called on a tree inflated elsewhere.
 */
package com.velnenor.android.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velnenor.android.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class Uikit2FoldableTextViewBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, whose return type narrows ViewBinding's View to
     * ConstraintLayout so callers need no cast.
     */
    private final ConstraintLayout rootView;
    public final Barrier buttonBarrier;
    public final ImageView ivFold;
    public final ImageView ivUnfold;
    public final AppCompatTextView textView;
    public final AppCompatTextView tvAsterisks;

    private Uikit2FoldableTextViewBinding(ConstraintLayout constraintLayout, Barrier barrier, ImageView imageView, ImageView imageView2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        this.rootView = constraintLayout;
        this.buttonBarrier = barrier;
        this.ivFold = imageView;
        this.ivUnfold = imageView2;
        this.textView = appCompatTextView;
        this.tvAsterisks = appCompatTextView2;
    }

    @Override // z4.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Each lookup first stores its id, so a null result reports exactly that view. For example, if
     * R.id.X0 is absent, the ivFold check fails, the message names X0, and c1, i2 and A2 are never
     * searched.
     */
    public static Uikit2FoldableTextViewBinding bind(View view) {
        int id = R.id.r;
        Barrier barrier = (Barrier) ViewBindings.findChildViewById(view, id);
        if (barrier != null) {
            id = R.id.X0;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = R.id.c1;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView2 != null) {
                    id = R.id.i2;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                    if (appCompatTextView != null) {
                        id = R.id.A2;
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                        if (appCompatTextView2 != null) {
                            // The root is cast only after all children are found, so a root of
                            // another type throws ClassCastException instead of the missing-view
                            // message.
                            return new Uikit2FoldableTextViewBinding((ConstraintLayout) view, barrier, imageView, imageView2, appCompatTextView, appCompatTextView2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static Uikit2FoldableTextViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static Uikit2FoldableTextViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so the call returns the layout's root, which bind needs, rather
        // than the parent.
        View inflate = layoutInflater.inflate(R.layout.o, viewGroup, false);
        if (attachToParent) {
            // The parent must be non-null when attachToParent is true; the one-argument overload
            // passes false and never gets here.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
