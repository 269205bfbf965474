/*
 * Declares the data-binding holder for the congratulations screen. It exposes the screen's text
 * views, icon, continue button and layouts, plus one bindable variable, a ConfigModel. Subclasses
 * implement setDataModel to store the model and schedule a rebind that pushes its settings into
 * the views. The inflate and bind overloads resolve the concrete binding through ViewDataBinding
 * using the fragment_congratulations layout id. Overloads without a component argument use
 * DataBindingUtil's default component.
 */
package ai.amani.amani_sdk.databinding;

import ai.amani.amani_sdk.R;
import ai.amani.base.widget.AmaniTextView;
import ai.amani.sdk.model.ConfigModel;
import ai.amani.sdk.presentation.common.CustomButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCongratulationsBinding extends ViewDataBinding {
  public final AmaniTextView checkDocTv;

  public final ImageView circle;

  public final AmaniTextView completedStepsTv;

  public final AmaniTextView congratulationTv;

  public final CustomButton continueBtn;

  public final ConstraintLayout parentLayout;

  public final ImageView poweredByAmani;

  public final RelativeLayout relativeLayout;

  /**
   * Protected so the subclass can assign it in setDataModel and read it in executeBindings; it is
   * null until a model is set.
   */
  protected ConfigModel mDataModel;

  /**
   * The views are handed in already located, and the constructor only stores them; the root and
   * _localFieldCount go to ViewDataBinding.
   */
  public FragmentCongratulationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AmaniTextView checkDocTv, ImageView circle, AmaniTextView completedStepsTv,
      AmaniTextView congratulationTv, CustomButton continueBtn, ConstraintLayout parentLayout,
      ImageView poweredByAmani, RelativeLayout relativeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkDocTv = checkDocTv;
    this.circle = circle;
    this.completedStepsTv = completedStepsTv;
    this.congratulationTv = congratulationTv;
    this.continueBtn = continueBtn;
    this.parentLayout = parentLayout;
    this.poweredByAmani = poweredByAmani;
    this.relativeLayout = relativeLayout;
  }

  /**
   * In the subclass, this stores the model, marks it dirty and requests a rebind, so the views
   * change on the next binding pass rather than during this call.
   */
  public abstract void setDataModel(ConfigModel dataModel);

  public ConfigModel getDataModel() {
    // Returns the last model stored, or null if setDataModel was never called.
    return mDataModel;
  }

  public static FragmentCongratulationsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCongratulationsBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates detached with no parent, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentCongratulationsBinding>inflateInternal(inflater, R.layout.fragment_congratulations, null, false, component);
  }

  public static FragmentCongratulationsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCongratulationsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // A null root with attachToRoot false gives a detached view, while a non-null root with true
    // attaches it.
    return ViewDataBinding.<FragmentCongratulationsBinding>inflateInternal(inflater, R.layout.fragment_congratulations, root, attachToRoot, component);
  }

  public static FragmentCongratulationsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCongratulationsBinding bind(View view, Object component) {
    // The layout id lets the data-binding mapper build the matching binding for an already
    // inflated view; the result is then cast to this type.
    return (FragmentCongratulationsBinding)bind(component, view, R.layout.fragment_congratulations);
  }
}
