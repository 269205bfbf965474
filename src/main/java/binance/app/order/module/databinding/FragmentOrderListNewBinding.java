/*
 * Holds typed references to the views of the fragment_order_list_new layout, including a toolbar
 * with a title, a navigation icon and another image view, together with a bindable
 * OrderListNewViewModel. Its inflate and bind overloads mirror those of FragmentOrderListBinding.
 * Each forwards to ViewDataBinding.inflateInternal or bind with the fragment_order_list_new
 * resource, using the default component unless one is given. Subclasses implement setViewModel;
 * this class stores the views at construction and returns the current model.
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
import binance.app.order.module.newui.model.OrderListNewViewModel;

import com.x.library.pullableview.PullToRefreshLayout;
import com.x.library.pullableview.PullableListView;
import com.x.library.widget.layout.XLinearLayout;

public abstract class FragmentOrderListNewBinding extends ViewDataBinding {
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
  public final View statusBar;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final ImageView toolbarChooise;

  @NonNull
  public final ImageView toolbarNavIcon;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final LinearLayout toolbarTitleContainer;

  @NonNull
  public final TextView tvBeginTime;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final View vCenter;

  @NonNull
  public final View vLeft;

  @NonNull
  public final View vRight;

  /**
   * Holds the model last supplied through setViewModel and is null until then; the bindable mark
   * provides the BR id its property-change notices use.
   */
  @Bindable
  protected OrderListNewViewModel mViewModel;

  /**
   * Each view argument is stored unchanged in its final field; _localFieldCount goes to the base
   * class, which uses it to size its tracking of observable fields.
   */
  protected FragmentOrderListNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PullableListView contentView, ImageView ivHideorshow,
      LinearLayout layoutParent, LinearLayout llCancelAll, LinearLayout llHideAllCancelled,
      LinearLayout llNotData, XLinearLayout llTimer, LinearLayout llTopParent, View mask,
      PullToRefreshLayout refreshView, View statusBar, RelativeLayout toolbar,
      ImageView toolbarChooise, ImageView toolbarNavIcon, TextView toolbarTitle,
      LinearLayout toolbarTitleContainer, TextView tvBeginTime, TextView tvCenter,
      TextView tvEndTime, TextView tvLeft, TextView tvNoData, TextView tvRight, View vCenter,
      View vLeft, View vRight) {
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
    this.statusBar = statusBar;
    this.toolbar = toolbar;
    this.toolbarChooise = toolbarChooise;
    this.toolbarNavIcon = toolbarNavIcon;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTitleContainer = toolbarTitleContainer;
    this.tvBeginTime = tvBeginTime;
    this.tvCenter = tvCenter;
    this.tvEndTime = tvEndTime;
    this.tvLeft = tvLeft;
    this.tvNoData = tvNoData;
    this.tvRight = tvRight;
    this.vCenter = vCenter;
    this.vLeft = vLeft;
    this.vRight = vRight;
  }

  /**
   * Left to subclasses; the annotation admits null as an argument.
   */
  public abstract void setViewModel(@Nullable OrderListNewViewModel viewModel);

  /**
   * Returns null if no model has been set.
   */
  @Nullable
  public OrderListNewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOrderListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with DataBindingUtil's default component so callers need not supply one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates fragment_order_list_new and binds it in one step, attaching to parent only when
    // attachToParent is true.
    return ViewDataBinding.<FragmentOrderListNewBinding>inflateInternal(inflater, R.layout.fragment_order_list_new, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentOrderListNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root comes back detached, for the caller to add.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderListNewBinding>inflateInternal(inflater, R.layout.fragment_order_list_new, null, false, component);
  }

  @NonNull
  public static FragmentOrderListNewBinding bind(@NonNull View view) {
    // Binds a view tree already inflated from fragment_order_list_new.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderListNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base bind's ViewDataBinding result for this layout id to this class.
    return (FragmentOrderListNewBinding)bind(component, view, R.layout.fragment_order_list_new);
  }
}
