/*
 * Binds the kline_dialog_style_settings layout: two NuiButtons, four ImageViews, two FrameLayouts
 * and five TextViews become public final fields of one object. Callers get an instance from an
 * inflate overload, which inflates the layout and calls bind, or by calling bind with a root they
 * already hold. bind looks up the thirteen ids in a fixed order and hands the results to the
 * private constructor. No field is ever null. A missing id stops bind with a NullPointerException
 * naming the first absent id. A root that is not a ConstraintLayout stops it with a
 * ClassCastException.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.binance.home.R;
import com.cloud.lib.uikit.button.NuiButton;

public final class KlineDialogStyleSettingsBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the root passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NuiButton btnConfirm;

  @NonNull
  public final NuiButton btnReset;

  /**
   * The four style images are separate fields. Any selection state among them is kept by callers,
   * not by this binding.
   */
  @NonNull
  public final ImageView ivBearishHollowStyle;

  @NonNull
  public final ImageView ivBearishSolidStyle;

  @NonNull
  public final ImageView ivBullishHollowStyle;

  @NonNull
  public final ImageView ivBullishSolidStyle;

  /**
   * Exposed as a plain FrameLayout container. Anything placed inside it in the layout must be
   * reached through this view, because the binding holds no field for it.
   */
  @NonNull
  public final FrameLayout switchBearish;

  @NonNull
  public final FrameLayout switchBullish;

  @NonNull
  public final TextView tvBearish;

  @NonNull
  public final TextView tvBullish;

  @NonNull
  public final TextView tvCandle;

  @NonNull
  public final TextView tvChartStyle;

  @NonNull
  public final TextView tvStyle;

  /**
   * Private, so bind is the only path to an instance. Each field is set once from a view bind has
   * already checked for null.
   */
  private KlineDialogStyleSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull NuiButton btnConfirm, @NonNull NuiButton btnReset,
      @NonNull ImageView ivBearishHollowStyle, @NonNull ImageView ivBearishSolidStyle,
      @NonNull ImageView ivBullishHollowStyle, @NonNull ImageView ivBullishSolidStyle,
      @NonNull FrameLayout switchBearish, @NonNull FrameLayout switchBullish,
      @NonNull TextView tvBearish, @NonNull TextView tvBullish, @NonNull TextView tvCandle,
      @NonNull TextView tvChartStyle, @NonNull TextView tvStyle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.ivBearishHollowStyle = ivBearishHollowStyle;
    this.ivBearishSolidStyle = ivBearishSolidStyle;
    this.ivBullishHollowStyle = ivBullishHollowStyle;
    this.ivBullishSolidStyle = ivBullishSolidStyle;
    this.switchBearish = switchBearish;
    this.switchBullish = switchBullish;
    this.tvBearish = tvBearish;
    this.tvBullish = tvBullish;
    this.tvCandle = tvCandle;
    this.tvChartStyle = tvChartStyle;
    this.tvStyle = tvStyle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KlineDialogStyleSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and carries no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KlineDialogStyleSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, but the view is added only in the branch
    // below.
    View root = inflater.inflate(R.layout.kline_dialog_style_settings, parent, false);
    if (attachToParent) {
      // Requires a non-null parent. A null parent with attachToParent true throws a
      // NullPointerException here before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KlineDialogStyleSettingsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // The thirteen ids are checked in the order below and the block is left at the first miss. If
    // btn_reset and tv_style are both absent, only btn_reset is reported.
    missingId: {
      id = R.id.btn_confirm;
      // The generic lookup casts the found view to NuiButton here. An id that exists with another
      // type throws a ClassCastException, not the missing-view exception.
      NuiButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      NuiButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.iv_bearish_hollow_style;
      ImageView ivBearishHollowStyle = ViewBindings.findChildViewById(rootView, id);
      if (ivBearishHollowStyle == null) {
        break missingId;
      }

      id = R.id.iv_bearish_solid_style;
      ImageView ivBearishSolidStyle = ViewBindings.findChildViewById(rootView, id);
      if (ivBearishSolidStyle == null) {
        break missingId;
      }

      id = R.id.iv_bullish_hollow_style;
      ImageView ivBullishHollowStyle = ViewBindings.findChildViewById(rootView, id);
      if (ivBullishHollowStyle == null) {
        break missingId;
      }

      id = R.id.iv_bullish_solid_style;
      ImageView ivBullishSolidStyle = ViewBindings.findChildViewById(rootView, id);
      if (ivBullishSolidStyle == null) {
        break missingId;
      }

      id = R.id.switch_bearish;
      // Any FrameLayout subclass at switch_bearish passes this cast. A view of an unrelated type
      // throws a ClassCastException.
      FrameLayout switchBearish = ViewBindings.findChildViewById(rootView, id);
      if (switchBearish == null) {
        break missingId;
      }

      id = R.id.switch_bullish;
      FrameLayout switchBullish = ViewBindings.findChildViewById(rootView, id);
      if (switchBullish == null) {
        break missingId;
      }

      id = R.id.tv_bearish;
      TextView tvBearish = ViewBindings.findChildViewById(rootView, id);
      if (tvBearish == null) {
        break missingId;
      }

      id = R.id.tv_bullish;
      TextView tvBullish = ViewBindings.findChildViewById(rootView, id);
      if (tvBullish == null) {
        break missingId;
      }

      id = R.id.tv_candle;
      TextView tvCandle = ViewBindings.findChildViewById(rootView, id);
      if (tvCandle == null) {
        break missingId;
      }

      id = R.id.tv_chart_style;
      TextView tvChartStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvChartStyle == null) {
        break missingId;
      }

      id = R.id.tv_style;
      TextView tvStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvStyle == null) {
        break missingId;
      }

      // All thirteen lookups succeeded to get here. Only the cast of the root to ConstraintLayout
      // can still fail.
      return new KlineDialogStyleSettingsBinding((ConstraintLayout) rootView, btnConfirm, btnReset,
          ivBearishHollowStyle, ivBearishSolidStyle, ivBullishHollowStyle, ivBullishSolidStyle,
          switchBearish, switchBullish, tvBearish, tvBullish, tvCandle, tvChartStyle, tvStyle);
    }
    // Example: if the buttons and iv_bearish_hollow_style are found but iv_bearish_solid_style is
    // not, id holds R.id.iv_bearish_solid_style. The message ends with its full name in the form
    // package:id/iv_bearish_solid_style.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
