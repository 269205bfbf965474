/*
 * Exposes the banner layout's BannerViewPager, FrameLayout, LinearLayout, RelativeLayout and title
 * TextView as typed fields on a LinearLayout root. The inflate overloads inflate the layout and
 * hand its root to bind, which searches for each child by id in a fixed order. The resulting
 * holder is immutable, and the first child not found ends binding with a NullPointerException
 * naming its id.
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

import com.x.library.R;
import com.x.library.widget.BannerViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds layout R.layout.banner with a LinearLayout root; all five children are looked up and each is
 * required.
 */
public final class BannerBinding implements ViewBinding {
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

  private BannerBinding(@NonNull LinearLayout rootView, @NonNull BannerViewPager bvpBanner,
      @NonNull FrameLayout flBanner, @NonNull LinearLayout llDiandianParent,
      @NonNull RelativeLayout rlBanner, @NonNull TextView tvTitle) {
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
  public static BannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the layout root is returned, while parent, if given, determines its
    // layout params.
    View root = inflater.inflate(R.layout.banner, parent, false);
    // Attaching needs a non-null parent; a null one with attachToParent true makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each search so that a break leaves it naming the missing view; if
    // bvp_banner is absent, no later id is checked.
    missingId: {
      id = R.id.bvp_banner;
      // This BannerViewPager comes from com.x.library.widget, not the widget.banner package used
      // by BannerBannerBinding, so the cast targets that class.
      BannerViewPager bvpBanner = (BannerViewPager) ViewBindings.findChildViewById(rootView, id);
      if (bvpBanner == null) {
        break missingId;
      }

      id = R.id.fl_banner;
      FrameLayout flBanner = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flBanner == null) {
        break missingId;
      }

      id = R.id.ll_diandian_parent;
      LinearLayout llDiandianParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDiandianParent == null) {
        break missingId;
      }

      id = R.id.rl_banner;
      RelativeLayout rlBanner = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      // R.id.tv_title is also used for tvTitle in DialogAppmarketScoreBinding; lookups stay within this
      // root.
      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new BannerBinding((LinearLayout) rootView, bvpBanner, flBanner, llDiandianParent,
          rlBanner, tvTitle);
    }
    // Uses the id held at the break to name the missing view in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
