/*
 * Binds the market sub-tab view, whose LinearLayout root holds a single required TextView,
 * tvFilterAsset. inflate builds the layout and calls bind, and bind throws a NullPointerException
 * naming the ID if that text view is absent.
 */
package com.cloud.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.market.R;


public final class MarketSubTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFilterAsset;

  private MarketSubTabBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFilterAsset) {
    this.rootView = rootView;
    this.tvFilterAsset = tvFilterAsset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketSubTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the view is created without a parent and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketSubTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then adding the view explicitly keeps one path for both cases.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.market_sub_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketSubTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_filter_asset;
      TextView tvFilterAsset = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterAsset == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a different root type fails here with a
      // ClassCastException.
      return new MarketSubTabBinding((LinearLayout) rootView, tvFilterAsset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
