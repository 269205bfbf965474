/*
 * Declares the data binding type for the select list item layout, holding a ConstraintLayout
 * frame, a delete image and two texts. The static methods hand this layout's id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the result to this type. The
 * non-deprecated overloads fill in DataBindingUtil.getDefaultComponent(). The two-argument inflate
 * reaches an overload that inflates with no parent.
 */
package com.binance.cloud.fiat.tr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.binance.cloud.fiat.tr.R;

public abstract class FiatListItemSelectIbanBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFrame;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBankNo;

  /**
   * Public so a concrete subclass can pass the resolved views. _localFieldCount is forwarded to
   * ViewDataBinding unchanged.
   */
  public FiatListItemSelectIbanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clFrame, ImageView ivDelete, TextView tvBankName,
      TextView tvBankNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFrame = clFrame;
    this.ivDelete = ivDelete;
    this.tvBankName = tvBankName;
    this.tvBankNo = tvBankNo;
  }

  @NonNull
  public static FiatListItemSelectIbanBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the Object-component overload, which inflates with a null parent and attach
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FiatListItemSelectIbanBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag, so list items can take layout params from their
    // container.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FiatListItemSelectIbanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FiatListItemSelectIbanBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fiat_list_item_select_iban, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FiatListItemSelectIbanBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attachment, when requested, happens inside inflateInternal rather than through a separate
    // addView.
    return (FiatListItemSelectIbanBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fiat_list_item_select_iban, root, attachToRoot, component);
  }

  public static FiatListItemSelectIbanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FiatListItemSelectIbanBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned object must be an instance of this type for the cast to succeed; the concrete
    // class comes from ViewDataBinding.bind.
    return (FiatListItemSelectIbanBinding)bind(component, view, R.layout.fiat_list_item_select_iban);
  }
}
