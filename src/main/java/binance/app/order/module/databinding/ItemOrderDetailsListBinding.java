/*
 * Holds the views of the item_order_details_list layout and the Order shown in it, with static
 * factories that inflate or bind that layout. The constructor keeps the ten views it is given in
 * final fields; a subclass supplies them and writes mBean through setBean. Overloads without a
 * component argument forward DataBindingUtil's default component to the deprecated overloads,
 * which call the base ViewDataBinding methods.
 */
package binance.app.order.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import binance.app.order.module.R;
import binance.app.order.module.entity.Order;

public abstract class ItemOrderDetailsListBinding extends ViewDataBinding {
  public final ConstraintLayout rlItem;

  public final TextView tvAmount;

  public final TextView tvAmountTitle;

  public final TextView tvDatetime;

  public final TextView tvDatetimeTitle;

  public final TextView tvPrice;

  public final TextView tvPriceTitle;

  public final TextView tvRole;

  public final TextView tvRoleTitle;

  public final View vLine;

  /**
   * This Order is binance.app.order.module.entity.Order, a different class from the Order that
   * ItemOrderListBinding uses.
   */
  protected Order mBean;

  public ItemOrderDetailsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rlItem, TextView tvAmount, TextView tvAmountTitle, TextView tvDatetime,
      TextView tvDatetimeTitle, TextView tvPrice, TextView tvPriceTitle, TextView tvRole,
      TextView tvRoleTitle, View vLine) {
    // The implementation passes 0, so the base class tracks no observable fields for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.rlItem = rlItem;
    this.tvAmount = tvAmount;
    this.tvAmountTitle = tvAmountTitle;
    this.tvDatetime = tvDatetime;
    this.tvDatetimeTitle = tvDatetimeTitle;
    this.tvPrice = tvPrice;
    this.tvPriceTitle = tvPriceTitle;
    this.tvRole = tvRole;
    this.tvRoleTitle = tvRoleTitle;
    this.vLine = vLine;
  }

  public abstract void setBean(Order bean);

  /**
   * Returns the last bean passed to setBean, or null if none has been set.
   */
  public Order getBean() {
    return mBean;
  }

  public static ItemOrderDetailsListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemOrderDetailsListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderDetailsListBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null parent and attachToRoot false, so no parent layout params are applied and the
    // caller must attach the returned root.
    return ViewDataBinding.<ItemOrderDetailsListBinding>inflateInternal(inflater, R.layout.item_order_details_list, null, false, component);
  }

  @Deprecated
  public static ItemOrderDetailsListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true, the inflated view is added to root before the binding is
    // returned.
    return ViewDataBinding.<ItemOrderDetailsListBinding>inflateInternal(inflater, R.layout.item_order_details_list, root, attachToRoot, component);
  }

  public static ItemOrderDetailsListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderDetailsListBinding bind(View view, Object component) {
    // The cast assumes the view was inflated from item_order_details_list.
    return (ItemOrderDetailsListBinding)bind(component, view, R.layout.item_order_details_list);
  }
}
