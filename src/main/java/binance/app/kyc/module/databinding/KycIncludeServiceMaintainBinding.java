/*
 * Declares the data-binding holder for a maintenance notice with a container, a go-back text, a
 * tip text and a back container. Callers use inflate for a new view or bind for an existing one.
 * Every path ends in ViewDataBinding, which resolves the binding by the layout id
 * kyc_include_service_maintain. The overloads that take no component fill in the default
 * component.
 */
package binance.app.kyc.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import binance.app.kyc.module.R;

public abstract class KycIncludeServiceMaintainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llServiceMaintain;

  @NonNull
  public final TextView tvGoBack;

  @NonNull
  public final TextView tvMaintainTip;

  @NonNull
  public final LinearLayout xllBack;

  /**
   * The four view arguments must arrive in this order. The subclass casts each one from its mapped
   * slot before passing it here.
   */
  public KycIncludeServiceMaintainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llServiceMaintain, TextView tvGoBack,
      TextView tvMaintainTip, LinearLayout xllBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llServiceMaintain = llServiceMaintain;
    this.tvGoBack = tvGoBack;
    this.tvMaintainTip = tvMaintainTip;
    this.xllBack = xllBack;
  }

  @NonNull
  public static KycIncludeServiceMaintainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KycIncludeServiceMaintainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only guides layout parameters unless attachToRoot is true, in which case the inflated
    // view is also added to it.
    return ViewDataBinding.<KycIncludeServiceMaintainBinding>inflateInternal(inflater, R.layout.kyc_include_service_maintain, root, attachToRoot, component);
  }

  @NonNull
  public static KycIncludeServiceMaintainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KycIncludeServiceMaintainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the attach-capable overload called with no parent and no attachment.
    return ViewDataBinding.<KycIncludeServiceMaintainBinding>inflateInternal(inflater, R.layout.kyc_include_service_maintain, null, false, component);
  }

  public static KycIncludeServiceMaintainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KycIncludeServiceMaintainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the same layout id as inflation, so the mapper resolves the same binding type. The cast
    // depends on that match.
    return (KycIncludeServiceMaintainBinding)bind(component, view, R.layout.kyc_include_service_maintain);
  }
}
