package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.binance.home.R;

/**
 * Typed view holders for the ocbs_dialog_tip layout: close button, icon, title, tip text and confirm button.
 */
public abstract class OcbsDialogTipBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView ivClose;
  @NonNull
  public final android.widget.ImageView ivIcon;
  @NonNull
  public final android.widget.TextView tvConfirm;
  @NonNull
  public final android.widget.TextView tvTip;
  @NonNull
  public final android.widget.TextView tvTitle;
  protected OcbsDialogTipBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClose, android.widget.ImageView ivIcon, android.widget.TextView tvConfirm, android.widget.TextView tvTip, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.tvConfirm = tvConfirm;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static OcbsDialogTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OcbsDialogTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<OcbsDialogTipBinding>inflateInternal(inflater, R.layout.ocbs_dialog_tip, root, attachToParent, component);
  }

  @NonNull
  public static OcbsDialogTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OcbsDialogTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OcbsDialogTipBinding>inflateInternal(inflater, R.layout.ocbs_dialog_tip, null, false, component);
  }

  public static OcbsDialogTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OcbsDialogTipBinding bind(@NonNull View view, @Nullable Object component) {
    return (OcbsDialogTipBinding)bind(component, view, R.layout.ocbs_dialog_tip);
  }
}
