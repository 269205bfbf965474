/*
 * Binds the first KYC home step screen: a ConstraintLayout root with a next button, a title bar, a
 * tip image, two text views and six included sub-layouts. Four includes are document items; the
 * other two are progress and country selection. inflate creates the tree and passes the root to
 * bind, which finds each child by id in declaration order and binds each include through its own
 * binding class. It then constructs the holder with all eleven child references plus the root. Any
 * absent id aborts construction with a NullPointerException naming that id's resource entry.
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

import com.cloud.kyc.R;
import com.cloud.lib.uikit.button.NuiButton;
import com.cloud.lib.uikit.titlebar.NuiTitleBar;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class KycActivityIhsHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NuiButton btnNext;

  @NonNull
  public final KycIncludeDocumentIdcardnewBinding includeDocumentItemCardnew;

  @NonNull
  public final KycIncludeDocumentIdcardoldBinding includeDocumentItemCardold;

  @NonNull
  public final KycIncludeDocumentDriverBinding includeDocumentItemDriver;

  /**
   * Typed as the permit include binding; bind fills it from the view found under R.id.z.
   */
  @NonNull
  public final KycIncludeDocumentPermitBinding includeDocumentItemResidence;

  /**
   * Uses the step-one progress include, while the tips screen binds the same id constant C to a
   * step-two include; this works because each lookup is scoped to its own root.
   */
  @NonNull
  public final KycIncludeStep1ProgressBinding includeProgress;

  @NonNull
  public final KycIncludeSelectCountryBinding includeSelectCountry;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final NuiTitleBar titleBar;

  @NonNull
  public final TextView tvDocumentType;

  @NonNull
  public final TextView tvTitle;

  private KycActivityIhsHomeBinding(@NonNull ConstraintLayout rootView, @NonNull NuiButton btnNext,
      @NonNull KycIncludeDocumentIdcardnewBinding includeDocumentItemCardnew,
      @NonNull KycIncludeDocumentIdcardoldBinding includeDocumentItemCardold,
      @NonNull KycIncludeDocumentDriverBinding includeDocumentItemDriver,
      @NonNull KycIncludeDocumentPermitBinding includeDocumentItemResidence,
      @NonNull KycIncludeStep1ProgressBinding includeProgress,
      @NonNull KycIncludeSelectCountryBinding includeSelectCountry, @NonNull ImageView ivTips,
      @NonNull NuiTitleBar titleBar, @NonNull TextView tvDocumentType,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.includeDocumentItemCardnew = includeDocumentItemCardnew;
    this.includeDocumentItemCardold = includeDocumentItemCardold;
    this.includeDocumentItemDriver = includeDocumentItemDriver;
    this.includeDocumentItemResidence = includeDocumentItemResidence;
    this.includeProgress = includeProgress;
    this.includeSelectCountry = includeSelectCountry;
    this.ivTips = ivTips;
    this.titleBar = titleBar;
    this.tvDocumentType = tvDocumentType;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KycActivityIhsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycActivityIhsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives correct layout params while leaving
    // attachment to the flag; with attachToParent true and no parent, addView throws.
    View root = inflater.inflate(R.layout.j, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycActivityIhsHomeBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    missingId: {
      // id is overwritten before every lookup, so the failure path reports exactly the view that
      // was absent rather than the last one found.
      id = R.id.m;
      NuiButton btnNext = (NuiButton) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.w;
      // Include roots are fetched as plain View and handed to the nested bind, which validates the
      // include's own children and may throw before later ids here are reached.
      View includeDocumentItemCardnew = ViewBindings.findChildViewById(rootView, id);
      if (includeDocumentItemCardnew == null) {
        break missingId;
      }
      KycIncludeDocumentIdcardnewBinding binding_includeDocumentItemCardnew = KycIncludeDocumentIdcardnewBinding.bind(includeDocumentItemCardnew);

      id = R.id.x;
      View includeDocumentItemCardold = ViewBindings.findChildViewById(rootView, id);
      if (includeDocumentItemCardold == null) {
        break missingId;
      }
      KycIncludeDocumentIdcardoldBinding binding_includeDocumentItemCardold = KycIncludeDocumentIdcardoldBinding.bind(includeDocumentItemCardold);

      id = R.id.y;
      View includeDocumentItemDriver = ViewBindings.findChildViewById(rootView, id);
      if (includeDocumentItemDriver == null) {
        break missingId;
      }
      KycIncludeDocumentDriverBinding binding_includeDocumentItemDriver = KycIncludeDocumentDriverBinding.bind(includeDocumentItemDriver);

      id = R.id.z;
      View includeDocumentItemResidence = ViewBindings.findChildViewById(rootView, id);
      if (includeDocumentItemResidence == null) {
        break missingId;
      }
      KycIncludeDocumentPermitBinding binding_includeDocumentItemResidence = KycIncludeDocumentPermitBinding.bind(includeDocumentItemResidence);

      id = R.id.C;
      View includeProgress = ViewBindings.findChildViewById(rootView, id);
      if (includeProgress == null) {
        break missingId;
      }
      KycIncludeStep1ProgressBinding binding_includeProgress = KycIncludeStep1ProgressBinding.bind(includeProgress);

      id = R.id.D;
      View includeSelectCountry = ViewBindings.findChildViewById(rootView, id);
      if (includeSelectCountry == null) {
        break missingId;
      }
      KycIncludeSelectCountryBinding binding_includeSelectCountry = KycIncludeSelectCountryBinding.bind(includeSelectCountry);

      id = R.id.c0;
      ImageView ivTips = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.l0;
      // NuiTitleBar is cast directly; a different widget under this id raises ClassCastException,
      // which the labeled block does not catch.
      NuiTitleBar titleBar = (NuiTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.t0;
      TextView tvDocumentType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentType == null) {
        break missingId;
      }

      id = R.id.U0;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the root cast requires the layout's top
      // element to be a ConstraintLayout.
      return new KycActivityIhsHomeBinding((ConstraintLayout) rootView, btnNext,
          binding_includeDocumentItemCardnew, binding_includeDocumentItemCardold,
          binding_includeDocumentItemDriver, binding_includeDocumentItemResidence,
          binding_includeProgress, binding_includeSelectCountry, ivTips, titleBar, tvDocumentType,
          tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message, so a
    // missing view is reported by resource name rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
