/*
 * Holds typed references to the seventeen views of the activity_kyc1_step1 form, including name
 * fields, a Trukishid field, citizenship and nationality rows, an id-card error row, a status bar
 * view and a title bar, together with a Kyc1Step1ViewModel. Static inflate and bind factories
 * create or attach a binding; the overloads without a component fill in DataBindingUtil's default
 * and delegate to the deprecated ones, which pass the layout id to ViewDataBinding. Subclasses
 * implement setViewModel and own how mViewModel is set.
 */
package binance.app.kyc.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import binance.app.kyc.module.R;
import binance.app.kyc.module.model.Kyc1Step1ViewModel;

import com.x.library.widget.TitleBar;

public abstract class ActivityKyc1Step1Binding extends ViewDataBinding {

  public final TextView atvCitizenship;

  public final TextView atvNationality;

  public final EditText etFirstName;

  public final EditText etLastName;

  public final EditText etMiddleName;

  public final EditText etTrukishid;

  public final ImageView ivNationality;

  public final LinearLayout llCitizenship;

  public final LinearLayout llIdCardError;

  public final LinearLayout llNationality;

  public final LinearLayout llTopParent;

  public final View statusBar;

  public final TitleBar titleBar;

  public final TextView tv99;

  public final TextView tvCitizenship;

  public final TextView tvNationality;

  public final TextView tvTrukishid;

  /**
   * Null until setViewModel runs in a subclass; getViewModel hands it back without a null check.
   */
  protected Kyc1Step1ViewModel mViewModel;

  /**
   * Stores each view argument in the field of the same name; the order is long and positional, so
   * a subclass that passes two views of the same type in swapped order compiles but binds the
   * wrong fields.
   */
  public ActivityKyc1Step1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView atvCitizenship, TextView atvNationality, EditText etFirstName, EditText etLastName,
      EditText etMiddleName, EditText etTrukishid, ImageView ivNationality,
      LinearLayout llCitizenship, LinearLayout llIdCardError, LinearLayout llNationality,
      LinearLayout llTopParent, View statusBar, TitleBar titleBar, TextView tv99,
      TextView tvCitizenship, TextView tvNationality, TextView tvTrukishid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atvCitizenship = atvCitizenship;
    this.atvNationality = atvNationality;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etMiddleName = etMiddleName;
    this.etTrukishid = etTrukishid;
    this.ivNationality = ivNationality;
    this.llCitizenship = llCitizenship;
    this.llIdCardError = llIdCardError;
    this.llNationality = llNationality;
    this.llTopParent = llTopParent;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.tv99 = tv99;
    this.tvCitizenship = tvCitizenship;
    this.tvNationality = tvNationality;
    this.tvTrukishid = tvTrukishid;
  }

  public abstract void setViewModel(Kyc1Step1ViewModel viewModel);

  /**
   * Plain accessor; callers must handle the null returned before a model is set.
   */
  public Kyc1Step1ViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityKyc1Step1Binding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or only takes its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityKyc1Step1Binding inflate(LayoutInflater inflater) {
    // Uses a null parent and no attaching, so root layout parameters from a container are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityKyc1Step1Binding bind(View view) {
    // Uses the default component; the view must come from activity_kyc1_step1.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKyc1Step1Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityKyc1Step1Binding>inflateInternal(inflater, R.layout.activity_kyc1_step1, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityKyc1Step1Binding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityKyc1Step1Binding>inflateInternal(inflater, R.layout.activity_kyc1_step1, null, false, component);
  }

  @Deprecated
  public static ActivityKyc1Step1Binding bind(View view, Object component) {
    // The cast holds only for a view inflated from activity_kyc1_step1.
    return (ActivityKyc1Step1Binding)bind(component, view, R.layout.activity_kyc1_step1);
  }
}
