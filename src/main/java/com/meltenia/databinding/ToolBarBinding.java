/*
 * Declares the binding type for the tool_bar layout and exposes a back image, the Toolbar and a
 * title text view. The inflate overloads all end in inflateInternal with R.layout.tool_bar. The
 * bind overloads use the library's lookup for that layout. When no component is given,
 * DataBindingUtil's default component is used.
 */
package com.meltenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltenia.R;

public abstract class ToolBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTxt;

  /**
   * _localFieldCount tells the base class how many observable fields a subclass tracks. The three
   * view references are final.
   */
  public ToolBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, Toolbar toolbar, TextView toolbarTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.toolbar = toolbar;
    this.toolbarTxt = toolbarTxt;
  }

  @NonNull
  public static ToolBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the caller's parent and attach flag through and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to a detached inflation, because the next overload supplies a null parent and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot arguments control layout params and attachment as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<ToolBarBinding>inflateInternal(inflater, R.layout.tool_bar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ToolBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root gets no container layout params and stays unattached.
    return ViewDataBinding.<ToolBarBinding>inflateInternal(inflater, R.layout.tool_bar, null, false, component);
  }

  public static ToolBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through the library for R.layout.tool_bar and casts it to this type.
    return (ToolBarBinding)bind(component, view, R.layout.tool_bar);
  }
}
