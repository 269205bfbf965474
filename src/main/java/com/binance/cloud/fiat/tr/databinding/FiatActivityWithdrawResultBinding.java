/*
 * Binds the views of the withdraw-result layout to typed fields. bind finds eight required
 * children by ID and throws if any is missing, naming the first absent one. The inflate overloads
 * create R.layout.fiat_activity_withdraw_result and pass its root to bind. The root must be a
 * LinearLayout and is returned by getRoot.
 */
package com.binance.cloud.fiat.tr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.binance.cloud.fiat.tr.R;
import com.cloud.lib.common.widget.button.PrimaryButton;
import com.cloud.lib.common.widget.titlebar.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FiatActivityWithdrawResultBinding implements ViewBinding {
    /**
     * All fields are final and set once by the private constructor. bind constructs only after
     * every lookup is non-null, so none is null on an instance.
     */
    public final PrimaryButton btnHistory;
    public final ImageView ivIcon;
    private final LinearLayout rootView;
    public final TitleBar titlebar;
    public final TextView tvAddressLabel;
    public final TextView tvAddressValue;
    public final TextView tvAmountLabel;
    public final TextView tvAmountValue;
    public final TextView tvTitle;

    /**
     * Private, so bind is the only way to build an instance. The arguments in bind must follow
     * this order; the five TextView parameters share a type, so a swap compiles but binds the
     * wrong views.
     */
    private FiatActivityWithdrawResultBinding(LinearLayout rootView, PrimaryButton btnHistory, ImageView ivIcon, TitleBar titlebar, TextView tvAddressLabel, TextView tvAddressValue, TextView tvAmountLabel, TextView tvAmountValue, TextView tvTitle) {
        this.rootView = rootView;
        this.btnHistory = btnHistory;
        this.ivIcon = ivIcon;
        this.titlebar = titlebar;
        this.tvAddressLabel = tvAddressLabel;
        this.tvAddressValue = tvAddressValue;
        this.tvAmountLabel = tvAmountLabel;
        this.tvAmountValue = tvAmountValue;
        this.tvTitle = tvTitle;
    }

    public static FiatActivityWithdrawResultBinding bind(View view) {
        // i is reassigned before each lookup, so on failure it holds the ID that was not found.
        int i = R.id.btn_history;
        // The cast is checked at run time, so a view with this ID that is not a PrimaryButton
        // throws ClassCastException rather than the missing-view exception.
        PrimaryButton btnHistory = (PrimaryButton) ViewBindings.findChildViewById(view, i);
        if (btnHistory != null) {
            i = R.id.iv_icon;
            ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(view, i);
            if (ivIcon != null) {
                i = R.id.titlebar;
                TitleBar titlebar = (TitleBar) ViewBindings.findChildViewById(view, i);
                if (titlebar != null) {
                    i = R.id.tv_address_label;
                    TextView tvAddressLabel = (TextView) ViewBindings.findChildViewById(view, i);
                    if (tvAddressLabel != null) {
                        i = R.id.tv_address_value;
                        TextView tvAddressValue = (TextView) ViewBindings.findChildViewById(view, i);
                        if (tvAddressValue != null) {
                            i = R.id.tv_amount_label;
                            TextView tvAmountLabel = (TextView) ViewBindings.findChildViewById(view, i);
                            if (tvAmountLabel != null) {
                                i = R.id.tv_amount_value;
                                TextView tvAmountValue = (TextView) ViewBindings.findChildViewById(view, i);
                                if (tvAmountValue != null) {
                                    i = R.id.tv_title;
                                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (tvTitle != null) {
                                        // The root cast runs only after all eight lookups succeed.
                                        // A root that is not a LinearLayout fails here.
                                        return new FiatActivityWithdrawResultBinding((LinearLayout) view, btnHistory, ivIcon, titlebar, tvAddressLabel, tvAddressValue, tvAmountLabel, tvAmountValue, tvTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if tv_amount_value is absent, the message is "Missing required view with ID: "
        // plus the full resource name ending in "id/tv_amount_value".
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static FiatActivityWithdrawResultBinding inflate(LayoutInflater layoutInflater) {
        // No parent is given, so the root is neither attached nor given parent layout params.
        return inflate(layoutInflater, null, false);
    }

    @Override // viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * A null viewGroup combined with attachToParent true throws NullPointerException at addView.
     * Because bind runs after attaching, a missing view leaves the root added to the parent.
     */
    public static FiatActivityWithdrawResultBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.fiat_activity_withdraw_result, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
