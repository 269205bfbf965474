/*
 * Connects the mailbox validation layout to a MailboxValidationViewModel so that a tap on
 * tvSendVcode calls the model's sendVCode. The constructor maps five views, clears the send-code
 * view's tag, creates one click listener and calls invalidateAll. The first executeBindings then
 * attaches that listener because flag 0x2 is set. mDirtyFlags is guarded by this object's lock,
 * and the click handler reads the current view model at click time.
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

public class ActivityRegisterMailboxvalidationBindingImpl extends ActivityRegisterMailboxvalidationBinding implements com.binance.login.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 4 are views with no binding expression. Slot 0, the root, and slot 1,
        // tvSendVcode, are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 2);
        sViewsWithIds.put(R.id.tv_hint, 3);
        sViewsWithIds.put(R.id.verify_code_view, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    private final View.OnClickListener mSendVCodeClick;

    public ActivityRegisterMailboxvalidationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, one more than the highest slot, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterMailboxvalidationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.x.library.widget.TitleBar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.x.library.widget.v_code.VerifyCodeView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // tvSendVcode comes from slot 1. Its binding tag is cleared once it has been located.
        this.tvSendVcode.setTag(null);
        setRootTag(root);
        // listeners
        mSendVCodeClick = new com.binance.login.generated.callback.OnClickListener(this, 1);
        // Runs after mSendVCodeClick is assigned, so the listener attached in executeBindings is
        // not null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 0x2, the flag for variable-independent bindings, which here means
                // attaching the click listener.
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
        // Any id other than BR.mailboxvalidationviewModel returns false. A wrong-type value fails
        // the cast.
        if (BR.mailboxvalidationviewModel == variableId) {
            setMailboxvalidationviewModel((com.binance.login.viewmodel.MailboxValidationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMailboxvalidationviewModel(@Nullable com.binance.login.viewmodel.MailboxValidationViewModel Mailboxvalidationviewmodel) {
        // Flag 0x1 triggers no binding work. The new model is seen on the next click because the
        // handler reads this field directly.
        this.mMailboxvalidationviewModel = Mailboxvalidationviewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mailboxvalidationviewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so flags set during binding wait for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.binance.login.viewmodel.MailboxValidationViewModel viewModel = mMailboxvalidationviewModel;
        // True only after invalidateAll. Setting the view model alone gives 0x1, which attaches
        // nothing.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvSendVcode.setOnClickListener(mSendVCodeClick);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.binance.login.viewmodel.MailboxValidationViewModel viewModel = mMailboxvalidationviewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // There is only one listener, so sourceId is not checked. A tap with no view model set
        // does nothing.
        if (viewModelJavaLangObjectNull) {
            // viewModel.sendVCode()
            viewModel.sendVCode();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mailboxvalidationviewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
