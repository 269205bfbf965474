/*
 * Binds one row of a precision selector list from trade_spot_v2_list_item_precision_selector,
 * rooted at a FrameLayout. Both inflate overloads inflate the row and pass its root to bind. bind
 * resolves iv_selected and then tv_precision and constructs the binding only when both are
 * present. A missing id ends in a NullPointerException that names it.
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

public final class TradeSpotV2ListItemPrecisionSelectorBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Uses the same id, iv_selected, as the order-type selector row. Lookups search only within
     * this row's root, so the two layouts do not clash.
     */
    @NonNull
    public final AppCompatImageView ivSelected;

    @NonNull
    public final TextView tvPrecision;

    /**
     * Reached only from bind after both lookups return non-null, so neither field can be null.
     */
    private TradeSpotV2ListItemPrecisionSelectorBinding(@NonNull FrameLayout rootView,
                                                        @NonNull AppCompatImageView ivSelected,
                                                        @NonNull TextView tvPrecision) {
        this.rootView = rootView;
        this.ivSelected = ivSelected;
        this.tvPrecision = tvPrecision;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TradeSpotV2ListItemPrecisionSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the row's root layout_* attributes are not applied at inflation, so
        // the caller must supply LayoutParams when adding the row.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TradeSpotV2ListItemPrecisionSelectorBinding inflate(@NonNull LayoutInflater inflater,
                                                                      @Nullable ViewGroup parent,
                                                                      boolean attachToParent) {
        // attachToRoot is false, so the returned view is the row root that bind needs. A true
        // attachToParent with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.trade_spot_v2_list_item_precision_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TradeSpotV2ListItemPrecisionSelectorBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup so the failure message reports the first absent view.
        // For example, a missing tv_precision is reported after iv_selected succeeds.
        int id;
        id = R.id.iv_selected;
        AppCompatImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
        if (ivSelected != null) {
            id = R.id.tv_precision;
            TextView tvPrecision = ViewBindings.findChildViewById(rootView, id);
            if (tvPrecision != null) {
                // The FrameLayout cast is applied last, so a root of another type fails with
                // ClassCastException only once both children have been found.
                return new TradeSpotV2ListItemPrecisionSelectorBinding((FrameLayout) rootView, ivSelected, tvPrecision);
            }
        }
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
