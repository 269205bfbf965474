/*
 * Binds one row of an order-type selector list from trade_spot_v2_list_item_order_type_selector,
 * rooted at a FrameLayout. bind finds iv_selected first and then tv_type, and builds the binding
 * only when both exist. Otherwise it throws a NullPointerException naming the first missing id.
 * Every instance is tied to the single row view it was bound to.
 */
package com.cloud.trade.spot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.trade.spot.R;

public final class TradeSpotV2ListItemOrderTypeSelectorBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Exposed as AppCompatImageView, so the view under iv_selected must be that type or a
     * subclass, or the typed lookup fails with ClassCastException.
     */
    @NonNull
    public final AppCompatImageView ivSelected;

    @NonNull
    public final TextView tvType;

    /**
     * Private, so instances exist only after bind has found both children, which keeps both fields
     * non-null.
     */
    private TradeSpotV2ListItemOrderTypeSelectorBinding(@NonNull FrameLayout rootView,
                                                        @NonNull AppCompatImageView ivSelected,
                                                        @NonNull TextView tvType) {
        this.rootView = rootView;
        this.ivSelected = ivSelected;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TradeSpotV2ListItemOrderTypeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TradeSpotV2ListItemOrderTypeSelectorBinding inflate(@NonNull LayoutInflater inflater,
                                                                      @Nullable ViewGroup parent,
                                                                      boolean attachToParent) {
        // The parent is used only for LayoutParams, since attachToRoot is false. Attaching happens
        // below when requested, and needs a non-null parent.
        View root = inflater.inflate(R.layout.trade_spot_v2_list_item_order_type_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TradeSpotV2ListItemOrderTypeSelectorBinding bind(@NonNull View rootView) {
        // Holds the id being looked up. If iv_selected is missing, tv_type is never checked and
        // the message names iv_selected.
        int id;
        id = R.id.iv_selected;
        AppCompatImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
        if (ivSelected != null) {
            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType != null) {
                // The root is cast to FrameLayout only here, after both children are found, so a
                // wrong root type shows up as ClassCastException rather than a missing-id error.
                return new TradeSpotV2ListItemOrderTypeSelectorBinding((FrameLayout) rootView, ivSelected, tvType);
            }
        }
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
