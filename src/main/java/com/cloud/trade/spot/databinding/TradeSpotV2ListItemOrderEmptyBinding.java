/*
 * Binds trade_spot_v2_list_item_order_empty, whose root is itself the only view exposed. There are
 * no child lookups. bind only checks for null and casts the root to LinearLayout, so the layout
 * must use a LinearLayout root or binding fails with ClassCastException.
 */
package com.cloud.trade.spot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cloud.trade.spot.R;

public final class TradeSpotV2ListItemOrderEmptyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The same object as rootView, not a child found by id, so no id check can fail for it.
     */
    @NonNull
    public final LinearLayout llNoData;

    private TradeSpotV2ListItemOrderEmptyBinding(@NonNull LinearLayout rootView,
                                                 @NonNull LinearLayout llNoData) {
        this.rootView = rootView;
        this.llNoData = llNoData;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TradeSpotV2ListItemOrderEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TradeSpotV2ListItemOrderEmptyBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent,
                                                               boolean attachToParent) {
        // Inflated without attaching so that bind receives the row root. A true attachToParent
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.trade_spot_v2_list_item_order_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TradeSpotV2ListItemOrderEmptyBinding bind(@NonNull View rootView) {
        // Guards the null case despite the annotation. The exception message is the literal
        // parameter name, not a resource name, because no id is involved.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Both fields get the same cast root. If the root is not a LinearLayout, this line throws
        // ClassCastException before the constructor runs.
        LinearLayout llNoData = (LinearLayout) rootView;

        return new TradeSpotV2ListItemOrderEmptyBinding((LinearLayout) rootView, llNoData);
    }
}
