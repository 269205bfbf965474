/*
 * Declares the binding for the nation selection layout, R.layout.k. Seven views with ids are
 * exposed as public final fields, together with the KycSelectNationViewModel the layout is bound
 * to. Its static inflate and bind factories pass the layout id and a component to the base class
 * helpers, and the concrete subclass supplies the views and setViewModel.
 */
package binance.app.kyc.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import binance.app.kyc.module.R;
import binance.app.kyc.module.model.KycSelectNationViewModel;

import com.x.library.widget.TitleBar;

public abstract class ActivityKycSelectnationBinding extends ViewDataBinding {
  public final TextView atvCitizenship;

  public final LinearLayout llTopParent;

  public final RelativeLayout rlSelectNation;

  public final View statusBar;

  /**
   * This TitleBar comes from a different package than the one used in the information binding.
   */
  public final TitleBar titleBar;

  public final TextView tvVerify;

  public final LinearLayout xlVerify;

  /**
   * Set by the subclass's setViewModel; it stays null until then.
   */
  protected KycSelectNationViewModel mViewModel;

  /**
   * Views must arrive in this order. The subclass casts each one from its slot, and a swap between
   * views of the same type would compile unnoticed.
   */
  public ActivityKycSelectnationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView atvCitizenship, LinearLayout llTopParent,
      RelativeLayout rlSelectNation, View statusBar, TitleBar titleBar, TextView tvVerify,
      LinearLayout xlVerify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atvCitizenship = atvCitizenship;
    this.llTopParent = llTopParent;
    this.rlSelectNation = rlSelectNation;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.tvVerify = tvVerify;
    this.xlVerify = xlVerify;
  }

  public abstract void setViewModel(KycSelectNationViewModel viewModel);

  public KycSelectNationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot true adds the inflated tree to root; the default component is used unless one is
   * given.
   */
  public static ActivityKycSelectnationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityKycSelectnationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKycSelectnationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityKycSelectnationBinding>inflateInternal(inflater, R.layout.k, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityKycSelectnationBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityKycSelectnationBinding>inflateInternal(inflater, R.layout.k, null, false, component);
  }

  /**
   * The view must have been inflated from R.layout.k, since the binding is looked up by that
   * layout id.
   */
  public static ActivityKycSelectnationBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKycSelectnationBinding bind(View view, Object component) {
    return (ActivityKycSelectnationBinding)bind(component, view, R.layout.k);
  }
}
