/*
 * Declares the data-binding contract for the home KYC layout: five view references plus a
 * HomeKYCViewModel variable kept in mVm. The static inflate and bind overloads pass the layout's
 * resource ID to ViewDataBinding, and the library returns the concrete subclass for that layout.
 * Overloads without a component argument supply DataBindingUtil.getDefaultComponent(). Callers set
 * the view model through setVm, which the subclass implements.
 */
package ai.amani.amani_sdk.databinding;

import ai.amani.amani_sdk.R;
import ai.amani.sdk.presentation.common.CustomTextView;
import ai.amani.sdk.presentation.home_kyc.HomeKYCViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentHomeKycBinding extends ViewDataBinding {
  public final ImageView imageViewPoweredByAmani;

  public final ConstraintLayout parentLayout;

  public final ProgressBar progressLoaderCentered;

  public final RecyclerView recyclerView;

  public final CustomTextView uploadDocumentDescription;

  /**
   * Assigned only by the subclass's setVm; getVm returns null until then.
   */
  protected HomeKYCViewModel mVm;

  public FragmentHomeKycBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewPoweredByAmani, ConstraintLayout parentLayout,
      ProgressBar progressLoaderCentered, RecyclerView recyclerView,
      CustomTextView uploadDocumentDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewPoweredByAmani = imageViewPoweredByAmani;
    this.parentLayout = parentLayout;
    this.progressLoaderCentered = progressLoaderCentered;
    this.recyclerView = recyclerView;
    this.uploadDocumentDescription = uploadDocumentDescription;
  }

  /**
   * The implementation stores the model in mVm and schedules a rebind so the views pick it up.
   */
  public abstract void setVm(HomeKYCViewModel vm);

  public HomeKYCViewModel getVm() {
    return mVm;
  }

  public static FragmentHomeKycBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeKycBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent and false leave the root unattached, with no layout params taken from a
    // container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_kyc, null, false, component);
  }

  public static FragmentHomeKycBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeKycBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_kyc, parent, attachToParent, component);
  }

  public static FragmentHomeKycBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeKycBinding bind(View view, Object component) {
    // The library resolves the concrete binding class from the layout ID, and the cast relies on
    // that class extending this one.
    return (FragmentHomeKycBinding)bind(component, view, R.layout.fragment_home_kyc);
  }
}
