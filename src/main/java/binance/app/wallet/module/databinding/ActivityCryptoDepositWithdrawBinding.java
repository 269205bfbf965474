/*
 * Holds typed references to the eight views of the activity_crypto_deposit_withdraw layout and a
 * slot for a CryptoDepositWithdrawViewModel. All inflate and bind overloads pass that layout
 * resource to ViewDataBinding. When no component is given they use
 * DataBindingUtil.getDefaultComponent(). The subclass decides what setViewModel does, and
 * getViewModel returns the stored field.
 */
package binance.app.wallet.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import binance.app.wallet.module.R;
import binance.app.wallet.module.modle.CryptoDepositWithdrawViewModel;

import com.x.library.widget.PageErrorView;

public abstract class ActivityCryptoDepositWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutParent;

  @NonNull
  public final View mask;

  @NonNull
  public final PageErrorView pageError;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final RelativeLayout toolbarNavIcon;

  @NonNull
  public final RelativeLayout toolbarRightIcon;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final LinearLayout toolbarTitleContainer;

  /**
   * Stays null until the subclass's setViewModel stores a value; getViewModel just returns it.
   */
  @Bindable
  protected CryptoDepositWithdrawViewModel mViewModel;

  /**
   * Takes views already located by the subclass, so these fields are fixed at construction and
   * never looked up again.
   */
  protected ActivityCryptoDepositWithdrawBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout layoutParent, View mask, PageErrorView pageError,
      RelativeLayout toolbar, RelativeLayout toolbarNavIcon, RelativeLayout toolbarRightIcon,
      TextView toolbarTitle, LinearLayout toolbarTitleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutParent = layoutParent;
    this.mask = mask;
    this.pageError = pageError;
    this.toolbar = toolbar;
    this.toolbarNavIcon = toolbarNavIcon;
    this.toolbarRightIcon = toolbarRightIcon;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTitleContainer = toolbarTitleContainer;
  }

  /**
   * Abstract so the implementation decides whether setting a view model also triggers a rebind.
   */
  public abstract void setViewModel(@Nullable CryptoDepositWithdrawViewModel viewModel);

  @Nullable
  public CryptoDepositWithdrawViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and without attaching, through the component-taking overload below.
   */
  @NonNull
  public static ActivityCryptoDepositWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCryptoDepositWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends up here or in the next overload, each with the
   * activity_crypto_deposit_withdraw resource id.
   */
  @NonNull
  @Deprecated
  public static ActivityCryptoDepositWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCryptoDepositWithdrawBinding>inflateInternal(inflater, R.layout.activity_crypto_deposit_withdraw, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCryptoDepositWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCryptoDepositWithdrawBinding>inflateInternal(inflater, R.layout.activity_crypto_deposit_withdraw, null, false, component);
  }

  @NonNull
  public static ActivityCryptoDepositWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from activity_crypto_deposit_withdraw, because
   * ViewDataBinding.bind chooses the binding class from that layout id.
   */
  @NonNull
  @Deprecated
  public static ActivityCryptoDepositWithdrawBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCryptoDepositWithdrawBinding)bind(component, view, R.layout.activity_crypto_deposit_withdraw);
  }
}
