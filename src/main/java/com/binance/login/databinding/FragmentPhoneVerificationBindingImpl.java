/*
 * Implements the fragment_phone_verification binding over a four-slot view array and routes taps
 * on the send-code view to PhoneVerificationViewModel.sendVCode. invalidateAll sets bit 0x2, and
 * executeBindings attaches the single listener (source id 1) only on that bit. setViewModel sets
 * bit 0x1, which binds nothing: the click callback reads the current model when the tap happens.
 * Before a model is set, taps do nothing.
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

public class FragmentPhoneVerificationBindingImpl extends FragmentPhoneVerificationBinding implements com.binance.login.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvHint and the code view are found by id. The root (slot 0) and tvSendVcode (slot 1) are
        // found by their tags.
        sViewsWithIds.put(R.id.tv_hint, 2);
        sViewsWithIds.put(R.id.verify_code_view, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mSendVCodeClick;

    public FragmentPhoneVerificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array length, slots 0 to 3, up to the code view's slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPhoneVerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.x.library.widget.v_code.VerifyCodeView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags mapBindings used to find slots 0 and 1.
        this.tvSendVcode.setTag(null);
        setRootTag(root);
        // listeners
        mSendVCodeClick = new com.binance.login.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any pending 0x1, which has no work in executeBindings.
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
        // Only BR.viewModel (4) is accepted. The cast throws ClassCastException for another model
        // type.
        if (BR.viewModel == variableId) {
            setViewModel((com.binance.login.two_fa.viewmodel.PhoneVerificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.binance.login.two_fa.viewmodel.PhoneVerificationViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 changes no view. The new model is used from the next tap on.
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
            mDirtyFlags = 0;
        }
        // Listeners are attached on a full invalidate; they read the view model when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs on the first pass after construction and after each invalidateAll, re-attaching
            // the same listener object.
            this.tvSendVcode.setOnClickListener(mSendVCodeClick);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read once, so the null check and the sendVCode call see the same object.
        com.binance.login.two_fa.viewmodel.PhoneVerificationViewModel viewModel = mViewModel;
        switch(sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.sendVCode();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
