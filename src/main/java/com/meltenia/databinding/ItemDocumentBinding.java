/*
 * Declares the binding type for the item_document layout and exposes its single button. Its static
 * entry points either inflate that layout or attach to an existing view. Every inflate overload
 * ends in inflateInternal with R.layout.item_document, and both bind overloads end in the
 * library's bind lookup. The default component is used when none is given, and the concrete object
 * returned comes from that lookup.
 */
package com.meltenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltenia.R;
import ai.amani.base.widget.AmaniButton;

public abstract class ItemDocumentBinding extends ViewDataBinding {
  @NonNull
  public final AmaniButton btnDocument;

  /**
   * _localFieldCount is the number of observable fields a subclass tracks. The button reference is
   * final, so it stays fixed for the binding's life.
   */
  public ItemDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AmaniButton btnDocument) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDocument = btnDocument;
  }

  @NonNull
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the caller's parent and attach choice unchanged and adds only the library-wide
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both the parent's layout params and attachment come from root and attachToRoot, as with
    // LayoutInflater.inflate.
    return ViewDataBinding.<ItemDocumentBinding>inflateInternal(inflater, R.layout.item_document, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view gets no layout params from a container and is
    // returned unattached.
    return ViewDataBinding.<ItemDocumentBinding>inflateInternal(inflater, R.layout.item_document, null, false, component);
  }

  public static ItemDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDocumentBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through the library's lookup for R.layout.item_document and casts the result to this
    // type.
    return (ItemDocumentBinding)bind(component, view, R.layout.item_document);
  }
}
