/*
 * Holds final references to the views of layout R.layout.i: four Input widgets, four LinearLayout
 * sections, a title bar and six text views, all set once in the constructor. No view model or
 * other bound variable is declared, so callers drive these views through the fields directly. The
 * static inflate and bind overloads use DataBindingUtil's default component unless one is given.
 * They all end in the library's inflate or bind for R.layout.i, with the result cast to this type.
 */
package com.binance.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.binance.mine.R;
import com.cloud.lib.common.widget.input.Input;
import com.cloud.lib.common.widget.titlebar.TitleBar;

public abstract class ActivitySmsAuthBinding extends ViewDataBinding {
  public final Input inputEmailCode;

  public final Input inputGoogleCode;

  public final Input inputPhonenum;

  public final Input inputSmsCode;

  public final LinearLayout llEmail;

  public final LinearLayout llGoogle;

  public final LinearLayout llPhoneInit;

  public final LinearLayout llSms;

  public final TitleBar titleBar;

  public final TextView tvConfirm;

  public final TextView tvDisableTopHint;

  public final AppCompatTextView tvEmailHint;

  public final AppCompatTextView tvLabelPhone;

  public final AppCompatTextView tvSmsHint;

  public final AppCompatTextView tvTip;

  /**
   * Arguments come in the order the fields are declared, and each view is stored unchanged; the
   * subclass supplies views it found with mapBindings.
   */
  public ActivitySmsAuthBinding(Object bindingComponent, View root, int localFieldCount,
      Input inputEmailCode, Input inputGoogleCode, Input inputPhonenum, Input inputSmsCode,
      LinearLayout llEmail, LinearLayout llGoogle, LinearLayout llPhoneInit, LinearLayout llSms,
      TitleBar titleBar, TextView tvConfirm, TextView tvDisableTopHint,
      AppCompatTextView tvEmailHint, AppCompatTextView tvLabelPhone, AppCompatTextView tvSmsHint,
      AppCompatTextView tvTip) {
    // localFieldCount is passed through; the subclass shown passes 0.
    super(bindingComponent, root, localFieldCount);
    this.inputEmailCode = inputEmailCode;
    this.inputGoogleCode = inputGoogleCode;
    this.inputPhonenum = inputPhonenum;
    this.inputSmsCode = inputSmsCode;
    this.llEmail = llEmail;
    this.llGoogle = llGoogle;
    this.llPhoneInit = llPhoneInit;
    this.llSms = llSms;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvDisableTopHint = tvDisableTopHint;
    this.tvEmailHint = tvEmailHint;
    this.tvLabelPhone = tvLabelPhone;
    this.tvSmsHint = tvSmsHint;
    this.tvTip = tvTip;
  }

  public static ActivitySmsAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySmsAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySmsAuthBinding bind(@NonNull View view) {
    // Wraps a view already inflated from R.layout.i instead of creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmsAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // All three deprecated overloads name R.layout.i; changing the id in one of them alone would
    // make them disagree about which layout this class wraps.
    return (ActivitySmsAuthBinding)ViewDataBinding.<ActivitySmsAuthBinding>inflateInternal(inflater, R.layout.i, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static ActivitySmsAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivitySmsAuthBinding)ViewDataBinding.<ActivitySmsAuthBinding>inflateInternal(inflater, R.layout.i, null, false, bindingComponent);
  }

  @Deprecated
  public static ActivitySmsAuthBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivitySmsAuthBinding)bind(bindingComponent, view, R.layout.i);
  }
}
