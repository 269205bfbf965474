/*
 * Finds the views of R.layout.h once and keeps any view model assigned to it, but binds nothing
 * from that model: executeBindings only clears the dirty flags. Slot 0 is the tagged root, and
 * slots 1–3 come from sViewsWithIds and fill titlebar, tvContent and tvVerifiedEmail in that
 * order. setVariable accepts only the viewModel id.
 */
package com.binance.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.binance.mine.BR;

import com.binance.mine.R;

public class ActivitySendWhitelistEmailBindingImpl extends ActivitySendWhitelistEmailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The slot numbers follow the base constructor's order: slot 1 goes to titlebar, slot 2 to
        // tvContent, slot 3 to tvVerifiedEmail.
        sViewsWithIds.put(R.id.a1, 1);
        sViewsWithIds.put(R.id.t1, 2);
        sViewsWithIds.put(R.id.x2, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySendWhitelistEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 plus the three views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySendWhitelistEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.x.library.widget.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root was found by its binding tag, which is cleared once mboundView0 holds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this class sets; executeBindings clears it and binds
                // nothing.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.binance.mine.viewmodel.SendWhitelistEmailViewModel) variable);
        }
        else {
            // Any id other than viewModel is refused with false, and nothing is stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.binance.mine.viewmodel.SendWhitelistEmailViewModel ViewModel) {
        // Only stores the model; no flag is set and no rebind is requested, which fits an
        // executeBindings that binds nothing.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags under the lock makes hasPendingBindings return false after the first
        // pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
