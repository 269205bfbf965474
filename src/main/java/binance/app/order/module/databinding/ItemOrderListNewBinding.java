/*
 * Holds typed references to every view in the item_order_list_new layout, together with the Order
 * bean last handed to the binding. The views fall into an open-order panel, an order-history panel
 * and a trade-history panel under one RelativeLayout. All the static bind and inflate overloads
 * end in the ViewDataBinding machinery with R.layout.item_order_list_new, and the overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). The class is abstract
 * because setBean is left to a subclass, which writes the mBean field that getBean reads back.
 */
package binance.app.order.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import binance.app.order.module.R;
import binance.app.order.module.Order;

import com.x.library.widget.CircleProgressBar;

public abstract class ItemOrderListNewBinding extends ViewDataBinding {
    public final ImageView ivTradeHistoryFeeLoad;

    /**
     * Written only by a subclass's setBean and read by getBean; it is null until setBean is first
     * called, because Java gives object fields a null default.
     */
    protected Order mBean;
    public final LinearLayout llOpenOrder;
    public final LinearLayout llOpenOrderCancel;
    public final LinearLayout llOrderHistory;
    public final LinearLayout llTradeHistory;
    public final CircleProgressBar progressbar;
    public final RelativeLayout rlItem;
    public final TextView tvOpenOrderAmountL;
    public final TextView tvOpenOrderAmountR;
    public final TextView tvOpenOrderPrice;
    public final TextView tvOpenOrderSymbol;
    public final TextView tvOpenOrderTime;
    public final TextView tvOpenOrderTotal;
    public final TextView tvOpenOrderType;
    public final TextView tvOrderHistoryAmountL;
    public final TextView tvOrderHistoryAmountR;
    public final TextView tvOrderHistoryPrice;
    public final TextView tvOrderHistoryStatus;
    public final TextView tvOrderHistorySymbol;
    public final TextView tvOrderHistoryTime;
    public final TextView tvOrderHistoryTotal;
    public final TextView tvOrderHistoryType;
    public final TextView tvTradeHistoryAmount;
    public final TextView tvTradeHistoryFee;
    public final TextView tvTradeHistoryFeeValue;
    public final TextView tvTradeHistoryPrice;
    public final TextView tvTradeHistorySymbol;
    public final TextView tvTradeHistoryTime;
    public final TextView tvTradeHistoryTotal;
    public final TextView tvTradeHistoryType;

    /**
     * Stores each view handed over by the subclass, which has already looked the views up and cast
     * them. localFieldCount is the number of observable fields the superclass tracks, and
     * ItemOrderListNewBindingImpl passes 0.
     */
    public ItemOrderListNewBinding(Object bindingComponent, View view, int localFieldCount, ImageView ivTradeHistoryFeeLoad, LinearLayout llOpenOrder, LinearLayout llOpenOrderCancel, LinearLayout llOrderHistory, LinearLayout llTradeHistory, CircleProgressBar progressbar, RelativeLayout rlItem, TextView tvOpenOrderAmountL, TextView tvOpenOrderAmountR, TextView tvOpenOrderPrice, TextView tvOpenOrderSymbol, TextView tvOpenOrderTime, TextView tvOpenOrderTotal, TextView tvOpenOrderType, TextView tvOrderHistoryAmountL, TextView tvOrderHistoryAmountR, TextView tvOrderHistoryPrice, TextView tvOrderHistoryStatus, TextView tvOrderHistorySymbol, TextView tvOrderHistoryTime, TextView tvOrderHistoryTotal, TextView tvOrderHistoryType, TextView tvTradeHistoryAmount, TextView tvTradeHistoryFee, TextView tvTradeHistoryFeeValue, TextView tvTradeHistoryPrice, TextView tvTradeHistorySymbol, TextView tvTradeHistoryTime, TextView tvTradeHistoryTotal, TextView tvTradeHistoryType) {
        super(bindingComponent, view, localFieldCount);
        this.ivTradeHistoryFeeLoad = ivTradeHistoryFeeLoad;
        this.llOpenOrder = llOpenOrder;
        this.llOpenOrderCancel = llOpenOrderCancel;
        this.llOrderHistory = llOrderHistory;
        this.llTradeHistory = llTradeHistory;
        this.progressbar = progressbar;
        this.rlItem = rlItem;
        this.tvOpenOrderAmountL = tvOpenOrderAmountL;
        this.tvOpenOrderAmountR = tvOpenOrderAmountR;
        this.tvOpenOrderPrice = tvOpenOrderPrice;
        this.tvOpenOrderSymbol = tvOpenOrderSymbol;
        this.tvOpenOrderTime = tvOpenOrderTime;
        this.tvOpenOrderTotal = tvOpenOrderTotal;
        this.tvOpenOrderType = tvOpenOrderType;
        this.tvOrderHistoryAmountL = tvOrderHistoryAmountL;
        this.tvOrderHistoryAmountR = tvOrderHistoryAmountR;
        this.tvOrderHistoryPrice = tvOrderHistoryPrice;
        this.tvOrderHistoryStatus = tvOrderHistoryStatus;
        this.tvOrderHistorySymbol = tvOrderHistorySymbol;
        this.tvOrderHistoryTime = tvOrderHistoryTime;
        this.tvOrderHistoryTotal = tvOrderHistoryTotal;
        this.tvOrderHistoryType = tvOrderHistoryType;
        this.tvTradeHistoryAmount = tvTradeHistoryAmount;
        this.tvTradeHistoryFee = tvTradeHistoryFee;
        this.tvTradeHistoryFeeValue = tvTradeHistoryFeeValue;
        this.tvTradeHistoryPrice = tvTradeHistoryPrice;
        this.tvTradeHistorySymbol = tvTradeHistorySymbol;
        this.tvTradeHistoryTime = tvTradeHistoryTime;
        this.tvTradeHistoryTotal = tvTradeHistoryTotal;
        this.tvTradeHistoryType = tvTradeHistoryType;
    }

    /**
     * The view must be the root of an inflated item_order_list_new layout, because the
     * two-argument bind this delegates to fixes that layout id.
     */
    public static ItemOrderListNewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The parent supplies layout parameters for the root even when attachToParent is false.
     */
    public static ItemOrderListNewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Declared here so callers can set the bean without knowing the concrete class;
     * ItemOrderListNewBindingImpl only stores it in mBean.
     */
    public abstract void setBean(Order order);

    public Order getBean() {
        return this.mBean;
    }

    @Deprecated
    public static ItemOrderListNewBinding bind(View view, Object bindingComponent) {
        // The cast throws ClassCastException if the binding the superclass returns for this view
        // and layout id is of another type.
        return (ItemOrderListNewBinding) bind(bindingComponent, view, R.layout.item_order_list_new);
    }

    @Deprecated
    public static ItemOrderListNewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        // inflateInternal inflates the layout and creates the binding for its root in one call, so
        // the caller never handles an unbound view.
        return (ItemOrderListNewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_order_list_new, viewGroup, attachToParent, bindingComponent);
    }

    public static ItemOrderListNewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOrderListNewBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        // With a null parent and false, the root gets no layout parameters from a container and is
        // not added anywhere, so the caller must place it.
        return (ItemOrderListNewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_order_list_new, null, false, bindingComponent);
    }
}
