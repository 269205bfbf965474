/*
 * Every static inflate and bind method ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.dialog_site, and the shorter ones pass DataBindingUtil.getDefaultComponent() as the
 * binding component. The subclass constructor hands over the two text views in layout order, after
 * which tvContent and tvContinue stay fixed for the binding's life.
 */
package com.binance.common.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.binance.common.library.R;

/**
 * Data binding base class for dialog_site; the Impl subclass fills these fields from the mapped views.
 */
public abstract class DialogSiteBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContinue;

  /**
   * The subclass passes 0 for _localFieldCount, as it watches no observable fields.
   */
  public DialogSiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvContinue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvContinue = tvContinue;
  }

  @NonNull
  public static DialogSiteBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller adds the root where it needs
    // it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSiteBinding bind(@NonNull View view) {
    // Wraps views already inflated from dialog_site instead of inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSiteBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_site, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DialogSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_site, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DialogSiteBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (DialogSiteBinding)bind(bindingComponent, view, R.layout.dialog_site);
  }
}
