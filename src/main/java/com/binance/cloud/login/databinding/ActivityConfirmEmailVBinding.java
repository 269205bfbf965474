/*
 * Declares the typed handle for the confirm-email layout. It holds a code Input, a title bar, a
 * send text and a submit text, plus a ConfirmEmailViewModel variable named confirmEmailViewModel
 * rather than viewModel. The static inflate and bind helpers all resolve to
 * activity_confirm_email_v. The forms without a component supply DataBindingUtil's default
 * component.
 */
package com.binance.cloud.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.binance.cloud.login.R;
import com.binance.cloud.login.viewmodel.ConfirmEmailViewModel;
import com.cloud.lib.common.widget.input.Input;
import com.cloud.lib.common.widget.titlebar.TitleBar;

public abstract class ActivityConfirmEmailVBinding extends ViewDataBinding {
  public final Input inputCode;

  public final TitleBar titleBar;

  public final TextView tvEmailSend;

  public final TextView tvSubmit;

  /**
   * Written by setConfirmEmailViewModel in the implementation and read back unchanged by
   * getConfirmEmailViewModel.
   */
  protected ConfirmEmailViewModel mConfirmEmailViewModel;

  public ActivityConfirmEmailVBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Input inputCode, TitleBar titleBar, TextView tvEmailSend, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputCode = inputCode;
    this.titleBar = titleBar;
    this.tvEmailSend = tvEmailSend;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Its variable id is BR.confirmEmailViewModel, so setVariable with BR.viewModel does not reach
   * it.
   */
  public abstract void setConfirmEmailViewModel(
      ConfirmEmailViewModel confirmEmailViewModel);

  public ConfirmEmailViewModel getConfirmEmailViewModel() {
    return mConfirmEmailViewModel;
  }

  /**
   * Forwards with the default component. The four-argument form below does the inflation against
   * activity_confirm_email_v.
   */
  public static ActivityConfirmEmailVBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmEmailVBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityConfirmEmailVBinding>inflateInternal(inflater, R.layout.activity_confirm_email_v, root, attachToRoot, component);
  }

  public static ActivityConfirmEmailVBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmEmailVBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given and nothing is attached, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<ActivityConfirmEmailVBinding>inflateInternal(inflater, R.layout.activity_confirm_email_v, null, false, component);
  }

  public static ActivityConfirmEmailVBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmEmailVBinding bind(View view, Object component) {
    // The cast holds because the mapper returns ActivityConfirmEmailVBindingImpl for this layout
    // when the tag is layout/activity_confirm_email_v_0, and throws otherwise.
    return (ActivityConfirmEmailVBinding)bind(component, view, R.layout.activity_confirm_email_v);
  }
}
