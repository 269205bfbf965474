/*
 * Binds the deposit-channel dialog layout. bind finds four required children by ID, uses the root
 * itself as llRoot, and throws if any lookup fails. The inflate overloads create
 * R.layout.fiat_dialog_deposit_channel and hand its root to bind.
 */
package com.binance.cloud.fiat.tr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.binance.cloud.fiat.tr.R;
import com.cloud.lib.common.widget.button.PrimaryButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FiatDialogDepositChannelBinding implements ViewBinding {
    public final PrimaryButton btnConfirm;
    public final ImageView ivClose;
    /**
     * The same object as rootView. bind casts the root instead of looking it up, so this view is
     * never null-checked.
     */
    public final LinearLayout llRoot;
    public final LinearLayout llWarning;
    private final LinearLayout rootView;
    public final RecyclerView rvChannel;

    /**
     * bind passes the root in both the rootView and llRoot positions.
     */
    private FiatDialogDepositChannelBinding(LinearLayout rootView, PrimaryButton btnConfirm, ImageView ivClose, LinearLayout llRoot, LinearLayout llWarning, RecyclerView rvChannel) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.ivClose = ivClose;
        this.llRoot = llRoot;
        this.llWarning = llWarning;
        this.rvChannel = rvChannel;
    }

    public static FiatDialogDepositChannelBinding bind(View view) {
        int i = R.id.btn_confirm;
        PrimaryButton btnConfirm = (PrimaryButton) ViewBindings.findChildViewById(view, i);
        if (btnConfirm != null) {
            i = R.id.iv_close;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(view, i);
            if (ivClose != null) {
                // The root is cast, not searched for. A root that is not a LinearLayout throws
                // ClassCastException here, after the first two lookups and before the last two.
                LinearLayout llRoot = (LinearLayout) view;
                i = R.id.ll_warning;
                LinearLayout llWarning = (LinearLayout) ViewBindings.findChildViewById(view, i);
                if (llWarning != null) {
                    i = R.id.rv_channel;
                    RecyclerView rvChannel = (RecyclerView) ViewBindings.findChildViewById(view, i);
                    if (rvChannel != null) {
                        return new FiatDialogDepositChannelBinding(llRoot, btnConfirm, ivClose, llRoot, llWarning, rvChannel);
                    }
                }
            }
        }
        // Reached when any of the four lookups returns null; i names the ID of the lookup that
        // failed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static FiatDialogDepositChannelBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FiatDialogDepositChannelBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.fiat_dialog_deposit_channel, viewGroup, false);
        // If attachToParent is true, viewGroup must be non-null. bind runs after attaching, so a
        // failed lookup leaves the root in the parent.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
