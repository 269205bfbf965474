/*
 * Binds the views of the include_lite_home_functions layout, whose root is a ConstraintLayout, to
 * typed final fields so callers can reach them without their own lookups. Either inflate overload
 * builds the view tree and hands its root to bind. bind looks up each required child by id in a
 * fixed order and only then calls the private constructor. The first id that is not found stops
 * the lookup and becomes a NullPointerException naming that resource, so a returned binding has
 * every field set. The instance keeps no state beyond these view references.
 */
package com.cloud.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.lite.R;
import com.cloud.lite.main.view.HomeFunctionView;

public final class IncludeLiteHomeFunctionsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind sets it to the very same object it also stores
   * in rootFunctions.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnLoginSign;

  @NonNull
  public final HomeFunctionView function1;

  @NonNull
  public final HomeFunctionView function2;

  @NonNull
  public final HomeFunctionView function3;

  @NonNull
  public final HomeFunctionView function4;

  @NonNull
  public final HomeFunctionView function5;

  @NonNull
  public final HomeFunctionView function6;

  @NonNull
  public final ImageView ivFunctionSetting;

  @NonNull
  public final ImageView ivHide;

  @NonNull
  public final LinearLayout lnlyWallet;

  @NonNull
  public final RelativeLayout rllyHide;

  /**
   * Not found by a lookup: it is the layout root itself, so it is always the same object that
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout rootFunctions;

  @NonNull
  public final View target;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBtcAmount;

  @NonNull
  public final AppCompatTextView tvFiatAmount;

  @NonNull
  public final TextView tvToWallet;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument arrives as
   * null.
   */
  private IncludeLiteHomeFunctionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnLoginSign, @NonNull HomeFunctionView function1,
      @NonNull HomeFunctionView function2, @NonNull HomeFunctionView function3,
      @NonNull HomeFunctionView function4, @NonNull HomeFunctionView function5,
      @NonNull HomeFunctionView function6, @NonNull ImageView ivFunctionSetting,
      @NonNull ImageView ivHide, @NonNull LinearLayout lnlyWallet,
      @NonNull RelativeLayout rllyHide, @NonNull ConstraintLayout rootFunctions,
      @NonNull View target, @NonNull TextView tvBalance, @NonNull TextView tvBtcAmount,
      @NonNull AppCompatTextView tvFiatAmount, @NonNull TextView tvToWallet) {
    this.rootView = rootView;
    this.btnLoginSign = btnLoginSign;
    this.function1 = function1;
    this.function2 = function2;
    this.function3 = function3;
    this.function4 = function4;
    this.function5 = function5;
    this.function6 = function6;
    this.ivFunctionSetting = ivFunctionSetting;
    this.ivHide = ivHide;
    this.lnlyWallet = lnlyWallet;
    this.rllyHide = rllyHide;
    this.rootFunctions = rootFunctions;
    this.target = target;
    this.tvBalance = tvBalance;
    this.tvBtcAmount = tvBtcAmount;
    this.tvFiatAmount = tvFiatAmount;
    this.tvToWallet = tvToWallet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLiteHomeFunctionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the layout's root element are dropped and
    // nothing is attached, so the caller must supply params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLiteHomeFunctionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always passed as false so inflate returns the layout's own root rather than
    // parent, while a non-null parent still supplies LayoutParams for it; the root is added
    // afterwards only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.include_lite_home_functions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLiteHomeFunctionsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the id just tried; lookups run top to bottom, so if both btn_login_sign and
    // tv_balance are absent, only btn_login_sign is reported.
    missingId: {
      id = R.id.btn_login_sign;
      // findChildViewById yields null when nothing under rootView has this id; its generic result
      // is cast to the declared type, so a view of another class fails here with
      // ClassCastException.
      TextView btnLoginSign = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginSign == null) {
        break missingId;
      }

      id = R.id.function1;
      HomeFunctionView function1 = ViewBindings.findChildViewById(rootView, id);
      if (function1 == null) {
        break missingId;
      }

      id = R.id.function2;
      HomeFunctionView function2 = ViewBindings.findChildViewById(rootView, id);
      if (function2 == null) {
        break missingId;
      }

      id = R.id.function3;
      HomeFunctionView function3 = ViewBindings.findChildViewById(rootView, id);
      if (function3 == null) {
        break missingId;
      }

      id = R.id.function4;
      HomeFunctionView function4 = ViewBindings.findChildViewById(rootView, id);
      if (function4 == null) {
        break missingId;
      }

      id = R.id.function5;
      HomeFunctionView function5 = ViewBindings.findChildViewById(rootView, id);
      if (function5 == null) {
        break missingId;
      }

      id = R.id.function6;
      HomeFunctionView function6 = ViewBindings.findChildViewById(rootView, id);
      if (function6 == null) {
        break missingId;
      }

      id = R.id.iv_function_setting;
      ImageView ivFunctionSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivFunctionSetting == null) {
        break missingId;
      }

      id = R.id.iv_hide;
      ImageView ivHide = ViewBindings.findChildViewById(rootView, id);
      if (ivHide == null) {
        break missingId;
      }

      id = R.id.lnly_wallet;
      LinearLayout lnlyWallet = ViewBindings.findChildViewById(rootView, id);
      if (lnlyWallet == null) {
        break missingId;
      }

      id = R.id.rlly_hide;
      RelativeLayout rllyHide = ViewBindings.findChildViewById(rootView, id);
      if (rllyHide == null) {
        break missingId;
      }

      // No lookup is made for this entry, so it can never trigger the missing-view path; the cast
      // throws ClassCastException if bind was handed a root that is not a ConstraintLayout.
      ConstraintLayout rootFunctions = (ConstraintLayout) rootView;

      id = R.id.target;
      View target = ViewBindings.findChildViewById(rootView, id);
      if (target == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_btc_amount;
      TextView tvBtcAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBtcAmount == null) {
        break missingId;
      }

      id = R.id.tv_fiat_amount;
      AppCompatTextView tvFiatAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFiatAmount == null) {
        break missingId;
      }

      id = R.id.tv_to_wallet;
      TextView tvToWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvToWallet == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the same root object is passed both as
      // rootView and as rootFunctions.
      return new IncludeLiteHomeFunctionsBinding((ConstraintLayout) rootView, btnLoginSign,
          function1, function2, function3, function4, function5, function6, ivFunctionSetting,
          ivHide, lnlyWallet, rllyHide, rootFunctions, target, tvBalance, tvBtcAmount,
          tvFiatAmount, tvToWallet);
    }
    // getResourceName returns the full package:type/entry name, so a missing tv_balance is
    // reported with a name ending in id/tv_balance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
