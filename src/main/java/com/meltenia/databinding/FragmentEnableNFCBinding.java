/*
 * Holds direct references to the views of fragment_enable_n_f_c: two texts, a try-again button, a
 * continue button, the root RelativeLayout and the binding of an included layout. The inflate
 * overloads all reach ViewDataBinding.inflateInternal with that layout id, and the bind overloads
 * reach ViewDataBinding.bind. Inflating and binding an existing tree therefore give the same type.
 * The constructor sets each field once.
 */
package com.meltenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltenia.R;
import ai.amani.base.widget.AmaniButton;
import com.meltenia.widget.AmaniTextView;

public abstract class FragmentEnableNFCBinding extends ViewDataBinding {
  @NonNull
  public final AmaniButton continueBtn;

  @NonNull
  public final AmaniTextView enableNfcTv;

  @NonNull
  public final AmaniTextView enableToContinueTv;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final PoweredByAmaniBinding poweredByAmani;

  @NonNull
  public final AmaniButton tryAgainBtn;

  /**
   * Two AmaniButton and two AmaniTextView parameters share types, so their order must match the
   * subclass call; otherwise the views would be swapped without error.
   */
  public FragmentEnableNFCBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AmaniButton continueBtn, AmaniTextView enableNfcTv, AmaniTextView enableToContinueTv,
      RelativeLayout parentLayout, PoweredByAmaniBinding poweredByAmani, AmaniButton tryAgainBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueBtn = continueBtn;
    this.enableNfcTv = enableNfcTv;
    this.enableToContinueTv = enableToContinueTv;
    this.parentLayout = parentLayout;
    this.poweredByAmani = poweredByAmani;
    this.tryAgainBtn = tryAgainBtn;
  }

  @NonNull
  public static FragmentEnableNFCBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEnableNFCBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnableNFCBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout params; with true, the tree is added to
    // root.
    return ViewDataBinding.<FragmentEnableNFCBinding>inflateInternal(inflater, R.layout.fragment_enable_n_f_c, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEnableNFCBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Passes no parent and does not attach, so the result stands alone.
    return ViewDataBinding.<FragmentEnableNFCBinding>inflateInternal(inflater, R.layout.fragment_enable_n_f_c, null, false, component);
  }

  public static FragmentEnableNFCBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnableNFCBinding bind(@NonNull View view, Object component) {
    // view should be the root of an inflated fragment_enable_n_f_c tree for this cast to hold.
    return (FragmentEnableNFCBinding)bind(component, view, R.layout.fragment_enable_n_f_c);
  }
}
