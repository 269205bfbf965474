/*
 * Binds the views of the crypto_activity_deposit layout to typed fields, including three ViewStub
 * placeholders and a nested binding for the layout_init child. inflate builds the view tree and
 * hands the root to bind. bind resolves the ten required children in order and throws a
 * NullPointerException naming the first one missing. The stubs are stored as found, not inflated,
 * so callers choose which of them to expand.
 */
package com.cloud.crypto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.crypto.R;
import com.cloud.lib.common.widget.button.PrimaryButton;
import com.cloud.lib.common.widget.titlebar.TitleBar;
import com.google.android.material.appbar.AppBarLayout;

public final class CryptoActivityDepositBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root view to LinearLayout, so a layout with another root
   * type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final PrimaryButton btnFeature;

  @NonNull
  public final ImageView ivSubtitleSwitch;

  /**
   * Holds a nested binding rather than a view, built by CryptoLayoutDepositInitBinding.bind from
   * the child with id layout_init.
   */
  @NonNull
  public final CryptoLayoutDepositInitBinding layoutInit;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Inflating a ViewStub replaces it in the hierarchy, so after that this field refers to a
   * detached stub and the inflated content must be reached another way.
   */
  @NonNull
  public final ViewStub viewStubContent;

  @NonNull
  public final ViewStub viewStubKycLevelNotEnough;

  @NonNull
  public final ViewStub viewStubServiceMaintenance;

  private CryptoActivityDepositBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull PrimaryButton btnFeature,
      @NonNull ImageView ivSubtitleSwitch, @NonNull CryptoLayoutDepositInitBinding layoutInit,
      @NonNull LinearLayout llBottom, @NonNull TitleBar titlebar, @NonNull TextView tvSubtitle,
      @NonNull ViewStub viewStubContent, @NonNull ViewStub viewStubKycLevelNotEnough,
      @NonNull ViewStub viewStubServiceMaintenance) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnFeature = btnFeature;
    this.ivSubtitleSwitch = ivSubtitleSwitch;
    this.layoutInit = layoutInit;
    this.llBottom = llBottom;
    this.titlebar = titlebar;
    this.tvSubtitle = tvSubtitle;
    this.viewStubContent = viewStubContent;
    this.viewStubKycLevelNotEnough = viewStubKycLevelNotEnough;
    this.viewStubServiceMaintenance = viewStubServiceMaintenance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CryptoActivityDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CryptoActivityDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; attachment happens through addView below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.crypto_activity_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CryptoActivityDepositBinding bind(@NonNull View rootView) {
    // Each step assigns the id being looked up before the lookup, so after a break it names
    // exactly the child that came back null.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_feature;
      PrimaryButton btnFeature = ViewBindings.findChildViewById(rootView, id);
      if (btnFeature == null) {
        break missingId;
      }

      id = R.id.iv_subtitle_switch;
      ImageView ivSubtitleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSubtitleSwitch == null) {
        break missingId;
      }

      id = R.id.layout_init;
      // Looked up as a plain View, since only the nested binding needs its concrete type; it is
      // wrapped right after the null check, before the remaining children are searched.
      View layoutInit = ViewBindings.findChildViewById(rootView, id);
      if (layoutInit == null) {
        break missingId;
      }
      // Runs before ll_bottom is checked, so the nested binding is created even when a later
      // lookup in this method fails.
      CryptoLayoutDepositInitBinding binding_layoutInit = CryptoLayoutDepositInitBinding.bind(layoutInit);

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.view_stub_content;
      ViewStub viewStubContent = ViewBindings.findChildViewById(rootView, id);
      if (viewStubContent == null) {
        break missingId;
      }

      id = R.id.view_stub_kyc_level_not_enough;
      ViewStub viewStubKycLevelNotEnough = ViewBindings.findChildViewById(rootView, id);
      if (viewStubKycLevelNotEnough == null) {
        break missingId;
      }

      id = R.id.view_stub_service_maintenance;
      ViewStub viewStubServiceMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (viewStubServiceMaintenance == null) {
        break missingId;
      }

      return new CryptoActivityDepositBinding((LinearLayout) rootView, appBarLayout, btnFeature,
          ivSubtitleSwitch, binding_layoutInit, llBottom, titlebar, tvSubtitle, viewStubContent,
          viewStubKycLevelNotEnough, viewStubServiceMaintenance);
    }
    // Example: if every lookup through iv_subtitle_switch succeeds but layout_init is null, id
    // still holds R.id.layout_init and the exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
