/*
 * Base binding for a wallet picker screen built on layout R.layout.i. It holds final references to
 * a search box with a clear icon, a search-history block with a tab view and delete icon, and a
 * no-data panel. It also holds a ListView with a QuickIndex letter bar and its letter TextView,
 * plus crypto/fiat and cancel TextViews. The protected CheckWalletViewModel is filled in by a
 * subclass's setViewModel. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.i, and each bind overload ends in ViewDataBinding.bind, which returns the binding
 * attached to an inflated root.
 */
package binance.app.wallet.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import binance.app.wallet.module.R;
import binance.app.wallet.module.modle.CheckWalletViewModel;
import binance.app.wallet.module.utils.QuickIndex;

import com.x.library.widget.DrawableSizeEditText;
import com.x.library.widget.tab_view.TabView;

/**
 * A subclass supplies these sixteen views through the constructor and implements setViewModel.
 */
public abstract class ActivityMoreWalletBinding extends ViewDataBinding {
  @NonNull
  public final ImageView civClean;

  @NonNull
  public final DrawableSizeEditText dsetSearch;

  @NonNull
  public final ImageView ivDelHistory;

  @NonNull
  public final TextView letterTv;

  @NonNull
  public final QuickIndex letterView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout llCheckType;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llSearchHistory;

  @NonNull
  public final LinearLayout llTopParent;

  @NonNull
  public final RelativeLayout rlRootview;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TabView tbHistory;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCrypto;

  @NonNull
  public final TextView tvFiat;

  /**
   * Stays null until setViewModel runs in a subclass; getViewModel returns it unchanged.
   */
  protected CheckWalletViewModel mViewModel;

  public ActivityMoreWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView civClean, DrawableSizeEditText dsetSearch, ImageView ivDelHistory,
      TextView letterTv, QuickIndex letterView, ListView listView, LinearLayout llCheckType,
      LinearLayout llNoData, LinearLayout llSearchHistory, LinearLayout llTopParent,
      RelativeLayout rlRootview, View statusBar, TabView tbHistory, TextView tvCancel,
      TextView tvCrypto, TextView tvFiat) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.civClean = civClean;
    this.dsetSearch = dsetSearch;
    this.ivDelHistory = ivDelHistory;
    this.letterTv = letterTv;
    this.letterView = letterView;
    this.listView = listView;
    this.llCheckType = llCheckType;
    this.llNoData = llNoData;
    this.llSearchHistory = llSearchHistory;
    this.llTopParent = llTopParent;
    this.rlRootview = rlRootview;
    this.statusBar = statusBar;
    this.tbHistory = tbHistory;
    this.tvCancel = tvCancel;
    this.tvCrypto = tvCrypto;
    this.tvFiat = tvFiat;
  }

  public abstract void setViewModel(@Nullable CheckWalletViewModel viewModel);

  @Nullable
  public CheckWalletViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMoreWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null when none is registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMoreWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and with attachToRoot false, so the returned root is not yet in
    // any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument casts the result, which only holds if R.layout.i is bound to this class.
    return ViewDataBinding.<ActivityMoreWalletBinding>inflateInternal(inflater, R.layout.i, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMoreWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same path with a null parent and no attachment.
    return ViewDataBinding.<ActivityMoreWalletBinding>inflateInternal(inflater, R.layout.i, null, false, component);
  }

  public static ActivityMoreWalletBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoreWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be an inflated R.layout.i root, or ViewDataBinding.bind cannot return this
    // type and the cast fails.
    return (ActivityMoreWalletBinding)bind(component, view, R.layout.i);
  }
}
