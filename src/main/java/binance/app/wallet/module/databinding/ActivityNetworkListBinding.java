/*
 * Holds typed references to nine views of the layout R.layout.j and a bindable
 * NetworkListPresenter, and offers static ways to create an instance. The inflate and bind
 * overloads that take no component pass DataBindingUtil's default component into the deprecated
 * overloads. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout
 * id and cast the result to this type. setViewModel is abstract, so the concrete subclass decides
 * how a new presenter schedules rebinding.
 */
package binance.app.wallet.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import binance.app.wallet.module.R;

import network.list.NetworkListPresenter;

public abstract class ActivityNetworkListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final LinearLayout llCancel;
    @NonNull
    public final RelativeLayout llLists;
    @NonNull
    public final LinearLayout llShowTitle;
    @NonNull
    public final ListView lvListView;
    @NonNull
    public final TextView tvNetworkContent;
    @NonNull
    public final TextView tvWarningContent;
    @NonNull
    public final View vShow;
    @NonNull
    public final LinearLayout xllSubmit;

    /**
     * Written by the subclass's setViewModel and returned unchanged by getViewModel; it is null
     * until a presenter is set.
     */
    @Bindable
    protected NetworkListPresenter mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The views are
     * stored exactly as passed, with no null checks.
     */
    public ActivityNetworkListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivClose, LinearLayout llCancel, RelativeLayout llLists,
        LinearLayout llShowTitle, ListView lvListView, TextView tvNetworkContent,
        TextView tvWarningContent, View vShow, LinearLayout xllSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.llCancel = llCancel;
        this.llLists = llLists;
        this.llShowTitle = llShowTitle;
        this.lvListView = lvListView;
        this.tvNetworkContent = tvNetworkContent;
        this.tvWarningContent = tvWarningContent;
        this.vShow = vShow;
        this.xllSubmit = xllSubmit;
    }

    public abstract void setViewModel(@Nullable NetworkListPresenter viewModel);

    @Nullable
    public NetworkListPresenter getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityNetworkListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNetworkListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNetworkListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityNetworkListBinding)ViewDataBinding.<ActivityNetworkListBinding>inflateInternal(inflater, R.layout.j, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityNetworkListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The root passed on is null and attachToRoot is false, matching the one-argument inflate.
        return (ActivityNetworkListBinding)ViewDataBinding.<ActivityNetworkListBinding>inflateInternal(inflater, R.layout.j, null, false, component);
    }

    public static ActivityNetworkListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNetworkListBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view must already be inflated from R.layout.j, since that layout id is what the
        // lookup is keyed on.
        return (ActivityNetworkListBinding)ViewDataBinding.<ActivityNetworkListBinding>bind(component, view, R.layout.j);
    }
}
