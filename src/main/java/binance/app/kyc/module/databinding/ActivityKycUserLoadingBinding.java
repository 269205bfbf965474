/*
 * Declares the binding for layout R.layout.m, exposing four views as public final fields and
 * holding a KycUserLoadingViewModel. Its inflate overloads funnel into inflateInternal with that
 * layout id, and the bind overloads resolve a binding for an existing view. A concrete subclass
 * supplies the views and setViewModel.
 */
package binance.app.kyc.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import binance.app.kyc.module.R;
import binance.app.kyc.module.model.KycUserLoadingViewModel;

import com.x.library.widget.TitleBar;

public abstract class ActivityKycUserLoadingBinding extends ViewDataBinding {
  public final LinearLayout llTopParent;

  public final View statusBar;

  public final TitleBar titleBar;

  public final TextView tvFinish;

  /**
   * Set through the subclass's setViewModel; getViewModel returns null until then.
   */
  protected KycUserLoadingViewModel mViewModel;

  /**
   * The subclass must pass the views in this order; the constructor only stores them.
   */
  public ActivityKycUserLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTopParent, View statusBar, TitleBar titleBar, TextView tvFinish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTopParent = llTopParent;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.tvFinish = tvFinish;
  }

  public abstract void setViewModel(KycUserLoadingViewModel viewModel);

  public KycUserLoadingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; attachToRoot true adds the tree to root.
   */
  public static ActivityKycUserLoadingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityKycUserLoadingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKycUserLoadingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityKycUserLoadingBinding>inflateInternal(inflater, R.layout.m, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityKycUserLoadingBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent, the tree is returned unattached and without a parent's layout params.
    return ViewDataBinding.<ActivityKycUserLoadingBinding>inflateInternal(inflater, R.layout.m, null, false, component);
  }

  /**
   * The view must come from R.layout.m, because the binding is found by that layout id.
   */
  public static ActivityKycUserLoadingBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKycUserLoadingBinding bind(View view, Object component) {
    return (ActivityKycUserLoadingBinding)bind(component, view, R.layout.m);
  }
}
