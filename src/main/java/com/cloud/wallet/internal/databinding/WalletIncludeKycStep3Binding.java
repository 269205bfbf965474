/*
 * Binds the wallet_include_kyc_step3 layout, whose root is a ConstraintLayout, exposing its seven
 * required children as final typed fields. Either inflate overload builds the view tree and passes
 * the root to bind, and bind can also be called directly on a view inflated elsewhere. bind
 * resolves the children in a fixed order and builds the object only when every one is present, so
 * no field can hold null.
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

public final class WalletIncludeKycStep3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NuiButton btnAddFunds;

  @NonNull
  public final LottieAnimationView ivLogo;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeValue;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this constructor, after checking each view for null.
   */
  private WalletIncludeKycStep3Binding(@NonNull ConstraintLayout rootView,
      @NonNull NuiButton btnAddFunds, @NonNull LottieAnimationView ivLogo,
      @NonNull ImageView ivTime, @NonNull TextView tvContent, @NonNull TextView tvTime,
      @NonNull TextView tvTimeValue, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAddFunds = btnAddFunds;
    this.ivLogo = ivLogo;
    this.ivTime = ivTime;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTimeValue = tvTimeValue;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletIncludeKycStep3Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletIncludeKycStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams here. Attaching is deferred so that bind
    // receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.wallet_include_kyc_step3, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletIncludeKycStep3Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Any break out of this block falls through to the error path with id set to the failed
    // lookup. For example, if tv_time is absent, tv_time is the ID reported, and tv_time_value and
    // tv_title are never searched.
    missingId: {
      id = R.id.btn_add_funds;
      NuiButton btnAddFunds = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFunds == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      LottieAnimationView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_value;
      TextView tvTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeValue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all seven children are found.
      return new WalletIncludeKycStep3Binding((ConstraintLayout) rootView, btnAddFunds, ivLogo,
          ivTime, tvContent, tvTime, tvTimeValue, tvTitle);
    }
    // Maps the numeric ID to its resource name, so the message names the layout entry rather than
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
