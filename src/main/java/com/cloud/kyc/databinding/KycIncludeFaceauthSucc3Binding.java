/*
 * Gives typed access to the kyc_include_faceauth_succ3 layout: a LinearLayout root holding an
 * image, two grouped rows, a tips icon and a step-2 progress include. Inflation is always detached
 * first and then passed to bind. bind checks the five children one by one, stops at the first
 * absent id and reports it by resource name, and otherwise hands them to the private constructor.
 */
package com.cloud.kyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.kyc.R;

public final class KycIncludeFaceauthSucc3Binding implements ViewBinding {
  /**
   * Exposed through getRoot; bind's cast means only a LinearLayout root yields a binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView animView;

  /**
   * Both group fields are LinearLayouts, so the views under buy_crypto_group and wallet_group must
   * be of that class for bind's assignments to succeed.
   */
  @NonNull
  public final LinearLayout buyCryptoGroup;

  /**
   * A nested binding over the included progress layout, not the included view itself.
   */
  @NonNull
  public final KycIncludeStep2ProgressBinding includeProgress;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final LinearLayout walletGroup;

  private KycIncludeFaceauthSucc3Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView animView, @NonNull LinearLayout buyCryptoGroup,
      @NonNull KycIncludeStep2ProgressBinding includeProgress, @NonNull ImageView ivTips,
      @NonNull LinearLayout walletGroup) {
    this.rootView = rootView;
    this.animView = animView;
    this.buyCryptoGroup = buyCryptoGroup;
    this.includeProgress = includeProgress;
    this.ivTips = ivTips;
    this.walletGroup = walletGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KycIncludeFaceauthSucc3Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the inflated root carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycIncludeFaceauthSucc3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the layout root as the return value;
    // attaching happens separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.kyc_include_faceauth_succ3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycIncludeFaceauthSucc3Binding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.anim_view;
      ImageView animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.buy_crypto_group;
      LinearLayout buyCryptoGroup = ViewBindings.findChildViewById(rootView, id);
      if (buyCryptoGroup == null) {
        break missingId;
      }

      id = R.id.include_progress;
      View includeProgress = ViewBindings.findChildViewById(rootView, id);
      if (includeProgress == null) {
        break missingId;
      }
      // Built before iv_tips and wallet_group are looked up, so a failure inside the nested
      // binding comes ahead of their checks.
      KycIncludeStep2ProgressBinding binding_includeProgress = KycIncludeStep2ProgressBinding.bind(includeProgress);

      id = R.id.iv_tips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.wallet_group;
      LinearLayout walletGroup = ViewBindings.findChildViewById(rootView, id);
      if (walletGroup == null) {
        break missingId;
      }

      // The root cast happens only after all five lookups succeed.
      return new KycIncludeFaceauthSucc3Binding((LinearLayout) rootView, animView, buyCryptoGroup,
          binding_includeProgress, ivTips, walletGroup);
    }
    // With anim_view and buy_crypto_group present but include_progress missing, id is
    // R.id.include_progress and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
