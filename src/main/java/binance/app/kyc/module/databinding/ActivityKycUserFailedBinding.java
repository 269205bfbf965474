/*
 * Declares the binding for layout R.layout.l, exposing five views as public final fields plus the
 * KycUserFailedViewModel it holds. The inflate and bind factories pass the layout id and the
 * default or a given component to the base class helpers. The subclass maps the views and
 * implements setViewModel.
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
import binance.app.kyc.module.model.KycUserFailedViewModel;

import com.x.library.widget.TitleBar;

public abstract class ActivityKycUserFailedBinding extends ViewDataBinding {
  public final LinearLayout llTopParent;

  public final LinearLayout llUpdateInfo;

  public final View statusBar;

  public final TitleBar titleBar;

  public final TextView tvCotent1;

  /**
   * Stored by the subclass's setViewModel; no binding in the layout reads it.
   */
  protected KycUserFailedViewModel mViewModel;

  /**
   * The subclass passes the views in this order; the constructor only assigns them, with no null
   * checks.
   */
  public ActivityKycUserFailedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTopParent, LinearLayout llUpdateInfo, View statusBar, TitleBar titleBar,
      TextView tvCotent1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTopParent = llTopParent;
    this.llUpdateInfo = llUpdateInfo;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.tvCotent1 = tvCotent1;
  }

  public abstract void setViewModel(KycUserFailedViewModel viewModel);

  public KycUserFailedViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot true adds the inflated tree to root; the component defaults through
   * DataBindingUtil.
   */
  public static ActivityKycUserFailedBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityKycUserFailedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload with an explicit component; the two-argument and three-argument inflate methods call
   * this one or its sibling.
   */
  @Deprecated
  public static ActivityKycUserFailedBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityKycUserFailedBinding>inflateInternal(inflater, R.layout.l, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityKycUserFailedBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityKycUserFailedBinding>inflateInternal(inflater, R.layout.l, null, false, component);
  }

  /**
   * Only valid for a view inflated from R.layout.l, because the lookup is by layout id.
   */
  public static ActivityKycUserFailedBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKycUserFailedBinding bind(View view, Object component) {
    return (ActivityKycUserFailedBinding)bind(component, view, R.layout.l);
  }
}
