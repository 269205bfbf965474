/*
 * Binds the xbanner layout into a holder with a LinearLayout root and five required children: a
 * BannerViewPager, a FrameLayout, a LinearLayout, a RelativeLayout and a TextView. Both inflate
 * overloads lead into bind, which resolves the children in a fixed order and builds the holder
 * once all are present. An absent child stops the lookups and raises a NullPointerException naming
 * its id, while a child of the wrong type raises ClassCastException instead.
 */
package com.x.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.x.library.R;
import com.x.library.widget.BannerViewPager;

public final class XBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerViewPager bvpBanner;

  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final LinearLayout llDiandianParent;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final TextView tvTitle;

  private XBannerBinding(@NonNull LinearLayout rootView,
      @NonNull BannerViewPager bvpBanner, @NonNull FrameLayout flBanner,
      @NonNull LinearLayout llDiandianParent, @NonNull RelativeLayout rlBanner,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bvpBanner = bvpBanner;
    this.flBanner = flBanner;
    this.llDiandianParent = llDiandianParent;
    this.rlBanner = rlBanner;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching. The root is returned as-is and added to
    // parent below only on request.
    View root = inflater.inflate(R.layout.xbanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups search beneath the root, so all five ids must belong to descendants, and the
      // root's own id would never match.
      id = R.id.bvp_banner;
      BannerViewPager bvpBanner = ViewBindings.findChildViewById(rootView, id);
      if (bvpBanner == null) {
        break missingId;
      }

      id = R.id.fl_banner;
      FrameLayout flBanner = ViewBindings.findChildViewById(rootView, id);
      if (flBanner == null) {
        break missingId;
      }

      id = R.id.ll_diandian_parent;
      LinearLayout llDiandianParent = ViewBindings.findChildViewById(rootView, id);
      if (llDiandianParent == null) {
        break missingId;
      }

      id = R.id.rl_banner;
      RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      // Last in the sequence, reached only when the four preceding lookups found their views.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new XBannerBinding((LinearLayout) rootView, bvpBanner, flBanner, llDiandianParent,
          rlBanner, tvTitle);
    }
    // id still holds the id of the lookup that returned null, so the message names that child
    // rather than the last one in the list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
