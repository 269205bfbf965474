/*
 * Exposes the eight required views of the lite_include_kyc_steps2 layout as typed fields: two
 * ImageViews, a LinearLayout, four TextViews and a plain View, all under a ConstraintLayout root.
 * It uses the same child ids as LiteIncludeKycSteps1Binding except tv_verify, which it neither
 * looks up nor requires. inflate produces the tree and bind checks each id in order, building the
 * instance only when none is missing. LiteIncludeKycStepsBinding binds the include_kyc_step2
 * subtree through this class.
 */
package com.cloud.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.lite.R;

public final class LiteIncludeKycSteps2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStep1;

  @NonNull
  public final ImageView ivStep2;

  @NonNull
  public final LinearLayout lnlyTips;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvVerifyAddress;

  @NonNull
  public final View viewLine;

  /**
   * Reached only from bind after all eight lookups succeed, so each field is non-null.
   */
  private LiteIncludeKycSteps2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivStep1,
      @NonNull ImageView ivStep2, @NonNull LinearLayout lnlyTips, @NonNull TextView tvStep1,
      @NonNull TextView tvStep2, @NonNull TextView tvTips1, @NonNull TextView tvVerifyAddress,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivStep1 = ivStep1;
    this.ivStep2 = ivStep2;
    this.lnlyTips = lnlyTips;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvTips1 = tvTips1;
    this.tvVerifyAddress = tvVerifyAddress;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiteIncludeKycSteps2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the layout root's own layout params are ignored and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiteIncludeKycSteps2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always receives the layout root; attaching then happens
    // only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.lite_include_kyc_steps2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiteIncludeKycSteps2Binding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // A failed lookup breaks out with id set to the id just tried; because lookups stop at the
    // first miss, at most one missing id is ever reported.
    missingId: {
      id = R.id.iv_step1;
      // A null result means no view beneath rootView carries this id; a view of a different class
      // would throw ClassCastException at this assignment.
      ImageView ivStep1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep1 == null) {
        break missingId;
      }

      id = R.id.iv_step2;
      ImageView ivStep2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep2 == null) {
        break missingId;
      }

      id = R.id.lnly_tips;
      LinearLayout lnlyTips = ViewBindings.findChildViewById(rootView, id);
      if (lnlyTips == null) {
        break missingId;
      }

      id = R.id.tv_step1;
      TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tv_step2;
      TextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tv_tips1;
      TextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.tv_verify_address;
      TextView tvVerifyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyAddress == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new LiteIncludeKycSteps2Binding((ConstraintLayout) rootView, ivStep1, ivStep2,
          lnlyTips, tvStep1, tvStep2, tvTips1, tvVerifyAddress, viewLine);
    }
    // A missing view_line, for example, yields a message ending in the full resource name, in
    // package:id/view_line form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
