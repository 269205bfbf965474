/*
 * Exposes the twenty-five views of the item_order_list layout as final fields, along with the
 * Order being displayed, and provides static inflate and bind factories for that layout. The
 * constructor stores views in the order a subclass passes them, so that order is a contract with
 * the implementation. mBean is set through the abstract setBean and read back by getBean.
 * Overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads, which call the base ViewDataBinding methods.
 */
package binance.app.order.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import binance.app.order.module.R;
import binance.app.order.module.Order;

public abstract class ItemOrderListBinding extends ViewDataBinding {
  /**
   * The four amount, deal-amount, fee and price text fields are typed as AppCompatTextView, so
   * callers can use that class's API without casting.
   */
  public final AppCompatTextView atvAmount;

  public final AppCompatTextView atvDealAmount;

  public final AppCompatTextView atvFee;

  public final AppCompatTextView atvPrice;

  public final ImageView ivFeeLoad;

  public final ImageView ivStatus;

  public final LinearLayout llAmount;

  public final LinearLayout llDealAmount;

  public final LinearLayout llFee;

  public final LinearLayout llOrderParent;

  public final LinearLayout llPrice;

  public final LinearLayout llStatus;

  /**
   * The implementation passes slot 0 here, so rlItem is the layout root.
   */
  public final RelativeLayout rlItem;

  public final RelativeLayout rlTradeParent;

  public final TextView tvCancel;

  public final TextView tvDealAmount;

  public final TextView tvFee;

  public final TextView tvFilled;

  public final TextView tvSideSymbol;

  public final TextView tvSideTypeTrade;

  public final TextView tvStatus;

  public final TextView tvSymbolTrade;

  public final TextView tvTime;

  public final TextView tvTradesTime;

  public final TextView tvType;

  /**
   * This Order is binance.app.order.module.Order, not the entity Order that
   * ItemOrderDetailsListBinding holds.
   */
  protected Order mBean;

  public ItemOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView atvAmount, AppCompatTextView atvDealAmount, AppCompatTextView atvFee,
      AppCompatTextView atvPrice, ImageView ivFeeLoad, ImageView ivStatus, LinearLayout llAmount,
      LinearLayout llDealAmount, LinearLayout llFee, LinearLayout llOrderParent,
      LinearLayout llPrice, LinearLayout llStatus, RelativeLayout rlItem,
      RelativeLayout rlTradeParent, TextView tvCancel, TextView tvDealAmount, TextView tvFee,
      TextView tvFilled, TextView tvSideSymbol, TextView tvSideTypeTrade, TextView tvStatus,
      TextView tvSymbolTrade, TextView tvTime, TextView tvTradesTime, TextView tvType) {
    // Each view is stored once in a final field, so a binding never switches to other views after
    // construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.atvAmount = atvAmount;
    this.atvDealAmount = atvDealAmount;
    this.atvFee = atvFee;
    this.atvPrice = atvPrice;
    this.ivFeeLoad = ivFeeLoad;
    this.ivStatus = ivStatus;
    this.llAmount = llAmount;
    this.llDealAmount = llDealAmount;
    this.llFee = llFee;
    this.llOrderParent = llOrderParent;
    this.llPrice = llPrice;
    this.llStatus = llStatus;
    this.rlItem = rlItem;
    this.rlTradeParent = rlTradeParent;
    this.tvCancel = tvCancel;
    this.tvDealAmount = tvDealAmount;
    this.tvFee = tvFee;
    this.tvFilled = tvFilled;
    this.tvSideSymbol = tvSideSymbol;
    this.tvSideTypeTrade = tvSideTypeTrade;
    this.tvStatus = tvStatus;
    this.tvSymbolTrade = tvSymbolTrade;
    this.tvTime = tvTime;
    this.tvTradesTime = tvTradesTime;
    this.tvType = tvType;
  }

  public abstract void setBean(Order bean);

  public Order getBean() {
    // Returns the last bean passed to setBean, or null if none has been set.
    return mBean;
  }

  public static ItemOrderListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemOrderListBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderListBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root to a view
    // tree itself.
    return ViewDataBinding.<ItemOrderListBinding>inflateInternal(inflater, R.layout.item_order_list, null, false, component);
  }

  @Deprecated
  public static ItemOrderListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true, the new view is added to root; the binding is returned in either
    // case.
    return ViewDataBinding.<ItemOrderListBinding>inflateInternal(inflater, R.layout.item_order_list, root, attachToRoot, component);
  }

  public static ItemOrderListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderListBinding bind(View view, Object component) {
    // The cast assumes the view was inflated from item_order_list.
    return (ItemOrderListBinding)bind(component, view, R.layout.item_order_list);
  }
}
