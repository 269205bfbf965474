/*
 * Declares the data-binding type for a row bound to an Order bean, with the same four text views
 * and row layout as the History row. Static factories inflate or bind R.layout.w through
 * ViewDataBinding, which yields the concrete subclass. The bean is reached through the abstract
 * setBean and getBean.
 */
package binance.app.wallet.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import binance.app.wallet.module.R;
import binance.app.wallet.module.entity.Order;

public abstract class ItemBalanceHistoryOrderBinding extends ViewDataBinding {
    /**
     * Null until setBean stores an Order; getBean returns it as stored.
     */
    protected Order mBean;
    public final RelativeLayout rlItem;
    public final TextView tvStatus;
    public final TextView tvSymbol;
    public final TextView tvTime;
    public final TextView tvTotal;

    public abstract void setBean(Order order);

    /**
     * The views are stored in argument order, which the subclass's super call must follow.
     */
    public ItemBalanceHistoryOrderBinding(Object obj, View view, int i, RelativeLayout relativeLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(obj, view, i);
        this.rlItem = relativeLayout;
        this.tvStatus = textView;
        this.tvSymbol = textView2;
        this.tvTime = textView3;
        this.tvTotal = textView4;
    }

    public Order getBean() {
        return this.mBean;
    }

    /**
     * Uses the default binding component. When z is true, the row is attached to viewGroup.
     */
    public static ItemBalanceHistoryOrderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBalanceHistoryOrderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The cast succeeds only when R.layout.w's binding class is this type.
        return (ItemBalanceHistoryOrderBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.w, viewGroup, z, obj);
    }

    public static ItemBalanceHistoryOrderBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBalanceHistoryOrderBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates without a parent and never attaches.
        return (ItemBalanceHistoryOrderBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.w, null, false, obj);
    }

    public static ItemBalanceHistoryOrderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBalanceHistoryOrderBinding bind(View view, Object obj) {
        // Binds an existing view rather than inflating a new one.
        return (ItemBalanceHistoryOrderBinding) ViewDataBinding.bind(obj, view, R.layout.w);
    }
}
