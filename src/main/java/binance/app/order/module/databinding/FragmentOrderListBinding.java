/*
 * Holds typed references to the views of the fragment_order_list layout and a bindable
 * OrderListViewModel, and offers factories that build a binding from a LayoutInflater or from an
 * existing view. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind
 * with the same layout resource, using DataBindingUtil's default component unless one is passed.
 * FragmentOrderListBindingImpl supplies setViewModel and the click wiring. This class only stores
 * the view fields once, at construction, and exposes the current model.
 */
package binance.app.order.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import binance.app.order.module.R;
import binance.app.order.module.model.OrderListViewModel;

import com.x.library.pullableview.PullToRefreshLayout;
import com.x.library.pullableview.PullableListView;
import com.x.library.widget.SidebarLayout;
import com.x.library.widget.TitleBar;
import com.x.library.widget.layout.XLinearLayout;

public abstract class FragmentOrderListBinding extends ViewDataBinding {
  @NonNull
  public final PullableListView contentView;

  @NonNull
  public final ImageView ivHideorshow;

  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final LinearLayout llCancelAll;

  @NonNull
  public final LinearLayout llHideAllCancelled;

  @NonNull
  public final LinearLayout llNotData;

  @NonNull
  public final XLinearLayout llTimer;

  @NonNull
  public final LinearLayout llTopParent;

  @NonNull
  public final View mask;

  @NonNull
  public final PullToRefreshLayout refreshView;

  @NonNull
  public final RelativeLayout rlPairLeft;

  @NonNull
  public final RelativeLayout rlPairRight;

  @NonNull
  public final SidebarLayout sidebarLayout;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBeginTime;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvCheckBuy;

  @NonNull
  public final TextView tvCheckSell;

  @NonNull
  public final TextView tvDay1;

  @NonNull
  public final TextView tvDay30;

  @NonNull
  public final TextView tvDay7;

  @NonNull
  public final TextView tvDay90;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvPairLeft;

  @NonNull
  public final TextView tvPairRight;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final View vCenter;

  @NonNull
  public final View vLeft;

  @NonNull
  public final View vRight;

  /**
   * Holds the model last passed to setViewModel and is null until one is set. The bindable mark
   * provides the BR.viewModel id that the subclass uses for property-change notices.
   */
  @Bindable
  protected OrderListViewModel mViewModel;

  /**
   * Receives views the subclass has already located and stores each in its final field.
   * _localFieldCount tells the base class how many observable fields it tracks, and
   * FragmentOrderListBindingImpl passes zero.
   */
  protected FragmentOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PullableListView contentView, ImageView ivHideorshow, LinearLayout layoutParent,
      LinearLayout llCancelAll, LinearLayout llHideAllCancelled, LinearLayout llNotData,
      XLinearLayout llTimer, LinearLayout llTopParent, View mask, PullToRefreshLayout refreshView,
      RelativeLayout rlPairLeft, RelativeLayout rlPairRight, SidebarLayout sidebarLayout,
      View statusBar, TitleBar titleBar, TextView tvBeginTime, TextView tvCenter,
      TextView tvCheckBuy, TextView tvCheckSell, TextView tvDay1, TextView tvDay30,
      TextView tvDay7, TextView tvDay90, TextView tvEndTime, TextView tvLeft,
      TextView tvPairLeft, TextView tvPairRight, TextView tvRight, View vCenter, View vLeft,
      View vRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.ivHideorshow = ivHideorshow;
    this.layoutParent = layoutParent;
    this.llCancelAll = llCancelAll;
    this.llHideAllCancelled = llHideAllCancelled;
    this.llNotData = llNotData;
    this.llTimer = llTimer;
    this.llTopParent = llTopParent;
    this.mask = mask;
    this.refreshView = refreshView;
    this.rlPairLeft = rlPairLeft;
    this.rlPairRight = rlPairRight;
    this.sidebarLayout = sidebarLayout;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.tvBeginTime = tvBeginTime;
    this.tvCenter = tvCenter;
    this.tvCheckBuy = tvCheckBuy;
    this.tvCheckSell = tvCheckSell;
    this.tvDay1 = tvDay1;
    this.tvDay30 = tvDay30;
    this.tvDay7 = tvDay7;
    this.tvDay90 = tvDay90;
    this.tvEndTime = tvEndTime;
    this.tvLeft = tvLeft;
    this.tvPairLeft = tvPairLeft;
    this.tvPairRight = tvPairRight;
    this.tvRight = tvRight;
    this.vCenter = vCenter;
    this.vLeft = vLeft;
    this.vRight = vRight;
  }

  /**
   * In FragmentOrderListBindingImpl this stores the model, sets a dirty bit and requests a rebind;
   * null is accepted.
   */
  public abstract void setViewModel(@Nullable OrderListViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, so callers must handle null.
   */
  @Nullable
  public OrderListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the component registered with DataBindingUtil, so callers need not supply one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates fragment_order_list and binds it in one step, attaching to parent
    // only when attachToParent is true.
    return ViewDataBinding.<FragmentOrderListBinding>inflateInternal(inflater, R.layout.fragment_order_list, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: the root comes back detached and gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same path with a null parent and no attachment; the caller adds the root wherever it is
    // needed.
    return ViewDataBinding.<FragmentOrderListBinding>inflateInternal(inflater, R.layout.fragment_order_list, null, false, component);
  }

  @NonNull
  public static FragmentOrderListBinding bind(@NonNull View view) {
    // Binds a view tree already inflated from fragment_order_list instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the binding mapped to this layout id; the cast narrows that
    // result to this class.
    return (FragmentOrderListBinding)bind(component, view, R.layout.fragment_order_list);
  }
}
