/*
 * Binds the six required children of the twofa_passkey_dialog_sign layout to typed fields, reached
 * through either inflate overload or by calling bind directly. bind checks each child in a fixed
 * order and throws on the first one that is absent. An instance therefore exists only when all six
 * are found under a ConstraintLayout root.
 */
package com.cloud.twofa.databinding;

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

import com.cloud.lib.common.widget.titlebar.TitleBar;
import com.cloud.twofa.R;

public final class TwofaPasskeyDialogSignBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given root to ConstraintLayout, so any other root type
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPasskey;

  @NonNull
  public final ImageView ivRisk;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView tvRisk;

  @NonNull
  public final TextView tvSwitchVerifyMethod;

  @NonNull
  public final TextView tvTapToVerify;

  /**
   * Reachable only from bind, after every argument has been checked for null.
   */
  private TwofaPasskeyDialogSignBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPasskey, @NonNull ImageView ivRisk, @NonNull TitleBar titlebar,
      @NonNull TextView tvRisk, @NonNull TextView tvSwitchVerifyMethod,
      @NonNull TextView tvTapToVerify) {
    this.rootView = rootView;
    this.ivPasskey = ivPasskey;
    this.ivRisk = ivRisk;
    this.titlebar = titlebar;
    this.tvRisk = tvRisk;
    this.tvSwitchVerifyMethod = tvSwitchVerifyMethod;
    this.tvTapToVerify = tvTapToVerify;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static TwofaPasskeyDialogSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwofaPasskeyDialogSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // while still returning the layout's own root.
    View root = inflater.inflate(R.layout.twofa_passkey_dialog_sign, parent, false);
    // A null parent with attachToParent true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwofaPasskeyDialogSignBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labeled block turns every failed lookup into a jump to the error path below, with id
    // left at the ID that was not found.
    missingId: {
      id = R.id.iv_passkey;
      ImageView ivPasskey = ViewBindings.findChildViewById(rootView, id);
      if (ivPasskey == null) {
        break missingId;
      }

      id = R.id.iv_risk;
      ImageView ivRisk = ViewBindings.findChildViewById(rootView, id);
      if (ivRisk == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_risk;
      TextView tvRisk = ViewBindings.findChildViewById(rootView, id);
      if (tvRisk == null) {
        break missingId;
      }

      id = R.id.tv_switch_verify_method;
      TextView tvSwitchVerifyMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchVerifyMethod == null) {
        break missingId;
      }

      id = R.id.tv_tap_to_verify;
      TextView tvTapToVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvTapToVerify == null) {
        break missingId;
      }

      // Runs only after all six lookups return non-null views.
      return new TwofaPasskeyDialogSignBinding((ConstraintLayout) rootView, ivPasskey, ivRisk,
          titlebar, tvRisk, tvSwitchVerifyMethod, tvTapToVerify);
    }
    // If iv_passkey is present but iv_risk is not, id here equals R.id.iv_risk and the message
    // ends with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
