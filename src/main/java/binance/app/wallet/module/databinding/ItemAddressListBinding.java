/*
 * Declares the data-binding type for a list row that shows a WithdrawAddress. It holds final
 * references to the row's views and a protected bean field, and offers static factories that
 * inflate or bind the R.layout.t layout. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, which return a concrete subclass. Callers then set and read the bean
 * through the abstract setBean and the getBean pair.
 */
package binance.app.wallet.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import binance.app.wallet.module.R;
import com.cloud.crypto.model.dto.WithdrawAddress;

public abstract class ItemAddressListBinding extends ViewDataBinding {
    /**
     * Written only by setBean in a subclass and returned unchanged by getBean; it is null until a
     * bean is set.
     */
    protected WithdrawAddress mBean;
    public final ImageView ivDel;
    public final LinearLayout llDel;
    public final LinearLayout llLabel;
    public final RelativeLayout rlItem;
    public final TextView tvAddress;
    public final TextView tvLabel;
    public final TextView tvMemo;
    public final View vLine;

    public abstract void setBean(WithdrawAddress withdrawAddress);

    /**
     * The int is handed to ViewDataBinding unchanged. The views arrive already resolved and are
     * stored as given, so their argument order must match the subclass's super call.
     */
    public ItemAddressListBinding(Object obj, View view, int i, ImageView imageView, LinearLayout linearLayout, LinearLayout linearLayout2, RelativeLayout relativeLayout, TextView textView, TextView textView2, TextView textView3, View view2) {
        super(obj, view, i);
        this.ivDel = imageView;
        this.llDel = linearLayout;
        this.llLabel = linearLayout2;
        this.rlItem = relativeLayout;
        this.tvAddress = textView;
        this.tvLabel = textView2;
        this.tvMemo = textView3;
        this.vLine = view2;
    }

    public WithdrawAddress getBean() {
        return this.mBean;
    }

    /**
     * Uses the default binding component. When z is true, the inflated row is attached to
     * viewGroup.
     */
    public static ItemAddressListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAddressListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The cast holds only if R.layout.t is a data-binding layout whose binding class is this
        // type; otherwise a ClassCastException follows.
        return (ItemAddressListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.t, viewGroup, z, obj);
    }

    public static ItemAddressListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAddressListBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Passes no parent and never attaches, so the root gets no parent layout parameters.
        return (ItemAddressListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.t, null, false, obj);
    }

    public static ItemAddressListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAddressListBinding bind(View view, Object obj) {
        // Binds a view that is already inflated instead of inflating a new one.
        return (ItemAddressListBinding) ViewDataBinding.bind(obj, view, R.layout.t);
    }
}
