/*
 * Binds layout y1, a FrameLayout root holding a single text view, exposing that text view and the
 * root after bind confirms the text view exists.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.binance.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class KlineItemIntervalsBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvInterval;

    private KlineItemIntervalsBinding(
            @NonNull FrameLayout rootView,
            @NonNull TextView tvInterval) {
        this.rootView = rootView;
        this.tvInterval = tvInterval;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * With a single lookup, the only id the exception can ever name is u9. The cast of the root to
     * FrameLayout is the other way bind can fail.
     */
    @NonNull
    public static KlineItemIntervalsBinding bind(@NonNull View rootView) {

        int id;
        missingId:
        {
            id = R.id.u9;
            TextView tvInterval = ViewBindings.findChildViewById(rootView, id);
            if (tvInterval == null) {
                break missingId;
            }

            return new KlineItemIntervalsBinding((FrameLayout) rootView, tvInterval);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static KlineItemIntervalsBinding inflate(@NonNull LayoutInflater inflater) {
        // Useful when no parent is known; the root is then created without parent-derived layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KlineItemIntervalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is still passed so the root's layout parameters are generated for it, even though
        // attaching waits for the addView below.
        View root = inflater.inflate(R.layout.y1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
