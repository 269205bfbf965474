/*
 * Abstract typed handle on the ocbs_popwin_fiat layout, exposing its root LinearLayout and its
 * RecyclerView. The static inflate and bind overloads forward either the default
 * DataBindingComponent or the caller's one, together with that layout id, to ViewDataBinding,
 * which returns the concrete binding for it.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.binance.home.R;

public abstract class OcbsPopwinFiatBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.LinearLayout llRoot;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;
  /**
   * The subclass passes in the views already pulled out of the layout's binding slots.
   */
  protected OcbsPopwinFiatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llRoot, androidx.recyclerview.widget.RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.rvList = rvList;
  }

  @NonNull
  public static OcbsPopwinFiatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Uses the default component from DataBindingUtil for the caller.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OcbsPopwinFiatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<OcbsPopwinFiatBinding>inflateInternal(inflater, R.layout.ocbs_popwin_fiat, root, attachToParent, component);
  }

  @NonNull
  public static OcbsPopwinFiatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OcbsPopwinFiatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and does not attach the result, so placing the root is left to the
    // caller.
    return ViewDataBinding.<OcbsPopwinFiatBinding>inflateInternal(inflater, R.layout.ocbs_popwin_fiat, null, false, component);
  }

  public static OcbsPopwinFiatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OcbsPopwinFiatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from ocbs_popwin_fiat, because the lookup is keyed by
    // that layout id.
    return (OcbsPopwinFiatBinding)bind(component, view, R.layout.ocbs_popwin_fiat);
  }
}
