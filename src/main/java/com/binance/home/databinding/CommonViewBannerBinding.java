/*
 * View-binding holder for the common_view_banner layout, giving typed access to its
 * ConstraintLayout root, the banner RecyclerView and the index TextView. inflate creates the view
 * tree unattached and optionally adds it to the parent. bind then looks up each required child and
 * fails with the resource name of the first id it cannot find.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.binance.home.R;

public final class CommonViewBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvBanner;

  @NonNull
  public final TextView tvIndex;

  private CommonViewBannerBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvBanner,
      @NonNull TextView tvIndex) {
    this.rootView = rootView;
    this.rvBanner = rvBanner;
    this.tvIndex = tvIndex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonViewBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonViewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view afterwards, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.common_view_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonViewBannerBinding bind(@NonNull View rootView) {
    // Holds the id looked up last, so after a break it names the missing view; if rv_banner is
    // found but tv_index is not, the message names tv_index.
    int id;
    missingId: {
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

      // The cast requires rootView itself to be a ConstraintLayout.
      return new CommonViewBannerBinding((ConstraintLayout) rootView, rvBanner, tvIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
