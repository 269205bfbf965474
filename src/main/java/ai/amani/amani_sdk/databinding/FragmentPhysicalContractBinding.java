/*
 * Declares the binding type for the fragment_physical_contract layout and exposes its one
 * FrameLayout child as a final field. The static inflate and bind factories either pass an
 * explicit binding component or fall back to DataBindingUtil's default component. The layout id is
 * passed to ViewDataBinding, which resolves the concrete binding object for that layout.
 */
package ai.amani.amani_sdk.databinding;

import ai.amani.amani_sdk.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPhysicalContractBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout childOfPhysicalContract;

  /**
   * _localFieldCount is the number of observable fields the concrete subclass tracks, and it is
   * passed to ViewDataBinding unchanged.
   */
  public FragmentPhysicalContractBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout childOfPhysicalContract) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childOfPhysicalContract = childOfPhysicalContract;
  }

  @NonNull
  public static FragmentPhysicalContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, using the default component that DataBindingUtil
    // holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentPhysicalContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params for the inflated view and the
    // view is not added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_physical_contract, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhysicalContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentPhysicalContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is not attached and its XML layout params are not resolved
    // against any container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_physical_contract, null, false, component);
  }

  public static FragmentPhysicalContractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentPhysicalContractBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding resolved for this layout id being a subclass of this type.
    return (FragmentPhysicalContractBinding)bind(component, view, R.layout.fragment_physical_contract);
  }
}
