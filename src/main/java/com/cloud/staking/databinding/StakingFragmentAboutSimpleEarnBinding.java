/*
 * Binds the layout staking_fragment_about_simple_earn, whose root is a ConstraintLayout, to
 * seventeen required children: three image views, thirteen AppCompatTextViews and one NuiButton.
 * Each inflate overload only builds the view tree and forwards its root to bind, the single place
 * where children are found and checked. bind fills locals one ID at a time and passes them
 * positionally to the private constructor. The constructor copies them into public final fields
 * that callers read directly.
 */
package com.cloud.staking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cloud.lib.uikit.button.NuiButton;
import com.cloud.staking.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Callers reach views through the public fields, and the only way to get an instance is through
 * inflate or bind.
 */
@SuppressWarnings("unused")
public final class StakingFragmentAboutSimpleEarnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView convertIcon;

  @NonNull
  public final AppCompatTextView desc1;

  @NonNull
  public final AppCompatTextView desc2;

  @NonNull
  public final NuiButton faqButton;

  @NonNull
  public final AppCompatTextView productLiquidityRisk;

  @NonNull
  public final AppCompatTextView productMarketRisk;

  @NonNull
  public final AppCompatTextView productRisk;

  @NonNull
  public final AppCompatImageView productRiskIcon;

  @NonNull
  public final AppCompatTextView productRiskWarning;

  @NonNull
  public final AppCompatTextView productTokenRisk;

  @NonNull
  public final AppCompatTextView subDesc1;

  @NonNull
  public final AppCompatTextView subDesc2;

  @NonNull
  public final AppCompatTextView subtitle1;

  @NonNull
  public final AppCompatTextView subtitle2;

  @NonNull
  public final AppCompatImageView thumbUpIcon;

  @NonNull
  public final AppCompatTextView title1;

  @NonNull
  public final AppCompatTextView title2;

  /**
   * Arguments are positional, and thirteen of them share the type AppCompatTextView. Swapping two
   * of them here or in the call from bind would still compile but would bind the wrong views.
   */
  private StakingFragmentAboutSimpleEarnBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView convertIcon, @NonNull AppCompatTextView desc1,
      @NonNull AppCompatTextView desc2, @NonNull NuiButton faqButton,
      @NonNull AppCompatTextView productLiquidityRisk,
      @NonNull AppCompatTextView productMarketRisk, @NonNull AppCompatTextView productRisk,
      @NonNull AppCompatImageView productRiskIcon,
      @NonNull AppCompatTextView productRiskWarning, @NonNull AppCompatTextView productTokenRisk,
      @NonNull AppCompatTextView subDesc1, @NonNull AppCompatTextView subDesc2,
      @NonNull AppCompatTextView subtitle1, @NonNull AppCompatTextView subtitle2,
      @NonNull AppCompatImageView thumbUpIcon, @NonNull AppCompatTextView title1,
      @NonNull AppCompatTextView title2) {
    this.rootView = rootView;
    this.convertIcon = convertIcon;
    this.desc1 = desc1;
    this.desc2 = desc2;
    this.faqButton = faqButton;
    this.productLiquidityRisk = productLiquidityRisk;
    this.productMarketRisk = productMarketRisk;
    this.productRisk = productRisk;
    this.productRiskIcon = productRiskIcon;
    this.productRiskWarning = productRiskWarning;
    this.productTokenRisk = productTokenRisk;
    this.subDesc1 = subDesc1;
    this.subDesc2 = subDesc2;
    this.subtitle1 = subtitle1;
    this.subtitle2 = subtitle2;
    this.thumbUpIcon = thumbUpIcon;
    this.title1 = title1;
    this.title2 = title2;
  }

  /**
   * The return type is narrowed to ConstraintLayout, so callers can use ConstraintLayout methods
   * on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StakingFragmentAboutSimpleEarnBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with a null parent and no attach. The root's layout_ attributes are then ignored
    // until the caller gives the view layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StakingFragmentAboutSimpleEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout's root rather than parent.
    // Attaching, when requested, is done by hand just below.
    View root = inflater.inflate(R.layout.staking_fragment_about_simple_earn, parent, false);
    // Precondition: attachToParent true needs a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StakingFragmentAboutSimpleEarnBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    missingId: {
      // Lookups run in the fixed order of the ID list below. When several views are missing, only
      // the first in this order is reported.
      id = R.id.convert_icon;
      AppCompatImageView convertIcon = ViewBindings.findChildViewById(rootView, id);
      if (convertIcon == null) {
        break missingId;
      }

      id = R.id.desc1;
      AppCompatTextView desc1 = ViewBindings.findChildViewById(rootView, id);
      if (desc1 == null) {
        break missingId;
      }

      id = R.id.desc2;
      AppCompatTextView desc2 = ViewBindings.findChildViewById(rootView, id);
      if (desc2 == null) {
        break missingId;
      }

      id = R.id.faq_button;
      NuiButton faqButton = ViewBindings.findChildViewById(rootView, id);
      if (faqButton == null) {
        break missingId;
      }

      // The product_ IDs are distinct resources even though they share a prefix. Dropping only
      // product_risk_icon from the layout fails at that lookup, not at product_risk.
      id = R.id.product_liquidity_risk;
      AppCompatTextView productLiquidityRisk = ViewBindings.findChildViewById(rootView, id);
      if (productLiquidityRisk == null) {
        break missingId;
      }

      id = R.id.product_market_risk;
      AppCompatTextView productMarketRisk = ViewBindings.findChildViewById(rootView, id);
      if (productMarketRisk == null) {
        break missingId;
      }

      id = R.id.product_risk;
      AppCompatTextView productRisk = ViewBindings.findChildViewById(rootView, id);
      if (productRisk == null) {
        break missingId;
      }

      id = R.id.product_risk_icon;
      AppCompatImageView productRiskIcon = ViewBindings.findChildViewById(rootView, id);
      if (productRiskIcon == null) {
        break missingId;
      }

      id = R.id.product_risk_warning;
      AppCompatTextView productRiskWarning = ViewBindings.findChildViewById(rootView, id);
      if (productRiskWarning == null) {
        break missingId;
      }

      id = R.id.product_token_risk;
      AppCompatTextView productTokenRisk = ViewBindings.findChildViewById(rootView, id);
      if (productTokenRisk == null) {
        break missingId;
      }

      // If every lookup through product_token_risk succeeds but sub_desc1 is absent, id is
      // R.id.sub_desc1 at the break, and the message names sub_desc1.
      id = R.id.sub_desc1;
      AppCompatTextView subDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (subDesc1 == null) {
        break missingId;
      }

      id = R.id.sub_desc2;
      AppCompatTextView subDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (subDesc2 == null) {
        break missingId;
      }

      id = R.id.subtitle1;
      AppCompatTextView subtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (subtitle1 == null) {
        break missingId;
      }

      id = R.id.subtitle2;
      AppCompatTextView subtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (subtitle2 == null) {
        break missingId;
      }

      id = R.id.thumb_up_icon;
      AppCompatImageView thumbUpIcon = ViewBindings.findChildViewById(rootView, id);
      if (thumbUpIcon == null) {
        break missingId;
      }

      id = R.id.title1;
      AppCompatTextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      AppCompatTextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, even after all
      // seventeen children were found.
      return new StakingFragmentAboutSimpleEarnBinding((ConstraintLayout) rootView, convertIcon,
          desc1, desc2, faqButton, productLiquidityRisk, productMarketRisk, productRisk,
          productRiskIcon, productRiskWarning, productTokenRisk, subDesc1, subDesc2, subtitle1,
          subtitle2, thumbUpIcon, title1, title2);
    }
    // getResourceName turns the integer ID into a package:id/entry string, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
