/*
 * Holds the views of the occupation screen, including an empty questionsContainer and an input
 * area, as public final fields, and offers factories that return a binding for layout R.layout.f.
 * A subclass supplies the views through the constructor and stores the Kyc3occupationViewModel in
 * mViewModel through setViewModel. Factories without a component argument add DataBindingUtil's
 * default component and delegate to the deprecated overloads that inflate or look up the binding.
 */
package binance.app.kyc.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import binance.app.kyc.module.R;
import binance.app.kyc.module.model.Kyc3occupationViewModel;

import com.cloud.lib.uikit.button.NuiButton;
import com.cloud.lib.uikit.titlebar.NuiTitleBar;

public abstract class ActivityKyc3OccupationBinding extends ViewDataBinding {
  public final LinearLayout llTopParent;

  public final LinearLayout lnlyInput;

  public final LinearLayout questionsContainer;

  public final View statusBar;

  public final NuiTitleBar titleBar;

  public final TextView tvDisclaimer;

  public final NuiButton xlVerify;

  /**
   * Null until a subclass's setViewModel stores a value; getViewModel only reads it.
   */
  protected Kyc3occupationViewModel mViewModel;

  /**
   * Three LinearLayout parameters come in a row, so the subclass must keep this exact order or
   * views land in the wrong fields without any compile error.
   */
  public ActivityKyc3OccupationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llTopParent, LinearLayout lnlyInput,
      LinearLayout questionsContainer, View statusBar,
      NuiTitleBar titleBar, TextView tvDisclaimer, NuiButton xlVerify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTopParent = llTopParent;
    this.lnlyInput = lnlyInput;
    this.questionsContainer = questionsContainer;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.tvDisclaimer = tvDisclaimer;
    this.xlVerify = xlVerify;
  }

  public abstract void setViewModel(Kyc3occupationViewModel viewModel);

  public Kyc3occupationViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityKyc3OccupationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only lends layout parameters and the view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKyc3OccupationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityKyc3OccupationBinding>inflateInternal(inflater, R.layout.f, root, attachToRoot, component);
  }

  public static ActivityKyc3OccupationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKyc3OccupationBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ActivityKyc3OccupationBinding>inflateInternal(inflater, R.layout.f, null, false, component);
  }

  public static ActivityKyc3OccupationBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKyc3OccupationBinding bind(View view, Object component) {
    // Expects a view inflated from R.layout.f; the cast relies on the binding found for that view
    // being of this type.
    return (ActivityKyc3OccupationBinding)bind(component, view, R.layout.f);
  }
}
