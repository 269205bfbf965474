/*
 * Exposes the views of one input form as typed fields: three EditTexts the caller can read text
 * from, an AppCompatTextView, two TextView-or-View markers, a TitleBar and several LinearLayouts.
 * Static bind and inflate methods give access to the form. The short overloads fill in
 * DataBindingUtil's default component and call deprecated overloads, which pass R.layout.p to
 * ViewDataBinding and cast the result. A subclass finds the actual views and decides what a new
 * view model does.
 */
package binance.app.kyc.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import binance.app.kyc.module.R;
import binance.app.kyc.module.model.KycUserInfoUpViewModel;

import com.x.library.widget.TitleBar;

/**
 * Every view field is final and assigned once in the constructor. Replacing a view would mean
 * building a new binding.
 */
public abstract class ActivityKycUserinfoUpBinding extends ViewDataBinding {
    /**
     * The three EditText fields are typed so that callers can read or watch the input directly.
     */
    public final EditText etFirstName;
    public final EditText etIdNumber;
    public final EditText etLastName;
    public final LinearLayout llIdCardError;
    public final LinearLayout llTopParent;
    public final View statusBar;
    public final TitleBar titleBar;
    public final TextView tvCheckDate;
    /**
     * Typed as AppCompatTextView rather than TextView, so the subclass must cast its slot to that
     * type.
     */
    public final AppCompatTextView tvIdType;
    public final View vIdNumber;
    public final LinearLayout xlCancel;
    public final LinearLayout xlVerify;
    /**
     * Null until setViewModel is called, and it is the value getViewModel returns.
     */
    protected KycUserInfoUpViewModel mViewModel;
    
    /**
     * Takes twelve views in a fixed order. The subclass must pass its slots in exactly this order,
     * or a cast fails or a field receives the wrong view.
     */
    public ActivityKycUserinfoUpBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final EditText etFirstName, final EditText etIdNumber, final EditText etLastName, final LinearLayout llIdCardError, final LinearLayout llTopParent, final View statusBar, final TitleBar titleBar, final TextView tvCheckDate, final AppCompatTextView tvIdType, final View vIdNumber, final LinearLayout xlCancel, final LinearLayout xlVerify) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etFirstName = etFirstName;
        this.etIdNumber = etIdNumber;
        this.etLastName = etLastName;
        this.llIdCardError = llIdCardError;
        this.llTopParent = llTopParent;
        this.statusBar = statusBar;
        this.titleBar = titleBar;
        this.tvCheckDate = tvCheckDate;
        this.tvIdType = tvIdType;
        this.vIdNumber = vIdNumber;
        this.xlCancel = xlCancel;
        this.xlVerify = xlVerify;
    }
    
    public static ActivityKycUserinfoUpBinding bind(final View view) {
        // Binds to a tree already inflated from R.layout.p. The layout id decides which binding
        // class is built.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    public static ActivityKycUserinfoUpBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        // With attachToRoot false, root only contributes layout parameters and the tree stays
        // detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    public KycUserInfoUpViewModel getViewModel() {
        return this.mViewModel;
    }
    
    @Deprecated
    public static ActivityKycUserinfoUpBinding bind(final View view, final Object component) {
        // The cast only holds if the view came from R.layout.p.
        return (ActivityKycUserinfoUpBinding)ViewDataBinding.bind(component, view, R.layout.p);
    }
    
    @Deprecated
    public static ActivityKycUserinfoUpBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final Object component) {
        return (ActivityKycUserinfoUpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.p, root, attachToRoot, component);
    }
    
    public static ActivityKycUserinfoUpBinding inflate(final LayoutInflater inflater) {
        // Forwards with the default component. The overload it calls inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ActivityKycUserinfoUpBinding inflate(final LayoutInflater inflater, final Object component) {
        // Passes null and false, so the caller must add the returned root to a parent itself.
        return (ActivityKycUserinfoUpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.p, null, false, component);
    }
    
    /**
     * Each subclass decides whether storing a view model refreshes any view.
     */
    public abstract void setViewModel(final KycUserInfoUpViewModel p0);
}
