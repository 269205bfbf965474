/*
 * Abstract binding for the item_referral_history layout: it exposes ten text views, five with
 * plain textView names and five for email, number, status, verification and volume, and keeps the
 * ReferralHistoryBean bound to the row. The inflate and bind overloads all end in the library's
 * inflateInternal or bind with R.layout.item_referral_history, which returns the subclass
 * registered for that layout. setDataBean is left to the subclass, and getDataBean returns
 * whatever it last stored in mDataBean.
 */
package com.binance.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.binance.mine.R;
import com.binance.mine.bean.ReferralHistoryBean;

public abstract class ItemReferralHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvVerification;

  @NonNull
  public final TextView tvVolume;

  /**
   * Null until a subclass's setDataBean stores a bean; read by getDataBean.
   */
  protected ReferralHistoryBean mDataBean;

  /**
   * _localFieldCount is the count of observable fields the subclass watches; the views are passed
   * in the order the fields are declared.
   */
  public ItemReferralHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, TextView textView1, TextView textView2, TextView textView3,
      TextView textView4, TextView tvEmail, TextView tvNumber, TextView tvStatus,
      TextView tvVerification, TextView tvVolume) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.tvEmail = tvEmail;
    this.tvNumber = tvNumber;
    this.tvStatus = tvStatus;
    this.tvVerification = tvVerification;
    this.tvVolume = tvVolume;
  }

  /**
   * Abstract: how the bean reaches the views is up to the subclass.
   */
  public abstract void setDataBean(@Nullable ReferralHistoryBean dataBean);

  @Nullable
  public ReferralHistoryBean getDataBean() {
    return mDataBean;
  }

  @NonNull
  public static ItemReferralHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReferralHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params; the caller adds the view.
    return ViewDataBinding.<ItemReferralHistoryBinding>inflateInternal(inflater, R.layout.item_referral_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReferralHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReferralHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout params until added to a container.
    return ViewDataBinding.<ItemReferralHistoryBinding>inflateInternal(inflater, R.layout.item_referral_history, null, false, component);
  }

  public static ItemReferralHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReferralHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_referral_history for this cast to hold.
    return (ItemReferralHistoryBinding)bind(component, view, R.layout.item_referral_history);
  }
}
