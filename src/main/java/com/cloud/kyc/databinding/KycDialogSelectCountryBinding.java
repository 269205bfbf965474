/*
 * Wraps the views of the country-choice dialog layout as typed final fields, so callers avoid
 * repeated id lookups. Callers either inflate the layout through one of the two inflate methods or
 * pass an already inflated tree to bind. Both paths end in bind, which looks up six views in a
 * fixed order and passes them to the private constructor. A binding exists only once every view
 * has been found, so every field is non-null for the binding's whole life.
 */
package com.cloud.kyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.cloud.kyc.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class KycDialogSelectCountryBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivForeignCheck;

  @NonNull
  public final AppCompatImageView ivTurkeyCheck;

  @NonNull
  public final RelativeLayout rlForeign;

  @NonNull
  public final RelativeLayout rlTurkey;

  @NonNull
  public final TextView tvAsset;

  @NonNull
  public final TextView tvTurkey;

  /**
   * Private so that bind is the only caller, and bind calls it only after every lookup has
   * succeeded.
   */
  private KycDialogSelectCountryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivForeignCheck, @NonNull AppCompatImageView ivTurkeyCheck,
      @NonNull RelativeLayout rlForeign, @NonNull RelativeLayout rlTurkey,
      @NonNull TextView tvAsset, @NonNull TextView tvTurkey) {
    this.rootView = rootView;
    this.ivForeignCheck = ivForeignCheck;
    this.ivTurkeyCheck = ivTurkeyCheck;
    this.rlForeign = rlForeign;
    this.rlTurkey = rlTurkey;
    this.tvAsset = tvAsset;
    this.tvTurkey = tvTurkey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KycDialogSelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycDialogSelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent, and bind casts that root. The parent is still passed so it can supply layout
    // params. Attaching is done by hand below, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.kyc_dialog_select_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycDialogSelectCountryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    // Each step stores its id before searching, so after a break, id names the view that was not
    // found. For example, if rl_foreign is absent, both image views are found first and id holds
    // R.id.rl_foreign when the block is left.
    missingId: {
      id = R.id.iv_foreign_check;
      AppCompatImageView ivForeignCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivForeignCheck == null) {
        break missingId;
      }

      id = R.id.iv_turkey_check;
      AppCompatImageView ivTurkeyCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivTurkeyCheck == null) {
        break missingId;
      }

      id = R.id.rl_foreign;
      RelativeLayout rlForeign = ViewBindings.findChildViewById(rootView, id);
      if (rlForeign == null) {
        break missingId;
      }

      id = R.id.rl_turkey;
      RelativeLayout rlTurkey = ViewBindings.findChildViewById(rootView, id);
      if (rlTurkey == null) {
        break missingId;
      }

      id = R.id.tv_asset;
      TextView tvAsset = ViewBindings.findChildViewById(rootView, id);
      if (tvAsset == null) {
        break missingId;
      }

      id = R.id.tv_turkey;
      TextView tvTurkey = ViewBindings.findChildViewById(rootView, id);
      if (tvTurkey == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here.
      return new KycDialogSelectCountryBinding((LinearLayout) rootView, ivForeignCheck,
          ivTurkeyCheck, rlForeign, rlTurkey, tvAsset, tvTurkey);
    }
    // Turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
