/*
 * Gives typed access to the two text views of the crypto_layout_kyc_level_not_enough layout under
 * a LinearLayout root. Both inflate methods inflate the layout, attach it only on request and call
 * bind, which throws on the first of the two IDs it cannot find, so a returned binding holds two
 * non-null views.
 */
package com.cloud.crypto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cloud.crypto.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CryptoLayoutKycLevelNotEnoughBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvKyclevelNotEnoughTip;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Private, so an instance exists only after bind has found both text views.
   */
  private CryptoLayoutKycLevelNotEnoughBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvKyclevelNotEnoughTip, @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.tvKyclevelNotEnoughTip = tvKyclevelNotEnoughTip;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CryptoLayoutKycLevelNotEnoughBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is returned on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CryptoLayoutKycLevelNotEnoughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout's root is returned rather than the parent; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.crypto_layout_kyc_level_not_enough, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CryptoLayoutKycLevelNotEnoughBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If tv_kyclevel_not_enough_tip is missing, the block is left before tv_subtitle is searched,
    // so only the first ID is reported.
    missingId: {
      id = R.id.tv_kyclevel_not_enough_tip;
      TextView tvKyclevelNotEnoughTip = ViewBindings.findChildViewById(rootView, id);
      if (tvKyclevelNotEnoughTip == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new CryptoLayoutKycLevelNotEnoughBinding((LinearLayout) rootView,
          tvKyclevelNotEnoughTip, tvSubtitle);
    }
    // The ID is turned into its resource name for the message, for example package:id/tv_subtitle
    // when only the second view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
