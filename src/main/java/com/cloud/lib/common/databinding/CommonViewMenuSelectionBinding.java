/*
 * Binds a menu row with a title, a content text, and left and right icons under a ConstraintLayout
 * root. inflate builds the layout and passes its root to bind. bind checks four required children
 * in a fixed order and returns a binding only when all of them exist.
 */
package com.cloud.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cloud.lib.common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonViewMenuSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as ImageView while the right icon is an AppCompatImageView. The left icon in the
   * layout may therefore be any ImageView, but the right one must cast to the AppCompat class.
   */
  @NonNull
  public final ImageView ivLeftIcon;

  @NonNull
  public final AppCompatImageView ivRightIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private CommonViewMenuSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLeftIcon, @NonNull AppCompatImageView ivRightIcon,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLeftIcon = ivLeftIcon;
    this.ivRightIcon = ivRightIcon;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonViewMenuSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, since the view is added to it after
   * inflation rather than by the inflater.
   */
  @NonNull
  public static CommonViewMenuSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_view_menu_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonViewMenuSelectionBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so the labeled break leaves it naming the first missing child.
    // If only tv_title is absent, the message ends with the resource name of tv_title.
    missingId: {
      id = R.id.iv_left_icon;
      ImageView ivLeftIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLeftIcon == null) {
        break missingId;
      }

      id = R.id.iv_right_icon;
      AppCompatImageView ivRightIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRightIcon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CommonViewMenuSelectionBinding((ConstraintLayout) rootView, ivLeftIcon, ivRightIcon,
          tvContent, tvTitle);
    }
    // getResourceName gives the full package:type/entry name, and it throws if the id is not a
    // known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
