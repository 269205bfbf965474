/*
 * Abstract binding for the layout R.layout.c. It exposes ten of the layout's views as final public
 * fields and holds an OrderListMainViewModel that a subclass sets. Callers get an instance from
 * the static inflate or bind factories. Each overload ends in ViewDataBinding.inflateInternal or
 * bind with the same layout resource, and uses the default DataBindingComponent when none is
 * given. The subclass passes the views in constructor order and implements setViewModel;
 * getViewModel just returns the stored field.
 */
package binance.app.order.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import binance.app.order.module.R;
import binance.app.order.module.newui.model.OrderListMainViewModel;

import com.google.android.material.tabs.TabLayout;
import com.x.library.widget.IsSlideViewPager;

public abstract class ActivityOrderListMainBinding extends ViewDataBinding {

    /**
     * Each view field is assigned once by the constructor and never replaced, so references stay
     * valid for the binding's lifetime.
     */
    @NonNull
    public final IsSlideViewPager ivpContent;
    @NonNull
    public final LinearLayout llTopParent;
    @NonNull
    public final View statusBar;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final RelativeLayout toolbar;
    @NonNull
    public final ImageView toolbarChooise;
    @NonNull
    public final ImageView toolbarNavIcon;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final LinearLayout toolbarTitleContainer;
    @NonNull
    public final View viewTop;
    /**
     * Written by the subclass's setViewModel; null until a model has been set.
     */
    protected OrderListMainViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields to track; the view
     * arguments are stored as given, with no lookup or checks.
     */
    public ActivityOrderListMainBinding(Object _bindingComponent, View _root, int _localFieldCount, IsSlideViewPager ivpContent, LinearLayout llTopParent, View statusBar, TabLayout tabLayout, RelativeLayout toolbar, ImageView toolbarChooise, ImageView toolbarNavIcon, TextView toolbarTitle, LinearLayout toolbarTitleContainer, View viewTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivpContent = ivpContent;
        this.llTopParent = llTopParent;
        this.statusBar = statusBar;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.toolbarChooise = toolbarChooise;
        this.toolbarNavIcon = toolbarNavIcon;
        this.toolbarTitle = toolbarTitle;
        this.toolbarTitleContainer = toolbarTitleContainer;
        this.viewTop = viewTop;
    }

    /**
     * The subclass implements this and stores the model in mViewModel.
     */
    public abstract void setViewModel(@Nullable OrderListMainViewModel viewModel);

    @Nullable
    public OrderListMainViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityOrderListMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Shortcut that supplies the application's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOrderListMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.c and wraps it in this binding type; root supplies the parent and
        // layout parameters, and attachToRoot decides whether the tree is added to it.
        return ViewDataBinding.<ActivityOrderListMainBinding>inflateInternal(inflater, R.layout.c, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityOrderListMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOrderListMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes no parent and false, so the tree comes back detached and the caller must add
        // getRoot() to a hierarchy.
        return ViewDataBinding.<ActivityOrderListMainBinding>inflateInternal(inflater, R.layout.c, null, false, component);
    }

    public static ActivityOrderListMainBinding bind(@NonNull View view) {
        // For a view already inflated from this layout; uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOrderListMainBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Passing the layout id lets the base bind resolve the matching binding class; the cast
        // assumes the result is of this type.
        return (ActivityOrderListMainBinding)bind(component, view, R.layout.c);
    }
}
