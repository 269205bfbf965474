/*
 * Declares the data binding type for the service maintenance layout, holding its back button, root
 * LinearLayout and tip text. The static methods delegate to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id, and those return a concrete subclass instance. The
 * non-deprecated overloads supply DataBindingUtil.getDefaultComponent() as the component, and the
 * two-argument inflate routes to an overload that passes no parent.
 */
package com.binance.cloud.fiat.tr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.binance.cloud.fiat.tr.R;
import com.velnenor.android.uikit.button.KitButton;

public abstract class FiatIncludeServiceMaintenanceBinding extends ViewDataBinding {
  @NonNull
  public final KitButton btnBack;

  @NonNull
  public final LinearLayout llServiceMaintain;

  @NonNull
  public final TextView tvMaintainTip;

  /**
   * Public so a concrete subclass can pass in views it has already resolved. _localFieldCount is
   * forwarded unchanged to ViewDataBinding.
   */
  public FiatIncludeServiceMaintenanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, KitButton btnBack, LinearLayout llServiceMaintain,
      TextView tvMaintainTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.llServiceMaintain = llServiceMaintain;
    this.tvMaintainTip = tvMaintainTip;
  }

  @NonNull
  public static FiatIncludeServiceMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the deprecated inflate(LayoutInflater, Object) overload, which inflates with a
    // null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FiatIncludeServiceMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Forwards the caller's parent and attach flag, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FiatIncludeServiceMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FiatIncludeServiceMaintenanceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fiat_include_service_maintenance, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FiatIncludeServiceMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view binding classes here, attachment is handled inside inflateInternal rather
    // than by a separate addView call.
    return (FiatIncludeServiceMaintenanceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fiat_include_service_maintenance, root, attachToRoot, component);
  }

  public static FiatIncludeServiceMaintenanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FiatIncludeServiceMaintenanceBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind produces for this layout id; the object must be a
    // FiatIncludeServiceMaintenanceBinding for the cast to succeed.
    return (FiatIncludeServiceMaintenanceBinding)bind(component, view, R.layout.fiat_include_service_maintenance);
  }
}
