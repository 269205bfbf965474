/*
 * Declares typed references to the views of the activity_kyc_home layout and the KycHomeViewModel
 * bound to it, and leaves the binding logic to a concrete subclass. The static inflate and bind
 * factories all pass through ViewDataBinding, which inflates or looks up that one layout and
 * returns an instance of this type. Its constructor fills every final view field once. Callers
 * then hand a model to setViewModel and read it back with getViewModel, while the subclass decides
 * when and how a model change reaches the views.
 */
package binance.app.kyc.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import binance.app.kyc.module.R;
import binance.app.kyc.module.model.KycHomeViewModel;

import com.x.library.pullableview.PullToRefreshLayout;
import com.x.library.widget.TitleBar;
import com.x.library.widget.layout.XLinearLayout;

public abstract class ActivityKycHomeBinding extends ViewDataBinding {
  /**
   * Every view field is final and marked NonNull, and is assigned exactly once in the constructor
   * from the views found in the layout, so none can be replaced after binding.
   */
  @NonNull
  public final TextView cryDeposit1;

  @NonNull
  public final TextView cryDeposit2;

  @NonNull
  public final TextView cryWithdraw1;

  @NonNull
  public final TextView cryWithdraw2;

  @NonNull
  public final ImageView ivKyc3Occupation;

  @NonNull
  public final ImageView ivKyc3Prompt;

  @NonNull
  public final ImageView ivKyc3Proof;

  @NonNull
  public final ImageView ivLv1;

  @NonNull
  public final ImageView ivLv2;

  @NonNull
  public final ImageView ivLv3;

  @NonNull
  public final LinearLayout llTopParent;

  @NonNull
  public final PullToRefreshLayout refreshView;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tryDeposit1;

  @NonNull
  public final TextView tryDeposit2;

  @NonNull
  public final TextView tryWithdraw1;

  @NonNull
  public final TextView tryWithdraw2;

  @NonNull
  public final TextView tvKyc3Occupation;

  @NonNull
  public final TextView tvKyc3Proof;

  @NonNull
  public final TextView tvLv1;

  @NonNull
  public final TextView tvLv1Title;

  @NonNull
  public final TextView tvLv2;

  @NonNull
  public final TextView tvLv2Title;

  @NonNull
  public final TextView tvLv3;

  @NonNull
  public final TextView tvLv3Title;

  @NonNull
  public final XLinearLayout xllLv1;

  @NonNull
  public final XLinearLayout xllLv2;

  @NonNull
  public final XLinearLayout xllLv3;

  /**
   * Backing field for the bound model, read by getViewModel and written by the subclass's
   * setViewModel; Bindable gives it the viewModel property id that change notifications use.
   */
  @Bindable
  protected KycHomeViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The view
   * arguments follow the alphabetical order of the field names, so a new view has to be inserted
   * at the same position here, in the assignments and in the subclass's super call, or views land
   * in the wrong fields.
   */
  protected ActivityKycHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cryDeposit1, TextView cryDeposit2, TextView cryWithdraw1, TextView cryWithdraw2,
      ImageView ivKyc3Occupation, ImageView ivKyc3Prompt, ImageView ivKyc3Proof, ImageView ivLv1,
      ImageView ivLv2, ImageView ivLv3, LinearLayout llTopParent, PullToRefreshLayout refreshView,
      View statusBar, TitleBar titleBar, TextView tryDeposit1, TextView tryDeposit2,
      TextView tryWithdraw1, TextView tryWithdraw2, TextView tvKyc3Occupation,
      TextView tvKyc3Proof, TextView tvLv1, TextView tvLv1Title, TextView tvLv2,
      TextView tvLv2Title, TextView tvLv3, TextView tvLv3Title, XLinearLayout xllLv1,
      XLinearLayout xllLv2, XLinearLayout xllLv3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cryDeposit1 = cryDeposit1;
    this.cryDeposit2 = cryDeposit2;
    this.cryWithdraw1 = cryWithdraw1;
    this.cryWithdraw2 = cryWithdraw2;
    this.ivKyc3Occupation = ivKyc3Occupation;
    this.ivKyc3Prompt = ivKyc3Prompt;
    this.ivKyc3Proof = ivKyc3Proof;
    this.ivLv1 = ivLv1;
    this.ivLv2 = ivLv2;
    this.ivLv3 = ivLv3;
    this.llTopParent = llTopParent;
    this.refreshView = refreshView;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.tryDeposit1 = tryDeposit1;
    this.tryDeposit2 = tryDeposit2;
    this.tryWithdraw1 = tryWithdraw1;
    this.tryWithdraw2 = tryWithdraw2;
    this.tvKyc3Occupation = tvKyc3Occupation;
    this.tvKyc3Proof = tvKyc3Proof;
    this.tvLv1 = tvLv1;
    this.tvLv1Title = tvLv1Title;
    this.tvLv2 = tvLv2;
    this.tvLv2Title = tvLv2Title;
    this.tvLv3 = tvLv3;
    this.tvLv3Title = tvLv3Title;
    this.xllLv1 = xllLv1;
    this.xllLv2 = xllLv2;
    this.xllLv3 = xllLv3;
  }

  /**
   * Abstract so the concrete binding can store the model, mark it dirty and schedule a rebind;
   * null is accepted.
   */
  public abstract void setViewModel(@Nullable KycHomeViewModel viewModel);

  /**
   * Returns the model last passed to setViewModel, or null if none has been set yet.
   */
  @Nullable
  public KycHomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the app-wide default DataBindingComponent; root supplies layout parameters and, when
   * attachToRoot is true, becomes the parent of the inflated view.
   */
  @NonNull
  public static ActivityKycHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_kyc_home, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityKycHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_kyc_home and maps its views in one step, returning the result typed as
    // this class.
    return ViewDataBinding.<ActivityKycHomeBinding>inflateInternal(inflater, R.layout.activity_kyc_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, for callers that add the root view themselves.
   */
  @NonNull
  public static ActivityKycHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_kyc_home, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityKycHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityKycHomeBinding>inflateInternal(inflater, R.layout.activity_kyc_home, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_kyc_home, using the default component.
   */
  public static ActivityKycHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityKycHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class match the view against activity_kyc_home and produce the
    // concrete binding for it.
    return (ActivityKycHomeBinding)bind(component, view, R.layout.activity_kyc_home);
  }
}
