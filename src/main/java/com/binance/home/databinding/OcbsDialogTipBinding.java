/*
 * Abstract binding type for the OCBS tip dialog layout, exposing five views as final fields with
 * no variables. The concrete subclass fills them once through the constructor. The static inflate
 * and bind factories resolve that subclass through DataBindingUtil's default component.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.binance.home.R;

/**
 * The OCBS tip dialog (TipDialog): close icon, icon, title, text and the confirm button.
 */
public abstract class OcbsDialogTipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Protected: only the concrete binding, which found each view by id, can build one.
   */
  protected OcbsDialogTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivIcon, TextView tvConfirm, TextView tvTip, TextView tvTitle) {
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
    // Inflates R.layout.ocbs_dialog_tip and returns its binding; a null root with attachToParent
    // false gives a detached view tree.
    return ViewDataBinding.<OcbsDialogTipBinding>inflateInternal(inflater, R.layout.ocbs_dialog_tip, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static OcbsDialogTipBinding bind(@NonNull View view) {
    // Binds a view already inflated from ocbs_dialog_tip.
    return (OcbsDialogTipBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ocbs_dialog_tip);
  }
}
