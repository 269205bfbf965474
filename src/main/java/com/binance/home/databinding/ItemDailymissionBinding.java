/*
 * Declares the data-binding holder for layout R.layout.w0: two images, a LinearLayout, five text
 * views and one bindable MissionDto variable named campaignitembeanmodel. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with layout w0, and each bind overload ends in the
 * library bind for the same layout. When the caller passes no component, the default one is filled
 * in. The concrete subclass supplies setCampaignitembeanmodel, and the getter reads the protected
 * field it writes.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.binance.home.R;
import com.binance.home.entity.MissionDto;

public abstract class ItemDailymissionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDo;

  @NonNull
  public final ImageView imgUndo;

  @NonNull
  public final LinearLayout prlParent;

  @NonNull
  public final TextView tvClaim;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvMissionname;

  @NonNull
  public final TextView tvRewardAmount;

  /**
   * Holds the last value passed to setCampaignitembeanmodel. It is null before any call.
   */
  @Bindable
  protected MissionDto mCampaignitembeanmodel;

  /**
   * The subclass passes arguments in this exact order. All eight views are positional and several
   * share the TextView type, so swapping two would still compile but would bind the wrong views.
   */
  public ItemDailymissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgDo, ImageView imgUndo, LinearLayout prlParent, TextView tvClaim,
      TextView tvCountdown, TextView tvDescription, TextView tvMissionname,
      TextView tvRewardAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDo = imgDo;
    this.imgUndo = imgUndo;
    this.prlParent = prlParent;
    this.tvClaim = tvClaim;
    this.tvCountdown = tvCountdown;
    this.tvDescription = tvDescription;
    this.tvMissionname = tvMissionname;
    this.tvRewardAmount = tvRewardAmount;
  }

  public abstract void setCampaignitembeanmodel(@Nullable MissionDto campaignitembeanmodel);

  @Nullable
  public MissionDto getCampaignitembeanmodel() {
    return mCampaignitembeanmodel;
  }

  @NonNull
  public static ItemDailymissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument overload below, so the view is created with no parent and is
    // not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDailymissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDailymissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, becomes the new view's parent.
    return ViewDataBinding.<ItemDailymissionBinding>inflateInternal(inflater, R.layout.w0, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDailymissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDailymissionBinding>inflateInternal(inflater, R.layout.w0, null, false, component);
  }

  @NonNull
  public static ItemDailymissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDailymissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from w0, because the library picks the binding class by
    // that layout id.
    return (ItemDailymissionBinding)bind(component, view, R.layout.w0);
  }
}
