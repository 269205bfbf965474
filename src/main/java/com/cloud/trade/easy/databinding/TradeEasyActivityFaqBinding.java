/*
 * Binds a LinearLayout root that holds a RecyclerView list and a NuiTitleBar. inflate builds the
 * tree and passes it to bind, which resolves both children by id. If one is not found, bind throws
 * a NullPointerException naming the first missing id.
 */
package com.cloud.trade.easy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.cloud.lib.uikit.titlebar.NuiTitleBar;
import com.cloud.trade.easy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TradeEasyActivityFaqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final NuiTitleBar titlebar;

  /**
   * Private and called only from bind after both lookups succeed, so neither field of a
   * constructed binding is null.
   */
  private TradeEasyActivityFaqBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvList,
      @NonNull NuiTitleBar titlebar) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeEasyActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeEasyActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new root rather than parent, while parent still
    // provides the layout params.
    View root = inflater.inflate(R.layout.c, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeEasyActivityFaqBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // The list is looked up before the title bar, so if both are missing the message names
      // R.id.J and R.id.L is never looked up.
      id = R.id.J;
      RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.L;
      // The cast throws ClassCastException if the view under R.id.L is not a NuiTitleBar.
      NuiTitleBar titlebar = (NuiTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      return new TradeEasyActivityFaqBinding((LinearLayout) rootView, rvList, titlebar);
    }
    // Only reached through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
