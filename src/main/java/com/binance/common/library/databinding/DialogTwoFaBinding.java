/*
 * Every static inflate and bind overload leads to ViewDataBinding.inflateInternal or bind with
 * R.layout.dialog_two_fa, and the ones without a component argument use
 * DataBindingUtil.getDefaultComponent(). The subclass constructor supplies llGoogle, llSms and
 * tvNext in that order, and they cannot change afterwards.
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

/**
 * Data binding base class for dialog_two_fa; the Impl subclass fills these fields from the mapped views.
 */
public abstract class DialogTwoFaBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llGoogle;

  @NonNull
  public final LinearLayout llSms;

  @NonNull
  public final TextView tvNext;

  /**
   * The subclass passes 0 for _localFieldCount, since it observes no fields, and the three views
   * follow in the order of its mapped array.
   */
  public DialogTwoFaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llGoogle, LinearLayout llSms, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llGoogle = llGoogle;
    this.llSms = llSms;
    this.tvNext = tvNext;
  }

  @NonNull
  public static DialogTwoFaBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTwoFaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the root is left for the caller to
    // add.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTwoFaBinding bind(@NonNull View view) {
    // Binds views that already exist for dialog_two_fa instead of inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTwoFaBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true, the inflated root is added to root at once.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_two_fa, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DialogTwoFaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_two_fa, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DialogTwoFaBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (DialogTwoFaBinding)bind(bindingComponent, view, R.layout.dialog_two_fa);
  }
}
