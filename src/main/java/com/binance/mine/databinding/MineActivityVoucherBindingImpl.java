/*
 * Fills the abstract voucher binding by mapping the inflated tree into an eight-slot array and
 * casting each slot to its field. Slot 0 is the root, slot 1 the included layout's binding, and
 * slots 2 to 7 come from the id table. Only one object is observed: the included binding, as local
 * field 0. A whole-object change to it sets bit 0x1 in the dirty mask, while invalidateAll sets
 * 0x2. executeBindings clears the mask and then runs the included binding's work, with no
 * expressions of its own.
 */
package com.binance.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.binance.mine.R$id;
import com.binance.mine.R$layout;

import com.binance.mine.BR;

public class MineActivityVoucherBindingImpl extends MineActivityVoucherBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight matches the array size given to mapBindings. The include hangs off the root (index
        // 0), lands in slot 1, and uses R$layout.E, the same id MineIncludeVoucherResultBinding
        // inflates.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"mine_include_voucher_result"},
            new int[] {1}, new int[] {R$layout.E});
        // Maps view ids to array slots. For example, R$id.f goes to slot 5, which the private
        // constructor casts to KitButton and stores as btnClaim.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R$id.a1, 2);
        sViewsWithIds.put(R$id.b0, 3);
        sViewsWithIds.put(R$id.v, 4);
        sViewsWithIds.put(R$id.f, 5);
        sViewsWithIds.put(R$id.s0, 6);
        sViewsWithIds.put(R$id.v0, 7);
    }

    private final LinearLayout mboundView0;

    public MineActivityVoucherBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root once and returns the filled array that the private constructor
        // unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MineActivityVoucherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 1 reserves the one observed field used for icResult. Slot order must match the
        // id table: slot 2 (R$id.a1) becomes titlebar and slot 7 (R$id.v0) becomes rvList.
        super(bindingComponent, root, 1
            , (com.velnenor.android.uikit.button.KitButton) bindings[5]
            , (com.binance.mine.databinding.MineIncludeVoucherResultBinding) bindings[1]
            , (com.cloud.lib.common.widget.input.Input) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.cloud.lib.common.widget.refreshlayout.CommonRefreshLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.cloud.lib.common.widget.titlebar.TitleBar) bindings[2]
            );
        // Registers the include as a child, so its changes arrive through onFieldChange as local
        // field 0.
        setContainedBinding(this.icResult);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the mapping step reads from the root. setRootTag then records this
        // binding on root so later bind calls can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones start value and any pending 0x1 bit are
                // both replaced.
                mDirtyFlags = 0x2L;
        }
        // Without this, the included views would not be rebound when this binding is invalidated.
        icResult.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this mask is nonzero or if the include still has work of its
            // own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (icResult.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Stores nothing and reports every id as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Lets the included binding observe lifecycle-aware data under the same owner.
        icResult.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIcResult((com.binance.mine.databinding.MineIncludeVoucherResultBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIcResult(com.binance.mine.databinding.MineIncludeVoucherResultBinding IcResult, int fieldId) {
        // Only a BR.all change from the include marks this binding dirty. Any other field id
        // returns false.
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the mask under the lock before running, so a change that arrives during the
            // pass sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
            // Runs the include's pending bindings as part of this pass.
            executeBindingsOn(icResult);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
