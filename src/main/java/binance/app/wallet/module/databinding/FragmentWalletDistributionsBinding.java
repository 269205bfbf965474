/*
 * Declares the abstract data-binding type for layout R.layout.r, with a
 * WalletDistributionsFragmentViewModel variable and four public view fields set once in the
 * constructor: a PullableListView, a LinearLayout, a PullToRefreshLayout and a TextView. Static
 * bind and inflate overloads without a component pass DataBindingUtil's default component to
 * deprecated overloads, which give R.layout.r to ViewDataBinding's bind or inflateInternal and
 * cast the returned binding to this type. A subclass supplies the views from its mapped array and
 * implements setViewModel.
 */
package binance.app.wallet.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import binance.app.wallet.module.R;
import binance.app.wallet.module.newui.modle.WalletDistributionsFragmentViewModel;

import com.x.library.pullableview.PullToRefreshLayout;
import com.x.library.pullableview.PullableListView;

public abstract class FragmentWalletDistributionsBinding extends ViewDataBinding {

    @NonNull
    public static FragmentWalletDistributionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * container may be null, in which case the root gets no parent layout params; attachToParent
     * goes straight to inflateInternal.
     */
    @NonNull
    public static FragmentWalletDistributionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public WalletDistributionsFragmentViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * getViewModel returns whatever the implementation last stored in mViewModel, or null before
     * the first call.
     */
    public abstract void setViewModel(@Nullable WalletDistributionsFragmentViewModel walletDistributionsFragmentViewModel);

    @Deprecated
    public static FragmentWalletDistributionsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentWalletDistributionsBinding) bind(component, view, R.layout.r);
    }

    @NonNull
    @Deprecated
    public static FragmentWalletDistributionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
        return (FragmentWalletDistributionsBinding) inflateInternal(inflater, R.layout.r, container, attachToParent, component);
    }

    @NonNull
    public static FragmentWalletDistributionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Nullable like refreshView, while llNotData and tvNoData are marked non-null, so callers must
     * check these two before use.
     */
    @Nullable
    public final PullableListView contentView;
    @NonNull
    public final LinearLayout llNotData;
    @Nullable
    public final PullToRefreshLayout refreshView;
    @NonNull
    public final TextView tvNoData;
    @Nullable
    protected WalletDistributionsFragmentViewModel mViewModel;

    /**
     * The null parent and false mean the inflated view is never attached by this call.
     */
    @Deprecated
    public static FragmentWalletDistributionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentWalletDistributionsBinding) inflateInternal(inflater, R.layout.r, null, false, component);
    }

    /**
     * Views are stored as passed, without checks; the argument order must match the subclass's
     * super call, which fills them from array slots 4, 5, 1 and 6.
     */
    public FragmentWalletDistributionsBinding(Object component, View view, int id, PullableListView lv, LinearLayout llND, PullToRefreshLayout ptrlV, TextView tvND) {
        super(component, view, id);
        this.contentView = lv;
        this.llNotData = llND;
        this.refreshView = ptrlV;
        this.tvNoData = tvND;
    }
}
