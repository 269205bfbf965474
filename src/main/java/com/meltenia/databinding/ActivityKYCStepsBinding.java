/*
 * Abstract data binding for the activity_k_y_c_steps layout. It exposes the LinearLayout root, a
 * FrameLayout container and the included toolbar's ToolBarBinding. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with this layout's id, and those return the
 * concrete subclass. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.meltenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltenia.R;

public abstract class ActivityKYCStepsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout relativeParent;

  @NonNull
  public final ToolBarBinding toolbar;

  /**
   * The subclass passes in views it has already located. _localFieldCount is the number of
   * observable child fields the base class tracks.
   */
  public ActivityKYCStepsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, LinearLayout relativeParent, ToolBarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.relativeParent = relativeParent;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityKYCStepsBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the layout is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityKYCStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKYCStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This follows LayoutInflater rules: when attachToRoot is true the inflated layout is added to
    // root, which must then be non-null.
    return ViewDataBinding.<ActivityKYCStepsBinding>inflateInternal(inflater, R.layout.activity_k_y_c_steps, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityKYCStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityKYCStepsBinding>inflateInternal(inflater, R.layout.activity_k_y_c_steps, null, false, component);
  }

  public static ActivityKYCStepsBinding bind(@NonNull View view) {
    // Binds a view of this layout that is already inflated, using the default component, instead
    // of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKYCStepsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the layout id; the cast narrows it to this type.
    return (ActivityKYCStepsBinding)bind(component, view, R.layout.activity_k_y_c_steps);
  }
}
