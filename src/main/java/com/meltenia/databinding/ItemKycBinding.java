/*
 * Declares the binding type for the item_kyc layout and exposes four views: two text views, a
 * linear layout background and a progress bar. Static inflate overloads all end in inflateInternal
 * with R.layout.item_kyc. The bind overloads go through the library's lookup for the same layout,
 * and the default component is used when none is passed.
 */
package com.meltenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltenia.R;
import com.meltenia.widget.AmaniLinearLayout;
import com.meltenia.widget.AmaniTextView;

public abstract class ItemKycBinding extends ViewDataBinding {
  @NonNull
  public final AmaniTextView btnDocument;

  @NonNull
  public final AmaniLinearLayout linearBg;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AmaniTextView subTitle;

  /**
   * _localFieldCount counts observable fields watched by a subclass. The four view references are
   * final and set only here.
   */
  public ItemKycBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AmaniTextView btnDocument, AmaniLinearLayout linearBg, ProgressBar progressBar,
      AmaniTextView subTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDocument = btnDocument;
    this.linearBg = linearBg;
    this.progressBar = progressBar;
    this.subTitle = subTitle;
  }

  @NonNull
  public static ItemKycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemKycBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot arguments decide layout params and attachment as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<ItemKycBinding>inflateInternal(inflater, R.layout.item_kyc, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemKycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view with no container layout params.
    return ViewDataBinding.<ItemKycBinding>inflateInternal(inflater, R.layout.item_kyc, null, false, component);
  }

  public static ItemKycBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemKycBinding bind(@NonNull View view, @Nullable Object component) {
    // The library lookup picks the binding object for R.layout.item_kyc, and the result is cast to
    // this type.
    return (ItemKycBinding)bind(component, view, R.layout.item_kyc);
  }
}
