/*
 * Binds the recycler_item_dialog_select layout, a FrameLayout root containing an ImageView and a
 * TextView. bind looks them up in order, icon first and then name, and throws naming whichever is
 * missing first. A built binding therefore always holds both views.
 */
package com.x.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.x.library.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerItemDialogSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivChoiceIcon;

  /**
   * 单个选项
   */
  @NonNull
  public final TextView tvChoiceName;

  private RecyclerItemDialogSelectBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivChoiceIcon, @NonNull TextView tvChoiceName) {
    this.rootView = rootView;
    this.ivChoiceIcon = ivChoiceIcon;
    this.tvChoiceName = tvChoiceName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemDialogSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemDialogSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params that match it, which matters when the item is later
    // added to that parent. attachToRoot stays false so that bind sees the item's root.
    View root = inflater.inflate(R.layout.recycler_item_dialog_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemDialogSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_choice_icon;
      ImageView ivChoiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivChoiceIcon == null) {
        break missingId;
      }

      // Reached only when iv_choice_icon was found. If tv_choice_name is then missing, id stays at
      // R.id.tv_choice_name and the message names it.
      id = R.id.tv_choice_name;
      TextView tvChoiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceName == null) {
        break missingId;
      }

      // The root is cast here rather than earlier, so a root that is not a FrameLayout throws
      // ClassCastException only after both children were found.
      return new RecyclerItemDialogSelectBinding((FrameLayout) rootView, ivChoiceIcon, tvChoiceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
