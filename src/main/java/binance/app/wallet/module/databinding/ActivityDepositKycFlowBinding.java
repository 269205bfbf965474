/*
 * Base binding for the deposit KYC-flow screen, built on layout R.layout.h. It exposes the
 * toolbar, status bar and top views, a deposit-asset TextView and the LinearLayout xllVerify,
 * along with a protected DepositKycFlowViewModel set by subclasses. The inflate overloads all end
 * in ViewDataBinding.inflateInternal with R.layout.h, and the bind overloads end in
 * ViewDataBinding.bind, which returns the binding for an already inflated view of that layout.
 */
package binance.app.wallet.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import binance.app.wallet.module.R;
import binance.app.wallet.module.newui.modle.DepositKycFlowViewModel;

/**
 * A subclass must supply all ten views in parameter order and implement setViewModel.
 */
public abstract class ActivityDepositKycFlowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTopParent;

  @NonNull
  public final View statusBar;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final ImageView toolbarNavIcon;

  @NonNull
  public final ImageView toolbarRightIcon;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final LinearLayout toolbarTitleContainer;

  @NonNull
  public final TextView tvDepositAsset;

  @NonNull
  public final View viewTop;

  @NonNull
  public final LinearLayout xllVerify;

  /**
   * Stays null until a subclass assigns it; getViewModel returns it as is.
   */
  protected DepositKycFlowViewModel mViewModel;

  public ActivityDepositKycFlowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llTopParent, View statusBar, RelativeLayout toolbar,
      ImageView toolbarNavIcon, ImageView toolbarRightIcon, TextView toolbarTitle,
      LinearLayout toolbarTitleContainer, TextView tvDepositAsset, View viewTop,
      LinearLayout xllVerify) {
    // Passes the observable-field count up to ViewDataBinding, which sizes its listener tracking
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.llTopParent = llTopParent;
    this.statusBar = statusBar;
    this.toolbar = toolbar;
    this.toolbarNavIcon = toolbarNavIcon;
    this.toolbarRightIcon = toolbarRightIcon;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTitleContainer = toolbarTitleContainer;
    this.tvDepositAsset = tvDepositAsset;
    this.viewTop = viewTop;
    this.xllVerify = xllVerify;
  }

  public abstract void setViewModel(@Nullable DepositKycFlowViewModel viewModel);

  @Nullable
  public DepositKycFlowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDepositKycFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDepositKycFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the caller attaches the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDepositKycFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Assumes R.layout.h produces an ActivityDepositKycFlowBinding, and the type argument performs
    // the cast.
    return ViewDataBinding.<ActivityDepositKycFlowBinding>inflateInternal(inflater, R.layout.h, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDepositKycFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload, with no parent and no attachment.
    return ViewDataBinding.<ActivityDepositKycFlowBinding>inflateInternal(inflater, R.layout.h, null, false, component);
  }

  public static ActivityDepositKycFlowBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDepositKycFlowBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an R.layout.h layout; otherwise the cast to this binding type
    // fails.
    return (ActivityDepositKycFlowBinding)bind(component, view, R.layout.h);
  }
}
