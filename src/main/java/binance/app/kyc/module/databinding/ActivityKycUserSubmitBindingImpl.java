/*
 * Finds the views of the layout behind ActivityKycUserSubmitBinding and hands them to the parent's
 * fields. The static table assigns six view ids to slots 1 to 6, mapBindings fills a seven-slot
 * array from the root, and the private constructor casts each slot in the parent's order. The
 * dirty flag moves from invalidateAll through requestRebind to executeBindings, which only resets
 * it, because no view is bound to the view model.
 */
package binance.app.kyc.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import binance.app.kyc.module.R;
import binance.app.kyc.module.model.KycUserSubmitViewModel;

import binance.app.kyc.module.BR;

import com.cloud.lib.common.widget.titlebar.TitleBar;

public class ActivityKycUserSubmitBindingImpl extends ActivityKycUserSubmitBinding {
    /**
     * Set to null in the static block, so no included layouts are resolved.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Maps a view id to its array slot. It is filled at class initialisation, before any instance
     * can call mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final RelativeLayout mboundView0;
    
    public ActivityKycUserSubmitBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // The count of 7 is slot 0 for the root plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, ActivityKycUserSubmitBindingImpl.sIncludes, ActivityKycUserSubmitBindingImpl.sViewsWithIds));
    }
    
    private ActivityKycUserSubmitBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slots are matched to the parent's parameters: 4 to llTopParent, 5 to statusBar, 6 to
        // titleBar, 2 to tvContent, 3 to tvReturn and 1 to tvTitle.
        super(bindingComponent, root, 0, (LinearLayout)bindings[4], (View)bindings[5], (TitleBar)bindings[6], (TextView)bindings[2], (TextView)bindings[3], (TextView)bindings[1]);
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (RelativeLayout)bindings[0]).setTag((Object)null);
        // Stores this binding on the root so it can be retrieved from that view later.
        this.setRootTag(root);
        // Comes after all fields are set, so the rebind it requests runs against a fully built
        // binding.
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a pending rebind, and any nonzero value makes hasPendingBindings return
            // true.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Returns false for any id other than viewModel, and stores nothing in that case.
        if (BR.viewModel == variableId) {
            this.setViewModel((KycUserSubmitViewModel)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public void setViewModel(final KycUserSubmitViewModel ViewModel) {
        // Assigns the reference without setting a flag or requesting a rebind, so no view changes.
        this.mViewModel = ViewModel;
    }
    
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // There are no local fields, because the count passed up is 0, so this reports no change.
        return false;
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears all flags. With nothing bound to the view model, no view is touched.
            this.mDirtyFlags = 0L;
        }
    }
    
    static {
        // A null value means mapBindings has no include tags to resolve.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.g2, 1);
        ActivityKycUserSubmitBindingImpl.sViewsWithIds.put(R.id.H1, 2);
        ActivityKycUserSubmitBindingImpl.sViewsWithIds.put(R.id.c2, 3);
        ActivityKycUserSubmitBindingImpl.sViewsWithIds.put(R.id.d0, 4);
        ActivityKycUserSubmitBindingImpl.sViewsWithIds.put(R.id.B0, 5);
        // The table has six entries, and the largest slot is 6, which fits the array of 7.
        ActivityKycUserSubmitBindingImpl.sViewsWithIds.put(R.id.j1, 6);
    }
}
