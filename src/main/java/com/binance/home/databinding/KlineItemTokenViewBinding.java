/*
 * Binds layout z1, a FrameLayout root with a LinearLayout, an ImageView and a text view beneath
 * it. The inflate overloads create the tree and pass it to bind. bind requires all three children
 * and builds a holder of final references to them, or throws a NullPointerException naming the
 * first absent id.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.binance.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class KlineItemTokenViewBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivTagArrow;

    @NonNull
    public final LinearLayout lnlyTag;

    @NonNull
    public final TextView tvTagName;

    private KlineItemTokenViewBinding(
            @NonNull FrameLayout rootView,
            @NonNull ImageView ivTagArrow,
            @NonNull LinearLayout lnlyTag,
            @NonNull TextView tvTagName) {
        this.rootView = rootView;
        this.ivTagArrow = ivTagArrow;
        this.lnlyTag = lnlyTag;
        this.tvTagName = tvTagName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Lookups run q3, L4, La in that order and stop at the first miss. For example, a tree lacking
     * only La passes the first two checks, and the message names La.
     */
    @NonNull
    public static KlineItemTokenViewBinding bind(@NonNull View rootView) {

        int id;
        missingId:
        {
            id = R.id.q3;
            ImageView ivTagArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivTagArrow == null) {
                break missingId;
            }

            id = R.id.L4;
            LinearLayout lnlyTag = ViewBindings.findChildViewById(rootView, id);
            if (lnlyTag == null) {
                break missingId;
            }

            id = R.id.La;
            TextView tvTagName = ViewBindings.findChildViewById(rootView, id);
            if (tvTagName == null) {
                break missingId;
            }

            // Reached only once all three lookups succeed. The cast of the root to FrameLayout is
            // the last check, and a root of another class throws ClassCastException here.
            return new KlineItemTokenViewBinding((FrameLayout) rootView, ivTagArrow, lnlyTag, tvTagName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static KlineItemTokenViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root is returned unattached and without parent-derived layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KlineItemTokenViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied after inflation rather than by inflate itself, so the view
        // handed to bind is always the layout root. A true value requires a non-null parent.
        View root = inflater.inflate(R.layout.z1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
