/*
 * Holds the views of the address-entry layout as public final fields and offers static factories
 * that return a binding for layout R.layout.e. A concrete subclass passes the views into the
 * constructor and implements setViewModel, which stores a Kyc3AddressViewModel in mViewModel for
 * getViewModel to return. The overloads without a component fill in DataBindingUtil's default
 * component and forward to the deprecated overloads, which do the actual inflation or lookup.
 */
package binance.app.kyc.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import binance.app.kyc.module.R;
import binance.app.kyc.module.model.Kyc3AddressViewModel;

import com.cloud.lib.uikit.button.NuiButton;
import com.cloud.lib.uikit.input.NuiInput;
import com.cloud.lib.uikit.titlebar.NuiTitleBar;

public abstract class ActivityKyc3AddressBinding extends ViewDataBinding {
  public final NuiInput etAddress;

  public final LinearLayout llTopParent;

  public final View statusBar;

  public final ImageView tipIcon;

  public final NuiTitleBar titleBar;

  public final TextView tvBarcodeExample;

  public final TextView tvDisclaimer;

  public final NuiButton tvSubmit;

  /**
   * Written by the subclass's setViewModel and null until one is set; getViewModel returns it
   * unchanged.
   */
  protected Kyc3AddressViewModel mViewModel;

  /**
   * Parameters must arrive in the order the subclass passes its cast views; swapping two of the
   * same type would still compile but put the wrong view in a field. _localFieldCount is the
   * number of observed fields.
   */
  public ActivityKyc3AddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NuiInput etAddress, LinearLayout llTopParent,
      View statusBar, ImageView tipIcon, NuiTitleBar titleBar,
      TextView tvBarcodeExample, TextView tvDisclaimer,
      NuiButton tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddress = etAddress;
    this.llTopParent = llTopParent;
    this.statusBar = statusBar;
    this.tipIcon = tipIcon;
    this.titleBar = titleBar;
    this.tvBarcodeExample = tvBarcodeExample;
    this.tvDisclaimer = tvDisclaimer;
    this.tvSubmit = tvSubmit;
  }

  public abstract void setViewModel(Kyc3AddressViewModel viewModel);

  public Kyc3AddressViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityKyc3AddressBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through; when false, LayoutInflater still uses root for layout
    // parameters but does not add the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKyc3AddressBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityKyc3AddressBinding>inflateInternal(inflater, R.layout.e, root, attachToRoot, component);
  }

  public static ActivityKyc3AddressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKyc3AddressBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null root and no attachment, the returned root view has no parent layout parameters.
    return ViewDataBinding.<ActivityKyc3AddressBinding>inflateInternal(inflater, R.layout.e, null, false, component);
  }

  public static ActivityKyc3AddressBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKyc3AddressBinding bind(View view, Object component) {
    // Meant for a view already inflated from R.layout.e; the cast assumes the binding found for it
    // is of this type.
    return (ActivityKyc3AddressBinding)bind(component, view, R.layout.e);
  }
}
