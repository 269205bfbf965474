/*
 * Declares the typed view holder for create-alert layout b. It exposes ten views: the price input
 * and its tips text, the asset info view, the alert type and frequency rows with their value
 * texts, the title bar, the create text and a spacer. A generated subclass fixes these views at
 * construction. Every static bind and inflate overload ends in ViewDataBinding.bind or
 * inflateInternal with layout b. Overloads without a component argument supply DataBindingUtil's
 * default component.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.binance.home.R;
import com.binance.home.widget.AssetInfoView;
import com.cloud.lib.common.widget.titlebar.TitleBar;

public abstract class ActivityCreateAlertBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPrice;

  @NonNull
  public final AssetInfoView infoView;

  @NonNull
  public final RelativeLayout rllyAlertFrequency;

  @NonNull
  public final RelativeLayout rllyAlertType;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAlertType;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvFrequency;

  @NonNull
  public final TextView tvPriceTips;

  @NonNull
  public final Space viewSpace;

  /**
   * Parameters arrive in alphabetical field order, not slot order, so the subclass must cast each
   * bindings slot into the matching position.
   */
  public ActivityCreateAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPrice, AssetInfoView infoView, RelativeLayout rllyAlertFrequency,
      RelativeLayout rllyAlertType, TitleBar titleBar, TextView tvAlertType, TextView tvCreate,
      TextView tvFrequency, TextView tvPriceTips, Space viewSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPrice = etPrice;
    this.infoView = infoView;
    this.rllyAlertFrequency = rllyAlertFrequency;
    this.rllyAlertType = rllyAlertType;
    this.titleBar = titleBar;
    this.tvAlertType = tvAlertType;
    this.tvCreate = tvCreate;
    this.tvFrequency = tvFrequency;
    this.tvPriceTips = tvPriceTips;
    this.viewSpace = viewSpace;
  }

  public static ActivityCreateAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCreateAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches the result to root only when attachToRoot is true. Root may be null, and then
    // nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the base class produces for this view, so the view must have been
    // inflated from layout b.
    return (ActivityCreateAlertBinding)bind(component, view, R.layout.b);
  }

  @Deprecated
  @NonNull
  public static ActivityCreateAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCreateAlertBinding)inflateInternal(inflater, R.layout.b, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is not attached to any container.
    return (ActivityCreateAlertBinding)inflateInternal(inflater, R.layout.b, null, false, component);
  }
}
