/*
 * Declares the binding for the KYC information form layout, R.layout.j. Each view with an id is
 * exposed as a public final field, and the class also holds the view model the layout is bound to.
 * Every static inflate and bind method ends in a base class helper that is given R.layout.j. A
 * concrete subclass finds the views, passes them to the constructor and implements setViewModel,
 * which fills mViewModel for getViewModel.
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
import binance.app.kyc.module.model.KycInformationNewViewModel;

import com.cloud.lib.common.widget.input.Input;
import com.cloud.lib.common.widget.titlebar.TitleBar;

public abstract class ActivityKycInformationNewBinding extends ViewDataBinding {
  public final TextView atvCitizenship;

  public final TextView atvNationality;

  public final Input inputDocumentNo;

  public final Input inputFirstname;

  public final Input inputLastName;

  public final Input inputMiddleName;

  public final Input inputTrukishid;

  public final LinearLayout llCitizenship;

  public final LinearLayout llCityParent;

  public final LinearLayout llIdCardError;

  public final LinearLayout llNationality;

  public final LinearLayout llTopParent;

  public final View statusBar;

  public final TitleBar titleBar;

  public final TextView tv99;

  public final TextView tvCheckDate;

  public final TextView tvCitizenship;

  public final TextView tvCountry;

  public final TextView tvDistrict;

  public final TextView tvNationality;

  public final TextView tvSignUp;

  public final TextView tvTrukishid;

  /**
   * Filled by the subclass's setViewModel; it stays null until then, and getViewModel returns it
   * unchanged.
   */
  protected KycInformationNewViewModel mViewModel;

  /**
   * Only stores the views it is given. The subclass must pass them in exactly this order: several
   * share a type, so a swap would compile but attach the wrong view to a field.
   */
  public ActivityKycInformationNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView atvCitizenship, TextView atvNationality, Input inputDocumentNo,
      Input inputFirstname, Input inputLastName, Input inputMiddleName, Input inputTrukishid,
      LinearLayout llCitizenship, LinearLayout llCityParent, LinearLayout llIdCardError,
      LinearLayout llNationality, LinearLayout llTopParent, View statusBar, TitleBar titleBar,
      TextView tv99, TextView tvCheckDate, TextView tvCitizenship, TextView tvCountry,
      TextView tvDistrict, TextView tvNationality, TextView tvSignUp, TextView tvTrukishid) {
    // _localFieldCount sizes the base class's table of watched observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.atvCitizenship = atvCitizenship;
    this.atvNationality = atvNationality;
    this.inputDocumentNo = inputDocumentNo;
    this.inputFirstname = inputFirstname;
    this.inputLastName = inputLastName;
    this.inputMiddleName = inputMiddleName;
    this.inputTrukishid = inputTrukishid;
    this.llCitizenship = llCitizenship;
    this.llCityParent = llCityParent;
    this.llIdCardError = llIdCardError;
    this.llNationality = llNationality;
    this.llTopParent = llTopParent;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.tv99 = tv99;
    this.tvCheckDate = tvCheckDate;
    this.tvCitizenship = tvCitizenship;
    this.tvCountry = tvCountry;
    this.tvDistrict = tvDistrict;
    this.tvNationality = tvNationality;
    this.tvSignUp = tvSignUp;
    this.tvTrukishid = tvTrukishid;
  }

  public abstract void setViewModel(KycInformationNewViewModel viewModel);

  public KycInformationNewViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default component set through DataBindingUtil; attachToRoot true adds the
   * inflated tree to root.
   */
  public static ActivityKycInformationNewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the tree is neither attached nor given layout params from a
   * parent.
   */
  public static ActivityKycInformationNewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKycInformationNewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and looks up the binding class registered for
    // R.layout.j.
    return ViewDataBinding.<ActivityKycInformationNewBinding>inflateInternal(inflater, R.layout.j, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityKycInformationNewBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityKycInformationNewBinding>inflateInternal(inflater, R.layout.j, null, false, component);
  }

  /**
   * Binds a view that was already inflated, using the default component.
   */
  public static ActivityKycInformationNewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKycInformationNewBinding bind(View view,
      Object component) {
    // The base helper resolves the binding by the layout id, so the view must come from
    // R.layout.j.
    return (ActivityKycInformationNewBinding)bind(component, view, R.layout.j);
  }
}
