/*
 * Binds a tab row whose root is a LinearLayout holding three required TextViews for 30-day, 7-day
 * and custom tabs. bind looks them up in that order and throws on the first one missing; inflate
 * builds the row from the layout resource and passes it to bind. The fields are the only access to
 * the tabs, so selection state and click handling belong to callers.
 */
package com.cloud.wallet.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.wallet.internal.R;

public final class WalletPnlLayoutPnlTablayoutBinding implements ViewBinding {
  /**
   * Unlike the ConstraintLayout-rooted bindings, getRoot here returns a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tab30d;

  @NonNull
  public final TextView tab7d;

  @NonNull
  public final TextView tabCustom;

  private WalletPnlLayoutPnlTablayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tab30d, @NonNull TextView tab7d, @NonNull TextView tabCustom) {
    this.rootView = rootView;
    this.tab30d = tab30d;
    this.tab7d = tab7d;
    this.tabCustom = tabCustom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletPnlLayoutPnlTablayoutBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Lookups run in order 30-day, 7-day, custom. If only tabCustom is absent, two lookups
    // succeed, id ends as R.id.z2, and the message names z2.
    missingId: {
      id = R.id.x2;
      TextView tab30d = ViewBindings.findChildViewById(rootView, id);
      if (tab30d == null) {
        break missingId;
      }

      id = R.id.y2;
      TextView tab7d = ViewBindings.findChildViewById(rootView, id);
      if (tab7d == null) {
        break missingId;
      }

      id = R.id.z2;
      TextView tabCustom = ViewBindings.findChildViewById(rootView, id);
      if (tabCustom == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new WalletPnlLayoutPnlTablayoutBinding((LinearLayout) rootView, tab30d, tab7d,
          tabCustom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WalletPnlLayoutPnlTablayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletPnlLayoutPnlTablayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the row take layout params from it; attaching happens
    // through addView only when asked.
    View root = inflater.inflate(R.layout.e0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
