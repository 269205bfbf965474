/*
 * Gives typed access to a layout with a ConstraintLayout root and 23 required children: buttons,
 * status views, price, spent and fee texts, a group and a divider. Callers either call inflate,
 * which builds the tree, optionally attaches it to a parent and then passes it to bind, or call
 * bind on a tree they already hold. bind looks up every child in a fixed order inside a labeled
 * block and either builds the instance with all fields set or throws a NullPointerException naming
 * the first id it could not find. Instances are immutable; each field holds the view found by
 * bind.
 */
package com.cloud.convert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.convert.R;
import com.cloud.lib.uikit.button.NuiButton;
import com.cloud.lib.uikit.lottie.SuccessfulLottieView;
import com.cloud.lib.uikit.titlebar.NuiTitleBar;

public final class ConvertActivityResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NuiButton btnLeft;

  @NonNull
  public final NuiButton btnRight;

  @NonNull
  public final FrameLayout flStatus;

  /**
   * A ConstraintLayout Group sets visibility on the views it references, so changing this one
   * view's visibility shows or hides all of them together.
   */
  @NonNull
  public final Group groupSpendAsset;

  @NonNull
  public final AppCompatImageView ivReceiveAsset;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final LinearLayout llInversePrice;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llSpent;

  @NonNull
  public final SuccessfulLottieView lottieSuccessful;

  @NonNull
  public final NuiTitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvFee;

  @NonNull
  public final TextView tvInversePriceLabel;

  @NonNull
  public final TextView tvInversePriceValue;

  @NonNull
  public final TextView tvPriceLabel;

  @NonNull
  public final TextView tvPriceValue;

  @NonNull
  public final AppCompatTextView tvReceiveAssetAmount;

  @NonNull
  public final TextView tvSpentLabel;

  @NonNull
  public final TextView tvSpentValue;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final AppCompatTextView tvStatusTip;

  @NonNull
  public final AppCompatTextView tvWillReceive;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Private, so instances come only from bind, which passes a found view for each of the 23 child
   * fields.
   */
  private ConvertActivityResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull NuiButton btnLeft, @NonNull NuiButton btnRight, @NonNull FrameLayout flStatus,
      @NonNull Group groupSpendAsset, @NonNull AppCompatImageView ivReceiveAsset,
      @NonNull AppCompatImageView ivStatus, @NonNull LinearLayout llInversePrice,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llSpent,
      @NonNull SuccessfulLottieView lottieSuccessful, @NonNull NuiTitleBar titleBar,
      @NonNull AppCompatTextView tvFee, @NonNull TextView tvInversePriceLabel,
      @NonNull TextView tvInversePriceValue, @NonNull TextView tvPriceLabel,
      @NonNull TextView tvPriceValue, @NonNull AppCompatTextView tvReceiveAssetAmount,
      @NonNull TextView tvSpentLabel, @NonNull TextView tvSpentValue, @NonNull TextView tvStatus,
      @NonNull AppCompatTextView tvStatusTip, @NonNull AppCompatTextView tvWillReceive,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.flStatus = flStatus;
    this.groupSpendAsset = groupSpendAsset;
    this.ivReceiveAsset = ivReceiveAsset;
    this.ivStatus = ivStatus;
    this.llInversePrice = llInversePrice;
    this.llPrice = llPrice;
    this.llSpent = llSpent;
    this.lottieSuccessful = lottieSuccessful;
    this.titleBar = titleBar;
    this.tvFee = tvFee;
    this.tvInversePriceLabel = tvInversePriceLabel;
    this.tvInversePriceValue = tvInversePriceValue;
    this.tvPriceLabel = tvPriceLabel;
    this.tvPriceValue = tvPriceValue;
    this.tvReceiveAssetAmount = tvReceiveAssetAmount;
    this.tvSpentLabel = tvSpentLabel;
    this.tvSpentValue = tvSpentValue;
    this.tvStatus = tvStatus;
    this.tvStatusTip = tvStatusTip;
    this.tvWillReceive = tvWillReceive;
    this.viewDivider = viewDivider;
  }

  /**
   * Returns the same object passed to bind, already cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no parent-derived layout params.
   */
  @NonNull
  public static ConvertActivityResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConvertActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent stays false lets the parent generate layout params
    // without adding the view; adding is done separately below.
    View root = inflater.inflate(R.layout.convert_activity_result, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if bind throws, root stays attached to parent;
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConvertActivityResultBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the error path after it can read the last id assigned.
    int id;
    // Any break jumps past the return to the error path; the return inside is the only way out
    // without an exception, and it needs all 23 lookups to have succeeded.
    missingId: {
      // Checks run in the order the fields are declared, which is alphabetical by name, and the
      // first failure is the one reported.
      id = R.id.btn_left;
      NuiButton btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      NuiButton btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.fl_status;
      FrameLayout flStatus = ViewBindings.findChildViewById(rootView, id);
      if (flStatus == null) {
        break missingId;
      }

      // The lookup's result type comes from the assignment, so a view of a different class under
      // this id fails with a ClassCastException rather than the missing-view error.
      id = R.id.group_spend_asset;
      Group groupSpendAsset = ViewBindings.findChildViewById(rootView, id);
      if (groupSpendAsset == null) {
        break missingId;
      }

      id = R.id.iv_receive_asset;
      AppCompatImageView ivReceiveAsset = ViewBindings.findChildViewById(rootView, id);
      if (ivReceiveAsset == null) {
        break missingId;
      }

      id = R.id.iv_status;
      AppCompatImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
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

      id = R.id.ll_spent;
      LinearLayout llSpent = ViewBindings.findChildViewById(rootView, id);
      if (llSpent == null) {
        break missingId;
      }

      id = R.id.lottie_successful;
      SuccessfulLottieView lottieSuccessful = ViewBindings.findChildViewById(rootView, id);
      if (lottieSuccessful == null) {
        break missingId;
      }

      id = R.id.title_bar;
      NuiTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      AppCompatTextView tvFee = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_receive_asset_amount;
      AppCompatTextView tvReceiveAssetAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveAssetAmount == null) {
        break missingId;
      }

      id = R.id.tv_spent_label;
      TextView tvSpentLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSpentLabel == null) {
        break missingId;
      }

      id = R.id.tv_spent_value;
      TextView tvSpentValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSpentValue == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_tip;
      AppCompatTextView tvStatusTip = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTip == null) {
        break missingId;
      }

      id = R.id.tv_will_receive;
      AppCompatTextView tvWillReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvWillReceive == null) {
        break missingId;
      }

      // Typed as View, so any view class under view_divider passes this check.
      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Casts rootView to ConstraintLayout; a root of another type throws ClassCastException here,
      // after all lookups have passed.
      return new ConvertActivityResultBinding((ConstraintLayout) rootView, btnLeft, btnRight,
          flStatus, groupSpendAsset, ivReceiveAsset, ivStatus, llInversePrice, llPrice, llSpent,
          lottieSuccessful, titleBar, tvFee, tvInversePriceLabel, tvInversePriceValue, tvPriceLabel,
          tvPriceValue, tvReceiveAssetAmount, tvSpentLabel, tvSpentValue, tvStatus, tvStatusTip,
          tvWillReceive, viewDivider);
    }
    // Reached only through a break; getResourceName turns the id into its package:type/entry name,
    // so a missing tv_fee gives a message ending in id/tv_fee.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so code that handles a missing-view failure must catch that
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
