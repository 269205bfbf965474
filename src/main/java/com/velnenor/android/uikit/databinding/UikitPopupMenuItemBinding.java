/*
 * Binds one popup menu item layout, whose root is a LinearLayout, to its divider image and name
 * text. inflate builds the tree and hands its root to bind. bind looks up the divider first and
 * the name second, then wraps both with the root. If either is absent it throws, naming the first
 * one not found.
 */
package com.velnenor.android.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnenor.android.uikit.R;

public final class UikitPopupMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView menuDividerIv;

  @NonNull
  public final AppCompatTextView menuNameTv;

  private UikitPopupMenuItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView menuDividerIv, @NonNull AppCompatTextView menuNameTv) {
    this.rootView = rootView;
    this.menuDividerIv = menuDividerIv;
    this.menuNameTv = menuNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitPopupMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitPopupMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens through addView
    // so bind sees the same tree either way.
    View root = inflater.inflate(R.layout.uikit_popup_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitPopupMenuItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.menu_divider_iv;
      AppCompatImageView menuDividerIv = ViewBindings.findChildViewById(rootView, id);
      if (menuDividerIv == null) {
        break missingId;
      }

      id = R.id.menu_name_tv;
      AppCompatTextView menuNameTv = ViewBindings.findChildViewById(rootView, id);
      if (menuNameTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new UikitPopupMenuItemBinding((LinearLayout) rootView, menuDividerIv, menuNameTv);
    }
    // Example: with the divider present but menu_name_tv missing, id holds R.id.menu_name_tv and
    // the message ends with id/menu_name_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
