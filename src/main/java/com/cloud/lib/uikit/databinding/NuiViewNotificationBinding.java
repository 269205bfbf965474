/*
 * Binds the notification view: an icon and a content text inside a ConstraintLayout root. inflate
 * builds the tree and always finishes in bind, which finds the two ids in turn and constructs the
 * instance only if both exist. Otherwise it throws a NullPointerException naming the first missing
 * id.
 */
package com.cloud.lib.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.lib.uikit.R;

public final class NuiViewNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView nuiIvIcon;

  @NonNull
  public final AppCompatTextView nuiTvContent;

  private NuiViewNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView nuiIvIcon, @NonNull AppCompatTextView nuiTvContent) {
    this.rootView = rootView;
    this.nuiIvIcon = nuiIvIcon;
    this.nuiTvContent = nuiTvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NuiViewNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back unattached and without layout params derived from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NuiViewNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false only lends its layout params; attaching happens below, so
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.nui_view_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NuiViewNotificationBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.nuiIvIcon;
      AppCompatImageView nuiIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (nuiIvIcon == null) {
        break missingId;
      }

      id = R.id.nuiTvContent;
      AppCompatTextView nuiTvContent = ViewBindings.findChildViewById(rootView, id);
      if (nuiTvContent == null) {
        break missingId;
      }

      // The cast requires the notification root to be a ConstraintLayout; the icon and content
      // views found below it must be AppCompatImageView and AppCompatTextView or subclasses of
      // them.
      return new NuiViewNotificationBinding((ConstraintLayout) rootView, nuiIvIcon, nuiTvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
