/*
 * Builds the referral-list tab's binding from an inflated fragment_my_referral. mapBindings fills
 * two slots: the root FrameLayout, and the view whose id is content. The constructor binds that
 * view as a PullableListviewBinding before passing it to the parent. The layout has no
 * expressions, so the dirty flags only mark a pending first pass, and setViewModel keeps the view
 * model for getViewModel without a rebind.
 */
package com.binance.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.binance.mine.BR;
import com.binance.mine.R;
import com.x.library.databinding.PullableListviewBinding;

/**
 * The referral-list tab's layout has no binding expressions: the included list is bound and exposed.
 */
public class FragmentMyReferralBindingImpl extends FragmentMyReferralBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // sIncludes is null, so the included list is found by its id, R.id.content, and lands in
        // slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 1);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentMyReferralBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentMyReferralBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The include's root view is wrapped in its own binding, so content's fields point at
        // views inside the included layout.
        super(bindingComponent, root, 0
            , PullableListviewBinding.bind((View) bindings[1])
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag mapBindings read on the root; setRootTag then records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 0x2; hasPendingBindings reports true until executeBindings sets
                // it back to zero.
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
            setViewModel((com.binance.mine.viewmodel.MyFeferralViewModel) variable);
        }
        else {
            // Any id other than viewModel is refused, and the method returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.binance.mine.viewmodel.MyFeferralViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
