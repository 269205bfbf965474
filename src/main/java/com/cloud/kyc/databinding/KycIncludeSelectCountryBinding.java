/*
 * Holds typed references to the four children of the kyc_include_select_country layout: two images
 * and two texts. inflate creates the layout from its resource and passes the root to bind. bind
 * looks up each id under that root in turn and constructs the binding only when all four are
 * present. Otherwise it throws a NullPointerException that names the first missing id. The root
 * itself is cast to ConstraintLayout.
 */
package com.cloud.kyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.kyc.R;

public final class KycIncludeSelectCountryBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCountry;

  @NonNull
  public final ImageView ivCountryArrow;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvTitle;

  private KycIncludeSelectCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCountry, @NonNull ImageView ivCountryArrow, @NonNull TextView tvCountry,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCountry = ivCountry;
    this.ivCountryArrow = ivCountryArrow;
    this.tvCountry = tvCountry;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KycIncludeSelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycIncludeSelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the return value the inflated root even when attaching, because bind must
    // see this layout's root and not the parent.
    View root = inflater.inflate(R.layout.kyc_include_select_country, parent, false);
    // A true attachToParent requires parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycIncludeSelectCountryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the fixed order iv_country, iv_country_arrow, tv_country, tv_title, and the
      // first failure decides which id is reported.
      id = R.id.iv_country;
      ImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.iv_country_arrow;
      ImageView ivCountryArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryArrow == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new KycIncludeSelectCountryBinding((ConstraintLayout) rootView, ivCountry,
          ivCountryArrow, tvCountry, tvTitle);
    }
    // id is the last id assigned before the break, so a missing tv_country is reported even if
    // tv_title is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
