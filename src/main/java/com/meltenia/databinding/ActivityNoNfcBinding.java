/*
 * Abstract data binding for the activity_no_nfc layout. It exposes a RelativeLayout root, two text
 * views, a try-again button, the included toolbar binding and one optional included binding. Each
 * inflate and bind overload delegates to ViewDataBinding with this layout's id, supplying
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
import ai.amani.base.widget.AmaniButton;
import com.meltenia.widget.AmaniTextView;

public abstract class ActivityNoNfcBinding extends ViewDataBinding {
  @NonNull
  public final AmaniTextView headTv;

  @Nullable
  public final PoweredByAmaniBinding poweredByAmani;

  @NonNull
  public final RelativeLayout relativeParent;

  @NonNull
  public final AmaniTextView text;

  @NonNull
  public final ToolBarBinding toolbar;

  @NonNull
  public final AmaniButton tryAgainBtn;

  /**
   * Parameters are positional. headTv and text share a type, so swapping them would still compile
   * but bind the wrong views; the order must match the subclass's call.
   */
  public ActivityNoNfcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AmaniTextView headTv, PoweredByAmaniBinding poweredByAmani, RelativeLayout relativeParent,
      AmaniTextView text, ToolBarBinding toolbar, AmaniButton tryAgainBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headTv = headTv;
    this.poweredByAmani = poweredByAmani;
    this.relativeParent = relativeParent;
    this.text = text;
    this.toolbar = toolbar;
    this.tryAgainBtn = tryAgainBtn;
  }

  @NonNull
  public static ActivityNoNfcBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, not attached, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNoNfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoNfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This follows LayoutInflater rules: when attachToRoot is true the layout is added to root,
    // which must then be non-null.
    return ViewDataBinding.<ActivityNoNfcBinding>inflateInternal(inflater, R.layout.activity_no_nfc, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityNoNfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNoNfcBinding>inflateInternal(inflater, R.layout.activity_no_nfc, null, false, component);
  }

  /**
   * Binds a view of this layout that is already inflated, using the default component, instead of
   * inflating.
   */
  public static ActivityNoNfcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoNfcBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding; the cast narrows it to this type.
    return (ActivityNoNfcBinding)bind(component, view, R.layout.activity_no_nfc);
  }
}
