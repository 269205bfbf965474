/*
 * Abstract data-binding holder for the fragment_select_document_type layout, exposing three views
 * as final fields. Every inflate and bind overload funnels into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. When no component is given, DataBindingUtil's default
 * component is used. The concrete subclass built there fills the fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.meltenia.R;
import com.meltenia.widget.AmaniTextView;

public abstract class FragmentSelectDocumentTypeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeParent;

  @NonNull
  public final AmaniTextView text;

  /**
   * Fields are set once here and never change; the local field count is passed straight through to
   * ViewDataBinding.
   */
  public FragmentSelectDocumentTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, RelativeLayout relativeParent,
      AmaniTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.relativeParent = relativeParent;
    this.text = text;
  }

  @NonNull
  public static FragmentSelectDocumentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelectDocumentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectDocumentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks which concrete binding is created; the generic parameter types the
    // result as this class.
    return ViewDataBinding.<FragmentSelectDocumentTypeBinding>inflateInternal(inflater, R.layout.fragment_select_document_type, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSelectDocumentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add getRoot() to a view tree.
    return ViewDataBinding.<FragmentSelectDocumentTypeBinding>inflateInternal(inflater, R.layout.fragment_select_document_type, null, false, component);
  }

  public static FragmentSelectDocumentTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectDocumentTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id, not the view, tells the binding mapper which class to build; the cast narrows
    // its ViewDataBinding result.
    return (FragmentSelectDocumentTypeBinding)bind(component, view, R.layout.fragment_select_document_type);
  }
}
