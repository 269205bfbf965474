/*
 * Binds the fragment_lite_main layout into typed final fields, including three nested bindings for
 * included sub-layouts. inflate creates the tree and hands its root to bind. bind looks up each
 * required child inside a labeled block and leaves the block on the first null, falling through to
 * an exception that names the missing ID. A complete pass builds the binding around a
 * RelativeLayout root, which getRoot returns.
 */
package com.cloud.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.lite.R;

import com.cloud.lib.common.widget.BannerView;
import com.cloud.lib.common.widget.refreshlayout.CommonRefreshLayout;
import com.cloud.lib.uikit.button.NuiButton;
import com.cloud.wallet.internal.databinding.WalletIncludeDepositRequestBinding;

public final class FragmentLiteMainBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final BannerView bannerView;

  public final NuiButton btnSwitchPro;

  /**
   * The three include fields hold bindings of the included layouts rather than raw views, so their
   * children are reached through those bindings.
   */
  public final WalletIncludeDepositRequestBinding includeDepositSubmit;

  public final LiteIncludeKycStepsBinding includeKycSteps;

  public final IncludeLiteHomeFunctionsBinding includeWallet;

  public final ImageView ivFeedback;

  public final ImageView ivNoticeRed;

  public final ImageView ivScan;

  public final ImageView ivSupport;

  public final ConstraintLayout layoutBanner;

  public final LinearLayout lnlyTops;

  public final CommonRefreshLayout refreshLayout;

  public final RelativeLayout rllyInbox;

  public final RelativeLayout rllyLogo;

  public final LinearLayout rllyOption;

  public final RecyclerView rvTops;

  public final LinearLayout searchBar;

  public final AppCompatTextView tvNoticeCount;

  /**
   * Private, so the only way to build an instance is through bind, which passes only non-null
   * views and bindings.
   */
  private FragmentLiteMainBinding(RelativeLayout rootView, BannerView bannerView,
      NuiButton btnSwitchPro, WalletIncludeDepositRequestBinding includeDepositSubmit,
      LiteIncludeKycStepsBinding includeKycSteps,
      IncludeLiteHomeFunctionsBinding includeWallet, ImageView ivFeedback,
      ImageView ivNoticeRed, ImageView ivScan, ImageView ivSupport,
      ConstraintLayout layoutBanner, LinearLayout lnlyTops,
      CommonRefreshLayout refreshLayout, RelativeLayout rllyInbox,
      RelativeLayout rllyLogo, LinearLayout rllyOption,
      RecyclerView rvTops, LinearLayout searchBar,
      AppCompatTextView tvNoticeCount) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.btnSwitchPro = btnSwitchPro;
    this.includeDepositSubmit = includeDepositSubmit;
    this.includeKycSteps = includeKycSteps;
    this.includeWallet = includeWallet;
    this.ivFeedback = ivFeedback;
    this.ivNoticeRed = ivNoticeRed;
    this.ivScan = ivScan;
    this.ivSupport = ivSupport;
    this.layoutBanner = layoutBanner;
    this.lnlyTops = lnlyTops;
    this.refreshLayout = refreshLayout;
    this.rllyInbox = rllyInbox;
    this.rllyLogo = rllyLogo;
    this.rllyOption = rllyOption;
    this.rvTops = rvTops;
    this.searchBar = searchBar;
    this.tvNoticeCount = tvNoticeCount;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The null parent means the root's layout_ attributes from the XML get no layout params.
   */
  public static FragmentLiteMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentLiteMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root itself comes back. A true attachToParent then
    // adds it to parent, which must be non-null for that call.
    View root = inflater.inflate(R.layout.fragment_lite_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentLiteMainBinding bind(View rootView) {
    int id;
    // Labeled block: each break skips the constructor call and lands on the error path, with id
    // still set to the ID that failed.
    missingId: {
      id = R.id.banner_view;
      // The generic findChildViewById takes its return type from the assignment, so the cast is
      // implicit; a wrong view class fails with ClassCastException, not with the missing-view
      // message.
      BannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.btn_switch_pro;
      NuiButton btnSwitchPro = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchPro == null) {
        break missingId;
      }

      id = R.id.include_deposit_submit;
      View includeDepositSubmit = ViewBindings.findChildViewById(rootView, id);
      if (includeDepositSubmit == null) {
        break missingId;
      }
      // The included layout is bound as soon as its root is found. If one of its own required
      // views is missing, its bind throws with that inner ID before any later ID here is looked
      // up.
      WalletIncludeDepositRequestBinding binding_includeDepositSubmit = WalletIncludeDepositRequestBinding.bind(includeDepositSubmit);

      id = R.id.include_kyc_steps;
      View includeKycSteps = ViewBindings.findChildViewById(rootView, id);
      if (includeKycSteps == null) {
        break missingId;
      }
      LiteIncludeKycStepsBinding binding_includeKycSteps = LiteIncludeKycStepsBinding.bind(includeKycSteps);

      id = R.id.include_wallet;
      View includeWallet = ViewBindings.findChildViewById(rootView, id);
      if (includeWallet == null) {
        break missingId;
      }
      IncludeLiteHomeFunctionsBinding binding_includeWallet = IncludeLiteHomeFunctionsBinding.bind(includeWallet);

      id = R.id.iv_feedback;
      ImageView ivFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedback == null) {
        break missingId;
      }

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

      id = R.id.layout_banner;
      ConstraintLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.lnly_tops;
      LinearLayout lnlyTops = ViewBindings.findChildViewById(rootView, id);
      if (lnlyTops == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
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

      id = R.id.rv_tops;
      RecyclerView rvTops = ViewBindings.findChildViewById(rootView, id);
      if (rvTops == null) {
        break missingId;
      }

      id = R.id.search_bar;
      LinearLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.tv_notice_count;
      AppCompatTextView tvNoticeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeCount == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only after every child is found, so a root of another
      // type fails here with ClassCastException.
      return new FragmentLiteMainBinding((RelativeLayout) rootView, bannerView, btnSwitchPro,
          binding_includeDepositSubmit, binding_includeKycSteps, binding_includeWallet, ivFeedback,
          ivNoticeRed, ivScan, ivSupport, layoutBanner, lnlyTops, refreshLayout, rllyInbox,
          rllyLogo, rllyOption, rvTops, searchBar, tvNoticeCount);
    }
    // Reached only through a break. getResourceName turns the failed ID into its resource name for
    // the message, and it throws Resources.NotFoundException if the ID is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
