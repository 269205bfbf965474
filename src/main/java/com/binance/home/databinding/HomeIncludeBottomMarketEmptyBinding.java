/*
 * Binds a layout with a FrameLayout root that contains an ImageView, a LinearLayout and an
 * AppCompatTextView. After inflate loads the layout, bind looks these up by id in that order. All
 * three must be present: the first one missing ends binding with a NullPointerException naming its
 * resource, so a returned binding has no null fields.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.binance.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeIncludeBottomMarketEmptyBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivNoRecord;

    /**
     * A child container found by id. It is a separate view from the FrameLayout returned by
     * getRoot.
     */
    @NonNull
    public final LinearLayout marketEmpty;

    @NonNull
    public final AppCompatTextView tvNoRecord;

    private HomeIncludeBottomMarketEmptyBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivNoRecord,
            @NonNull LinearLayout marketEmpty, @NonNull AppCompatTextView tvNoRecord) {
        this.rootView = rootView;
        this.ivNoRecord = ivNoRecord;
        this.marketEmpty = marketEmpty;
        this.tvNoRecord = tvNoRecord;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeIncludeBottomMarketEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated view stays detached and gets no container-specific layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeIncludeBottomMarketEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the layout params and is never attached by the inflater.
        // attachToParent set to true needs a non-null parent, because addView is called on it.
        View root = inflater.inflate(R.layout.Z, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeIncludeBottomMarketEmptyBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out of the block and is reported by its resource name.
        int id;
        missingId: {
            // The image is checked first. If it and the text view are both missing, only the
            // image's id is reported and the text view is never looked up.
            id = R.id.Z2;
            ImageView ivNoRecord = ViewBindings.findChildViewById(rootView, id);
            if (ivNoRecord == null) {
                break missingId;
            }

            id = R.id.d5;
            LinearLayout marketEmpty = ViewBindings.findChildViewById(rootView, id);
            if (marketEmpty == null) {
                break missingId;
            }

            id = R.id.Q9;
            AppCompatTextView tvNoRecord = ViewBindings.findChildViewById(rootView, id);
            if (tvNoRecord == null) {
                break missingId;
            }

            // Runs only after all three lookups succeed. It requires the inflated root to be a
            // FrameLayout, otherwise the cast throws a ClassCastException.
            return new HomeIncludeBottomMarketEmptyBinding((FrameLayout) rootView, ivNoRecord, marketEmpty,
                    tvNoRecord);
        }
        // id holds the last id tried, which is exactly the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
