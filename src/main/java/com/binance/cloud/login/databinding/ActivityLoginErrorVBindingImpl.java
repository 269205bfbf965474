/*
 * Binds the activity_login_error_v views to a LoginErrorViewModel and wires one click listener
 * onto tvSignUp. The constructor locates the views, creates that listener with source id 1 and
 * schedules a first pass. executeBindings attaches the listener when invalidateAll has set the 0x2
 * bit. A click reads mViewModel at that moment and asks it to open the register page, so changing
 * the model needs no re-attachment. Each method that touches mDirtyFlags does so under the
 * instance lock.
 */
package com.binance.cloud.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.binance.cloud.login.BR;
import callback.BindingClickListener;
import com.binance.cloud.login.R;
import com.binance.cloud.login.viewmodel.LoginErrorViewModel;
import com.cloud.lib.common.widget.titlebar.TitleBar;

public class ActivityLoginErrorVBindingImpl extends ActivityLoginErrorVBinding implements BindingClickListener.ClickCallback {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 4 are found by resource id; slots 0 and 1, the root and tvSignUp, are not in this
     * table.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.tv_error_msg, 3);
        sViewsWithIds.put(R.id.tv_sign_in, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    private final View.OnClickListener openRegisterListener;

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public ActivityLoginErrorVBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indexes 0 through 4, which covers every index read below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityLoginErrorVBindingImpl(DataBindingComponent bindingComponent, View root,  Object[] bindings) {
        super(bindingComponent, root, 0
            ,  (TitleBar) bindings[2]
            ,  (TextView) bindings[3]
            ,  (TextView) bindings[4]
            ,  (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag that marked this view for mapBindings.
        this.tvSignUp.setTag(null);
        setRootTag(root);
        // listeners
        this.openRegisterListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any pending 0x1 bit; executeBindings checks only 0x2, so that bit is not
            // needed.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as pending.
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is rejected with false.
        if (BR.viewModel == variableId) {
            setViewModel((LoginErrorViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginErrorViewModel ViewModel) {
        // Storing before flagging lets a click handled right after this line reach the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding watches no observable fields, so this never reports a change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock keeps flags set during the update for the next pass.
            mDirtyFlags = 0;
        }
        // A pass caused only by setViewModel leaves the views untouched.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvSignUp.setOnClickListener(this.openRegisterListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The local copy makes the null check and the call use the same model even if mViewModel
        // is replaced meanwhile. With no model, the click does nothing.
        LoginErrorViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.openRegisterPage();
        }
    }
}
