/*
 * View-binding holder for common_view_banner_item, a RelativeLayout root with one ImageView;
 * inflate builds the tree, optionally adds it to a parent, and bind checks that the image view is
 * present.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.binance.home.R;

public final class CommonViewBannerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBanner;

  private CommonViewBannerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBanner) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonViewBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonViewBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added after inflation rather than by the inflater, so a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.common_view_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonViewBannerItemBinding bind(@NonNull View rootView) {
    // Only one lookup happens, so a failure always reports iv_banner through getResourceName.
    int id;
    missingId: {
      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      // rootView must be the RelativeLayout itself, otherwise the cast throws ClassCastException.
      return new CommonViewBannerItemBinding((RelativeLayout) rootView, ivBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
