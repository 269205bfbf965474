/*
 * Declares the data-binding type for a trading-pair row bound to a TradPairInfo variable named
 * tradinginfobean. It holds the row's LinearLayout root and four text views, one of them an
 * AppCompatTextView. Static factories inflate or bind R.layout.x through ViewDataBinding,
 * returning the concrete subclass, on which callers set and read the variable.
 */
package binance.app.wallet.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import binance.app.wallet.module.R;
import binance.app.wallet.module.entity.TradPairInfo;

public abstract class ItemBalancesTradeBinding extends ViewDataBinding {
    public final LinearLayout llParent;
    /**
     * Null until setTradinginfobean stores a value; getTradinginfobean returns it as stored.
     */
    protected TradPairInfo mTradinginfobean;
    public final TextView tvBaseAsset;
    /**
     * Typed as AppCompatTextView, so the view in its slot must be one, or the subclass cast fails.
     */
    public final AppCompatTextView tvPrice;
    public final TextView tvQuoteAsset;
    public final TextView tvWere;

    public abstract void setTradinginfobean(TradPairInfo tradPairInfo);

    /**
     * The views are stored in argument order, which the subclass's super call must match.
     */
    public ItemBalancesTradeBinding(Object obj, View view, int i, LinearLayout linearLayout, TextView textView, AppCompatTextView appCompatTextView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.llParent = linearLayout;
        this.tvBaseAsset = textView;
        this.tvPrice = appCompatTextView;
        this.tvQuoteAsset = textView2;
        this.tvWere = textView3;
    }

    public TradPairInfo getTradinginfobean() {
        return this.mTradinginfobean;
    }

    /**
     * Uses the default binding component. When z is true, the row is attached to viewGroup.
     */
    public static ItemBalancesTradeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBalancesTradeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The cast holds only when R.layout.x's binding class is this type.
        return (ItemBalancesTradeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.x, viewGroup, z, obj);
    }

    public static ItemBalancesTradeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBalancesTradeBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // No parent and no attach.
        return (ItemBalancesTradeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.x, null, false, obj);
    }

    public static ItemBalancesTradeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBalancesTradeBinding bind(View view, Object obj) {
        // Binds an existing view instead of inflating a new one.
        return (ItemBalancesTradeBinding) ViewDataBinding.bind(obj, view, R.layout.x);
    }
}
