/*
 * Declares the data-binding view holder for a notice layout with a container, a level tip text, a
 * verify text and a back container, all fixed at construction. Every inflate and bind overload
 * delegates to ViewDataBinding, which produces the binding for the layout id
 * kyc_include_no_enough_level. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class KycIncludeNoEnoughLevelBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llNoEnoughLevel;

  @NonNull
  public final TextView tvLevelTip;

  @NonNull
  public final TextView tvVerify;

  @NonNull
  public final LinearLayout xllBack;

  /**
   * The base class uses _localFieldCount for the observed local fields it tracks. The four view
   * arguments are stored as-is in the public final fields.
   */
  public KycIncludeNoEnoughLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llNoEnoughLevel, TextView tvLevelTip, TextView tvVerify, LinearLayout xllBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNoEnoughLevel = llNoEnoughLevel;
    this.tvLevelTip = tvLevelTip;
    this.tvVerify = tvVerify;
    this.xllBack = xllBack;
  }

  @NonNull
  public static KycIncludeNoEnoughLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot go to the inflation unchanged. A non-null root with attachToRoot false
    // only supplies layout parameters, and the view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KycIncludeNoEnoughLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KycIncludeNoEnoughLevelBinding>inflateInternal(inflater, R.layout.kyc_include_no_enough_level, root, attachToRoot, component);
  }

  @NonNull
  public static KycIncludeNoEnoughLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KycIncludeNoEnoughLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container and stays
    // detached until the caller adds it.
    return ViewDataBinding.<KycIncludeNoEnoughLevelBinding>inflateInternal(inflater, R.layout.kyc_include_no_enough_level, null, false, component);
  }

  public static KycIncludeNoEnoughLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KycIncludeNoEnoughLevelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Asks the data-binding mapper for the binding registered to this layout id. The cast relies
    // on that mapper returning this type for kyc_include_no_enough_level.
    return (KycIncludeNoEnoughLevelBinding)bind(component, view, R.layout.kyc_include_no_enough_level);
  }
}
