/*
 * Concrete binding for the same notice layout. The public constructor maps the view tree into an
 * array, passes the slots to the parent in its field order, tags the root and marks the binding
 * dirty. The layout declares no variables or observed fields, so the dirty flag is the only
 * per-instance field and executeBindings just clears it.
 */
package binance.app.kyc.module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binance.app.kyc.module.R;

public class KycIncludeNoEnoughLevelBindingImpl extends KycIncludeNoEnoughLevelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are indexes into the array that mapBindings fills. Slot 0 holds the root,
        // which is why 4 slots are requested for three ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_level_tip, 1);
        sViewsWithIds.put(R.id.xll_back, 2);
        sViewsWithIds.put(R.id.tv_verify, 3);
    }

    public KycIncludeNoEnoughLevelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private KycIncludeNoEnoughLevelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the slot numbers. The parent takes root, tip, verify,
        // back, so tv_verify comes from slot 3 and xll_back from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            );
        // setRootTag stores this binding on the root view, so a later bind on the same view can
        // retrieve it rather than mapping again.
        this.llNoEnoughLevel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag updates share the instance lock with hasPendingBindings and executeBindings.
        // Setting bit 1 records that a rebind is pending before requestRebind schedules one.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
