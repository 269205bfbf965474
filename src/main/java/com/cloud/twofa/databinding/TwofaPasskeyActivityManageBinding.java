/*
 * Binds the twofa_passkey_activity_manage layout, a LinearLayout holding a title bar, a passkey
 * switch with a mask view, a tip container, a RecyclerView list and an included no-data layout, to
 * typed fields for an activity. inflate builds the view tree and calls bind, which resolves each
 * ID in a fixed order, wraps the include in CommonLayoutNoDataBinding and throws on the first
 * absent view, so a constructed binding always has every field set.
 */
package com.cloud.twofa.databinding;

import com.cloud.twofa.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.lib.common.databinding.CommonLayoutNoDataBinding;
import com.cloud.lib.common.widget.SwitchView;
import com.cloud.lib.common.widget.titlebar.TitleBar;

public final class TwofaPasskeyActivityManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed binding of the included no-data layout, built from the include's root view.
   */
  @NonNull
  public final CommonLayoutNoDataBinding layoutNoData;

  @NonNull
  public final LinearLayout llPasskeyTip;

  @NonNull
  public final SwitchView passkeySwitch;

  /**
   * Kept as a plain View; bind accepts any view type under passkey_switch_mask.
   */
  @NonNull
  public final View passkeySwitchMask;

  /**
   * List view only; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleBar titleBar;

  private TwofaPasskeyActivityManageBinding(@NonNull LinearLayout rootView,
      @NonNull CommonLayoutNoDataBinding layoutNoData, @NonNull LinearLayout llPasskeyTip,
      @NonNull SwitchView passkeySwitch, @NonNull View passkeySwitchMask,
      @NonNull RecyclerView rvList, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.layoutNoData = layoutNoData;
    this.llPasskeyTip = llPasskeyTip;
    this.passkeySwitch = passkeySwitch;
    this.passkeySwitchMask = passkeySwitchMask;
    this.rvList = rvList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwofaPasskeyActivityManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwofaPasskeyActivityManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; addView adds it afterwards only when attachToParent is true, so
    // a null parent is allowed only when that flag is false.
    View root = inflater.inflate(R.layout.twofa_passkey_activity_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwofaPasskeyActivityManageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The include is the first lookup, so a missing no-data layout is reported before any other
      // missing view.
      id = R.id.layout_no_data;
      View layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }
      CommonLayoutNoDataBinding binding_layoutNoData = CommonLayoutNoDataBinding.bind(layoutNoData);

      id = R.id.ll_passkey_tip;
      LinearLayout llPasskeyTip = ViewBindings.findChildViewById(rootView, id);
      if (llPasskeyTip == null) {
        break missingId;
      }

      id = R.id.passkey_switch;
      SwitchView passkeySwitch = ViewBindings.findChildViewById(rootView, id);
      if (passkeySwitch == null) {
        break missingId;
      }

      id = R.id.passkey_switch_mask;
      View passkeySwitchMask = ViewBindings.findChildViewById(rootView, id);
      if (passkeySwitchMask == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a different root type throws ClassCastException.
      return new TwofaPasskeyActivityManageBinding((LinearLayout) rootView, binding_layoutNoData,
          llPasskeyTip, passkeySwitch, passkeySwitchMask, rvList, titleBar);
    }
    // Resource name of the failing ID, e.g. one ending in id/title_bar when the title bar is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
