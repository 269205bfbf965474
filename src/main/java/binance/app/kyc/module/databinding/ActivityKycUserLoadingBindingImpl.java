/*
 * Connects one layout's view tree to a binding object. The static table gives four view ids their
 * slots, and the public constructor has ViewDataBinding walk the root into a five-slot array. The
 * private constructor casts those slots into the parent's fields. The view model is the only
 * variable it accepts, and no view reads it, so a rebind only clears the dirty flag.
 */
package binance.app.kyc.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binance.app.kyc.module.R;
import binance.app.kyc.module.model.KycUserLoadingViewModel;

import binance.app.kyc.module.BR;

import com.x.library.widget.TitleBar;

public class ActivityKycUserLoadingBindingImpl extends ActivityKycUserLoadingBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array. Slot 0 is always the root, so the four ids
     * take slots 1 to 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;

    static {
        ActivityKycUserLoadingBindingImpl.sViewsWithIds.put(R.id.Q1, 1);
        ActivityKycUserLoadingBindingImpl.sViewsWithIds.put(R.id.d0, 2);
        ActivityKycUserLoadingBindingImpl.sViewsWithIds.put(R.id.B0, 3);
        ActivityKycUserLoadingBindingImpl.sViewsWithIds.put(R.id.j1, 4);
    }

    public ActivityKycUserLoadingBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // The count of 5 is the root plus the four table entries, and it is the length of the
        // array that mapBindings fills.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, ActivityKycUserLoadingBindingImpl.sIncludes, ActivityKycUserLoadingBindingImpl.sViewsWithIds));
    }

    private ActivityKycUserLoadingBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slots are passed in the parent's parameter order, not table order: slots 2, 3 and 4 come
        // first, and slot 1 goes last as a TextView.
        super(bindingComponent, root, 0, (LinearLayout)bindings[2], (View)bindings[3], (TitleBar)bindings[4], (TextView)bindings[1]);
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (RelativeLayout)bindings[0]).setTag((Object)null);
        // Registers this binding on the root so the binding can later be found from that view.
        this.setRootTag(root);
        // Runs after every field is assigned, so the first rebind it schedules sees a complete
        // object.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only flag this binding uses. Any nonzero value makes hasPendingBindings
            // report true until executeBindings resets it.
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
        // Any other variable id returns false, which tells the caller that the variable does not
        // belong to this layout.
        if (BR.viewModel == variableId) {
            this.setViewModel((KycUserLoadingViewModel)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(final KycUserLoadingViewModel ViewModel) {
        // Only stores the reference. No dirty bit is set and requestRebind is not called, so a new
        // view model refreshes no view.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The local field count passed up is 0, so no field is observed and this never asks for a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view is fed from the view model, so executing bindings amounts to marking the
            // binding clean.
            this.mDirtyFlags = 0L;
        }
    }
}
