/*
 * Declares the base binding for R.layout.fragment_nfc_scan: it keeps final references to 21 views
 * of that layout plus the bindable ConfigModel, and leaves setDataModel to a subclass. The static
 * inflate and bind methods are the entry points; each overload without a component argument
 * forwards to its deprecated twin with DataBindingUtil.getDefaultComponent(), which then calls
 * ViewDataBinding.inflateInternal or bind with this layout id. The view fields are filled once in
 * the constructor from the views the subclass found in the hierarchy and, being final, are never
 * reassigned.
 */
package ai.amani.amani_sdk.databinding;

import ai.amani.amani_sdk.R;
import ai.amani.sdk.model.ConfigModel;
import ai.amani.sdk.presentation.common.CustomButton;
import ai.amani.sdk.presentation.common.CustomTextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentNfcScanBinding extends ViewDataBinding {
  @NonNull
  public final EditText birthDateInput;

  @NonNull
  public final ConstraintLayout birthDateLayout;

  @NonNull
  public final CustomTextView birthDateTitle;

  @NonNull
  public final CustomButton continueBtn;

  @NonNull
  public final ImageView datePicker;

  @NonNull
  public final EditText docNumberInput;

  @NonNull
  public final LinearLayout docNumberLayout;

  @NonNull
  public final CustomTextView documentNumberTitle;

  @NonNull
  public final LinearLayout editTextLayout;

  @NonNull
  public final EditText expiryDateInput;

  @NonNull
  public final ConstraintLayout expiryDateLayout;

  @NonNull
  public final ImageView expiryDatePicker;

  @NonNull
  public final CustomTextView expiryDateTitle;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ConstraintLayout mrzCheckLayout;

  @NonNull
  public final CustomTextView nfcConfigureText;

  @NonNull
  public final CustomTextView nfcDesc1;

  @NonNull
  public final CustomTextView nfcDesc2;

  @NonNull
  public final CustomTextView nfcDesc3;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final ScrollView scrollView2;

  /**
   * Holds the model last stored by a subclass's setDataModel; it starts as null and getDataModel
   * returns it directly.
   */
  @Bindable
  protected ConfigModel mDataModel;

  /**
   * A subclass must pass views in exactly this parameter order, since each argument is stored into
   * the field of the same name and only the declared types are checked. _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  public FragmentNfcScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText birthDateInput, ConstraintLayout birthDateLayout, CustomTextView birthDateTitle,
      CustomButton continueBtn, ImageView datePicker, EditText docNumberInput,
      LinearLayout docNumberLayout, CustomTextView documentNumberTitle,
      LinearLayout editTextLayout, EditText expiryDateInput, ConstraintLayout expiryDateLayout,
      ImageView expiryDatePicker, CustomTextView expiryDateTitle, LinearLayout infoLayout,
      ConstraintLayout mrzCheckLayout, CustomTextView nfcConfigureText, CustomTextView nfcDesc1,
      CustomTextView nfcDesc2, CustomTextView nfcDesc3, ConstraintLayout parentLayout,
      ScrollView scrollView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.birthDateInput = birthDateInput;
    this.birthDateLayout = birthDateLayout;
    this.birthDateTitle = birthDateTitle;
    this.continueBtn = continueBtn;
    this.datePicker = datePicker;
    this.docNumberInput = docNumberInput;
    this.docNumberLayout = docNumberLayout;
    this.documentNumberTitle = documentNumberTitle;
    this.editTextLayout = editTextLayout;
    this.expiryDateInput = expiryDateInput;
    this.expiryDateLayout = expiryDateLayout;
    this.expiryDatePicker = expiryDatePicker;
    this.expiryDateTitle = expiryDateTitle;
    this.infoLayout = infoLayout;
    this.mrzCheckLayout = mrzCheckLayout;
    this.nfcConfigureText = nfcConfigureText;
    this.nfcDesc1 = nfcDesc1;
    this.nfcDesc2 = nfcDesc2;
    this.nfcDesc3 = nfcDesc3;
    this.parentLayout = parentLayout;
    this.scrollView2 = scrollView2;
  }

  /**
   * Implementations store the model into mDataModel; the one in FragmentNfcScanBindingImpl also
   * sets a dirty flag and requests a rebind.
   */
  public abstract void setDataModel(@Nullable ConfigModel dataModel);

  @Nullable
  public ConfigModel getDataModel() {
    return mDataModel;
  }

  @NonNull
  public static FragmentNfcScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNfcScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNfcScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNfcScanBinding>inflateInternal(inflater, R.layout.fragment_nfc_scan, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNfcScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attachToRoot false, so the caller adds the returned root view to a parent
    // itself.
    return ViewDataBinding.<FragmentNfcScanBinding>inflateInternal(inflater, R.layout.fragment_nfc_scan, null, false, component);
  }

  public static FragmentNfcScanBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNfcScanBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the result, so view is
    // expected to be the root of R.layout.fragment_nfc_scan.
    return (FragmentNfcScanBinding)bind(component, view, R.layout.fragment_nfc_scan);
  }
}
