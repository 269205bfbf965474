/*
 * Abstract binding type for the balances-details activity layout. It holds typed references to
 * seventeen named views and a bindable view model, and offers static inflate and bind entry
 * points. Subclasses pass the views through the protected constructor and implement setViewModel.
 * Each non-deprecated inflate or bind overload forwards the default data-binding component to a
 * deprecated overload. That overload calls inflateInternal or bind with the
 * activity_balances_details layout and casts the result to this type.
 */
package binance.app.wallet.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import binance.app.wallet.module.R;

public abstract class ActivityBalancesDetailsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBalancesIcon;
    @NonNull
    public final com.x.library.widget.IsSlideViewPager ivpContent;
    @NonNull
    public final android.widget.LinearLayout llTopParent;
    @NonNull
    public final com.x.library.pullableview.PullableGridView pllList;
    @NonNull
    public final com.x.library.pullableview.PullableScrollToLinearLayout pstllContent;
    @NonNull
    public final android.view.View statusBar;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final com.x.library.widget.TitleBar titleBar;
    @NonNull
    public final android.widget.TextView tvAvailable;
    @NonNull
    public final android.widget.TextView tvBalancesName;
    @NonNull
    public final android.widget.TextView tvBalancesSybmol;
    @NonNull
    public final android.widget.TextView tvBuySell;
    @NonNull
    public final android.widget.TextView tvEquityValue;
    @NonNull
    public final android.widget.TextView tvEquityValueBtc;
    @NonNull
    public final android.widget.TextView tvInOrder;
    @NonNull
    public final android.widget.TextView tvTotal;
    @NonNull
    public final android.view.View viewTop;
    /**
     * Written by the subclass's setViewModel; the Bindable annotation lets notifyPropertyChanged
     * with the viewModel id reach observers of this property.
     */
    @Bindable
    protected binance.app.wallet.module.modle.BalancesDetailsViewModel mViewModel;

    /**
     * The view arguments arrive in field order and are stored as given; _localFieldCount is the
     * number of observable fields the subclass tracks.
     */
    protected ActivityBalancesDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBalancesIcon
        , com.x.library.widget.IsSlideViewPager ivpContent
        , android.widget.LinearLayout llTopParent
        , com.x.library.pullableview.PullableGridView pllList
        , com.x.library.pullableview.PullableScrollToLinearLayout pstllContent
        , android.view.View statusBar
        , com.google.android.material.tabs.TabLayout tabLayout
        , com.x.library.widget.TitleBar titleBar
        , android.widget.TextView tvAvailable
        , android.widget.TextView tvBalancesName
        , android.widget.TextView tvBalancesSybmol
        , android.widget.TextView tvBuySell
        , android.widget.TextView tvEquityValue
        , android.widget.TextView tvEquityValueBtc
        , android.widget.TextView tvInOrder
        , android.widget.TextView tvTotal
        , android.view.View viewTop
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBalancesIcon = ivBalancesIcon;
        this.ivpContent = ivpContent;
        this.llTopParent = llTopParent;
        this.pllList = pllList;
        this.pstllContent = pstllContent;
        this.statusBar = statusBar;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.tvAvailable = tvAvailable;
        this.tvBalancesName = tvBalancesName;
        this.tvBalancesSybmol = tvBalancesSybmol;
        this.tvBuySell = tvBuySell;
        this.tvEquityValue = tvEquityValue;
        this.tvEquityValueBtc = tvEquityValueBtc;
        this.tvInOrder = tvInOrder;
        this.tvTotal = tvTotal;
        this.viewTop = viewTop;
    }
    /**
     * The implementation stores the model, marks the binding dirty and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable binance.app.wallet.module.modle.BalancesDetailsViewModel viewModel);
    @Nullable
    public binance.app.wallet.module.modle.BalancesDetailsViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityBalancesDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBalancesDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because activity_balances_details maps to this binding type.
        return (ActivityBalancesDetailsBinding)inflateInternal(inflater, R.layout.activity_balances_details, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityBalancesDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBalancesDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ActivityBalancesDetailsBinding)inflateInternal(inflater, R.layout.activity_balances_details, null, false, component);
    }
    @NonNull
    public static ActivityBalancesDetailsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBalancesDetailsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityBalancesDetailsBinding)bind(component, view, R.layout.activity_balances_details);
    }
}
