/*
 * Connects the change-password screen's views to a ChangePasswordViewModel. The constructor maps
 * the inflated tree into an 11-slot array, hands ten views to the parent class, creates one click
 * callback and marks the binding dirty. The framework then runs executeBindings, which attaches
 * that callback to tvConfirm. Setting the view model only stores it and sets bit 0x1, because no
 * view reads it. The click handler reads whatever model is current when the click happens, so the
 * model can be set or replaced at any time after binding.
 */
package com.binance.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.binance.login.R;

import com.binance.login.BR;
import callback.CallbackListener;

/**
 * Binding for the change-password layout. Only tvConfirm gets a listener; its clicks go through
 * CallbackListener to _internalCallbackOnClick, which calls submitPasswordChange() on the view model.
 */
public class ActivityChangepasswordBindingImpl extends ActivityChangepasswordBinding implements CallbackListener.CallbackHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each entry maps a view id to its slot in the bindings array. Slots 0 and 1 are absent
        // because mapBindings finds the root and tvConfirm by their layout tags, not by id.
        sViewsWithIds.put(R.id.r, 2);
        sViewsWithIds.put(R.id.p, 3);
        sViewsWithIds.put(R.id.B, 4);
        sViewsWithIds.put(R.id.s, 5);
        sViewsWithIds.put(R.id.j, 6);
        sViewsWithIds.put(R.id.x, 7);
        sViewsWithIds.put(R.id.g, 8);
        sViewsWithIds.put(R.id.v, 9);
        sViewsWithIds.put(R.id.f, 10);
    }
    // views
    private final LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback4;

    public ActivityChangepasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 is the slot count: the root at 0, tvConfirm at 1 and the nine id-mapped views at 2
        // through 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityChangepasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cloud.lib.common.widget.input.Input) bindings[10]
            , (com.cloud.lib.common.widget.input.Input) bindings[8]
            , (com.cloud.lib.common.widget.input.Input) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (com.cloud.lib.common.widget.titlebar.TitleBar) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to locate the root and tvConfirm. setRootTag then
        // marks the root as belonging to this binding.
        this.mboundView0.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new CallbackListener(this, 1);
        // Replaces the all-ones start value of mDirtyFlags with 0x2, so the first executeBindings
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, because no expression reads the view model and bit 0x1
                // would have nothing to do.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x1 left by setViewModel, even though
            // that bit changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.binance.login.viewmodel.ChangePasswordViewModel) variable);
        }
        else {
            // Unknown ids leave the binding unchanged and report false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.binance.login.viewmodel.ChangePasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the model as changed, but executeBindings has no branch for it, so the
            // rebind requested below only clears the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (local field count 0), so no field change ever triggers
        // a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a bit set by another thread
            // while the bindings run is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True only after invalidateAll. A view-model change alone (0x1) leaves the listener as it
        // is.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvConfirm.setOnClickListener(mCallback4);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull;
        // viewModel
        com.binance.login.viewmodel.ChangePasswordViewModel viewModel = mViewModel;



        // The model is read at click time, so a click before setViewModel, or after the model is
        // set to null, does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.submitPasswordChange();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
