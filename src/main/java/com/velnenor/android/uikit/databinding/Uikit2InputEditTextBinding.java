/*
 * Exposes a text-input layout: a ConstraintLayout root with an AppCompatEditText, a prefix frame,
 * an actions row and a character-count label. The inflate overloads create the tree and hand its
 * root to bind, which looks up the four children in order. bind builds the holder only when all
 * four are present and otherwise throws a NullPointerException naming the missing id.
 */
package com.velnenor.android.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velnenor.android.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class Uikit2InputEditTextBinding implements ViewBinding {
    public final AppCompatEditText editText;
    public final FrameLayout flPrefix;
    public final LinearLayout llActions;
    private final ConstraintLayout rootView;
    public final TextView tvCharactersCount;

    private Uikit2InputEditTextBinding(ConstraintLayout constraintLayout, AppCompatEditText appCompatEditText, FrameLayout frameLayout, LinearLayout linearLayout, TextView textView) {
        this.rootView = constraintLayout;
        this.editText = appCompatEditText;
        this.flPrefix = frameLayout;
        this.llActions = linearLayout;
        this.tvCharactersCount = textView;
    }

    @Override // z4.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * A failed lookup leaves id at that view's id. For example, if R.id.i0 is missing, the
     * flPrefix check fails, the message names i0, and x1 and G2 are never searched.
     */
    public static Uikit2InputEditTextBinding bind(View view) {
        int id = R.id.T;
        AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindings.findChildViewById(view, id);
        if (appCompatEditText != null) {
            id = R.id.i0;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (frameLayout != null) {
                id = R.id.x1;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (linearLayout != null) {
                    id = R.id.G2;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView != null) {
                        // The root is cast last, so a root of another type throws
                        // ClassCastException only after all four children are found.
                        return new Uikit2InputEditTextBinding((ConstraintLayout) view, appCompatEditText, frameLayout, linearLayout, textView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static Uikit2InputEditTextBinding inflate(LayoutInflater layoutInflater) {
        // With no parent, the inflated root gets no LayoutParams from its layout attributes and is
        // not attached.
        return inflate(layoutInflater, null, false);
    }

    public static Uikit2InputEditTextBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so bind gets the layout's root rather than the parent. Attachment,
        // when requested, happens separately on the next line.
        View inflate = layoutInflater.inflate(R.layout.s, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
