/*
 * Declares the typed view fields of the privacy dialog layout for data binding, leaving binding
 * logic to its Impl subclass. The static inflate and bind methods all route through
 * ViewDataBinding. ViewDataBinding uses the module's mapper to check the root's tag and construct
 * DialogPrivacyBindingImpl. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.binance.common.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.binance.common.library.R;

public abstract class DialogPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvNextTime;

  @NonNull
  public final TextView tvPolice1;

  @NonNull
  public final TextView tvPolice2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout xllSubmit;

  /**
   * Public for the Impl subclass. The views arrive already resolved, and _localFieldCount tells
   * the base class how many observable fields to track.
   */
  public DialogPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvContinue, TextView tvNextTime, TextView tvPolice1,
      TextView tvPolice2, TextView tvTitle, LinearLayout xllSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvContinue = tvContinue;
    this.tvNextTime = tvNextTime;
    this.tvPolice1 = tvPolice1;
    this.tvPolice2 = tvPolice2;
    this.tvTitle = tvTitle;
    this.xllSubmit = xllSubmit;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates R.layout.dialog_privacy and returns the binding made for it, typed
    // to this class through its generic return.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_privacy, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_privacy, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Uses the base bind lookup for dialog_privacy. The cast holds because that layout maps to
    // DialogPrivacyBindingImpl, and a view without the expected tag makes the mapper throw.
    return (DialogPrivacyBinding)bind(bindingComponent, view, R.layout.dialog_privacy);
  }
}
