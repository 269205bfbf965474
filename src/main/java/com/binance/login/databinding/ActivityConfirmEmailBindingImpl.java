/*
 * Wires the confirm-email layout to a ConfirmEmailViewModel through a single click callback.
 * Construction maps five views, passes four to the parent, clears the tags on the root and
 * tvSendVcode, and sets flag 0x2 so the first executeBindings attaches the callback. Assigning the
 * view model stores it, sets flag 0x1, notifies observers of the variable and requests a rebind,
 * but that rebind only clears flags. The model matters only when the click handler reads it.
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
 * Binding for the confirm-email layout. Only tvSendVcode is wired; its clicks call
 * startCaptcha() on the view model.
 */
public class ActivityConfirmEmailBindingImpl extends ActivityConfirmEmailBinding implements CallbackListener.CallbackHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 1 is missing because tvSendVcode is found by its tag. titleBar, tvHint and
        // verifyCodeView take slots 2 to 4.
        sViewsWithIds.put(R.id.q, 2);
        sViewsWithIds.put(R.id.w, 3);
        sViewsWithIds.put(R.id.E, 4);
    }
    // views
    private final LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback5;

    public ActivityConfirmEmailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root, tvSendVcode and the three id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityConfirmEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, so slot 1 becomes tvSendVcode even
        // though it is passed third.
        super(bindingComponent, root, 0
            , (com.x.library.widget.TitleBar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.x.library.widget.v_code.VerifyCodeView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSendVcode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new CallbackListener(this, 1);
        // Overwrites the all-ones start value so only the listener flag is pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough, because bit 0x1 drives no view update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True as long as any bit remains, including one set by the view-model setter.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.confirmEmailViewModel == variableId) {
            setConfirmEmailViewModel((com.binance.login.viewmodel.ConfirmEmailViewModel) variable);
        }
        else {
            // Any other variable id is refused and the model is left untouched.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfirmEmailViewModel(com.binance.login.viewmodel.ConfirmEmailViewModel ConfirmEmailViewModel) {
        this.mConfirmEmailViewModel = ConfirmEmailViewModel;
        synchronized(this) {
            // The lock guards only the flags; the field write above happens outside it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered for BR.confirmEmailViewModel on this binding before
        // scheduling the rebind.
        notifyPropertyChanged(BR.confirmEmailViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so field changes never invalidate this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under the lock, so flags raised concurrently survive for the next
            // pass.
            mDirtyFlags = 0;
        }
        // Runs after construction or after invalidateAll, not after a view-model change alone.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvSendVcode.setOnClickListener(mCallback5);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // confirmEmailViewModel != null
        boolean confirmEmailViewModelJavaLangObjectNull;
        // confirmEmailViewModel
        com.binance.login.viewmodel.ConfirmEmailViewModel confirmEmailViewModel = mConfirmEmailViewModel;



        // Reads the current model on each click, so clicks are ignored while it is null.
        confirmEmailViewModelJavaLangObjectNull = (confirmEmailViewModel) != (null);
        if (confirmEmailViewModelJavaLangObjectNull) {




            confirmEmailViewModel.startCaptcha();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): confirmEmailViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
