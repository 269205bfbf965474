/*
 * Inflates the deposit content layout, or wraps one that already exists, and exposes each required
 * child view as a final field so callers skip repeated lookups. Both inflate overloads build the
 * tree from the layout resource and pass its root to bind. bind resolves the children by id in a
 * fixed order and builds the two nested bindings for the included sections. It then hands all
 * eighteen references to the private constructor, so a binding exists only with every reference
 * non-null. A missing child makes bind throw instead of returning a partial result.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.crypto.R;
import com.cloud.lib.uikit.button.NuiButton;

public final class CryptoV2LayoutDepositContentBinding implements ViewBinding {
  /**
   * Root of the tree, reachable only through getRoot; bind casts the supplied view to
   * LinearLayout, so the layout's top element has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NuiButton btnSaveQrcode;

  @NonNull
  public final NuiButton btnSubscribeReminder;

  @NonNull
  public final ConstraintLayout clMoreDetailsContent;

  /**
   * A ConstraintLayout Group: a visibility set on it is applied to every view the layout lists as
   * its members, so those views can be shown or hidden together.
   */
  @NonNull
  public final Group groupLock;

  @NonNull
  public final AppCompatImageView ivMoreDetails;

  @NonNull
  public final AppCompatImageView ivQrcode;

  /**
   * Nested binding built from the included child view; that layout's own children are reached
   * through this object, not through fields of this class.
   */
  @NonNull
  public final CryptoV2LayoutDepositContentNetworkInfoBinding layoutNetworkInfo;

  @NonNull
  public final CryptoV2LayoutDepositNetworkSuspendedBinding layoutNetworkSuspended;

  @NonNull
  public final LinearLayout llMoreDetails;

  @NonNull
  public final LinearLayout llMoreDetailsAnim;

  @NonNull
  public final TextView tvArrivalLabel;

  @NonNull
  public final TextView tvArrivalValue;

  @NonNull
  public final TextView tvDepositTip;

  @NonNull
  public final TextView tvLockLabel;

  @NonNull
  public final TextView tvLockValue;

  @NonNull
  public final TextView tvMinDepositLabel;

  @NonNull
  public final TextView tvMinDepositValue;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null.
   */
  private CryptoV2LayoutDepositContentBinding(@NonNull LinearLayout rootView,
      @NonNull NuiButton btnSaveQrcode, @NonNull NuiButton btnSubscribeReminder,
      @NonNull ConstraintLayout clMoreDetailsContent, @NonNull Group groupLock,
      @NonNull AppCompatImageView ivMoreDetails, @NonNull AppCompatImageView ivQrcode,
      @NonNull CryptoV2LayoutDepositContentNetworkInfoBinding layoutNetworkInfo,
      @NonNull CryptoV2LayoutDepositNetworkSuspendedBinding layoutNetworkSuspended,
      @NonNull LinearLayout llMoreDetails, @NonNull LinearLayout llMoreDetailsAnim,
      @NonNull TextView tvArrivalLabel, @NonNull TextView tvArrivalValue,
      @NonNull TextView tvDepositTip, @NonNull TextView tvLockLabel, @NonNull TextView tvLockValue,
      @NonNull TextView tvMinDepositLabel, @NonNull TextView tvMinDepositValue) {
    this.rootView = rootView;
    this.btnSaveQrcode = btnSaveQrcode;
    this.btnSubscribeReminder = btnSubscribeReminder;
    this.clMoreDetailsContent = clMoreDetailsContent;
    this.groupLock = groupLock;
    this.ivMoreDetails = ivMoreDetails;
    this.ivQrcode = ivQrcode;
    this.layoutNetworkInfo = layoutNetworkInfo;
    this.layoutNetworkSuspended = layoutNetworkSuspended;
    this.llMoreDetails = llMoreDetails;
    this.llMoreDetailsAnim = llMoreDetailsAnim;
    this.tvArrivalLabel = tvArrivalLabel;
    this.tvArrivalValue = tvArrivalValue;
    this.tvDepositTip = tvDepositTip;
    this.tvLockLabel = tvLockLabel;
    this.tvLockValue = tvLockValue;
    this.tvMinDepositLabel = tvMinDepositLabel;
    this.tvMinDepositValue = tvMinDepositValue;
  }

  /**
   * The covariant LinearLayout return type lets callers use the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater ignores the root's layout attributes and leaves the view
   * detached, so the caller must add it to a hierarchy.
   */
  @NonNull
  public static CryptoV2LayoutDepositContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CryptoV2LayoutDepositContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout params from parent's
    // type while the attachment is done explicitly just below.
    View root = inflater.inflate(R.layout.crypto_v2_layout_deposit_content, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to parent before bind runs, so if bind throws, the view is already
    // attached.
    return bind(root);
  }

  /**
   * Wraps an existing tree without inflating. The root and every required id must be present, or
   * this throws.
   */
  @NonNull
  public static CryptoV2LayoutDepositContentBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the error below, with its id still in 'id'.
    int id;
    missingId: {
      id = R.id.btn_save_qrcode;
      NuiButton btnSaveQrcode = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveQrcode == null) {
        break missingId;
      }

      id = R.id.btn_subscribe_reminder;
      NuiButton btnSubscribeReminder = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribeReminder == null) {
        break missingId;
      }

      id = R.id.cl_more_details_content;
      ConstraintLayout clMoreDetailsContent = ViewBindings.findChildViewById(rootView, id);
      if (clMoreDetailsContent == null) {
        break missingId;
      }

      id = R.id.group_lock;
      Group groupLock = ViewBindings.findChildViewById(rootView, id);
      if (groupLock == null) {
        break missingId;
      }

      id = R.id.iv_more_details;
      AppCompatImageView ivMoreDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreDetails == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      AppCompatImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.layout_network_info;
      View layoutNetworkInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutNetworkInfo == null) {
        break missingId;
      }
      // The nested bind checks its own children before any later id here. If one of them is
      // missing, its exception names the inner id, not layout_network_info.
      CryptoV2LayoutDepositContentNetworkInfoBinding binding_layoutNetworkInfo = CryptoV2LayoutDepositContentNetworkInfoBinding.bind(layoutNetworkInfo);

      id = R.id.layout_network_suspended;
      View layoutNetworkSuspended = ViewBindings.findChildViewById(rootView, id);
      if (layoutNetworkSuspended == null) {
        break missingId;
      }
      CryptoV2LayoutDepositNetworkSuspendedBinding binding_layoutNetworkSuspended = CryptoV2LayoutDepositNetworkSuspendedBinding.bind(layoutNetworkSuspended);

      id = R.id.ll_more_details;
      LinearLayout llMoreDetails = ViewBindings.findChildViewById(rootView, id);
      if (llMoreDetails == null) {
        break missingId;
      }

      id = R.id.ll_more_details_anim;
      LinearLayout llMoreDetailsAnim = ViewBindings.findChildViewById(rootView, id);
      if (llMoreDetailsAnim == null) {
        break missingId;
      }

      id = R.id.tv_arrival_label;
      TextView tvArrivalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivalLabel == null) {
        break missingId;
      }

      id = R.id.tv_arrival_value;
      TextView tvArrivalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivalValue == null) {
        break missingId;
      }

      id = R.id.tv_deposit_tip;
      TextView tvDepositTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositTip == null) {
        break missingId;
      }

      id = R.id.tv_lock_label;
      TextView tvLockLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLockLabel == null) {
        break missingId;
      }

      id = R.id.tv_lock_value;
      TextView tvLockValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLockValue == null) {
        break missingId;
      }

      id = R.id.tv_min_deposit_label;
      TextView tvMinDepositLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMinDepositLabel == null) {
        break missingId;
      }

      id = R.id.tv_min_deposit_value;
      TextView tvMinDepositValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMinDepositValue == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after every lookup succeeds, and it throws
      // ClassCastException if rootView is of another type.
      return new CryptoV2LayoutDepositContentBinding((LinearLayout) rootView, btnSaveQrcode,
          btnSubscribeReminder, clMoreDetailsContent, groupLock, ivMoreDetails, ivQrcode,
          binding_layoutNetworkInfo, binding_layoutNetworkSuspended, llMoreDetails,
          llMoreDetailsAnim, tvArrivalLabel, tvArrivalValue, tvDepositTip, tvLockLabel,
          tvLockValue, tvMinDepositLabel, tvMinDepositValue);
    }
    // Reached only through a break, so id holds the first id that failed. For example, if
    // btn_save_qrcode is found but btn_subscribe_reminder is not, the message names
    // btn_subscribe_reminder. getResourceName turns that id into its package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with an absent
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
