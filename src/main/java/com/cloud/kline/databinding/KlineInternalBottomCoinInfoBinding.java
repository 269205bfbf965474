/*
 * Holds the views of the kline_internal_bottom_coin_info layout: inflate builds the layout and
 * passes its root to bind, which finds the close icon and the RecyclerView by id and throws if
 * either is missing. The root FrameLayout is stored twice, as rootView for getRoot and as
 * llRootCoinInfo.
 */
package com.cloud.kline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;


import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.kline.R;

public final class KlineInternalBottomCoinInfoBinding implements ViewBinding {
    public final ImageView ivCoinInfoDialogClose;
    public final FrameLayout llRootCoinInfo;
    private final FrameLayout rootView;
    public final RecyclerView rvCoinInfoDialog;

    private KlineInternalBottomCoinInfoBinding(FrameLayout rootView, ImageView ivCoinInfoDialogClose, FrameLayout llRootCoinInfo, RecyclerView rvCoinInfoDialog) {
        this.rootView = rootView;
        this.ivCoinInfoDialogClose = ivCoinInfoDialogClose;
        this.llRootCoinInfo = llRootCoinInfo;
        this.rvCoinInfoDialog = rvCoinInfoDialog;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static KlineInternalBottomCoinInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static KlineInternalBottomCoinInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false because with true LayoutInflater returns parent instead of the
        // new root, which bind could not use; addView below attaches by hand and so needs a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.kline_internal_bottom_coin_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static KlineInternalBottomCoinInfoBinding bind(View rootView) {
        int id = R.id.iv_coin_info_dialog_close;
        ImageView ivCoinInfoDialogClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivCoinInfoDialogClose != null) {
            // The root itself serves as llRootCoinInfo, so it needs no lookup; a rootView that is
            // not a FrameLayout fails this cast.
            FrameLayout llRootCoinInfo = (FrameLayout) rootView;
            int id2 = R.id.rv_coin_info_dialog;
            RecyclerView rvCoinInfoDialog = (RecyclerView) ViewBindings.findChildViewById(rootView, id2);
            if (rvCoinInfoDialog != null) {
                return new KlineInternalBottomCoinInfoBinding((FrameLayout) rootView, ivCoinInfoDialogClose, llRootCoinInfo, rvCoinInfoDialog);
            }
            // The close icon was found, so the error must name the RecyclerView's id instead.
            id = id2;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
