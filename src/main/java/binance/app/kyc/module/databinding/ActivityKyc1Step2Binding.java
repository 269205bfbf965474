/*
 * Holds typed references to the eight views of the activity_kyc1_step2 layout, namely a phone
 * number field, date, country and district text views, an id-number view, a status bar view, a
 * title bar and a top LinearLayout, plus a Kyc1Step2ViewModel. Static inflate and bind factories
 * build or attach a binding, with the component-free overloads supplying DataBindingUtil's default
 * and forwarding to the deprecated ones that pass the layout id to ViewDataBinding. Subclasses
 * implement setViewModel.
 */
package binance.app.kyc.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import binance.app.kyc.module.R;
import binance.app.kyc.module.model.Kyc1Step2ViewModel;

import com.x.library.widget.TitleBar;

public abstract class ActivityKyc1Step2Binding extends ViewDataBinding {

  public final EditText etPhoneNumber;

  public final LinearLayout llTopParent;

  public final View statusBar;

  public final TitleBar titleBar;

  public final TextView tvCheckDate;

  public final TextView tvCountry;

  public final TextView tvDistrict;

  public final View vIdNumber;

  /**
   * Set only by a subclass's setViewModel and null before that; getViewModel returns it without
   * checks.
   */
  protected Kyc1Step2ViewModel mViewModel;

  /**
   * Only assigns the given views; the caller must match this positional order, since several
   * arguments share a type.
   */
  public ActivityKyc1Step2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPhoneNumber, LinearLayout llTopParent, View statusBar, TitleBar titleBar,
      TextView tvCheckDate, TextView tvCountry, TextView tvDistrict, View vIdNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhoneNumber = etPhoneNumber;
    this.llTopParent = llTopParent;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.tvCheckDate = tvCheckDate;
    this.tvCountry = tvCountry;
    this.tvDistrict = tvDistrict;
    this.vIdNumber = vIdNumber;
  }

  public abstract void setViewModel(Kyc1Step2ViewModel viewModel);

  public Kyc1Step2ViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityKyc1Step2Binding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // root is used only for layout parameters unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityKyc1Step2Binding inflate(LayoutInflater inflater) {
    // No parent is given, so the inflated root keeps no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityKyc1Step2Binding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKyc1Step2Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityKyc1Step2Binding>inflateInternal(inflater, R.layout.activity_kyc1_step2, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityKyc1Step2Binding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityKyc1Step2Binding>inflateInternal(inflater, R.layout.activity_kyc1_step2, null, false, component);
  }

  @Deprecated
  public static ActivityKyc1Step2Binding bind(View view, Object component) {
    // The cast only holds for a view inflated from activity_kyc1_step2.
    return (ActivityKyc1Step2Binding)bind(component, view, R.layout.activity_kyc1_step2);
  }
}
