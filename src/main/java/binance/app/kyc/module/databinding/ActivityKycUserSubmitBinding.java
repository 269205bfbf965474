/*
 * Declares the typed view handles for one layout and the static ways to get a binding for it,
 * either by inflating the layout or by attaching to a tree that is already inflated. Each short
 * overload supplies DataBindingUtil's default component and forwards to a deprecated overload that
 * takes a component. That overload calls ViewDataBinding with R.layout.n and casts the result. A
 * subclass decides how the views are located and what setting the view model does.
 */
package binance.app.kyc.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import binance.app.kyc.module.R;
import binance.app.kyc.module.model.KycUserSubmitViewModel;

import com.cloud.lib.common.widget.titlebar.TitleBar;

/**
 * Every view field is final and assigned once, from whatever views the subclass passes to the
 * constructor.
 */
public abstract class ActivityKycUserSubmitBinding extends ViewDataBinding {
    public final LinearLayout llTopParent;
    public final View statusBar;
    public final TitleBar titleBar;
    public final TextView tvContent;
    public final TextView tvReturn;
    public final TextView tvTitle;
    /**
     * Stays null until a caller sets a view model through the subclass's setViewModel.
     */
    protected KycUserSubmitViewModel mViewModel;
    
    /**
     * _localFieldCount goes to ViewDataBinding, which uses it to size its table of observed
     * fields.
     */
    public ActivityKycUserSubmitBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final LinearLayout llTopParent, final View statusBar, final TitleBar titleBar, final TextView tvContent, final TextView tvReturn, final TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llTopParent = llTopParent;
        this.statusBar = statusBar;
        this.titleBar = titleBar;
        this.tvContent = tvContent;
        this.tvReturn = tvReturn;
        this.tvTitle = tvTitle;
    }
    
    public static ActivityKycUserSubmitBinding bind(final View view) {
        // Expects a view tree inflated from the same layout. The layout id passed further down is
        // what selects the concrete binding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    public static ActivityKycUserSubmitBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        // With attachToRoot true, the new tree is added to root. With false, root only supplies
        // the layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    public KycUserSubmitViewModel getViewModel() {
        return this.mViewModel;
    }
    
    @Deprecated
    public static ActivityKycUserSubmitBinding bind(final View view, final Object component) {
        return (ActivityKycUserSubmitBinding)ViewDataBinding.bind(component, view, R.layout.n);
    }
    
    @Deprecated
    public static ActivityKycUserSubmitBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final Object component) {
        return (ActivityKycUserSubmitBinding)ViewDataBinding.inflateInternal(inflater, R.layout.n, root, attachToRoot, component);
    }
    
    public static ActivityKycUserSubmitBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ActivityKycUserSubmitBinding inflate(final LayoutInflater inflater, final Object component) {
        // A null parent means the tree is inflated detached and gets no parent layout parameters.
        return (ActivityKycUserSubmitBinding)ViewDataBinding.inflateInternal(inflater, R.layout.n, null, false, component);
    }
    
    /**
     * Each subclass decides what storing a view model triggers.
     */
    public abstract void setViewModel(final KycUserSubmitViewModel p0);
}
