/*
 * Turns the form layout's view tree into the twelve typed fields of ActivityKycUserinfoUpBinding.
 * A static table gives twelve ids slots 1 to 12, mapBindings fills a thirteen-slot array starting
 * from the root, and the private constructor casts each slot into its parameter position. The view
 * model can be stored, but no view reads it. Each rebind, requested by the constructor or by
 * invalidateAll, therefore only resets the dirty flag.
 */
package binance.app.kyc.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binance.app.kyc.module.R;
import binance.app.kyc.module.model.KycUserInfoUpViewModel;

import binance.app.kyc.module.BR;

import com.x.library.widget.TitleBar;

public class ActivityKycUserinfoUpBindingImpl extends ActivityKycUserinfoUpBinding {
    /**
     * Assigned null in the static block, so mapBindings resolves no include tags.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the array. The static block fills it before any instance
     * exists.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final RelativeLayout mboundView0;

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.q, 1);
        ActivityKycUserinfoUpBindingImpl.sViewsWithIds.put(R.id.s, 2);
        ActivityKycUserinfoUpBindingImpl.sViewsWithIds.put(R.id.F1, 3);
        ActivityKycUserinfoUpBindingImpl.sViewsWithIds.put(R.id.S1, 4);
        ActivityKycUserinfoUpBindingImpl.sViewsWithIds.put(R.id.r, 5);
        ActivityKycUserinfoUpBindingImpl.sViewsWithIds.put(R.id.n2, 6);
        ActivityKycUserinfoUpBindingImpl.sViewsWithIds.put(R.id.Z, 7);
        ActivityKycUserinfoUpBindingImpl.sViewsWithIds.put(R.id.s2, 8);
        ActivityKycUserinfoUpBindingImpl.sViewsWithIds.put(R.id.t2, 9);
        ActivityKycUserinfoUpBindingImpl.sViewsWithIds.put(R.id.d0, 10);
        ActivityKycUserinfoUpBindingImpl.sViewsWithIds.put(R.id.B0, 11);
        // The largest slot assigned is 12, the last index of the thirteen-slot array.
        ActivityKycUserinfoUpBindingImpl.sViewsWithIds.put(R.id.j1, 12);
    }

    public ActivityKycUserinfoUpBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // The count of 13 is the root at slot 0 plus twelve mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, ActivityKycUserinfoUpBindingImpl.sIncludes, ActivityKycUserinfoUpBindingImpl.sViewsWithIds));
    }

    private ActivityKycUserinfoUpBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot mapping: 1 goes to etFirstName, 5 to etIdNumber, 2 to etLastName, 7 to
        // llIdCardError, 10 to llTopParent, 11 to statusBar, 12 to titleBar, 3 to tvCheckDate, 4
        // to tvIdType, 6 to vIdNumber, 8 to xlCancel and 9 to xlVerify.
        super(bindingComponent, root, 0, (EditText)bindings[1], (EditText)bindings[5], (EditText)bindings[2], (LinearLayout)bindings[7], (LinearLayout)bindings[10], (View)bindings[11], (TitleBar)bindings[12], (TextView)bindings[3], (AppCompatTextView)bindings[4], (View)bindings[6], (LinearLayout)bindings[8], (LinearLayout)bindings[9]);
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (RelativeLayout)bindings[0]).setTag((Object)null);
        // Registers this binding on the root so it can be retrieved from that view.
        this.setRootTag(root);
        // Runs after every field is assigned, so the first rebind it schedules works on a complete
        // object.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only flag used. Any nonzero value means a rebind is pending.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The check runs under the same lock that invalidateAll and executeBindings use to
            // write the flag.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is handled. Any other id returns false and leaves the binding as
        // it was.
        if (BR.viewModel == variableId) {
            this.setViewModel((KycUserInfoUpViewModel)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(final KycUserInfoUpViewModel ViewModel) {
        // Stores the reference but sets no flag and requests no rebind, so the form views are not
        // updated from it.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No fields are observed, because the count passed up is 0, so a change is never reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only resets the flags, because no view takes a value from the view model.
            this.mDirtyFlags = 0L;
        }
    }
}
