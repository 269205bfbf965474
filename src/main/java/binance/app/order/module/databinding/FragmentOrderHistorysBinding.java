/*
 * Abstract binding for the layout R.layout.f. It exposes nine of the layout's views as final
 * public fields and holds an OrderHistorysViewModel that the subclass sets. Callers create it
 * through the static inflate or bind factories; each overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.f, using DataBindingUtil's default
 * component when none is passed. The constructor stores the views it receives, and getViewModel
 * returns the last model stored, or null.
 */
package binance.app.order.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import binance.app.order.module.R;
import binance.app.order.module.newui.model.OrderHistorysViewModel;

import com.cloud.lib.common.widget.refreshlayout.CommonRefreshLayout;

public abstract class FragmentOrderHistorysBinding extends ViewDataBinding {

    /**
     * Each view field is assigned once in the constructor and stays the same for the binding's
     * lifetime.
     */
    @NonNull
    public final RecyclerView contentView;
    @NonNull
    public final ImageView ivHideorshow;
    @NonNull
    public final LinearLayout llHideAllCancelled;
    @NonNull
    public final LinearLayout llNotData;
    @NonNull
    public final LinearLayout llTimer;
    @NonNull
    public final CommonRefreshLayout refreshView;
    @NonNull
    public final TextView tvBeginTime;
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final TextView tvNoData;
    /**
     * Null until the subclass's setViewModel assigns it.
     */
    protected OrderHistorysViewModel mViewModel;

    /**
     * _localFieldCount is passed to the base class as the number of observable fields; the nine
     * views are stored unchanged, in parameter order.
     */
    public FragmentOrderHistorysBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView contentView, ImageView ivHideorshow, LinearLayout llHideAllCancelled, LinearLayout llNotData, LinearLayout llTimer, CommonRefreshLayout refreshView, TextView tvBeginTime, TextView tvEndTime, TextView tvNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.ivHideorshow = ivHideorshow;
        this.llHideAllCancelled = llHideAllCancelled;
        this.llNotData = llNotData;
        this.llTimer = llTimer;
        this.refreshView = refreshView;
        this.tvBeginTime = tvBeginTime;
        this.tvEndTime = tvEndTime;
        this.tvNoData = tvNoData;
    }

    /**
     * The subclass implements this and writes the model to mViewModel.
     */
    public abstract void setViewModel(@Nullable OrderHistorysViewModel viewModel);

    @Nullable
    public OrderHistorysViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentOrderHistorysBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component; root and attachToRoot are passed through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOrderHistorysBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.f and returns the binding that data binding creates for that layout.
        return ViewDataBinding.<FragmentOrderHistorysBinding>inflateInternal(inflater, R.layout.f, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentOrderHistorysBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates without a parent, so the tree comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOrderHistorysBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null parent and false mean the caller must add getRoot() to a view hierarchy itself.
        return ViewDataBinding.<FragmentOrderHistorysBinding>inflateInternal(inflater, R.layout.f, null, false, component);
    }

    public static FragmentOrderHistorysBinding bind(@NonNull View view) {
        // For a view already inflated from R.layout.f; uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOrderHistorysBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id lets the base bind pick the matching binding; the cast assumes the result
        // is this type.
        return (FragmentOrderHistorysBinding)bind(component, view, R.layout.f);
    }
}
