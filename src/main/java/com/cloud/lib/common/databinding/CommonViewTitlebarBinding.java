/*
 * Wraps the title-bar layout in typed view references. Either inflate overload builds the
 * hierarchy from the layout resource and passes its root to bind, which finds each of the five
 * required children by ID and throws if any one is absent. bind casts the root to LinearLayout, so
 * the layout's top element has to be one, and getRoot returns that same view.
 */
package com.cloud.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.lib.common.R;

public final class CommonViewTitlebarBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatImageView ivLeft;

  public final AppCompatImageView ivRight;

  public final AppCompatTextView tvBigTitle;

  public final AppCompatTextView tvRight;

  public final AppCompatTextView tvTitle;

  private CommonViewTitlebarBinding(LinearLayout rootView, AppCompatImageView ivLeft,
      AppCompatImageView ivRight, AppCompatTextView tvBigTitle,
      AppCompatTextView tvRight, AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tvBigTitle = tvBigTitle;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CommonViewTitlebarBinding inflate(LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  public static CommonViewTitlebarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view by hand, so bind gets the inflated root rather than the
    // parent; with attachToParent true, a null parent throws on addView.
    View root = inflater.inflate(R.layout.common_view_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommonViewTitlebarBinding bind(View rootView) {
    // Holds the ID last tried, so after a break the message names the first child that was not
    // found.
    int id;
    missingId: {
      id = R.id.iv_left;
      AppCompatImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      AppCompatImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_bigTitle;
      AppCompatTextView tvBigTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBigTitle == null) {
        break missingId;
      }

      id = R.id.tv_right;
      AppCompatTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CommonViewTitlebarBinding((LinearLayout) rootView, ivLeft, ivRight, tvBigTitle,
          tvRight, tvTitle);
    }
    // Turns the numeric ID into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
