/*
 * Holds typed references to the views of the OCBS history details layout: text fields for asset,
 * status, time, amount, price, fee, total and transaction, plus a title bar and plain spacer
 * views. The component-free inflate overloads pass DataBindingUtil's default component to
 * deprecated overloads that inflate activity_ocbs_history_details through
 * ViewDataBinding.inflateInternal, and bind wraps a view tree already inflated. A subclass
 * supplies the resolved views and implements setViewModel, while getViewModel returns the stored
 * details model.
 */
package com.binance.home.databinding;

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

import com.binance.home.R;
import com.binance.home.ocbs.modle.OcbsHistoryDetailsViewModel;
import com.x.library.widget.TitleBar;

/**
 * Every view field is final and non-null, so the constructor must receive a view for each and the
 * references never change.
 */
public abstract class ActivityOcbsHistoryDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTopParent;

  /**
   * Declared as a plain View, so only View methods such as sizing or visibility are available
   * without a cast.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAsset;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTransaction;

  @NonNull
  public final View viewTop;

  /**
   * Marked bindable and returned by getViewModel; written by the subclass's setViewModel.
   */
  @Bindable
  protected OcbsHistoryDetailsViewModel mViewModel;

  /**
   * The twelve views are stored as given, in parameter order; the local field count is passed to
   * the base class for observer tracking.
   */
  protected ActivityOcbsHistoryDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llTopParent, View statusBar, TitleBar titleBar,
      TextView tvAmount, TextView tvAsset, TextView tvFee, TextView tvPrice, TextView tvStatus,
      TextView tvTime, TextView tvTotal, TextView tvTransaction, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTopParent = llTopParent;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.tvAmount = tvAmount;
    this.tvAsset = tvAsset;
    this.tvFee = tvFee;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTotal = tvTotal;
    this.tvTransaction = tvTransaction;
    this.viewTop = viewTop;
  }

  /**
   * Subclasses decide whether a new model also marks bindings dirty.
   */
  public abstract void setViewModel(@Nullable OcbsHistoryDetailsViewModel viewModel);

  @Nullable
  public OcbsHistoryDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Supplies the default component so ordinary callers avoid the deprecated overload.
   */
  @NonNull
  public static ActivityOcbsHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityOcbsHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only lends layout parameters and the caller adds the returned
    // root view.
    return ViewDataBinding.<ActivityOcbsHistoryDetailsBinding>inflateInternal(inflater, R.layout.activity_ocbs_history_details, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityOcbsHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // The chained call uses a null parent and no attachment, so the tree comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityOcbsHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityOcbsHistoryDetailsBinding>inflateInternal(inflater, R.layout.activity_ocbs_history_details, null, false, bindingComponent);
  }

  /**
   * Wraps an existing tree rather than inflating a new one.
   */
  public static ActivityOcbsHistoryDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityOcbsHistoryDetailsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds because the id passed is this class's own layout, so view must be the root of
    // an activity_ocbs_history_details tree.
    return (ActivityOcbsHistoryDetailsBinding)bind(bindingComponent, view, R.layout.activity_ocbs_history_details);
  }
}
