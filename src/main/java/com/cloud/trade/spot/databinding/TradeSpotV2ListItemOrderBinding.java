/*
 * Binds one order row from trade_spot_v2_list_item_order, rooted at a ConstraintLayout. The
 * inflate overloads inflate the row and pass its root to bind. bind resolves sixteen descendant
 * views by id in a fixed order and casts the root once so it can serve as both the private root
 * and the public clRoot. The constructor runs only after every lookup succeeds, so all public
 * fields are non-null. A missing id stops the walk at that point and throws a NullPointerException
 * naming it.
 */
package com.cloud.trade.spot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.lib.uikit.button.NuiButton;
import com.cloud.trade.spot.R;

public final class TradeSpotV2ListItemOrderBinding implements ViewBinding {
    /**
     * Holds the same object as clRoot: bind passes the root twice, once cast at construction and
     * once from the earlier local cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final NuiButton btnCancel;

    /**
     * Not looked up by id. It is the row's root view, so clRoot.getId() depends on the root
     * element in the layout and not on any child id.
     */
    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final AppCompatImageView ivEdit;

    /**
     * A plain ProgressBar, paired with tvProgress. Nothing here links the two, so callers must
     * keep the bar and its text in step themselves.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppCompatTextView tvAmountLabel;

    @NonNull
    public final TextView tvAmountValue;

    @NonNull
    public final TextView tvConditionLabel;

    @NonNull
    public final TextView tvConditionValue;

    @NonNull
    public final AppCompatTextView tvDate;

    @NonNull
    public final AppCompatTextView tvOrderType;

    @NonNull
    public final AppCompatTextView tvPair;

    @NonNull
    public final TextView tvPriceLabel;

    @NonNull
    public final TextView tvPriceValue;

    @NonNull
    public final TextView tvProgress;

    @NonNull
    public final TextView tvTotalLabel;

    @NonNull
    public final TextView tvTotalValue;

    /**
     * Typed only as View, so the layout may use any view class under view_divider without changing
     * this field.
     */
    @NonNull
    public final View viewDivider;

    /**
     * Parameter order must match the argument list at the end of bind. Several neighbours share
     * the TextView type, so a swapped pair would still compile and would bind the wrong views.
     */
    private TradeSpotV2ListItemOrderBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull NuiButton btnCancel,
                                            @NonNull ConstraintLayout clRoot,
                                            @NonNull AppCompatImageView ivEdit,
                                            @NonNull ProgressBar progressBar,
                                            @NonNull AppCompatTextView tvAmountLabel,
                                            @NonNull TextView tvAmountValue,
                                            @NonNull TextView tvConditionLabel,
                                            @NonNull TextView tvConditionValue,
                                            @NonNull AppCompatTextView tvDate,
                                            @NonNull AppCompatTextView tvOrderType,
                                            @NonNull AppCompatTextView tvPair,
                                            @NonNull TextView tvPriceLabel,
                                            @NonNull TextView tvPriceValue,
                                            @NonNull TextView tvProgress,
                                            @NonNull TextView tvTotalLabel,
                                            @NonNull TextView tvTotalValue,
                                            @NonNull View viewDivider) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.clRoot = clRoot;
        this.ivEdit = ivEdit;
        this.progressBar = progressBar;
        this.tvAmountLabel = tvAmountLabel;
        this.tvAmountValue = tvAmountValue;
        this.tvConditionLabel = tvConditionLabel;
        this.tvConditionValue = tvConditionValue;
        this.tvDate = tvDate;
        this.tvOrderType = tvOrderType;
        this.tvPair = tvPair;
        this.tvPriceLabel = tvPriceLabel;
        this.tvPriceValue = tvPriceValue;
        this.tvProgress = tvProgress;
        this.tvTotalLabel = tvTotalLabel;
        this.tvTotalValue = tvTotalValue;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TradeSpotV2ListItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the row's root layout_* attributes are dropped. This suits
        // callers that supply their own LayoutParams when adding the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TradeSpotV2ListItemOrderBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // attachToRoot is false, so the returned view is the row root that bind requires.
        // Attaching is done by hand below, and only when asked.
        View root = inflater.inflate(R.layout.trade_spot_v2_list_item_order, parent, false);
        // attachToParent true with a null parent throws NullPointerException at addView before any
        // binding is attempted.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TradeSpotV2ListItemOrderBinding bind(@NonNull View rootView) {
        // Records the id currently being looked up so the final message can name the first one
        // that was absent.
        int id;
        id = R.id.btn_cancel;
        NuiButton btnCancel = ViewBindings.findChildViewById(rootView, id);
        if (btnCancel != null) {
            // The cast runs as soon as btn_cancel is found and before the remaining lookups. A
            // root that is not a ConstraintLayout therefore throws ClassCastException, not the
            // missing-id exception, even if later ids are also missing.
            ConstraintLayout root = (ConstraintLayout) rootView;
            id = R.id.iv_edit;
            AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
            if (ivEdit != null) {
                id = R.id.progress_bar;
                ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                if (progressBar != null) {
                    id = R.id.tv_amount_label;
                    AppCompatTextView tvAmountLabel = ViewBindings.findChildViewById(rootView, id);
                    if (tvAmountLabel != null) {
                        id = R.id.tv_amount_value;
                        TextView tvAmountValue = ViewBindings.findChildViewById(rootView, id);
                        if (tvAmountValue != null) {
                            id = R.id.tv_condition_label;
                            TextView tvConditionLabel = ViewBindings.findChildViewById(rootView, id);
                            if (tvConditionLabel != null) {
                                id = R.id.tv_condition_value;
                                TextView tvConditionValue = ViewBindings.findChildViewById(rootView, id);
                                if (tvConditionValue != null) {
                                    id = R.id.tv_date;
                                    AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
                                    if (tvDate != null) {
                                        id = R.id.tv_order_type;
                                        AppCompatTextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
                                        if (tvOrderType != null) {
                                            id = R.id.tv_pair;
                                            AppCompatTextView tvPair = ViewBindings.findChildViewById(rootView, id);
                                            if (tvPair != null) {
                                                id = R.id.tv_price_label;
                                                TextView tvPriceLabel = ViewBindings.findChildViewById(rootView, id);
                                                if (tvPriceLabel != null) {
                                                    id = R.id.tv_price_value;
                                                    TextView tvPriceValue = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvPriceValue != null) {
                                                        id = R.id.tv_progress;
                                                        TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
                                                        if (tvProgress != null) {
                                                            id = R.id.tv_total_label;
                                                            TextView tvTotalLabel = ViewBindings.findChildViewById(rootView, id);
                                                            if (tvTotalLabel != null) {
                                                                id = R.id.tv_total_value;
                                                                TextView tvTotalValue = ViewBindings.findChildViewById(rootView, id);
                                                                if (tvTotalValue != null) {
                                                                    id = R.id.view_divider;
                                                                    View viewDivider = ViewBindings.findChildViewById(rootView, id);
                                                                    if (viewDivider != null) {
                                                                        // root is passed as clRoot and rootView is cast
                                                                        // again for the private root, so both fields refer
                                                                        // to one object.
                                                                        return new TradeSpotV2ListItemOrderBinding((ConstraintLayout) rootView, btnCancel, root, ivEdit, progressBar, tvAmountLabel, tvAmountValue, tvConditionLabel, tvConditionValue, tvDate, tvOrderType, tvPair, tvPriceLabel, tvPriceValue, tvProgress, tvTotalLabel, tvTotalValue, viewDivider);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if tv_price_value is missing, the eleven lookups before it succeed, the
        // walk stops with id equal to R.id.tv_price_value, and the later ids are never checked.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
