/*
 * Gives typed access to the fourteen child views of an inflated layout rooted in a
 * ConstraintLayout, among them a NuiButton, an AutoAdaptSizeEditText, a KitTabLayout, a
 * TradePercentRadioGroup and several text views. inflate inflates R.layout.j and hands the root to
 * bind. bind can also wrap a view inflated elsewhere, as TradeEasyFragmentMainBinding.bind does
 * for its included layout. bind checks the fourteen ids one by one in declaration order and throws
 * a NullPointerException with the resource name of the first absent one, so every public field of
 * a returned instance is non-null.
 */
package com.cloud.trade.easy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.lib.common.widget.percentbar.TradePercentRadioGroup;
import com.cloud.lib.uikit.button.NuiButton;
import com.cloud.trade.easy.R;
import com.cloud.trade.easy.widget.AutoAdaptSizeEditText;
import com.velnenor.android.uikit2.tabs.KitTabLayout;

public final class TradeEasyLayoutExchangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NuiButton btnSubmit;

  /**
   * Bound like every other field, so the Space must exist in the layout under R.id.j even though
   * it draws nothing.
   */
  @NonNull
  public final Space easyTradeGuideS2;

  @NonNull
  public final AutoAdaptSizeEditText etInput;

  @NonNull
  public final AppCompatImageView ivBalanceAsset;

  @NonNull
  public final KitTabLayout llTradeTabbar;

  @NonNull
  public final TradePercentRadioGroup percentBar;

  /**
   * Declared as AppCompatTextView, so the view under R.id.Q must be that class or a subclass; a
   * plain TextView there fails the cast in bind.
   */
  @NonNull
  public final AppCompatTextView tvBalance;

  @NonNull
  public final AppCompatTextView tvBalanceLabel;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvEstimate;

  @NonNull
  public final TextView tvEstimateLabel;

  @NonNull
  public final TextView tvInputAsset;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvZeroBalance;

  private TradeEasyLayoutExchangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull NuiButton btnSubmit, @NonNull Space easyTradeGuideS2,
      @NonNull AutoAdaptSizeEditText etInput, @NonNull AppCompatImageView ivBalanceAsset,
      @NonNull KitTabLayout llTradeTabbar, @NonNull TradePercentRadioGroup percentBar,
      @NonNull AppCompatTextView tvBalance, @NonNull AppCompatTextView tvBalanceLabel,
      @NonNull TextView tvError, @NonNull TextView tvEstimate, @NonNull TextView tvEstimateLabel,
      @NonNull TextView tvInputAsset, @NonNull TextView tvMax, @NonNull TextView tvZeroBalance) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.easyTradeGuideS2 = easyTradeGuideS2;
    this.etInput = etInput;
    this.ivBalanceAsset = ivBalanceAsset;
    this.llTradeTabbar = llTradeTabbar;
    this.percentBar = percentBar;
    this.tvBalance = tvBalance;
    this.tvBalanceLabel = tvBalanceLabel;
    this.tvError = tvError;
    this.tvEstimate = tvEstimate;
    this.tvEstimateLabel = tvEstimateLabel;
    this.tvInputAsset = tvInputAsset;
    this.tvMax = tvMax;
    this.tvZeroBalance = tvZeroBalance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeEasyLayoutExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeEasyLayoutExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false always: with true the inflater would return the parent, and bind
    // needs the layout root itself.
    View root = inflater.inflate(R.layout.j, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeEasyLayoutExchangeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search so that, after a break from this labeled block, it names
    // the view that was not found.
    missingId: {
      id = R.id.f;
      NuiButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.j;
      Space easyTradeGuideS2 = ViewBindings.findChildViewById(rootView, id);
      if (easyTradeGuideS2 == null) {
        break missingId;
      }

      id = R.id.k;
      // findChildViewById returns a generic type, so a view of another class under R.id.k throws
      // ClassCastException on this assignment instead of reaching the null check.
      AutoAdaptSizeEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.o;
      AppCompatImageView ivBalanceAsset = ViewBindings.findChildViewById(rootView, id);
      if (ivBalanceAsset == null) {
        break missingId;
      }

      id = R.id.D;
      KitTabLayout llTradeTabbar = ViewBindings.findChildViewById(rootView, id);
      if (llTradeTabbar == null) {
        break missingId;
      }

      id = R.id.H;
      TradePercentRadioGroup percentBar = ViewBindings.findChildViewById(rootView, id);
      if (percentBar == null) {
        break missingId;
      }

      id = R.id.Q;
      AppCompatTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.R;
      AppCompatTextView tvBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceLabel == null) {
        break missingId;
      }

      id = R.id.W;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.X;
      TextView tvEstimate = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimate == null) {
        break missingId;
      }

      id = R.id.Y;
      TextView tvEstimateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimateLabel == null) {
        break missingId;
      }

      id = R.id.b0;
      TextView tvInputAsset = ViewBindings.findChildViewById(rootView, id);
      if (tvInputAsset == null) {
        break missingId;
      }

      id = R.id.g0;
      TextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.r0;
      TextView tvZeroBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvZeroBalance == null) {
        break missingId;
      }

      // All fourteen lookups succeeded; the cast still throws ClassCastException if the root view
      // is not a ConstraintLayout.
      return new TradeEasyLayoutExchangeBinding((ConstraintLayout) rootView, btnSubmit,
          easyTradeGuideS2, etInput, ivBalanceAsset, llTradeTabbar, percentBar, tvBalance,
          tvBalanceLabel, tvError, tvEstimate, tvEstimateLabel, tvInputAsset, tvMax, tvZeroBalance);
    }
    // For example, if both R.id.W and R.id.r0 are absent, only R.id.W is reported, because the
    // search stopped there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
