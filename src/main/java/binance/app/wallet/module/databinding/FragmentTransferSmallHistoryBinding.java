/*
 * Declares the abstract data-binding type for layout R.layout.q, with a
 * TransferSmallHistoryViewModel variable and three public view fields fixed at construction: a
 * PullableListView, a LinearLayout and a PullToRefreshLayout. The static bind and inflate
 * overloads route through DataBindingUtil's default component to deprecated overloads taking the
 * component explicitly, which hand R.layout.q to ViewDataBinding and cast the returned binding.
 * The subclass constructor supplies the three views from its mapped array and implements
 * setViewModel.
 */
package binance.app.wallet.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import binance.app.wallet.module.R;
import binance.app.wallet.module.modle.TransferSmallHistoryViewModel;

import com.x.library.pullableview.PullToRefreshLayout;
import com.x.library.pullableview.PullableListView;

public abstract class FragmentTransferSmallHistoryBinding extends ViewDataBinding {

    @NonNull
    public static FragmentTransferSmallHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * container may be null; attachToParent is passed through unchanged to inflateInternal.
     */
    @NonNull
    public static FragmentTransferSmallHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public TransferSmallHistoryViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implementations decide whether setting the model also schedules a rebind; getViewModel
     * returns null until it is set.
     */
    public abstract void setViewModel(@Nullable TransferSmallHistoryViewModel transferSmallHistoryViewModel);

    @Deprecated
    public static FragmentTransferSmallHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentTransferSmallHistoryBinding) bind(component, view, R.layout.q);
    }

    @NonNull
    @Deprecated
    public static FragmentTransferSmallHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
        return (FragmentTransferSmallHistoryBinding) inflateInternal(inflater, R.layout.q, container, attachToParent, component);
    }

    @NonNull
    public static FragmentTransferSmallHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Annotated nullable, unlike llNotData, so code using the list or refreshView must allow for
     * their absence.
     */
    @Nullable
    public final PullableListView contentView;
    @NonNull
    public final LinearLayout llNotData;
    @Nullable
    public final PullToRefreshLayout refreshView;
    @Nullable
    protected TransferSmallHistoryViewModel mViewModel;

    /**
     * Passes a null parent and false, so the inflated root is never attached and gets no parent
     * layout params.
     */
    @Deprecated
    public static FragmentTransferSmallHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentTransferSmallHistoryBinding) inflateInternal(inflater, R.layout.q, null, false, component);
    }

    /**
     * Stores the views exactly as the subclass passes them, with no checks; component, view and id
     * go to ViewDataBinding's constructor.
     */
    public FragmentTransferSmallHistoryBinding(Object component, View view, int id, PullableListView lv, LinearLayout llND, PullToRefreshLayout ptrlV) {
        super(component, view, id);
        this.contentView = lv;
        this.llNotData = llND;
        this.refreshView = ptrlV;
    }
}
