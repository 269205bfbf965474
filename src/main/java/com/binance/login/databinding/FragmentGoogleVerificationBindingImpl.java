/*
 * Implements the fragment_google_verification binding over a two-slot view array: slot 0 is the
 * root LinearLayout and slot 1 is the VerifyCodeView. setViewModel and invalidateAll only set
 * dirty bits and request a rebind. executeBindings clears those bits without touching any view, so
 * the model is held only for getViewModel. hasPendingBindings reports true from construction until
 * the first pass has run.
 */
package com.binance.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.binance.login.BR;
import com.binance.login.R;

public class FragmentGoogleVerificationBindingImpl extends FragmentGoogleVerificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the code view is found by id. The root in slot 0 is found by its tag.
        sViewsWithIds.put(R.id.verify_code_view, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners

    public FragmentGoogleVerificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the array length: slot 0 for the root and slot 1 for the code view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentGoogleVerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.x.library.widget.v_code.VerifyCodeView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root in slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, so the all-ones start value and any pending 0x1
                // become just 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel (4) is accepted. Other ids return false, and an object of the wrong
        // type throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.binance.login.two_fa.viewmodel.GoogleVerificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.binance.login.two_fa.viewmodel.GoogleVerificationViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the bits is the pass's only effect, which is what makes hasPendingBindings
            // return false afterwards.
            mDirtyFlags = 0;
        }
        // Listeners are attached on a full invalidate; they read the view model when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
