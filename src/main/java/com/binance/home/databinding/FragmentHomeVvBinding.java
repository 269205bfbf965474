/*
 * Binds fragment_home_vv, a RelativeLayout page with seven included sections, three ImageViews, a
 * CommonRefreshLayout, two RelativeLayouts, two LinearLayouts and an AppCompatTextView. inflate
 * produces the unattached root and passes it to bind. bind first resolves each include in field
 * order, wrapping each in its own binding class, then each plain view. The first missing id, or
 * the first nested bind that throws, aborts the whole construction, so an instance never holds a
 * partial set of views.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.binance.home.R;
import com.cloud.lib.common.widget.refreshlayout.CommonRefreshLayout;
import com.cloud.wallet.internal.databinding.WalletIncludeDepositRequestBinding;

public final class FragmentHomeVvBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field is built inside bind by wrapping the view found at include_banners, as every other
   * include field here is.
   */
  @NonNull
  public final HomeIncludeBannerBinding includeBanners;

  /**
   * The type comes from the wallet module's binding package, so a change to that module's layout
   * can make this bind fail even when fragment_home_vv is unchanged.
   */
  @NonNull
  public final WalletIncludeDepositRequestBinding includeDepositSubmit;

  @NonNull
  public final HomeIncludeFunctionsBinding includeFunctions;

  @NonNull
  public final HomeIncludeKycStepsBinding includeKycSteps;

  @NonNull
  public final HomeIncludeMarketListBinding includeMarkets;

  @NonNull
  public final HomeIncludeNoneLoginBinding includeNoneLogin;

  @NonNull
  public final HomeIncludeWalletBalanceBinding includeWallet;

  @NonNull
  public final ImageView ivNoticeRed;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivSupport;

  /**
   * CommonRefreshLayout is looked up like any other child, so it must be a descendant of the
   * RelativeLayout root, not the root itself.
   */
  @NonNull
  public final CommonRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rllyInbox;

  @NonNull
  public final RelativeLayout rllyLogo;

  /**
   * The field's declared type decides the cast. A view at rlly_option that is not a LinearLayout
   * fails with ClassCastException during bind.
   */
  @NonNull
  public final LinearLayout rllyOption;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final AppCompatTextView tvNoticeCount;

  private FragmentHomeVvBinding(@NonNull RelativeLayout rootView,
      @NonNull HomeIncludeBannerBinding includeBanners,
      @NonNull WalletIncludeDepositRequestBinding includeDepositSubmit,
      @NonNull HomeIncludeFunctionsBinding includeFunctions,
      @NonNull HomeIncludeKycStepsBinding includeKycSteps,
      @NonNull HomeIncludeMarketListBinding includeMarkets,
      @NonNull HomeIncludeNoneLoginBinding includeNoneLogin,
      @NonNull HomeIncludeWalletBalanceBinding includeWallet, @NonNull ImageView ivNoticeRed,
      @NonNull ImageView ivScan, @NonNull ImageView ivSupport,
      @NonNull CommonRefreshLayout refreshLayout, @NonNull RelativeLayout rllyInbox,
      @NonNull RelativeLayout rllyLogo, @NonNull LinearLayout rllyOption,
      @NonNull LinearLayout searchBar, @NonNull AppCompatTextView tvNoticeCount) {
    this.rootView = rootView;
    this.includeBanners = includeBanners;
    this.includeDepositSubmit = includeDepositSubmit;
    this.includeFunctions = includeFunctions;
    this.includeKycSteps = includeKycSteps;
    this.includeMarkets = includeMarkets;
    this.includeNoneLogin = includeNoneLogin;
    this.includeWallet = includeWallet;
    this.ivNoticeRed = ivNoticeRed;
    this.ivScan = ivScan;
    this.ivSupport = ivSupport;
    this.refreshLayout = refreshLayout;
    this.rllyInbox = rllyInbox;
    this.rllyLogo = rllyLogo;
    this.rllyOption = rllyOption;
    this.searchBar = searchBar;
    this.tvNoticeCount = tvNoticeCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeVvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeVvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the RelativeLayout as the value bind receives. A
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_home_vv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeVvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Includes are resolved before plain views. A missing include id is therefore reported even
      // when plain views such as iv_scan are missing too.
      id = R.id.include_banners;
      View includeBanners = ViewBindings.findChildViewById(rootView, id);
      if (includeBanners == null) {
        break missingId;
      }
      HomeIncludeBannerBinding binding_includeBanners = HomeIncludeBannerBinding.bind(includeBanners);

      id = R.id.include_deposit_submit;
      View includeDepositSubmit = ViewBindings.findChildViewById(rootView, id);
      if (includeDepositSubmit == null) {
        break missingId;
      }
      // If a required view is missing inside the deposit-request include, the exception comes from
      // WalletIncludeDepositRequestBinding with that inner id, not from this method.
      WalletIncludeDepositRequestBinding binding_includeDepositSubmit = WalletIncludeDepositRequestBinding.bind(includeDepositSubmit);

      id = R.id.include_functions;
      View includeFunctions = ViewBindings.findChildViewById(rootView, id);
      if (includeFunctions == null) {
        break missingId;
      }
      HomeIncludeFunctionsBinding binding_includeFunctions = HomeIncludeFunctionsBinding.bind(includeFunctions);

      id = R.id.include_kyc_steps;
      View includeKycSteps = ViewBindings.findChildViewById(rootView, id);
      if (includeKycSteps == null) {
        break missingId;
      }
      HomeIncludeKycStepsBinding binding_includeKycSteps = HomeIncludeKycStepsBinding.bind(includeKycSteps);

      id = R.id.include_markets;
      View includeMarkets = ViewBindings.findChildViewById(rootView, id);
      if (includeMarkets == null) {
        break missingId;
      }
      HomeIncludeMarketListBinding binding_includeMarkets = HomeIncludeMarketListBinding.bind(includeMarkets);

      id = R.id.include_none_login;
      View includeNoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (includeNoneLogin == null) {
        break missingId;
      }
      HomeIncludeNoneLoginBinding binding_includeNoneLogin = HomeIncludeNoneLoginBinding.bind(includeNoneLogin);

      id = R.id.include_wallet;
      View includeWallet = ViewBindings.findChildViewById(rootView, id);
      if (includeWallet == null) {
        break missingId;
      }
      // Once all seven nested bindings succeed, only the plain views remain, and each is checked
      // in the same order as the fields.
      HomeIncludeWalletBalanceBinding binding_includeWallet = HomeIncludeWalletBalanceBinding.bind(includeWallet);

      id = R.id.iv_notice_red;
      ImageView ivNoticeRed = ViewBindings.findChildViewById(rootView, id);
      if (ivNoticeRed == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_support;
      ImageView ivSupport = ViewBindings.findChildViewById(rootView, id);
      if (ivSupport == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // refresh_layout is searched under the root like every other id. Views nested inside the
      // refresh layout are still found because the search goes through all descendants.
      CommonRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlly_inbox;
      RelativeLayout rllyInbox = ViewBindings.findChildViewById(rootView, id);
      if (rllyInbox == null) {
        break missingId;
      }

      id = R.id.rlly_logo;
      RelativeLayout rllyLogo = ViewBindings.findChildViewById(rootView, id);
      if (rllyLogo == null) {
        break missingId;
      }

      id = R.id.rlly_option;
      LinearLayout rllyOption = ViewBindings.findChildViewById(rootView, id);
      if (rllyOption == null) {
        break missingId;
      }

      id = R.id.search_bar;
      LinearLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.tv_notice_count;
      // tv_notice_count is the last lookup; reaching the return means all sixteen children and
      // includes were found.
      AppCompatTextView tvNoticeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeCount == null) {
        break missingId;
      }

      // Seventeen arguments are matched by position, and several share a type: three ImageViews,
      // two RelativeLayouts and two LinearLayouts. A misordered edit would still compile and bind
      // the wrong view. The root cast throws ClassCastException if the root is not a
      // RelativeLayout.
      return new FragmentHomeVvBinding((RelativeLayout) rootView, binding_includeBanners,
          binding_includeDepositSubmit, binding_includeFunctions, binding_includeKycSteps,
          binding_includeMarkets, binding_includeNoneLogin, binding_includeWallet, ivNoticeRed,
          ivScan, ivSupport, refreshLayout, rllyInbox, rllyLogo, rllyOption, searchBar,
          tvNoticeCount);
    }
    // Reached only through break, with id still holding the failing lookup's id, which is resolved
    // to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
