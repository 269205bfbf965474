/*
 * Abstract data-binding holder for the item_d_contractor layout, exposing the dcItem container and
 * its itemText as final fields. All inflate and bind overloads end in ViewDataBinding with that
 * layout id, using DataBindingUtil's default component unless one is supplied. The instance
 * returned is the concrete class the binding mapper builds for that id.
 */
package com.meltenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltenia.R;
import com.meltenia.widget.AmaniTextView;

public abstract class ItemDContractorBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout dcItem;

  @NonNull
  public final AmaniTextView itemText;

  /**
   * Fields are set once; the subclass passes its views in this parameter order.
   */
  public ItemDContractorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout dcItem, AmaniTextView itemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dcItem = dcItem;
    this.itemText = itemText;
  }

  @NonNull
  public static ItemDContractorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDContractorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDContractorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete binding that is built.
    return ViewDataBinding.<ItemDContractorBinding>inflateInternal(inflater, R.layout.item_d_contractor, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDContractorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached; the caller adds getRoot() to a parent.
    return ViewDataBinding.<ItemDContractorBinding>inflateInternal(inflater, R.layout.item_d_contractor, null, false, component);
  }

  public static ItemDContractorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDContractorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding built for item_d_contractor.
    return (ItemDContractorBinding)bind(component, view, R.layout.item_d_contractor);
  }
}
