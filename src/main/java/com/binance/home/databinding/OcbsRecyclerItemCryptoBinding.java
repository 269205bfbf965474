/*
 * Abstract typed handle on the ocbs_recycler_item_crypto layout, exposing two ImageViews and two
 * TextViews, named ivIcon, ivSelect, tvAsset and tvName, as final fields. The static inflate and
 * bind overloads pass the default or a given DataBindingComponent, together with this layout id,
 * to ViewDataBinding, which creates or looks up the concrete binding for the row view.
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

public abstract class OcbsRecyclerItemCryptoBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivIcon;
  @NonNull
  public final ImageView ivSelect;
  @NonNull
  public final TextView tvAsset;
  @NonNull
  public final TextView tvName;
  /**
   * All four views arrive already resolved from the layout by the concrete subclass.
   */
  protected OcbsRecyclerItemCryptoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, ImageView ivSelect, TextView tvAsset,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivSelect = ivSelect;
    this.tvAsset = tvAsset;
    this.tvName = tvName;
  }

  @NonNull
  public static OcbsRecyclerItemCryptoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Inflates into the given parent. attachToParent decides whether the row is added to the
    // parent right away.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OcbsRecyclerItemCryptoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<OcbsRecyclerItemCryptoBinding>inflateInternal(inflater, R.layout.ocbs_recycler_item_crypto, root, attachToParent, component);
  }

  @NonNull
  public static OcbsRecyclerItemCryptoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OcbsRecyclerItemCryptoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, leaving the row unattached for the caller.
    return ViewDataBinding.<OcbsRecyclerItemCryptoBinding>inflateInternal(inflater, R.layout.ocbs_recycler_item_crypto, null, false, component);
  }

  public static OcbsRecyclerItemCryptoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OcbsRecyclerItemCryptoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from ocbs_recycler_item_crypto, because the lookup uses that
    // layout id.
    return (OcbsRecyclerItemCryptoBinding)bind(component, view, R.layout.ocbs_recycler_item_crypto);
  }
}
