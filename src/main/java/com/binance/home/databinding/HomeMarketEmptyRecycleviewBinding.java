/*
 * Wraps the LinearLayout from R.layout.l0, which has no required children, so bind checks only
 * that the view itself is non-null.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.binance.home.R;

public final class HomeMarketEmptyRecycleviewBinding implements ViewBinding {
    /**
     * Holds the same LinearLayout as rootView.
     */
    public final LinearLayout root;
    private final LinearLayout rootView;

    private HomeMarketEmptyRecycleviewBinding(LinearLayout linearLayout, LinearLayout linearLayout2) {
        this.rootView = linearLayout;
        this.root = linearLayout2;
    }

    public static HomeMarketEmptyRecycleviewBinding bind(View view) {
        // Null input throws NullPointerException with the message rootView rather than the
        // missing-id message used elsewhere, since no child id is looked up.
        if (view != null) {
            // A non-null root that is not a LinearLayout fails here with ClassCastException.
            LinearLayout linearLayout = (LinearLayout) view;
            return new HomeMarketEmptyRecycleviewBinding(linearLayout, linearLayout);
        }
        throw new NullPointerException("rootView");
    }

    public static HomeMarketEmptyRecycleviewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static HomeMarketEmptyRecycleviewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.l0, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
