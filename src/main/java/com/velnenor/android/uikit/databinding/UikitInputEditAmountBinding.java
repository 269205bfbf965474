/*
 * Binds the uikit_input_edit_amount layout: a ConstraintLayout root whose nineteen required
 * children, including three container layouts, an EditText, image views and text views, are each
 * looked up by id and exposed as public final fields. The inflate overloads create the view and
 * hand it to bind. bind walks the ids in the order the fields are declared and stops at the first
 * absent one with a NullPointerException naming it. Unlike the amount binding, every field here
 * comes from a child lookup, and the root is reachable only through getRoot.
 */
package com.velnenor.android.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velnenor.android.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UikitInputEditAmountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCoinLayout;

  /**
   * Typed as LinearLayout, unlike the two ConstraintLayout fields beside it. The view with this id
   * must be a LinearLayout or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout clContentLayout;

  @NonNull
  public final ConstraintLayout clInputLayout;

  @NonNull
  public final AppCompatEditText etInputContent;

  @NonNull
  public final ImageView ivAvailableAsset;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivInputCancel;

  @NonNull
  public final TextView tvAvailableAmount;

  @NonNull
  public final TextView tvAvailableAsset;

  @NonNull
  public final TextView tvAvailableLabel;

  @NonNull
  public final TextView tvCoinName;

  @NonNull
  public final TextView tvErrorHint;

  @NonNull
  public final TextView tvInputTitle;

  @NonNull
  public final AppCompatTextView tvMax;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalAsset;

  @NonNull
  public final TextView tvTotalLabel;

  @NonNull
  public final AppCompatTextView tvWalletName;

  @NonNull
  public final View vInputBg;

  private UikitInputEditAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCoinLayout, @NonNull LinearLayout clContentLayout,
      @NonNull ConstraintLayout clInputLayout, @NonNull AppCompatEditText etInputContent,
      @NonNull ImageView ivAvailableAsset, @NonNull ImageView ivCoin,
      @NonNull ImageView ivInputCancel, @NonNull TextView tvAvailableAmount,
      @NonNull TextView tvAvailableAsset, @NonNull TextView tvAvailableLabel,
      @NonNull TextView tvCoinName, @NonNull TextView tvErrorHint, @NonNull TextView tvInputTitle,
      @NonNull AppCompatTextView tvMax, @NonNull TextView tvTotalAmount,
      @NonNull TextView tvTotalAsset, @NonNull TextView tvTotalLabel,
      @NonNull AppCompatTextView tvWalletName, @NonNull View vInputBg) {
    this.rootView = rootView;
    this.clCoinLayout = clCoinLayout;
    this.clContentLayout = clContentLayout;
    this.clInputLayout = clInputLayout;
    this.etInputContent = etInputContent;
    this.ivAvailableAsset = ivAvailableAsset;
    this.ivCoin = ivCoin;
    this.ivInputCancel = ivInputCancel;
    this.tvAvailableAmount = tvAvailableAmount;
    this.tvAvailableAsset = tvAvailableAsset;
    this.tvAvailableLabel = tvAvailableLabel;
    this.tvCoinName = tvCoinName;
    this.tvErrorHint = tvErrorHint;
    this.tvInputTitle = tvInputTitle;
    this.tvMax = tvMax;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalAsset = tvTotalAsset;
    this.tvTotalLabel = tvTotalLabel;
    this.tvWalletName = tvWalletName;
    this.vInputBg = vInputBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitInputEditAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated root is left detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitInputEditAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so attachToParent set to true needs a non-null parent,
    // while a null parent with false is allowed.
    View root = inflater.inflate(R.layout.uikit_input_edit_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitInputEditAmountBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // Any failed lookup leaves the block with id still set to the id it was seeking, so the
    // message after the block can report it.
    missingId: {
      id = R.id.cl_coin_layout;
      // The search runs under rootView, so views with the same id elsewhere in the window are not
      // picked up.
      ConstraintLayout clCoinLayout = ViewBindings.findChildViewById(rootView, id);
      if (clCoinLayout == null) {
        break missingId;
      }

      id = R.id.cl_content_layout;
      LinearLayout clContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (clContentLayout == null) {
        break missingId;
      }

      id = R.id.cl_input_layout;
      ConstraintLayout clInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (clInputLayout == null) {
        break missingId;
      }

      id = R.id.et_input_content;
      AppCompatEditText etInputContent = ViewBindings.findChildViewById(rootView, id);
      if (etInputContent == null) {
        break missingId;
      }

      id = R.id.iv_available_asset;
      ImageView ivAvailableAsset = ViewBindings.findChildViewById(rootView, id);
      if (ivAvailableAsset == null) {
        break missingId;
      }

      // R.id values are shared across layouts, so iv_coin is the same id the amount binding uses.
      // Because the search is limited to this rootView, only this layout's view is returned, here
      // typed as a plain ImageView.
      id = R.id.iv_coin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.iv_input_cancel;
      ImageView ivInputCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivInputCancel == null) {
        break missingId;
      }

      id = R.id.tv_available_amount;
      TextView tvAvailableAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableAmount == null) {
        break missingId;
      }

      id = R.id.tv_available_asset;
      TextView tvAvailableAsset = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableAsset == null) {
        break missingId;
      }

      id = R.id.tv_available_label;
      TextView tvAvailableLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableLabel == null) {
        break missingId;
      }

      id = R.id.tv_coin_name;
      TextView tvCoinName = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinName == null) {
        break missingId;
      }

      id = R.id.tv_error_hint;
      TextView tvErrorHint = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorHint == null) {
        break missingId;
      }

      id = R.id.tv_input_title;
      TextView tvInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInputTitle == null) {
        break missingId;
      }

      id = R.id.tv_max;
      AppCompatTextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_total_asset;
      TextView tvTotalAsset = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAsset == null) {
        break missingId;
      }

      id = R.id.tv_total_label;
      TextView tvTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLabel == null) {
        break missingId;
      }

      // The last five lookups run only if all fourteen earlier ones succeeded, so the error
      // reports only the first gap even when several ids are missing.
      id = R.id.tv_wallet_name;
      AppCompatTextView tvWalletName = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletName == null) {
        break missingId;
      }

      id = R.id.v_input_bg;
      View vInputBg = ViewBindings.findChildViewById(rootView, id);
      if (vInputBg == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes only after all nineteen lookups succeed, so a missing
      // child is reported before a wrong root type would be.
      return new UikitInputEditAmountBinding((ConstraintLayout) rootView, clCoinLayout,
          clContentLayout, clInputLayout, etInputContent, ivAvailableAsset, ivCoin, ivInputCancel,
          tvAvailableAmount, tvAvailableAsset, tvAvailableLabel, tvCoinName, tvErrorHint,
          tvInputTitle, tvMax, tvTotalAmount, tvTotalAsset, tvTotalLabel, tvWalletName, vInputBg);
    }
    // For example, a layout that has every view except tv_max fails after thirteen successful
    // lookups, and the message names tv_max.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
