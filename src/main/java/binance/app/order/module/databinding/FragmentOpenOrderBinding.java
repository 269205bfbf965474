/*
 * Abstract binding for the layout R.layout.e. It exposes five of the layout's views and holds an
 * OpenOrderViewModel that the subclass sets. Every inflate overload goes through
 * ViewDataBinding.inflateInternal with R.layout.e, and every bind overload goes through the base
 * bind with the same id. Both use DataBindingUtil's default component when the caller gives none.
 * getViewModel returns whatever setViewModel last stored, or null.
 */
package binance.app.order.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import binance.app.order.module.R;
import binance.app.order.module.newui.model.OpenOrderViewModel;

import com.cloud.lib.common.widget.refreshlayout.CommonRefreshLayout;

public abstract class FragmentOpenOrderBinding extends ViewDataBinding {

    /**
     * The view fields are final, assigned once in the constructor, and point into the inflated
     * tree.
     */
    @NonNull
    public final RecyclerView contentView;
    @NonNull
    public final LinearLayout llCancelAll;
    @NonNull
    public final LinearLayout llNotData;
    @NonNull
    public final CommonRefreshLayout refreshView;
    @NonNull
    public final TextView tvNoData;
    /**
     * Null until the subclass's setViewModel stores a model.
     */
    protected OpenOrderViewModel mViewModel;

    /**
     * _localFieldCount goes to the base class as the number of observable fields; the views are
     * stored in the order given.
     */
    public FragmentOpenOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView contentView, LinearLayout llCancelAll, LinearLayout llNotData, CommonRefreshLayout refreshView, TextView tvNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.llCancelAll = llCancelAll;
        this.llNotData = llNotData;
        this.refreshView = refreshView;
        this.tvNoData = tvNoData;
    }

    /**
     * The subclass implements this and assigns mViewModel.
     */
    public abstract void setViewModel(@Nullable OpenOrderViewModel viewModel);

    @Nullable
    public OpenOrderViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentOpenOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot decides whether the tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOpenOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.e and returns the binding that data binding creates for that layout.
        return ViewDataBinding.<FragmentOpenOrderBinding>inflateInternal(inflater, R.layout.e, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentOpenOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the result is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOpenOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes null and false, so the caller must attach getRoot() to a hierarchy itself.
        return ViewDataBinding.<FragmentOpenOrderBinding>inflateInternal(inflater, R.layout.e, null, false, component);
    }

    public static FragmentOpenOrderBinding bind(@NonNull View view) {
        // For a view already inflated from R.layout.e.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOpenOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding; the cast assumes the result has this type.
        return (FragmentOpenOrderBinding)bind(component, view, R.layout.e);
    }
}
