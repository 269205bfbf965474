/*
 * Locates the views of the layout behind ActivityKycUserSuccessBinding and fills the parent's
 * seven view fields. The static table assigns seven ids to slots 1 to 7, mapBindings builds an
 * eight-slot array from the root, and the private constructor casts slots in the parent's
 * parameter order. The view model can be stored but is never read. A rebind, whether requested by
 * the constructor or by invalidateAll, therefore only resets mDirtyFlags to 0.
 */
package binance.app.kyc.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import binance.app.kyc.module.R;
import binance.app.kyc.module.model.KycUserSuccessViewModel;

import binance.app.kyc.module.BR;

import com.x.library.widget.TitleBar;

public class ActivityKycUserSuccessBindingImpl extends ActivityKycUserSuccessBinding {
    /**
     * Set to null below: this layout wires no included layouts.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the array. It is filled when the class is initialised, ahead
     * of any constructor call.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final RelativeLayout mboundView0;
    
    public ActivityKycUserSuccessBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // The count of 8 is the root at slot 0 plus seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, ActivityKycUserSuccessBindingImpl.sIncludes, ActivityKycUserSuccessBindingImpl.sViewsWithIds));
    }
    
    private ActivityKycUserSuccessBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot mapping: 1 goes to llReturn, 5 to llTopParent, 3 to llVerifyId, 6 to statusBar, 7
        // to titleBar, 2 to tvReturn and 4 to tvVerify.
        super(bindingComponent, root, 0, (LinearLayout)bindings[1], (LinearLayout)bindings[5], (LinearLayout)bindings[3], (View)bindings[6], (TitleBar)bindings[7], (TextView)bindings[2], (TextView)bindings[4]);
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (RelativeLayout)bindings[0]).setTag((Object)null);
        // Links the root to this binding so it can be found again from the view.
        this.setRootTag(root);
        // Placed last so the scheduled rebind starts only after every field and tag is in place.
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 2 is ever set. hasPendingBindings treats any nonzero value as pending work.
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
        // A caller that passes any other id gets false back, and this binding is left unchanged.
        if (BR.viewModel == variableId) {
            this.setViewModel((KycUserSuccessViewModel)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public void setViewModel(final KycUserSuccessViewModel ViewModel) {
        // Plain assignment: the dirty state stays as it is and no rebind is requested.
        this.mViewModel = ViewModel;
    }
    
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The local field count is 0, so no observed object exists and the answer is always false.
        return false;
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resets the flags to 0. This is the only step a rebind performs here.
            this.mDirtyFlags = 0L;
        }
    }
    
    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.c0, 1);
        ActivityKycUserSuccessBindingImpl.sViewsWithIds.put(R.id.c2, 2);
        ActivityKycUserSuccessBindingImpl.sViewsWithIds.put(R.id.f0, 3);
        ActivityKycUserSuccessBindingImpl.sViewsWithIds.put(R.id.k2, 4);
        ActivityKycUserSuccessBindingImpl.sViewsWithIds.put(R.id.d0, 5);
        ActivityKycUserSuccessBindingImpl.sViewsWithIds.put(R.id.B0, 6);
        // The largest slot assigned is 7, the last index of the eight-slot array.
        ActivityKycUserSuccessBindingImpl.sViewsWithIds.put(R.id.j1, 7);
    }
}
