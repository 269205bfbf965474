/*
 * Binds the views of the crypto_activity_refund layout to twenty-four typed fields. These include
 * text labels, icons, an address input, three buttons, two guidelines, two ConstraintLayout
 * containers and a constraint Group. inflate builds the view tree and hands its root to bind. bind
 * resolves the children in alphabetical order of their id names and throws a NullPointerException
 * naming the first one not found. A binding is built only when all twenty-four exist, so every
 * public field is non-null.
 */
package com.cloud.crypto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.crypto.R;
import com.cloud.lib.uikit.button.NuiButton;
import com.cloud.lib.uikit.input.NuiInput;
import com.cloud.lib.uikit.titlebar.NuiTitleBar;

public final class CryptoActivityRefundBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root view to LinearLayout, so the layout's root element
   * has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressConfirm;

  @NonNull
  public final TextView amount;

  @NonNull
  public final NuiButton cancelButton;

  @NonNull
  public final NuiButton confirmButton;

  /**
   * confirmGroup and feeGroup are ConstraintLayout containers, unlike networkGroup, which is a
   * constraint Group helper; a Group holds no children and applies its visibility to the views it
   * references.
   */
  @NonNull
  public final ConstraintLayout confirmGroup;

  @NonNull
  public final TextView feeDesc;

  @NonNull
  public final ConstraintLayout feeGroup;

  @NonNull
  public final TextView feeValue;

  @NonNull
  public final ImageView iconCheck;

  @NonNull
  public final ImageView iconFee;

  @NonNull
  public final ImageView iconToken;

  @NonNull
  public final NuiInput inputAddress;

  /**
   * Guidelines are layout helpers inside a ConstraintLayout, yet bind looks them up and
   * null-checks them like any other child, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline middleLine;

  @NonNull
  public final Guideline middleLine1;

  @NonNull
  public final Group networkGroup;

  @NonNull
  public final TextView networkName;

  @NonNull
  public final NuiButton previewButton;

  @NonNull
  public final TextView titleAmount;

  @NonNull
  public final NuiTitleBar titleBar;

  @NonNull
  public final TextView titleDisclaimer;

  @NonNull
  public final TextView titleFee;

  @NonNull
  public final TextView titleNetwork;

  @NonNull
  public final TextView titleToken;

  @NonNull
  public final TextView tokenName;

  /**
   * Private, so instances come only from bind after every child has been found; it stores the
   * references without further checks.
   */
  private CryptoActivityRefundBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressConfirm, @NonNull TextView amount, @NonNull NuiButton cancelButton,
      @NonNull NuiButton confirmButton, @NonNull ConstraintLayout confirmGroup,
      @NonNull TextView feeDesc, @NonNull ConstraintLayout feeGroup, @NonNull TextView feeValue,
      @NonNull ImageView iconCheck, @NonNull ImageView iconFee, @NonNull ImageView iconToken,
      @NonNull NuiInput inputAddress, @NonNull Guideline middleLine, @NonNull Guideline middleLine1,
      @NonNull Group networkGroup, @NonNull TextView networkName, @NonNull NuiButton previewButton,
      @NonNull TextView titleAmount, @NonNull NuiTitleBar titleBar,
      @NonNull TextView titleDisclaimer, @NonNull TextView titleFee, @NonNull TextView titleNetwork,
      @NonNull TextView titleToken, @NonNull TextView tokenName) {
    this.rootView = rootView;
    this.addressConfirm = addressConfirm;
    this.amount = amount;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.confirmGroup = confirmGroup;
    this.feeDesc = feeDesc;
    this.feeGroup = feeGroup;
    this.feeValue = feeValue;
    this.iconCheck = iconCheck;
    this.iconFee = iconFee;
    this.iconToken = iconToken;
    this.inputAddress = inputAddress;
    this.middleLine = middleLine;
    this.middleLine1 = middleLine1;
    this.networkGroup = networkGroup;
    this.networkName = networkName;
    this.previewButton = previewButton;
    this.titleAmount = titleAmount;
    this.titleBar = titleBar;
    this.titleDisclaimer = titleDisclaimer;
    this.titleFee = titleFee;
    this.titleNetwork = titleNetwork;
    this.titleToken = titleToken;
    this.tokenName = tokenName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CryptoActivityRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CryptoActivityRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; when attachToParent is true, the root is added by
    // addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.crypto_activity_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CryptoActivityRefundBinding bind(@NonNull View rootView) {
    // Declared before the labelled block so it survives the break; each step assigns it before its
    // lookup, so it always names the child that came back null.
    int id;
    // A labelled block instead of nested ifs: any break jumps straight to the error path below,
    // skipping every later lookup and the constructor.
    missingId: {
      id = R.id.address_confirm;
      TextView addressConfirm = ViewBindings.findChildViewById(rootView, id);
      if (addressConfirm == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      NuiButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      NuiButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.confirm_group;
      // findChildViewById's result is cast to the declared type, so a view with id confirm_group
      // that is not a ConstraintLayout fails here with ClassCastException rather than returning
      // null.
      ConstraintLayout confirmGroup = ViewBindings.findChildViewById(rootView, id);
      if (confirmGroup == null) {
        break missingId;
      }

      id = R.id.fee_desc;
      TextView feeDesc = ViewBindings.findChildViewById(rootView, id);
      if (feeDesc == null) {
        break missingId;
      }

      id = R.id.fee_group;
      ConstraintLayout feeGroup = ViewBindings.findChildViewById(rootView, id);
      if (feeGroup == null) {
        break missingId;
      }

      id = R.id.fee_value;
      TextView feeValue = ViewBindings.findChildViewById(rootView, id);
      if (feeValue == null) {
        break missingId;
      }

      id = R.id.icon_check;
      ImageView iconCheck = ViewBindings.findChildViewById(rootView, id);
      if (iconCheck == null) {
        break missingId;
      }

      id = R.id.icon_fee;
      ImageView iconFee = ViewBindings.findChildViewById(rootView, id);
      if (iconFee == null) {
        break missingId;
      }

      id = R.id.icon_token;
      ImageView iconToken = ViewBindings.findChildViewById(rootView, id);
      if (iconToken == null) {
        break missingId;
      }

      id = R.id.input_address;
      NuiInput inputAddress = ViewBindings.findChildViewById(rootView, id);
      if (inputAddress == null) {
        break missingId;
      }

      id = R.id.middle_line;
      Guideline middleLine = ViewBindings.findChildViewById(rootView, id);
      if (middleLine == null) {
        break missingId;
      }

      id = R.id.middle_line1;
      Guideline middleLine1 = ViewBindings.findChildViewById(rootView, id);
      if (middleLine1 == null) {
        break missingId;
      }

      id = R.id.network_group;
      Group networkGroup = ViewBindings.findChildViewById(rootView, id);
      if (networkGroup == null) {
        break missingId;
      }

      id = R.id.network_name;
      TextView networkName = ViewBindings.findChildViewById(rootView, id);
      if (networkName == null) {
        break missingId;
      }

      id = R.id.preview_button;
      NuiButton previewButton = ViewBindings.findChildViewById(rootView, id);
      if (previewButton == null) {
        break missingId;
      }

      id = R.id.title_amount;
      TextView titleAmount = ViewBindings.findChildViewById(rootView, id);
      if (titleAmount == null) {
        break missingId;
      }

      // The lookups follow alphabetical id names, so when several children are missing, the one
      // reported is the alphabetically first.
      id = R.id.title_bar;
      NuiTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_disclaimer;
      TextView titleDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (titleDisclaimer == null) {
        break missingId;
      }

      id = R.id.title_fee;
      TextView titleFee = ViewBindings.findChildViewById(rootView, id);
      if (titleFee == null) {
        break missingId;
      }

      id = R.id.title_network;
      TextView titleNetwork = ViewBindings.findChildViewById(rootView, id);
      if (titleNetwork == null) {
        break missingId;
      }

      id = R.id.title_token;
      TextView titleToken = ViewBindings.findChildViewById(rootView, id);
      if (titleToken == null) {
        break missingId;
      }

      id = R.id.token_name;
      TextView tokenName = ViewBindings.findChildViewById(rootView, id);
      if (tokenName == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned non-null; the arguments follow the
      // constructor's parameter order, which matches the field order.
      return new CryptoActivityRefundBinding((LinearLayout) rootView, addressConfirm, amount,
          cancelButton, confirmButton, confirmGroup, feeDesc, feeGroup, feeValue, iconCheck, iconFee,
          iconToken, inputAddress, middleLine, middleLine1, networkGroup, networkName,
          previewButton, titleAmount, titleBar, titleDisclaimer, titleFee, titleNetwork, titleToken,
          tokenName);
    }
    // Example: if address_confirm through input_address resolve but middle_line is absent, id
    // holds R.id.middle_line and its resource name goes into the message. getResourceName itself
    // throws Resources.NotFoundException for an id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is unchecked, so callers that inflate or bind this layout are not
    // forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
