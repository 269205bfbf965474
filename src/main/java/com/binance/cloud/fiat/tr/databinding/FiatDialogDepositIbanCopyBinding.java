/*
 * Binds the IBAN-copy dialog layout's three required children under a ConstraintLayout root,
 * throwing if one is missing. IDs are resolved through R$id, and the layout through R$layout.
 */
package com.binance.cloud.fiat.tr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.binance.cloud.fiat.tr.R$id;
import com.binance.cloud.fiat.tr.R$layout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FiatDialogDepositIbanCopyBinding implements ViewBinding {
    public final ImageView ivStatus;
    private final ConstraintLayout rootView;
    public final TextView tvPrompt;
    public final TextView tvTitle;

    private FiatDialogDepositIbanCopyBinding(ConstraintLayout rootView, ImageView ivStatus, TextView tvPrompt, TextView tvTitle) {
        this.rootView = rootView;
        this.ivStatus = ivStatus;
        this.tvPrompt = tvPrompt;
        this.tvTitle = tvTitle;
    }

    public static FiatDialogDepositIbanCopyBinding bind(View view) {
        // i tracks the ID being looked up, so the exception names the first missing view.
        int i = R$id.iv_status;
        ImageView ivStatus = (ImageView) ViewBindings.findChildViewById(view, i);
        if (ivStatus != null) {
            i = R$id.tv_prompt;
            TextView tvPrompt = (TextView) ViewBindings.findChildViewById(view, i);
            if (tvPrompt != null) {
                i = R$id.tv_title;
                TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, i);
                if (tvTitle != null) {
                    // The root is cast only after all three lookups succeed, so a
                    // non-ConstraintLayout root fails here.
                    return new FiatDialogDepositIbanCopyBinding((ConstraintLayout) view, ivStatus, tvPrompt, tvTitle);
                }
            }
        }
        // Example: a missing tv_prompt gives "Missing required view with ID: " plus the full
        // resource name ending in "id/tv_prompt".
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static FiatDialogDepositIbanCopyBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FiatDialogDepositIbanCopyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated against viewGroup for layout params but never auto-attached. A null viewGroup
        // with attachToParent true fails at addView.
        View root = layoutInflater.inflate(R$layout.fiat_dialog_deposit_iban_copy, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
