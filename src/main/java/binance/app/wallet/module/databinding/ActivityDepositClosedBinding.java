/*
 * Base binding for the deposit-closed screen, built on layout R.layout.g. It holds final
 * references to the toolbar, status bar, top views and a content TextView, plus a protected
 * DepositClosedViewModel that subclasses fill in through setViewModel. Every inflate overload
 * funnels into ViewDataBinding.inflateInternal with that layout, and each bind overload funnels
 * into ViewDataBinding.bind, which attaches a binding to an already inflated view.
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
import binance.app.wallet.module.newui.modle.DepositClosedViewModel;

/**
 * Subclasses pass the views in the constructor's parameter order and implement setViewModel.
 */
public abstract class ActivityDepositClosedBinding extends ViewDataBinding {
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
  public final TextView tvContent;

  @NonNull
  public final View viewTop;

  /**
   * Stays null until a subclass's setViewModel assigns it; getViewModel returns whatever is stored
   * here.
   */
  protected DepositClosedViewModel mViewModel;

  public ActivityDepositClosedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTopParent, View statusBar, RelativeLayout toolbar, ImageView toolbarNavIcon,
      ImageView toolbarRightIcon, TextView toolbarTitle, LinearLayout toolbarTitleContainer,
      TextView tvContent, View viewTop) {
    // _localFieldCount sets how many observable fields the base class tracks for change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.llTopParent = llTopParent;
    this.statusBar = statusBar;
    this.toolbar = toolbar;
    this.toolbarNavIcon = toolbarNavIcon;
    this.toolbarRightIcon = toolbarRightIcon;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTitleContainer = toolbarTitleContainer;
    this.tvContent = tvContent;
    this.viewTop = viewTop;
  }

  public abstract void setViewModel(@Nullable DepositClosedViewModel viewModel);

  @Nullable
  public DepositClosedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDepositClosedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which may be null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDepositClosedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDepositClosedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast in the type argument assumes that layout R.layout.g yields this binding type.
    return ViewDataBinding.<ActivityDepositClosedBinding>inflateInternal(inflater, R.layout.g, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDepositClosedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDepositClosedBinding>inflateInternal(inflater, R.layout.g, null, false, component);
  }

  public static ActivityDepositClosedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDepositClosedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an R.layout.g layout, or ViewDataBinding.bind cannot return the
    // matching binding and the cast fails.
    return (ActivityDepositClosedBinding)bind(component, view, R.layout.g);
  }
}
