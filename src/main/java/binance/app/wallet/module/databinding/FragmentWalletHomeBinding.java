/*
 * Declares the view fields and the bindable view model for the fragment_wallet_home layout, and
 * gives static entry points that inflate or bind that layout. Every inflate and bind overload ends
 * in a ViewDataBinding call keyed to R.layout.fragment_wallet_home and casts the result to this
 * type. That cast holds only while the layout maps to a subclass of this class. Views are fixed
 * once in the constructor, while the view model goes in through the abstract setViewModel and
 * comes back through getViewModel.
 */
package binance.app.wallet.module.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import binance.app.wallet.module.R;
import binance.app.wallet.module.modle.WalletHomeViewModel;

public abstract class FragmentWalletHomeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView civClean;
    @NonNull
    public final com.x.library.widget.DrawableSizeEditText dsetSearch;
    @NonNull
    public final android.widget.ImageView ivHideSmall;
    @NonNull
    public final android.widget.ImageView ivSearch;
    @NonNull
    public final android.widget.ImageView ivShowHide;
    @NonNull
    public final android.widget.ImageView ivTopBg1;
    @NonNull
    public final android.widget.ImageView ivTopBg2;
    @NonNull
    public final com.x.library.pullableview.PullableListView listView;
    @NonNull
    public final com.x.library.widget.layout.XLinearLayout llHideSmall;
    @NonNull
    public final LinearLayout llNotData;
    @NonNull
    public final LinearLayout llProfitstat;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final RelativeLayout llTopParent;
    @NonNull
    public final com.x.library.pullableview.PullableScrollToLinearLayout pstllContent;
    @NonNull
    public final android.view.View statusBar;
    /**
     * FragmentWalletHomeBindingImpl passes the layout's root view here, from slot 0 of its mapped
     * views.
     */
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipe;
    @NonNull
    public final TextView tvBalancesAll;
    @NonNull
    public final TextView tvPriceInfo;
    @NonNull
    public final TextView tvProfitstat;
    @NonNull
    public final TextView tvTotalPrice;
    @NonNull
    public final TextView tvTotalofbtc;
    @NonNull
    public final android.view.View vShowHide;
    @NonNull
    public final com.x.library.widget.layout.XLinearLayout xllDeposit;
    @NonNull
    public final com.x.library.widget.layout.XRelativeLayout xllSearch;
    @NonNull
    public final com.x.library.widget.layout.XLinearLayout xllTransfer;
    @NonNull
    public final com.x.library.widget.layout.XLinearLayout xllWithdraw;
    @NonNull
    public final com.x.library.widget.layout.XRelativeLayout xrlSmallTransfer;
    /**
     * Holds the model last given to setViewModel and is null until one is set; the click handlers
     * in the implementation do nothing while it is null.
     */
    @Bindable
    protected WalletHomeViewModel mViewModel;

    /**
     * Views arrive in the same order as the fields and must sit in their matching positions,
     * because the types alone cannot catch a swap between, say, two of the seven ImageViews;
     * _localFieldCount is the number of observed fields, which the implementation passes as 0.
     */
    protected FragmentWalletHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView civClean
        , com.x.library.widget.DrawableSizeEditText dsetSearch
        , android.widget.ImageView ivHideSmall
        , android.widget.ImageView ivSearch
        , android.widget.ImageView ivShowHide
        , android.widget.ImageView ivTopBg1
        , android.widget.ImageView ivTopBg2
        , com.x.library.pullableview.PullableListView listView
        , com.x.library.widget.layout.XLinearLayout llHideSmall
        , LinearLayout llNotData
        , LinearLayout llProfitstat
        , LinearLayout llTop
        , RelativeLayout llTopParent
        , com.x.library.pullableview.PullableScrollToLinearLayout pstllContent
        , android.view.View statusBar
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipe
        , TextView tvBalancesAll
        , TextView tvPriceInfo
        , TextView tvProfitstat
        , TextView tvTotalPrice
        , TextView tvTotalofbtc
        , android.view.View vShowHide
        , com.x.library.widget.layout.XLinearLayout xllDeposit
        , com.x.library.widget.layout.XRelativeLayout xllSearch
        , com.x.library.widget.layout.XLinearLayout xllTransfer
        , com.x.library.widget.layout.XLinearLayout xllWithdraw
        , com.x.library.widget.layout.XRelativeLayout xrlSmallTransfer
    ) {
        // The base class gets the component, root and field count first; the final fields below
        // are assigned only after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.civClean = civClean;
        this.dsetSearch = dsetSearch;
        this.ivHideSmall = ivHideSmall;
        this.ivSearch = ivSearch;
        this.ivShowHide = ivShowHide;
        this.ivTopBg1 = ivTopBg1;
        this.ivTopBg2 = ivTopBg2;
        this.listView = listView;
        this.llHideSmall = llHideSmall;
        this.llNotData = llNotData;
        this.llProfitstat = llProfitstat;
        this.llTop = llTop;
        this.llTopParent = llTopParent;
        this.pstllContent = pstllContent;
        this.statusBar = statusBar;
        this.swipe = swipe;
        this.tvBalancesAll = tvBalancesAll;
        this.tvPriceInfo = tvPriceInfo;
        this.tvProfitstat = tvProfitstat;
        this.tvTotalPrice = tvTotalPrice;
        this.tvTotalofbtc = tvTotalofbtc;
        this.vShowHide = vShowHide;
        this.xllDeposit = xllDeposit;
        this.xllSearch = xllSearch;
        this.xllTransfer = xllTransfer;
        this.xllWithdraw = xllWithdraw;
        this.xrlSmallTransfer = xrlSmallTransfer;
    }
    /**
     * The implementation stores the model and also flags and requests a rebind, so it should be
     * used instead of writing mViewModel directly.
     */
    public abstract void setViewModel(@Nullable WalletHomeViewModel viewModel);
    @Nullable
    public WalletHomeViewModel getViewModel() {
        // Returns null when no view model has been set.
        return mViewModel;
    }
    @NonNull
    public static FragmentWalletHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; when attachToRoot is false, root only supplies
        // layout parameters and the new view is not added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWalletHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast depends on the layout resource resolving to a binding of this type; another
        // layout id would fail it.
        return (FragmentWalletHomeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wallet_home, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentWalletHomeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach the returned root view itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWalletHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (FragmentWalletHomeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wallet_home, null, false, component);
    }
    @NonNull
    public static FragmentWalletHomeBinding bind(@NonNull android.view.View view) {
        // The view must be the already inflated root of fragment_wallet_home.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWalletHomeBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Casts the base class result, so a view from another layout fails here.
        return (FragmentWalletHomeBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.fragment_wallet_home);
    }
}
