/*
 * Holds direct references to the views of fragment_physical_verification: a heading text, the num1
 * to num3 and step1 to step3 texts, a steps LinearLayout, download and upload buttons, the root
 * RelativeLayout and the binding of an included layout. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads reach
 * ViewDataBinding.bind. A fresh inflation and an existing tree therefore give the same type. The
 * constructor sets each of the twelve fields once.
 */
package com.meltenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltenia.R;
import ai.amani.base.widget.AmaniButton;
import com.meltenia.widget.AmaniTextView;

public abstract class FragmentPhysicalVerificationBinding extends ViewDataBinding {
  @NonNull
  public final AmaniButton downloadContractBtn;

  @NonNull
  public final AmaniTextView headTv;

  @NonNull
  public final AmaniTextView num1;

  @NonNull
  public final AmaniTextView num2;

  @NonNull
  public final AmaniTextView num3;

  @NonNull
  public final PoweredByAmaniBinding poweredByAmani;

  @NonNull
  public final RelativeLayout relativeParent;

  @NonNull
  public final AmaniTextView step1;

  @NonNull
  public final AmaniTextView step2;

  @NonNull
  public final AmaniTextView step3;

  @NonNull
  public final LinearLayout steps;

  @NonNull
  public final AmaniButton uploadContractBtn;

  /**
   * Seven AmaniTextView parameters and two AmaniButton parameters share types, so the argument
   * order must match the subclass call exactly. A shift would still compile but would tie the
   * wrong view to a field.
   */
  public FragmentPhysicalVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AmaniButton downloadContractBtn, AmaniTextView headTv,
      AmaniTextView num1, AmaniTextView num2, AmaniTextView num3, PoweredByAmaniBinding poweredByAmani,
      RelativeLayout relativeParent, AmaniTextView step1, AmaniTextView step2, AmaniTextView step3,
      LinearLayout steps, AmaniButton uploadContractBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadContractBtn = downloadContractBtn;
    this.headTv = headTv;
    this.num1 = num1;
    this.num2 = num2;
    this.num3 = num3;
    this.poweredByAmani = poweredByAmani;
    this.relativeParent = relativeParent;
    this.step1 = step1;
    this.step2 = step2;
    this.step3 = step3;
    this.steps = steps;
    this.uploadContractBtn = uploadContractBtn;
  }

  @NonNull
  public static FragmentPhysicalVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent, which is null unless the app set one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPhysicalVerificationBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhysicalVerificationBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout params; with true, the tree is added to
    // root.
    return ViewDataBinding.<FragmentPhysicalVerificationBinding>inflateInternal(inflater, R.layout.fragment_physical_verification, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPhysicalVerificationBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Passes no parent and does not attach, so the returned root stands alone.
    return ViewDataBinding.<FragmentPhysicalVerificationBinding>inflateInternal(inflater, R.layout.fragment_physical_verification, null, false, component);
  }

  public static FragmentPhysicalVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhysicalVerificationBinding bind(@NonNull View view, Object component) {
    // view should be the root of an inflated fragment_physical_verification tree for this cast to
    // hold.
    return (FragmentPhysicalVerificationBinding)bind(component, view, R.layout.fragment_physical_verification);
  }
}
