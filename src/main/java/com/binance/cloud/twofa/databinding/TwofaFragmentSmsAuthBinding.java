/*
 * Declares the button, code input and tip text fields of the twofa_fragment_sms_auth layout and
 * the static ways to obtain them. Every inflate overload reaches ViewDataBinding.inflateInternal,
 * and every bind overload reaches ViewDataBinding.bind, with this layout's id. The binder mapper
 * then picks the concrete class, whose constructor supplies the views for these fields.
 */
package com.binance.cloud.twofa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.binance.cloud.twofa.R;
import com.cloud.lib.common.widget.Input;
import com.velnenor.android.uikit.button.KitButton;

public abstract class TwofaFragmentSmsAuthBinding extends ViewDataBinding {
  @NonNull
  public final KitButton btnSubmit;

  @NonNull
  public final Input inputCode;

  @NonNull
  public final AppCompatTextView tvTip;

  /**
   * Receives views that the subclass has already located. The fields are final, so they stay fixed
   * for the binding's life.
   */
  protected TwofaFragmentSmsAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KitButton btnSubmit, Input inputCode, AppCompatTextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.inputCode = inputCode;
    this.tvTip = tvTip;
  }

  @NonNull
  public static TwofaFragmentSmsAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards. The layout id is supplied only in the
    // deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TwofaFragmentSmsAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TwofaFragmentSmsAuthBinding>inflateInternal(inflater, R.layout.twofa_fragment_sms_auth, root, attachToRoot, component);
  }

  @NonNull
  public static TwofaFragmentSmsAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TwofaFragmentSmsAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TwofaFragmentSmsAuthBinding>inflateInternal(inflater, R.layout.twofa_fragment_sms_auth, null, false, component);
  }

  public static TwofaFragmentSmsAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwofaFragmentSmsAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view whose tag is not layout/twofa_fragment_sms_auth_0 the mapper throws
    // IllegalArgumentException. For an untagged view it throws RuntimeException.
    return (TwofaFragmentSmsAuthBinding)bind(component, view, R.layout.twofa_fragment_sms_auth);
  }
}
