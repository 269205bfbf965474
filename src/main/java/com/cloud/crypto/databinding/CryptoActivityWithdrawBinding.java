/*
 * Binds the withdraw layout to typed view references. inflate builds
 * R.layout.crypto_activity_withdraw and hands its root to bind. bind finds each required child by
 * id and turns the two included content layouts into their own binding objects, then passes
 * everything to the private constructor. The object holds only final references into that tree, so
 * reading a field does no lookup. A missing child stops binding with a NullPointerException that
 * names the first absent id.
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

import com.cloud.crypto.R;
import com.cloud.lib.common.widget.titlebar.TitleBar;
import com.cloud.lib.uikit.button.NuiButton;
import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CryptoActivityWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final NuiButton btnKycVerify;

  @NonNull
  public final ImageView ivSubtitleSwitch;

  /**
   * Not a view but a nested binding. It is built by CryptoLayoutWithdrawContentBinding.bind from
   * the child found under layout_content, and that layout's children are reached through it.
   */
  @NonNull
  public final CryptoLayoutWithdrawContentBinding layoutContent;

  @NonNull
  public final CryptoLayoutWithdrawContentBottomBinding layoutContentBottom;

  @NonNull
  public final LinearLayout llKycVerify;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * This is a reference to the stub itself. Once the stub is inflated it leaves the hierarchy, so
   * this field does not point at the layout that replaces it.
   */
  @NonNull
  public final ViewStub viewStubServiceMaintenance;

  private CryptoActivityWithdrawBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull NuiButton btnKycVerify,
      @NonNull ImageView ivSubtitleSwitch, @NonNull CryptoLayoutWithdrawContentBinding layoutContent,
      @NonNull CryptoLayoutWithdrawContentBottomBinding layoutContentBottom,
      @NonNull LinearLayout llKycVerify, @NonNull TitleBar titlebar, @NonNull TextView tvSubtitle,
      @NonNull ViewStub viewStubServiceMaintenance) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnKycVerify = btnKycVerify;
    this.ivSubtitleSwitch = ivSubtitleSwitch;
    this.layoutContent = layoutContent;
    this.layoutContentBottom = layoutContentBottom;
    this.llKycVerify = llKycVerify;
    this.titlebar = titlebar;
    this.tvSubtitle = tvSubtitle;
    this.viewStubServiceMaintenance = viewStubServiceMaintenance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CryptoActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no parent-derived layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CryptoActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when a parent is given. The parent only supplies
    // layout params, and attaching here would make inflate return the parent instead of the layout
    // root that bind needs.
    View root = inflater.inflate(R.layout.crypto_activity_withdraw, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with null, this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CryptoActivityWithdrawBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    // id is set before each lookup, so on a break it still holds the first id that was not found,
    // and later ones are never checked. If tv_subtitle and the view stub are both absent, the
    // message names tv_subtitle.
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById searches rootView's descendants, not rootView itself, and returns null
      // for every id when rootView is not a ViewGroup.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_kyc_verify;
      NuiButton btnKycVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnKycVerify == null) {
        break missingId;
      }

      id = R.id.iv_subtitle_switch;
      ImageView ivSubtitleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSubtitleSwitch == null) {
        break missingId;
      }

      id = R.id.layout_content;
      View layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }
      // If the included layout lacks one of its own children, that bind throws with an id from the
      // included layout, not from this block.
      CryptoLayoutWithdrawContentBinding binding_layoutContent = CryptoLayoutWithdrawContentBinding.bind(layoutContent);

      id = R.id.layout_content_bottom;
      View layoutContentBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentBottom == null) {
        break missingId;
      }
      CryptoLayoutWithdrawContentBottomBinding binding_layoutContentBottom = CryptoLayoutWithdrawContentBottomBinding.bind(layoutContentBottom);

      id = R.id.ll_kyc_verify;
      LinearLayout llKycVerify = ViewBindings.findChildViewById(rootView, id);
      if (llKycVerify == null) {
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

      id = R.id.view_stub_service_maintenance;
      ViewStub viewStubServiceMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (viewStubServiceMaintenance == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new CryptoActivityWithdrawBinding((LinearLayout) rootView, appBarLayout, btnKycVerify,
          ivSubtitleSwitch, binding_layoutContent, binding_layoutContentBottom, llKycVerify,
          titlebar, tvSubtitle, viewStubServiceMaintenance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
