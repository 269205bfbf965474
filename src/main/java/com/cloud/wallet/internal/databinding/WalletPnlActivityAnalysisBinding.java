/*
 * Binds an activity layout with a LinearLayout root that holds a FrameLayout container, an
 * AppBarLayout, a TitleBar and two included layouts. Each included layout is wrapped in its own
 * nested binding. bind looks up the five children by id in order; for each include it finds the
 * include's root view and passes it to that nested binding's bind. The outer object is constructed
 * only after every lookup and both nested binds have returned.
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

import com.cloud.lib.common.widget.titlebar.TitleBar;
import com.cloud.wallet.internal.R;
import com.google.android.material.appbar.AppBarLayout;

public final class WalletPnlActivityAnalysisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * Nested binding for the included header; its own fields reach that layout's children.
   */
  @NonNull
  public final WalletPnlLayoutPnlHeaderBinding layoutHeader;

  @NonNull
  public final WalletPnlLayoutPnlTablayoutBinding layoutTablayout;

  @NonNull
  public final AppBarLayout mainAppbar;

  @NonNull
  public final TitleBar titleBar;

  private WalletPnlActivityAnalysisBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull WalletPnlLayoutPnlHeaderBinding layoutHeader,
      @NonNull WalletPnlLayoutPnlTablayoutBinding layoutTablayout,
      @NonNull AppBarLayout mainAppbar, @NonNull TitleBar titleBar) {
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
  public static WalletPnlActivityAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletPnlActivityAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true, the addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.R, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletPnlActivityAnalysisBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.O;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.f1;
      // Found as a plain View and then handed to the nested binding's bind, which does its own
      // lookups and typing.
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      // The nested bind runs before the remaining outer lookups. Any exception it throws escapes
      // at this point, and the outer ids after it are not checked.
      WalletPnlLayoutPnlHeaderBinding binding_layoutHeader = WalletPnlLayoutPnlHeaderBinding.bind(layoutHeader);

      id = R.id.j1;
      View layoutTablayout = ViewBindings.findChildViewById(rootView, id);
      if (layoutTablayout == null) {
        break missingId;
      }
      WalletPnlLayoutPnlTablayoutBinding binding_layoutTablayout = WalletPnlLayoutPnlTablayoutBinding.bind(layoutTablayout);

      id = R.id.F1;
      // The generic lookup is inferred as AppBarLayout from the declaration, so a view of another
      // class under this id fails with ClassCastException.
      AppBarLayout mainAppbar = ViewBindings.findChildViewById(rootView, id);
      if (mainAppbar == null) {
        break missingId;
      }

      id = R.id.B2;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the root has another class.
      return new WalletPnlActivityAnalysisBinding((LinearLayout) rootView, flContainer,
          binding_layoutHeader, binding_layoutTablayout, mainAppbar, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
