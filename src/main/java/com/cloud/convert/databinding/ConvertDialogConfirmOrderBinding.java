/*
 * Binds the 23 views of the convert_dialog_confirm_order layout, including two NuiButtons, a
 * NuiNotification, three LinearLayouts and a divider View, to final fields under a
 * ConstraintLayout root. The no-parent inflate delegates to the three-argument inflate, which
 * inflates the layout and passes the root to bind. bind searches for each id in the order the
 * fields are declared and hands the results to the private constructor. Callers reach the views
 * through the public fields and the root through getRoot.
 */
package com.cloud.convert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cloud.convert.R;
import com.cloud.lib.uikit.button.NuiButton;
import com.cloud.lib.uikit.notification.NuiNotification;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConvertDialogConfirmOrderBinding implements ViewBinding {
  /**
   * Returned by getRoot and never reassigned; it is the same object as the root that bind was
   * given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field below, set once in the constructor. Callers can configure the view but
   * cannot replace the reference.
   */
  @NonNull
  public final NuiButton btnCancel;

  @NonNull
  public final NuiButton btnConfirm;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivReceiveAsset;

  @NonNull
  public final AppCompatImageView ivSpendAsset;

  @NonNull
  public final LinearLayout llInversePrice;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llWillReceive;

  @NonNull
  public final NuiNotification notification;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvInversePriceLabel;

  @NonNull
  public final TextView tvInversePriceValue;

  @NonNull
  public final TextView tvPriceLabel;

  @NonNull
  public final TextView tvPriceValue;

  @NonNull
  public final TextView tvReceiveAmount;

  @NonNull
  public final TextView tvReceiveLabel;

  @NonNull
  public final TextView tvSpendAmount;

  @NonNull
  public final TextView tvSpendLabel;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvWillReceiveLabel;

  @NonNull
  public final TextView tvWillReceiveValue;

  /**
   * Typed as plain View, so any widget with view_divider satisfies the lookup.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Private, so bind is the only place an instance is created, and every argument has passed a
   * null check there first.
   */
  private ConvertDialogConfirmOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull NuiButton btnCancel, @NonNull NuiButton btnConfirm,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivReceiveAsset, @NonNull AppCompatImageView ivSpendAsset,
      @NonNull LinearLayout llInversePrice, @NonNull LinearLayout llPrice,
      @NonNull LinearLayout llWillReceive, @NonNull NuiNotification notification,
      @NonNull TextView tvFee, @NonNull TextView tvInversePriceLabel,
      @NonNull TextView tvInversePriceValue, @NonNull TextView tvPriceLabel,
      @NonNull TextView tvPriceValue, @NonNull TextView tvReceiveAmount,
      @NonNull TextView tvReceiveLabel, @NonNull TextView tvSpendAmount,
      @NonNull TextView tvSpendLabel, @NonNull AppCompatTextView tvTitle,
      @NonNull TextView tvWillReceiveLabel, @NonNull TextView tvWillReceiveValue,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.ivArrow = ivArrow;
    this.ivClose = ivClose;
    this.ivReceiveAsset = ivReceiveAsset;
    this.ivSpendAsset = ivSpendAsset;
    this.llInversePrice = llInversePrice;
    this.llPrice = llPrice;
    this.llWillReceive = llWillReceive;
    this.notification = notification;
    this.tvFee = tvFee;
    this.tvInversePriceLabel = tvInversePriceLabel;
    this.tvInversePriceValue = tvInversePriceValue;
    this.tvPriceLabel = tvPriceLabel;
    this.tvPriceValue = tvPriceValue;
    this.tvReceiveAmount = tvReceiveAmount;
    this.tvReceiveLabel = tvReceiveLabel;
    this.tvSpendAmount = tvSpendAmount;
    this.tvSpendLabel = tvSpendLabel;
    this.tvTitle = tvTitle;
    this.tvWillReceiveLabel = tvWillReceiveLabel;
    this.tvWillReceiveValue = tvWillReceiveValue;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConvertDialogConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout_ attributes on the root get no parent to build layout
    // params from, and the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConvertDialogConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true, inflate would return parent, and bind would then
    // run against the parent's tree instead of the dialog's root.
    View root = inflater.inflate(R.layout.convert_dialog_confirm_order, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConvertDialogConfirmOrderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in field-declaration order, starting with btn_cancel. Each assignment to id
    // comes before its search, so a break leaves id on the first absent view. If both btn_confirm
    // and view_divider are missing, btn_confirm is reported, and view_divider is not checked at
    // all.
    missingId: {
      id = R.id.btn_cancel;
      // findChildViewById searches the whole subtree below rootView, not just its direct children,
      // so a view may sit at any depth, for example inside one of the LinearLayouts. Because the
      // generic result is cast on assignment, a view of the wrong class throws ClassCastException.
      NuiButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      NuiButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_receive_asset;
      AppCompatImageView ivReceiveAsset = ViewBindings.findChildViewById(rootView, id);
      if (ivReceiveAsset == null) {
        break missingId;
      }

      id = R.id.iv_spend_asset;
      AppCompatImageView ivSpendAsset = ViewBindings.findChildViewById(rootView, id);
      if (ivSpendAsset == null) {
        break missingId;
      }

      id = R.id.ll_inverse_price;
      LinearLayout llInversePrice = ViewBindings.findChildViewById(rootView, id);
      if (llInversePrice == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_will_receive;
      LinearLayout llWillReceive = ViewBindings.findChildViewById(rootView, id);
      if (llWillReceive == null) {
        break missingId;
      }

      id = R.id.notification;
      // Must be a NuiNotification. A view of another class with the notification id throws
      // ClassCastException instead of being reported as missing.
      NuiNotification notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_inverse_price_label;
      TextView tvInversePriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvInversePriceLabel == null) {
        break missingId;
      }

      id = R.id.tv_inverse_price_value;
      TextView tvInversePriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInversePriceValue == null) {
        break missingId;
      }

      id = R.id.tv_price_label;
      TextView tvPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLabel == null) {
        break missingId;
      }

      id = R.id.tv_price_value;
      TextView tvPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceValue == null) {
        break missingId;
      }

      id = R.id.tv_receive_amount;
      TextView tvReceiveAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveAmount == null) {
        break missingId;
      }

      id = R.id.tv_receive_label;
      TextView tvReceiveLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveLabel == null) {
        break missingId;
      }

      id = R.id.tv_spend_amount;
      TextView tvSpendAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSpendAmount == null) {
        break missingId;
      }

      id = R.id.tv_spend_label;
      TextView tvSpendLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSpendLabel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // tv_title must resolve to an AppCompatTextView. A plain TextView with this id fails the
      // cast on assignment.
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_will_receive_label;
      TextView tvWillReceiveLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWillReceiveLabel == null) {
        break missingId;
      }

      id = R.id.tv_will_receive_value;
      TextView tvWillReceiveValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWillReceiveValue == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // Because the target type is View, this lookup can fail only when the id is absent, never on
      // type.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Runs only after all 23 lookups returned non-null. The cast then requires the root to be a
      // ConstraintLayout, or ClassCastException is thrown.
      return new ConvertDialogConfirmOrderBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          ivArrow, ivClose, ivReceiveAsset, ivSpendAsset, llInversePrice, llPrice, llWillReceive,
          notification, tvFee, tvInversePriceLabel, tvInversePriceValue, tvPriceLabel, tvPriceValue,
          tvReceiveAmount, tvReceiveLabel, tvSpendAmount, tvSpendLabel, tvTitle, tvWillReceiveLabel,
          tvWillReceiveValue, viewDivider);
    }
    // Converts the id left by the failing lookup into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
