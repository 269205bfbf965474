/*
 * Holds the main activity layout's toolbar views, PDF-select icon and fragment container as final
 * fields for a data-binding setup. Every static inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind, keyed by the amani_activity_main layout id. The
 * data-binding mapper then creates the concrete binding that fills these fields. The overloads
 * without a component argument pass DataBindingUtil's default component, and the deprecated ones
 * let callers supply their own.
 */
package ai.amani.amani_sdk.databinding;

import ai.amani.amani_sdk.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.divider.MaterialDivider;

public abstract class AmaniActivityMainBinding extends ViewDataBinding {
  public final ImageView backButton;

  public final ImageView buttonSelectPdf;

  public final ConstraintLayout constraint;

  public final FragmentContainerView fragmentContainerView;

  public final ConstraintLayout toolbar;

  public final MaterialDivider toolbarDivider;

  public final TextView toolbarTitle;

  /**
   * Callers pass views they have already located, and the three leading arguments go straight to
   * ViewDataBinding; this class holds no state of its own beyond these references.
   */
  public AmaniActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, ImageView buttonSelectPdf, ConstraintLayout constraint,
      FragmentContainerView fragmentContainerView, ConstraintLayout toolbar,
      MaterialDivider toolbarDivider, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.buttonSelectPdf = buttonSelectPdf;
    this.constraint = constraint;
    this.fragmentContainerView = fragmentContainerView;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
    this.toolbarTitle = toolbarTitle;
  }

  public static AmaniActivityMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmaniActivityMainBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with a null parent and attach false, so the result is detached and its root gets no
    // parent-derived layout params.
    return ViewDataBinding.<AmaniActivityMainBinding>inflateInternal(inflater, R.layout.amani_activity_main, null, false, component);
  }

  public static AmaniActivityMainBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmaniActivityMainBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true, the inflated view is added to root as part of inflation, and the
    // binding is returned afterwards.
    return ViewDataBinding.<AmaniActivityMainBinding>inflateInternal(inflater, R.layout.amani_activity_main, root, attachToRoot, component);
  }

  public static AmaniActivityMainBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmaniActivityMainBinding bind(View view, Object component) {
    // The layout id tells ViewDataBinding.bind which binding the mapper should build for this
    // view, and the result is cast to this type.
    return (AmaniActivityMainBinding)bind(component, view, R.layout.amani_activity_main);
  }
}
