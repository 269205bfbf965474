/*
 * Declares the binding for the MRZ check form. It holds final references to inputs for surname,
 * birth date and expiry date, along with their titles, layouts and picker icons, a continue
 * button, a scroll container and an NFC configuration text. A ConfigModel variable is kept in
 * mDataModel. Callers either inflate fragment_mrz_check or bind an existing view; both routes hand
 * the layout ID to ViewDataBinding, which returns the concrete subclass. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(). setDataModel is abstract, so storing the
 * model and scheduling a rebind fall to the subclass.
 */
package ai.amani.amani_sdk.databinding;

import ai.amani.amani_sdk.R;
import ai.amani.sdk.model.ConfigModel;
import ai.amani.sdk.presentation.common.CustomButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMrzCheckBinding extends ViewDataBinding {
  public final EditText birthDateInput;

  public final ConstraintLayout birthDateLayout;

  public final TextView birthDateTitle;

  public final CustomButton continueBtn;

  public final ImageView datePicker;

  public final LinearLayout editTextLayout;

  public final EditText expiryDateInput;

  public final ConstraintLayout expiryDateLayout;

  public final ImageView expiryDatePicker;

  public final TextView expiryDateTitle;

  public final TextView nfcConfigureText;

  public final ScrollView scrollView2;

  public final EditText surnameInput;

  public final LinearLayout surnameLayout;

  public final TextView surnameTitle;

  /**
   * Stays null until setDataModel assigns it; getDataModel returns whatever was last stored.
   */
  protected ConfigModel mDataModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The view
   * arguments arrive already resolved from the inflated tree.
   */
  public FragmentMrzCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText birthDateInput, ConstraintLayout birthDateLayout, TextView birthDateTitle,
      CustomButton continueBtn, ImageView datePicker, LinearLayout editTextLayout,
      EditText expiryDateInput, ConstraintLayout expiryDateLayout, ImageView expiryDatePicker,
      TextView expiryDateTitle, TextView nfcConfigureText, ScrollView scrollView2,
      EditText surnameInput, LinearLayout surnameLayout, TextView surnameTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.birthDateInput = birthDateInput;
    this.birthDateLayout = birthDateLayout;
    this.birthDateTitle = birthDateTitle;
    this.continueBtn = continueBtn;
    this.datePicker = datePicker;
    this.editTextLayout = editTextLayout;
    this.expiryDateInput = expiryDateInput;
    this.expiryDateLayout = expiryDateLayout;
    this.expiryDatePicker = expiryDatePicker;
    this.expiryDateTitle = expiryDateTitle;
    this.nfcConfigureText = nfcConfigureText;
    this.scrollView2 = scrollView2;
    this.surnameInput = surnameInput;
    this.surnameLayout = surnameLayout;
    this.surnameTitle = surnameTitle;
  }

  /**
   * getDataModel reads mDataModel, so an implementation that does not assign it leaves
   * getDataModel returning null.
   */
  public abstract void setDataModel(ConfigModel dataModel);

  public ConfigModel getDataModel() {
    return mDataModel;
  }

  public static FragmentMrzCheckBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMrzCheckBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent and false mean the root is neither attached nor given container layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mrz_check, null, false, component);
  }

  public static FragmentMrzCheckBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMrzCheckBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mrz_check, parent, attachToParent, component);
  }

  public static FragmentMrzCheckBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMrzCheckBinding bind(View view, Object component) {
    // The cast assumes the library maps fragment_mrz_check to a subclass of this type.
    return (FragmentMrzCheckBinding)bind(component, view, R.layout.fragment_mrz_check);
  }
}
