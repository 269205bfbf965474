/*
 * Holds the typed handles for the views of one layout: three LinearLayouts, a plain View, a
 * TitleBar and two TextViews. It also provides static bind and inflate entry points. The short
 * overloads insert DataBindingUtil's default component and delegate to deprecated overloads, which
 * pass R.layout.o to ViewDataBinding and cast what comes back. How views are found and how the
 * view model is applied are left to the subclass.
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
import binance.app.kyc.module.model.KycUserSuccessViewModel;

import com.x.library.widget.TitleBar;

/**
 * Callers get views through these final fields instead of looking them up by id. They are set
 * once, by the constructor.
 */
public abstract class ActivityKycUserSuccessBinding extends ViewDataBinding {
    public final LinearLayout llReturn;
    public final LinearLayout llTopParent;
    public final LinearLayout llVerifyId;
    public final View statusBar;
    public final TitleBar titleBar;
    public final TextView tvReturn;
    public final TextView tvVerify;
    /**
     * Null until the subclass's setViewModel stores one, and it is also what getViewModel returns.
     */
    protected KycUserSuccessViewModel mViewModel;
    
    /**
     * Views arrive in the parameter order here. The subclass is responsible for matching its array
     * slots to this order.
     */
    public ActivityKycUserSuccessBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final LinearLayout llReturn, final LinearLayout llTopParent, final LinearLayout llVerifyId, final View statusBar, final TitleBar titleBar, final TextView tvReturn, final TextView tvVerify) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llReturn = llReturn;
        this.llTopParent = llTopParent;
        this.llVerifyId = llVerifyId;
        this.statusBar = statusBar;
        this.titleBar = titleBar;
        this.tvReturn = tvReturn;
        this.tvVerify = tvVerify;
    }
    
    public static ActivityKycUserSuccessBinding bind(final View view) {
        // Attaches to an existing tree. ViewDataBinding.bind uses the layout id to choose which
        // binding to build.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    public static ActivityKycUserSuccessBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        // If attachToRoot is false, the parent only provides layout parameters and the tree is not
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    public KycUserSuccessViewModel getViewModel() {
        return this.mViewModel;
    }
    
    @Deprecated
    public static ActivityKycUserSuccessBinding bind(final View view, final Object component) {
        // The cast holds only when the view was inflated from R.layout.o.
        return (ActivityKycUserSuccessBinding)ViewDataBinding.bind(component, view, R.layout.o);
    }
    
    @Deprecated
    public static ActivityKycUserSuccessBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final Object component) {
        return (ActivityKycUserSuccessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.o, root, attachToRoot, component);
    }
    
    public static ActivityKycUserSuccessBinding inflate(final LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach the root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ActivityKycUserSuccessBinding inflate(final LayoutInflater inflater, final Object component) {
        // Uses null and false for parent and attach, the same behaviour as the one-argument
        // overload.
        return (ActivityKycUserSuccessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.o, null, false, component);
    }
    
    /**
     * Each subclass defines what happens when a view model is stored.
     */
    public abstract void setViewModel(final KycUserSuccessViewModel p0);
}
