/*
 * Abstract typed handle on the ocbs_popwin_crypto layout, exposing its asset EditText, delete
 * ImageView and list RecyclerView. Each static inflate and bind overload either fills in the
 * default DataBindingComponent or passes the caller's one, then hands the layout id to
 * ViewDataBinding, which returns the concrete binding for that layout.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.binance.home.R;

public abstract class OcbsPopwinCryptoBinding extends ViewDataBinding {

  @NonNull
  public final EditText etAsset;
  @NonNull
  public final ImageView ivDelete;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;
  /**
   * Receives the views already resolved by the subclass from the layout's binding slots.
   */
  protected OcbsPopwinCryptoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etAsset, ImageView ivDelete,
      androidx.recyclerview.widget.RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAsset = etAsset;
    this.ivDelete = ivDelete;
    this.rvList = rvList;
  }

  @NonNull
  public static OcbsPopwinCryptoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OcbsPopwinCryptoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<OcbsPopwinCryptoBinding>inflateInternal(inflater, R.layout.ocbs_popwin_crypto, root, attachToParent, component);
  }

  @NonNull
  public static OcbsPopwinCryptoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OcbsPopwinCryptoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<OcbsPopwinCryptoBinding>inflateInternal(inflater, R.layout.ocbs_popwin_crypto, null, false, component);
  }

  public static OcbsPopwinCryptoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OcbsPopwinCryptoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from ocbs_popwin_crypto, because the lookup is keyed
    // by that layout id.
    return (OcbsPopwinCryptoBinding)bind(component, view, R.layout.ocbs_popwin_crypto);
  }
}
