/*
 * Binds the initial deposit layout, a LinearLayout with six required children held as final
 * fields. inflate creates the tree from the layout resource and delegates to bind, which also
 * serves trees that already exist. bind looks up each child in a fixed order and builds the
 * instance only when all six are found. The first missing child ends the lookups with an exception
 * that names its id.
 */
package com.cloud.crypto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.crypto.R;

public final class CryptoV2LayoutDepositInitBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the given view to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clEmptyNetworkChoose;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final AppCompatImageView ivEmptyNetworkSwitch;

  @NonNull
  public final TextView tvChooseNetworkTip;

  @NonNull
  public final TextView tvEmptyNetworkChoose;

  @NonNull
  public final TextView tvEmptyNetworkLabel;

  /**
   * Private, so every instance passes through bind's null checks.
   */
  private CryptoV2LayoutDepositInitBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clEmptyNetworkChoose, @NonNull AppCompatImageView ivEmpty,
      @NonNull AppCompatImageView ivEmptyNetworkSwitch, @NonNull TextView tvChooseNetworkTip,
      @NonNull TextView tvEmptyNetworkChoose, @NonNull TextView tvEmptyNetworkLabel) {
    this.rootView = rootView;
    this.clEmptyNetworkChoose = clEmptyNetworkChoose;
    this.ivEmpty = ivEmpty;
    this.ivEmptyNetworkSwitch = ivEmptyNetworkSwitch;
    this.tvChooseNetworkTip = tvChooseNetworkTip;
    this.tvEmptyNetworkChoose = tvEmptyNetworkChoose;
    this.tvEmptyNetworkLabel = tvEmptyNetworkLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout attributes are not applied and the view is not
   * attached.
   */
  @NonNull
  public static CryptoV2LayoutDepositInitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CryptoV2LayoutDepositInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only to supply layout params here; the attachment itself happens below and
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.crypto_v2_layout_deposit_init, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on an inflated or an existing tree. The root must be a LinearLayout, and all six ids
   * must be present beneath it.
   */
  @NonNull
  public static CryptoV2LayoutDepositInitBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the error below, with its id still in 'id'.
    int id;
    missingId: {
      id = R.id.cl_empty_network_choose;
      ConstraintLayout clEmptyNetworkChoose = ViewBindings.findChildViewById(rootView, id);
      if (clEmptyNetworkChoose == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      AppCompatImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_empty_network_switch;
      AppCompatImageView ivEmptyNetworkSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyNetworkSwitch == null) {
        break missingId;
      }

      id = R.id.tv_choose_network_tip;
      TextView tvChooseNetworkTip = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseNetworkTip == null) {
        break missingId;
      }

      id = R.id.tv_empty_network_choose;
      TextView tvEmptyNetworkChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyNetworkChoose == null) {
        break missingId;
      }

      id = R.id.tv_empty_network_label;
      TextView tvEmptyNetworkLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyNetworkLabel == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point; the cast throws ClassCastException for a root of
      // another type.
      return new CryptoV2LayoutDepositInitBinding((LinearLayout) rootView, clEmptyNetworkChoose,
          ivEmpty, ivEmptyNetworkSwitch, tvChooseNetworkTip, tvEmptyNetworkChoose,
          tvEmptyNetworkLabel);
    }
    // id keeps the value of the failed lookup, so the message names the first absent child, for
    // example cl_empty_network_choose if the tree has none of them.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
