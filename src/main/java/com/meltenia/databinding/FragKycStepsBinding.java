/*
 * Gives typed access to the three views of the KYC steps layout: a text view, a recycler view and
 * the parent relative layout. Every inflate and bind overload ends in a ViewDataBinding helper
 * keyed by R.layout.frag_kyc_steps, and the subclass assigns the fields.
 */
package com.meltenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meltenia.R;

public abstract class FragKycStepsBinding extends ViewDataBinding {
  @NonNull
  public final TextView opencvTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeParent;

  /**
   * Views arrive in the fields' alphabetical order (opencvTv, recyclerView, relativeParent), so a
   * subclass must pass them in that order.
   */
  public FragKycStepsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView opencvTv, RecyclerView recyclerView, RelativeLayout relativeParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.opencvTv = opencvTv;
    this.recyclerView = recyclerView;
    this.relativeParent = relativeParent;
  }

  @NonNull
  public static FragKycStepsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which DataBindingUtil leaves null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragKycStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragKycStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the new tree is added to root.
    return ViewDataBinding.<FragKycStepsBinding>inflateInternal(inflater, R.layout.frag_kyc_steps, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragKycStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragKycStepsBinding>inflateInternal(inflater, R.layout.frag_kyc_steps, null, false, component);
  }

  @NonNull
  public static FragKycStepsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragKycStepsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated tree of this layout rather than creating a new one.
    return (FragKycStepsBinding)bind(component, view, R.layout.frag_kyc_steps);
  }
}
