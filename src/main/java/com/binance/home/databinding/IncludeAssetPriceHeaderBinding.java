/*
 * Binds the include_asset_price_header layout, whose FrameLayout root holds one AssetInfoView.
 * bind checks that single child directly instead of nesting checks, and inflate builds the layout
 * before delegating to bind.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.binance.home.R;
import com.binance.home.widget.AssetInfoView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IncludeAssetPriceHeaderBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final AssetInfoView assetInfoView;

    private IncludeAssetPriceHeaderBinding(FrameLayout rootView, AssetInfoView assetInfoView) {
        this.rootView = rootView;
        this.assetInfoView = assetInfoView;
    }

    public static IncludeAssetPriceHeaderBinding bind(View rootView) {
        int id = R.id.assetInfoView;
        AssetInfoView assetInfoView = (AssetInfoView) ViewBindings.findChildViewById(rootView, id);
        // A null result means no descendant carries R.id.assetInfoView, and the message names that
        // resource.
        if (assetInfoView == null)
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        // The cast to FrameLayout runs after the lookup, so a wrong root type surfaces as
        // ClassCastException, not as the missing-view exception.
        return new IncludeAssetPriceHeaderBinding((FrameLayout)rootView, assetInfoView);
    }

    public static IncludeAssetPriceHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IncludeAssetPriceHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot set to false so the returned view is the layout root;
        // attaching is done separately below.
        View root = inflater.inflate(R.layout.include_asset_price_header, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
