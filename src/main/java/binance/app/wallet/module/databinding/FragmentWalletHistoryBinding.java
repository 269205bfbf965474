/*
 * Declares the view handles and the view-model slot for the wallet history fragment layout, with
 * static inflate and bind methods that return this type. Each method routes to ViewDataBinding
 * with the fragment_wallet_history layout id. The concrete subclass passes the found views to the
 * constructor, which stores them in final fields.
 */
package binance.app.wallet.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import binance.app.wallet.module.R;
import binance.app.wallet.module.newui.modle.WalletHistoryFragmentViewModel;

import com.x.library.pullableview.PullToRefreshLayout;
import com.x.library.pullableview.PullableListView;

public abstract class FragmentWalletHistoryBinding extends ViewDataBinding {
  @NonNull
  public final PullableListView contentView;

  @NonNull
  public final LinearLayout llNotData;

  @NonNull
  public final PullToRefreshLayout refreshView;

  @NonNull
  public final TextView tvDigital;

  @NonNull
  public final TextView tvFiat;

  @NonNull
  public final TextView tvNoData;

  @Bindable
  protected WalletHistoryFragmentViewModel mViewModel;

  protected FragmentWalletHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PullableListView contentView, LinearLayout llNotData, PullToRefreshLayout refreshView,
      TextView tvDigital, TextView tvFiat, TextView tvNoData) {
    // Each view is stored as passed, with no null check, although the fields are annotated
    // non-null.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.llNotData = llNotData;
    this.refreshView = refreshView;
    this.tvDigital = tvDigital;
    this.tvFiat = tvFiat;
    this.tvNoData = tvNoData;
  }

  public abstract void setViewModel(@Nullable WalletHistoryFragmentViewModel viewModel);

  @Nullable
  public WalletHistoryFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWalletHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false the parent only lends layout parameters
    // and the caller attaches the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */

  @NonNull
  @Deprecated
  public static FragmentWalletHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and view mapping happen in ViewDataBinding; the return type is inferred from this
    // method's declared type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wallet_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWalletHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters from a container are not applied to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */

  @NonNull
  @Deprecated
  public static FragmentWalletHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWalletHistoryBinding>inflateInternal(inflater, R.layout.fragment_wallet_history, null, false, component);
  }

  public static FragmentWalletHistoryBinding bind(@NonNull View view) {
    // For a view tree inflated elsewhere; the view must come from this layout for the cast in the
    // overload to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */

  @Deprecated
  public static FragmentWalletHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWalletHistoryBinding)bind(component, view, R.layout.fragment_wallet_history);
  }
}
