/*
 * Holds direct references to the views of the fragment_digital_contract layout, so a screen can
 * reach its continue button, description text, occupation input, root RelativeLayout and the
 * binding of an included layout without lookups. Each static inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload ends in
 * ViewDataBinding.bind. A caller therefore gets the same binding type from a fresh inflation or
 * from an already inflated tree. The fields are final and the constructor sets each one once.
 */
package com.meltenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltenia.R;
import ai.amani.base.widget.AmaniButton;
import com.meltenia.widget.AmaniTextView;

public abstract class FragmentDigitalContractBinding extends ViewDataBinding {
  @NonNull
  public final AmaniButton continueBtn;

  @NonNull
  public final AmaniTextView description;

  @NonNull
  public final EditText occupationTv;

  @NonNull
  public final PoweredByAmaniBinding poweredByAmani;

  @NonNull
  public final RelativeLayout relativeParent;

  /**
   * A subclass passes in the views it found, and _localFieldCount goes on to ViewDataBinding as
   * the number of observed fields.
   */
  public FragmentDigitalContractBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AmaniButton continueBtn, AmaniTextView description,
      EditText occupationTv, PoweredByAmaniBinding poweredByAmani, RelativeLayout relativeParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueBtn = continueBtn;
    this.description = description;
    this.occupationTv = occupationTv;
    this.poweredByAmani = poweredByAmani;
    this.relativeParent = relativeParent;
  }

  @NonNull
  public static FragmentDigitalContractBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent, which is null unless the app set one through
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDigitalContractBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDigitalContractBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout params; with true, the inflated tree is
    // added to root.
    return ViewDataBinding.<FragmentDigitalContractBinding>inflateInternal(inflater, R.layout.fragment_digital_contract, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDigitalContractBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and without attaching, so the returned root stands alone.
    return ViewDataBinding.<FragmentDigitalContractBinding>inflateInternal(inflater, R.layout.fragment_digital_contract, null, false, component);
  }

  public static FragmentDigitalContractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDigitalContractBinding bind(@NonNull View view, Object component) {
    // view should be the root of an inflated fragment_digital_contract tree for this cast to hold.
    return (FragmentDigitalContractBinding)bind(component, view, R.layout.fragment_digital_contract);
  }
}
