/*
 * Holds typed references to the views of the dialog_home_market layout: a LinearLayout root that
 * contains a cancel layout, a ListView and a divider view. Both inflate overloads end in bind, and
 * a caller that already has an inflated root can call bind directly. bind looks up each child by
 * id in a fixed order and throws on the first one that is absent, so every field of a built
 * instance is set.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.binance.home.R;

public final class DialogHomeMarketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutCancel;

  @NonNull
  public final ListView lvContent;

  @NonNull
  public final View viewDivider;

  private DialogHomeMarketBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutCancel, @NonNull ListView lvContent, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.layoutCancel = layoutCancel;
    this.lvContent = lvContent;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it, and attaching is
    // done below instead. That way bind always receives the layout's own root rather than the
    // parent. If attachToParent is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_home_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeMarketBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a lookup breaks out of this block it still
    // holds the id that failed, and the message names that view.
    missingId: {
      id = R.id.layout_cancel;
      // ViewBindings.findChildViewById searches below the root, not the root itself, so
      // layout_cancel must be on a descendant.
      LinearLayout layoutCancel = ViewBindings.findChildViewById(rootView, id);
      if (layoutCancel == null) {
        break missingId;
      }

      id = R.id.lv_content;
      ListView lvContent = ViewBindings.findChildViewById(rootView, id);
      if (lvContent == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException even when all three
      // children were found.
      return new DialogHomeMarketBinding((LinearLayout) rootView, layoutCancel, lvContent,
          viewDivider);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
