/*
 * Binds the views of the wallet_include_kyc_step2 layout into one object, so callers reach each
 * child through a typed final field instead of repeated lookups. Both inflate overloads lead to
 * bind, which checks that all thirteen required children exist. It then passes them to the private
 * constructor, together with the root cast to ConstraintLayout. Once built, the object holds no
 * other state and never changes its references, because every field is final.
 */
package com.cloud.wallet.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.cloud.lib.uikit.button.NuiButton;
import com.cloud.wallet.internal.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WalletIncludeKycStep2Binding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to it; a root of another type fails that
   * cast with ClassCastException once all children are found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NuiButton btnAddress;

  @NonNull
  public final LottieAnimationView ivLogo;

  @NonNull
  public final ImageView ivStep1;

  @NonNull
  public final ImageView ivStep2;

  @NonNull
  public final ImageView ivTime2;

  @NonNull
  public final TextView tvAddressVerify;

  @NonNull
  public final TextView tvAddressVerifyTips;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvIdVerify;

  @NonNull
  public final TextView tvIdVerifyTips;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private WalletIncludeKycStep2Binding(@NonNull ConstraintLayout rootView,
      @NonNull NuiButton btnAddress, @NonNull LottieAnimationView ivLogo,
      @NonNull ImageView ivStep1, @NonNull ImageView ivStep2, @NonNull ImageView ivTime2,
      @NonNull TextView tvAddressVerify, @NonNull TextView tvAddressVerifyTips,
      @NonNull TextView tvContent, @NonNull TextView tvIdVerify, @NonNull TextView tvIdVerifyTips,
      @NonNull TextView tvTime2, @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnAddress = btnAddress;
    this.ivLogo = ivLogo;
    this.ivStep1 = ivStep1;
    this.ivStep2 = ivStep2;
    this.ivTime2 = ivTime2;
    this.tvAddressVerify = tvAddressVerify;
    this.tvAddressVerifyTips = tvAddressVerifyTips;
    this.tvContent = tvContent;
    this.tvIdVerify = tvIdVerify;
    this.tvIdVerifyTips = tvIdVerifyTips;
    this.tvTime2 = tvTime2;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletIncludeKycStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout_ attributes on the XML root are not resolved against any
    // parent. The returned view stays unattached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletIncludeKycStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false even when the caller asks to attach. The parent still
    // supplies the root's LayoutParams, and inflate then returns the inflated root rather than the
    // parent, which is the view bind must search.
    View root = inflater.inflate(R.layout.wallet_include_kyc_step2, parent, false);
    // Attaching is done by hand afterwards, so a true attachToParent needs a non-null parent for
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletIncludeKycStep2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break from this labeled block skips the return and lands on the error code below. At that
    // point id still holds the ID whose lookup just failed.
    missingId: {
      id = R.id.btn_address;
      // findChildViewById searches below rootView, not rootView itself. The assignment casts to
      // the local's type, so a view of the wrong class fails with ClassCastException instead of
      // the missing-view error.
      NuiButton btnAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddress == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      LottieAnimationView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_step1;
      ImageView ivStep1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep1 == null) {
        break missingId;
      }

      id = R.id.iv_step2;
      ImageView ivStep2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep2 == null) {
        break missingId;
      }

      id = R.id.iv_time2;
      ImageView ivTime2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTime2 == null) {
        break missingId;
      }

      id = R.id.tv_address_verify;
      TextView tvAddressVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressVerify == null) {
        break missingId;
      }

      id = R.id.tv_address_verify_tips;
      TextView tvAddressVerifyTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressVerifyTips == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_id_verify;
      TextView tvIdVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvIdVerify == null) {
        break missingId;
      }

      id = R.id.tv_id_verify_tips;
      TextView tvIdVerifyTips = ViewBindings.findChildViewById(rootView, id);
      if (tvIdVerifyTips == null) {
        break missingId;
      }

      id = R.id.tv_time2;
      TextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; this is the only place the root is cast.
      return new WalletIncludeKycStep2Binding((ConstraintLayout) rootView, btnAddress, ivLogo,
          ivStep1, ivStep2, ivTime2, tvAddressVerify, tvAddressVerifyTips, tvContent, tvIdVerify,
          tvIdVerifyTips, tvTime2, tvTitle, viewLine);
    }
    // getResourceName turns the int ID back into its full resource name; for example, a missing
    // btn_address is reported by a name ending in id/btn_address.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly bound object with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
