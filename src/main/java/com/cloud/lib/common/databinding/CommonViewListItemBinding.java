/*
 * Binds a single-text list row with a divider view under a RelativeLayout root. bind resolves both
 * children by id and throws, naming the first one that is absent.
 */
package com.cloud.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cloud.lib.common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonViewListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvItem;

  /**
   * Typed as a plain View, so any view class carrying the view_divider id satisfies the lookup and
   * no cast is needed.
   */
  @NonNull
  public final View viewDivider;

  private CommonViewListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvItem,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.tvItem = tvItem;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonViewListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only for layout params. The view joins it through addView
   * when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static CommonViewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_view_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonViewListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run tv_item first, then view_divider. id keeps the value being checked, so the
    // exception names the first child not found.
    missingId: {
      id = R.id.tv_item;
      TextView tvItem = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new CommonViewListItemBinding((RelativeLayout) rootView, tvItem, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
