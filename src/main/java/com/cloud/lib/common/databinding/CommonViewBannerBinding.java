/*
 * Binds the common_view_banner layout: a FrameLayout root with a ConstraintLayout banner_content,
 * an image iv_banner_space, a RecyclerView rv_banner and a text view tv_index. Callers either use
 * inflate or call bind on a tree that is already inflated, and both paths end in bind. Bind finds
 * the four children in order and either builds the binding or throws, naming the first missing id.
 */
package com.cloud.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.lib.common.R;

public final class CommonViewBannerBinding implements ViewBinding {
  /**
   * This field is private and returned through getRoot(), typed as FrameLayout rather than View so
   * callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout bannerContent;

  @NonNull
  public final ImageView ivBannerSpace;

  @NonNull
  public final RecyclerView rvBanner;

  @NonNull
  public final TextView tvIndex;

  private CommonViewBannerBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout bannerContent, @NonNull ImageView ivBannerSpace,
      @NonNull RecyclerView rvBanner, @NonNull TextView tvIndex) {
    this.rootView = rootView;
    this.bannerContent = bannerContent;
    this.ivBannerSpace = ivBannerSpace;
    this.rvBanner = rvBanner;
    this.tvIndex = tvIndex;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonViewBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonViewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_view_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonViewBannerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.banner_content;
      // findChildViewById searches only below rootView, at any depth, so this and the later
      // children may be nested inside one another.
      ConstraintLayout bannerContent = ViewBindings.findChildViewById(rootView, id);
      if (bannerContent == null) {
        break missingId;
      }

      id = R.id.iv_banner_space;
      ImageView ivBannerSpace = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerSpace == null) {
        break missingId;
      }

      id = R.id.rv_banner;
      RecyclerView rvBanner = ViewBindings.findChildViewById(rootView, id);
      if (rvBanner == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      // The cast runs only once all four lookups succeed; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new CommonViewBannerBinding((FrameLayout) rootView, bannerContent, ivBannerSpace,
          rvBanner, tvIndex);
    }
    // This line is reached only through a break. getResourceName turns the int id into its
    // package:type/entry name, so the message names a resource rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
