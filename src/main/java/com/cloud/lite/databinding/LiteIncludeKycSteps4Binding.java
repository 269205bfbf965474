/*
 * Binds the five required children of the lite_include_kyc_steps4 layout, which sit beneath a
 * ConstraintLayout root: a nested ConstraintLayout, a LinearLayout and three TextViews. The
 * inflate overloads create the tree and delegate to bind, which checks the ids in order and builds
 * the instance only when all are present. The cl_try_deposit, lnly_tips, tv_header and tv_tips1
 * ids also appear in LiteIncludeKycSteps3Binding; each bind searches only below the root it is
 * given, so the two subtrees do not clash.
 */
package com.cloud.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.lite.R;

public final class LiteIncludeKycSteps4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTryDeposit;

  @NonNull
  public final LinearLayout lnlyTips;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvVideocall;

  /**
   * Only bind calls this, after all five lookups succeed.
   */
  private LiteIncludeKycSteps4Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTryDeposit, @NonNull LinearLayout lnlyTips,
      @NonNull TextView tvHeader, @NonNull TextView tvTips1, @NonNull TextView tvVideocall) {
    this.rootView = rootView;
    this.clTryDeposit = clTryDeposit;
    this.lnlyTips = lnlyTips;
    this.tvHeader = tvHeader;
    this.tvTips1 = tvTips1;
    this.tvVideocall = tvVideocall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiteIncludeKycSteps4Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params set on the layout's root element are discarded and the view
    // remains detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiteIncludeKycSteps4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation, so bind gets the layout root itself; an attach
    // requested by attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.lite_include_kyc_steps4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiteIncludeKycSteps4Binding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The first missing id ends the block with that id in id, and no later lookups run.
    missingId: {
      id = R.id.cl_try_deposit;
      ConstraintLayout clTryDeposit = ViewBindings.findChildViewById(rootView, id);
      if (clTryDeposit == null) {
        break missingId;
      }

      id = R.id.lnly_tips;
      LinearLayout lnlyTips = ViewBindings.findChildViewById(rootView, id);
      if (lnlyTips == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_tips1;
      TextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.tv_videocall;
      // A null result means nothing below rootView has this id; a view of another class would
      // throw ClassCastException here.
      TextView tvVideocall = ViewBindings.findChildViewById(rootView, id);
      if (tvVideocall == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for a root that is not a ConstraintLayout.
      return new LiteIncludeKycSteps4Binding((ConstraintLayout) rootView, clTryDeposit, lnlyTips,
          tvHeader, tvTips1, tvVideocall);
    }
    // The message ends with the full resource name, for example one ending in id/tv_videocall.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
