/*
 * Holds typed references to fourteen views of the layout R.layout.k, among them a
 * PullToRefreshLayout, a PullableListView and a TitleBar, plus a bindable TransferSmallViewModel.
 * The static inflate and bind overloads that take no component supply DataBindingUtil's default
 * component to the deprecated overloads. Those call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id and cast the result to this type. The abstract
 * setViewModel lets the concrete subclass decide how a newly set view model schedules a rebind,
 * while getViewModel just returns the stored field.
 */
package binance.app.wallet.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import binance.app.wallet.module.R;
import binance.app.wallet.module.modle.TransferSmallViewModel;

import com.x.library.pullableview.PullToRefreshLayout;
import com.x.library.pullableview.PullableListView;
import com.x.library.widget.TitleBar;

public abstract class ActivityTransfeSmallBinding extends ViewDataBinding {

    @NonNull
    public final PullableListView contentView;
    @NonNull
    public final ImageView ivSelectAll;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayout llNotData;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final LinearLayout llTopParent;
    @NonNull
    public final PullToRefreshLayout refreshView;
    @NonNull
    public final View statusBar;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvSelectNumber;
    @NonNull
    public final TextView tvWillGetAmount;
    @NonNull
    public final TextView tvWillGetAsset;
    @NonNull
    public final TextView tvWithdrawSubmit;
    @NonNull
    public final View vShow;

    /**
     * Set only through the subclass's setViewModel. It may be null, and getViewModel returns it
     * unchanged.
     */
    @Bindable
    protected TransferSmallViewModel mViewModel;

    /**
     * Each argument is stored, with no null checks, in the public field of the same name. The
     * subclass decides which bindings slot supplies each one, so its argument order must match
     * this list.
     */
    public ActivityTransfeSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
        PullableListView contentView, ImageView ivSelectAll, LinearLayout llBottom,
        LinearLayout llNotData, LinearLayout llTop, LinearLayout llTopParent,
        PullToRefreshLayout refreshView, View statusBar, TitleBar titleBar, TextView tvSelectNumber,
        TextView tvWillGetAmount, TextView tvWillGetAsset, TextView tvWithdrawSubmit,
        View vShow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.ivSelectAll = ivSelectAll;
        this.llBottom = llBottom;
        this.llNotData = llNotData;
        this.llTop = llTop;
        this.llTopParent = llTopParent;
        this.refreshView = refreshView;
        this.statusBar = statusBar;
        this.titleBar = titleBar;
        this.tvSelectNumber = tvSelectNumber;
        this.tvWillGetAmount = tvWillGetAmount;
        this.tvWillGetAsset = tvWillGetAsset;
        this.tvWithdrawSubmit = tvWithdrawSubmit;
        this.vShow = vShow;
    }

    public abstract void setViewModel(@Nullable TransferSmallViewModel viewModel);

    @Nullable
    public TransferSmallViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityTransfeSmallBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, so callers need not use the
        // deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTransfeSmallBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to its
        // own hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTransfeSmallBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityTransfeSmallBinding)ViewDataBinding.<ActivityTransfeSmallBinding>inflateInternal(inflater, R.layout.k, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityTransfeSmallBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ActivityTransfeSmallBinding)ViewDataBinding.<ActivityTransfeSmallBinding>inflateInternal(inflater, R.layout.k, null, false, component);
    }

    public static ActivityTransfeSmallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTransfeSmallBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view must have been inflated from R.layout.k, since the lookup is keyed on that
        // layout id.
        return (ActivityTransfeSmallBinding)ViewDataBinding.<ActivityTransfeSmallBinding>bind(component, view, R.layout.k);
    }
}
