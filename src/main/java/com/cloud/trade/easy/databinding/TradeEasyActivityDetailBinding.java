/*
 * Binds a detail screen whose LinearLayout root holds eighteen required children: three
 * NuiButtons, a ConstraintLayout, an image, two LinearLayouts, a NuiTitleBar and ten text views.
 * inflate builds the tree and passes it to bind. bind resolves each child by id in field order and
 * constructs the binding only after every lookup succeeds. The first lookup that returns null
 * stops the chain, and the method throws a NullPointerException naming that id.
 */
package com.cloud.trade.easy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cloud.lib.uikit.button.NuiButton;
import com.cloud.lib.uikit.titlebar.NuiTitleBar;
import com.cloud.trade.easy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every public field is final and set once by the constructor, so an instance always points at the
 * same view objects; inflating again produces a new binding.
 */
public final class TradeEasyActivityDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to LinearLayout, so any other root type
   * throws ClassCastException before any lookup runs.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NuiButton btnBack;

  @NonNull
  public final NuiButton btnHistory;

  @NonNull
  public final NuiButton btnTry;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final LinearLayout llSuccessBottom;

  @NonNull
  public final LinearLayout lnlyAmount;

  @NonNull
  public final NuiTitleBar titlebar;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvAsset;

  @NonNull
  public final AppCompatTextView tvFee;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvLabelFee;

  @NonNull
  public final AppCompatTextView tvLabelPay;

  @NonNull
  public final AppCompatTextView tvLabelPrice;

  @NonNull
  public final AppCompatTextView tvPay;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvStatus;

  /**
   * Private and called only from bind after all eighteen lookups succeed, so no field of a
   * constructed binding is null.
   */
  private TradeEasyActivityDetailBinding(@NonNull LinearLayout rootView,
      @NonNull NuiButton btnBack, @NonNull NuiButton btnHistory, @NonNull NuiButton btnTry,
      @NonNull ConstraintLayout clInfo, @NonNull AppCompatImageView ivStatus,
      @NonNull LinearLayout llSuccessBottom, @NonNull LinearLayout lnlyAmount,
      @NonNull NuiTitleBar titlebar, @NonNull AppCompatTextView tvAmount,
      @NonNull AppCompatTextView tvAsset, @NonNull AppCompatTextView tvFee,
      @NonNull AppCompatTextView tvHint, @NonNull AppCompatTextView tvLabelFee,
      @NonNull AppCompatTextView tvLabelPay, @NonNull AppCompatTextView tvLabelPrice,
      @NonNull AppCompatTextView tvPay, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnHistory = btnHistory;
    this.btnTry = btnTry;
    this.clInfo = clInfo;
    this.ivStatus = ivStatus;
    this.llSuccessBottom = llSuccessBottom;
    this.lnlyAmount = lnlyAmount;
    this.titlebar = titlebar;
    this.tvAmount = tvAmount;
    this.tvAsset = tvAsset;
    this.tvFee = tvFee;
    this.tvHint = tvHint;
    this.tvLabelFee = tvLabelFee;
    this.tvLabelPay = tvLabelPay;
    this.tvLabelPrice = tvLabelPrice;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeEasyActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params on the layout's root element are ignored and the view is
    // attached nowhere; callers must add it to a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeEasyActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new root itself rather than parent, while a
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.b, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the root is added as parent's last child before bind runs, so
      // the views are already in the hierarchy when bind looks them up.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeEasyActivityDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each step stores the id before its lookup, so id holds the failing lookup at any break. For
    // example, if R.id.a and R.id.d resolve but R.id.g does not, the block exits with id equal to
    // R.id.g, and the ids after it are never looked up.
    missingId: {
      id = R.id.a;
      // Each cast follows the declared field type. A view under this id of a different class
      // throws ClassCastException instead of taking the missing-view path.
      NuiButton btnBack = (NuiButton) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.d;
      NuiButton btnHistory = (NuiButton) ViewBindings.findChildViewById(rootView, id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.g;
      NuiButton btnTry = (NuiButton) ViewBindings.findChildViewById(rootView, id);
      if (btnTry == null) {
        break missingId;
      }

      id = R.id.h;
      ConstraintLayout clInfo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.t;
      AppCompatImageView ivStatus = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.C;
      LinearLayout llSuccessBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSuccessBottom == null) {
        break missingId;
      }

      id = R.id.E;
      LinearLayout lnlyAmount = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lnlyAmount == null) {
        break missingId;
      }

      id = R.id.L;
      // This lookup comes after the two LinearLayouts, so a layout missing both a LinearLayout and
      // the title bar reports the LinearLayout's id.
      NuiTitleBar titlebar = (NuiTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.M;
      AppCompatTextView tvAmount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.O;
      AppCompatTextView tvAsset = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAsset == null) {
        break missingId;
      }

      id = R.id.Z;
      AppCompatTextView tvFee = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.a0;
      AppCompatTextView tvHint = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.c0;
      AppCompatTextView tvLabelFee = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabelFee == null) {
        break missingId;
      }

      id = R.id.d0;
      AppCompatTextView tvLabelPay = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPay == null) {
        break missingId;
      }

      id = R.id.e0;
      AppCompatTextView tvLabelPrice = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPrice == null) {
        break missingId;
      }

      id = R.id.h0;
      AppCompatTextView tvPay = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.i0;
      AppCompatTextView tvPrice = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.o0;
      AppCompatTextView tvStatus = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Ten of them share the
      // AppCompatTextView type, so swapping two would still compile but bind each field to the
      // wrong widget.
      return new TradeEasyActivityDetailBinding((LinearLayout) rootView, btnBack, btnHistory,
          btnTry, clInfo, ivStatus, llSuccessBottom, lnlyAmount, titlebar, tvAmount, tvAsset, tvFee,
          tvHint, tvLabelFee, tvLabelPay, tvLabelPrice, tvPay, tvPrice, tvStatus);
    }
    // Reached only through a break, so id is the first id whose lookup returned null;
    // getResourceName throws Resources.NotFoundException if that id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
