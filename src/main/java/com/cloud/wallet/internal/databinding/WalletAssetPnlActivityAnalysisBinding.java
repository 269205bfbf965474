/*
 * Binds R.layout.g, a layout whose root is a LinearLayout and which holds three plain views and
 * two included sub-layouts. bind looks up each child by id in order. For each included layout, it
 * finds that layout's root view and hands it to the matching nested binding's bind, then stores
 * the resulting nested binding object instead of the raw view. Any missing id ends the lookups
 * with a NullPointerException naming that id.
 */
package com.cloud.wallet.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.lib.uikit.titlebar.NuiTitleBar;
import com.cloud.wallet.internal.R;
import com.google.android.material.appbar.AppBarLayout;

public final class WalletAssetPnlActivityAnalysisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * A nested binding for an included layout, not a view; its own fields reach the views inside it.
   */
  @NonNull
  public final WalletPnlLayoutPnlHeaderBinding layoutHeader;

  @NonNull
  public final WalletPnlLayoutPnlTablayoutBinding layoutTablayout;

  @NonNull
  public final AppBarLayout mainAppbar;

  @NonNull
  public final NuiTitleBar titleBar;

  private WalletAssetPnlActivityAnalysisBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull WalletPnlLayoutPnlHeaderBinding layoutHeader,
      @NonNull WalletPnlLayoutPnlTablayoutBinding layoutTablayout,
      @NonNull AppBarLayout mainAppbar, @NonNull NuiTitleBar titleBar) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.layoutHeader = layoutHeader;
    this.layoutTablayout = layoutTablayout;
    this.mainAppbar = mainAppbar;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletAssetPnlActivityAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletAssetPnlActivityAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView, and only
    // when asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.g, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletAssetPnlActivityAnalysisBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    // The lookups run in field order. On any break, id holds the id that failed, and any nested
    // bindings built before that point are discarded.
    missingId: {
      id = R.id.O;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.f1;
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      // This check covers only that the included layout's root exists under rootView. Binding the
      // views inside it is left to the nested bind call, which runs before the next lookup.
      WalletPnlLayoutPnlHeaderBinding binding_layoutHeader = WalletPnlLayoutPnlHeaderBinding.bind(layoutHeader);

      id = R.id.j1;
      View layoutTablayout = ViewBindings.findChildViewById(rootView, id);
      if (layoutTablayout == null) {
        break missingId;
      }
      WalletPnlLayoutPnlTablayoutBinding binding_layoutTablayout = WalletPnlLayoutPnlTablayoutBinding.bind(layoutTablayout);

      id = R.id.F1;
      AppBarLayout mainAppbar = ViewBindings.findChildViewById(rootView, id);
      if (mainAppbar == null) {
        break missingId;
      }

      id = R.id.B2;
      NuiTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The unchecked cast requires the root of the bound view to be a LinearLayout; any other
      // type throws ClassCastException here.
      return new WalletAssetPnlActivityAnalysisBinding((LinearLayout) rootView, flContainer,
          binding_layoutHeader, binding_layoutTablayout, mainAppbar, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
