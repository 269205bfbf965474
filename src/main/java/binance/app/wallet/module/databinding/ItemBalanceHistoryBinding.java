/*
 * Declares the data-binding type for a balance-history row bound to a History bean. It keeps final
 * references to the row layout and four text views. Static factories inflate or bind R.layout.v
 * through ViewDataBinding, which returns the concrete subclass, and callers use setBean and
 * getBean on it.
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
import binance.app.wallet.module.entity.History;

public abstract class ItemBalanceHistoryBinding extends ViewDataBinding {
    /**
     * Null until setBean stores a value; getBean returns it as stored.
     */
    protected History mBean;
    public final RelativeLayout rlItem;
    public final TextView tvStatus;
    public final TextView tvSymbol;
    public final TextView tvTime;
    public final TextView tvTotal;

    public abstract void setBean(History history);

    /**
     * The views are stored in argument order, so the subclass's super call must pass them in this
     * order.
     */
    public ItemBalanceHistoryBinding(Object obj, View view, int i, RelativeLayout relativeLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(obj, view, i);
        this.rlItem = relativeLayout;
        this.tvStatus = textView;
        this.tvSymbol = textView2;
        this.tvTime = textView3;
        this.tvTotal = textView4;
    }

    public History getBean() {
        return this.mBean;
    }

    /**
     * Uses the default binding component. When z is true, the row is attached to viewGroup.
     */
    public static ItemBalanceHistoryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBalanceHistoryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The cast succeeds only when R.layout.v's binding class is this type.
        return (ItemBalanceHistoryBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.v, viewGroup, z, obj);
    }

    public static ItemBalanceHistoryBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBalanceHistoryBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates without a parent and never attaches.
        return (ItemBalanceHistoryBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.v, null, false, obj);
    }

    public static ItemBalanceHistoryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBalanceHistoryBinding bind(View view, Object obj) {
        // Binds an existing view instead of inflating a new one.
        return (ItemBalanceHistoryBinding) ViewDataBinding.bind(obj, view, R.layout.v);
    }
}
