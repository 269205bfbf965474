/*
 * Connects the activity_login_v views to a LoginViewModel by locating each view once, creating
 * three click listeners and scheduling a first binding pass. Listeners are attached in
 * executeBindings only under the 0x2 bit that invalidateAll sets, so a model change never
 * re-attaches them. A click arrives at _internalCallbackOnClick with its source id and reads
 * mViewModel at that moment, so the current model always receives it. mDirtyFlags is only touched
 * inside synchronized blocks.
 */
package com.binance.cloud.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.binance.cloud.login.BR;
import callback.BindingClickListener;
import com.binance.cloud.login.R;
import com.binance.cloud.login.viewmodel.LoginViewModel;
import com.cloud.lib.common.widget.input.Input;
import com.cloud.lib.common.widget.titlebar.TitleBar;

public class ActivityLoginVBindingImpl extends ActivityLoginVBinding implements BindingClickListener.ClickCallback {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Resource ids for slots 4 to 8; slots 0 to 3, the root and the three clickable views, are not
     * listed here.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 4);
        sViewsWithIds.put(R.id.tv_email_name, 5);
        sViewsWithIds.put(R.id.input_email, 6);
        sViewsWithIds.put(R.id.tv_password_name, 7);
        sViewsWithIds.put(R.id.input_psw, 8);
    }

    /**
     * Root container, held so its binding tag can be cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    private final TextView mboundView2;

    @NonNull
    private final View.OnClickListener binanceLoginListener;

    @NonNull
    private final View.OnClickListener forgetPasswordListener;

    @NonNull
    private final View.OnClickListener loginListener;

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public ActivityLoginVBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indexes 0 through 8, matching the indexes read by the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLoginVBindingImpl(DataBindingComponent bindingComponent, View root,  Object[] bindings) {
        super(bindingComponent, root, 0
            ,  (Input) bindings[6]
            ,  (Input) bindings[8]
            ,  (ImageView) bindings[3]
            ,  (TitleBar) bindings[4]
            ,  (TextView) bindings[5]
            ,  (TextView) bindings[1]
            ,  (TextView) bindings[7]
            );
        // Clears the tag that marked each bound view for mapBindings.
        this.ivLogin.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvLoginBinance.setTag(null);
        // Marks the root view with this binding.
        setRootTag(root);
        // listeners
        this.binanceLoginListener = new BindingClickListener(this, 1);
        this.forgetPasswordListener = new BindingClickListener(this, 2);
        this.loginListener = new BindingClickListener(this, 3);
        // Queues the first pass; no listener is attached until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A plain assignment, so a waiting 0x1 bit is replaced; only 0x2 matters to
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for any set bit, including the initial -1L and a lone 0x1.
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false without storing anything.
        if (BR.viewModel == variableId) {
            // A non-null value that is not a LoginViewModel throws ClassCastException here.
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        // Set before the flag, so a click handled from here on already reaches the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the @Bindable viewModel property, then requests a rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger work.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and reset inside the lock so flags raised during the update wait for the next
            // pass.
            mDirtyFlags = 0;
        }
        // A pass triggered only by setViewModel (bit 0x1) changes nothing on screen.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivLogin.setOnClickListener(this.loginListener);
            this.mboundView2.setOnClickListener(this.forgetPasswordListener);
            this.tvLoginBinance.setOnClickListener(this.binanceLoginListener);
        }
    }

    // sourceId: 1 = Binance login, 2 = forgot password, 3 = login
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each branch drops the click when no model is set; an id outside 1 to 3 matches no
        // branch.
        if (sourceId == 1) {
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.onBinanceLoginClick();
            }
        } else if (sourceId == 2) {
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.onForgetPasswordClick();
            }
        } else if (sourceId == 3) {
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.onLoginClick();
            }
        }
    }
}
