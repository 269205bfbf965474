/*
 * Binds trade_spot_v2_view_tablayout, a LinearLayout root that holds tab-like entries. bind looks
 * up five descendants by id in a fixed order and constructs the binding only if all are found.
 * Field names do not always match their ids. bind is the one place that maps each id to its field,
 * so that mapping is where to check which view a field refers to.
 */
package com.cloud.trade.spot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.trade.spot.R;

public final class TradeSpotV2ViewTablayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Filled from the view with id btn_auto_invest, not an id derived from the field name. Layout
     * edits to btn_auto_invest change this field.
     */
    @NonNull
    public final TextView btnLorlaDex;

    @NonNull
    public final TextView btnConvert;

    /**
     * The only entry typed as ConstraintLayout. Its text is exposed separately as tvStaking, found
     * by its own id, and the code does not require it to be inside btnStaking.
     */
    @NonNull
    public final ConstraintLayout btnStaking;

    @NonNull
    public final TextView btnTrade;

    @NonNull
    public final TextView tvStaking;

    /**
     * Argument order must match the constructor call in bind. btnLorlaDex, btnConvert and btnTrade
     * are all TextView, so a swap would compile and bind the wrong tabs.
     */
    private TradeSpotV2ViewTablayoutBinding(@NonNull LinearLayout rootView,
                                            @NonNull TextView btnLorlaDex,
                                            @NonNull TextView btnConvert,
                                            @NonNull ConstraintLayout btnStaking,
                                            @NonNull TextView btnTrade,
                                            @NonNull TextView tvStaking) {
        this.rootView = rootView;
        this.btnLorlaDex = btnLorlaDex;
        this.btnConvert = btnConvert;
        this.btnStaking = btnStaking;
        this.btnTrade = btnTrade;
        this.tvStaking = tvStaking;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TradeSpotV2ViewTablayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TradeSpotV2ViewTablayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // Inflated with attachToRoot false so bind gets the LinearLayout root. attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.trade_spot_v2_view_tablayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TradeSpotV2ViewTablayoutBinding bind(@NonNull View rootView) {
        // Tracks the id under lookup. If btn_convert is missing, id is R.id.btn_convert and
        // btn_staking onward are never checked.
        int id;
        // The lookup id is btn_auto_invest while the local and field are btnLorlaDex. Renaming
        // either side needs the other checked by hand, since nothing ties them together.
        id = R.id.btn_auto_invest;
        TextView btnLorlaDex = ViewBindings.findChildViewById(rootView, id);
        if (btnLorlaDex != null) {
            id = R.id.btn_convert;
            TextView btnConvert = ViewBindings.findChildViewById(rootView, id);
            if (btnConvert != null) {
                id = R.id.btn_staking;
                ConstraintLayout btnStaking = ViewBindings.findChildViewById(rootView, id);
                if (btnStaking != null) {
                    id = R.id.btn_trade;
                    TextView btnTrade = ViewBindings.findChildViewById(rootView, id);
                    if (btnTrade != null) {
                        id = R.id.tv_staking;
                        TextView tvStaking = ViewBindings.findChildViewById(rootView, id);
                        if (tvStaking != null) {
                            return new TradeSpotV2ViewTablayoutBinding((LinearLayout) rootView, btnLorlaDex, btnConvert, btnStaking, btnTrade, tvStaking);
                        }
                    }
                }
            }
        }
        // Names whichever of the five ids was not found, using its full resource name, followed by
        // the exception with that text appended.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
