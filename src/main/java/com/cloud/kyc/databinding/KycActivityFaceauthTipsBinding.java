/*
 * Binds the face-auth tips screen: a ConstraintLayout root holding a next button, an included
 * progress bar, two images, three notice rows and a title. inflate creates the tree from a layout
 * resource and hands the root to bind. bind resolves every child by id in a fixed order and casts
 * each to its declared widget type. It builds the holder only when all eight are present; the
 * first absent id stops the search and is reported by resource name in a NullPointerException.
 */
package com.cloud.kyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cloud.kyc.R;
import com.cloud.lib.uikit.button.NuiButton;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class KycActivityFaceauthTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NuiButton btnNext;

  @NonNull
  public final KycIncludeStep2ProgressBinding includeProgress;

  @NonNull
  public final ImageView ivInfoTips;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final LinearLayout lnlyNotice1;

  @NonNull
  public final LinearLayout lnlyNotice2;

  @NonNull
  public final LinearLayout lnlyNotice3;

  @NonNull
  public final TextView tvTitle;

  private KycActivityFaceauthTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull NuiButton btnNext, @NonNull KycIncludeStep2ProgressBinding includeProgress,
      @NonNull ImageView ivInfoTips, @NonNull ImageView ivTips, @NonNull LinearLayout lnlyNotice1,
      @NonNull LinearLayout lnlyNotice2, @NonNull LinearLayout lnlyNotice3,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.includeProgress = includeProgress;
    this.ivInfoTips = ivInfoTips;
    this.ivTips = ivTips;
    this.lnlyNotice1 = lnlyNotice1;
    this.lnlyNotice2 = lnlyNotice2;
    this.lnlyNotice3 = lnlyNotice3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KycActivityFaceauthTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycActivityFaceauthTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching happens below, and a
    // true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.h, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycActivityFaceauthTipsBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    missingId: {
      // Each lookup stores its id in id first; the cast to NuiButton throws ClassCastException
      // rather than breaking out if the layout puts another view type under this id.
      id = R.id.m;
      NuiButton btnNext = (NuiButton) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.C;
      View includeProgress = ViewBindings.findChildViewById(rootView, id);
      if (includeProgress == null) {
        break missingId;
      }
      // The include is bound right after it is found, so a child missing inside the progress
      // layout makes that nested bind throw before the remaining ids here are checked.
      KycIncludeStep2ProgressBinding binding_includeProgress = KycIncludeStep2ProgressBinding.bind(includeProgress);

      id = R.id.V;
      ImageView ivInfoTips = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivInfoTips == null) {
        break missingId;
      }

      id = R.id.c0;
      ImageView ivTips = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.f0;
      LinearLayout lnlyNotice1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lnlyNotice1 == null) {
        break missingId;
      }

      id = R.id.g0;
      LinearLayout lnlyNotice2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lnlyNotice2 == null) {
        break missingId;
      }

      id = R.id.h0;
      LinearLayout lnlyNotice3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lnlyNotice3 == null) {
        break missingId;
      }

      id = R.id.U0;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast without a check, so bind only works on views whose root is a
      // ConstraintLayout; a view from an unrelated layout fails either at a lookup or at this
      // cast.
      return new KycActivityFaceauthTipsBinding((ConstraintLayout) rootView, btnNext,
          binding_includeProgress, ivInfoTips, ivTips, lnlyNotice1, lnlyNotice2, lnlyNotice3,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
