/*
 * Abstract binding type for one OCBS fiat row, exposing two ImageViews and a TextView as final
 * fields with no variables. The concrete subclass supplies them once through the constructor. The
 * static factories resolve it through DataBindingUtil's default component.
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
 * One row of the OCBS fiat picker (OcbsFiatPopwin): icon, asset code and selection mark.
 */
public abstract class OcbsRecyclerItemFiatBinding extends ViewDataBinding {
  /**
   * Final and non-null once built, so adapters can keep the reference across rebinds of the same
   * row.
   */
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvAsset;

  /**
   * Protected: only the concrete binding, which found each view by id, builds one.
   */
  protected OcbsRecyclerItemFiatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, ImageView ivSelect, TextView tvAsset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivSelect = ivSelect;
    this.tvAsset = tvAsset;
  }

  @NonNull
  public static OcbsRecyclerItemFiatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Inflates R.layout.ocbs_recycler_item_fiat; for a list row, pass the parent with
    // attachToParent false and let the list attach it.
    return ViewDataBinding.<OcbsRecyclerItemFiatBinding>inflateInternal(inflater, R.layout.ocbs_recycler_item_fiat, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static OcbsRecyclerItemFiatBinding bind(@NonNull View view) {
    // Binds a view already inflated from ocbs_recycler_item_fiat.
    return (OcbsRecyclerItemFiatBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ocbs_recycler_item_fiat);
  }
}
