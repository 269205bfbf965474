/*
 * Concrete binding for the document-selection item. It accepts no variables and evaluates no
 * expressions, so a binding pass only clears its dirty state. The public constructor maps the
 * root's views into a two-slot array, with the root RelativeLayout in slot 0 and the button in
 * slot 1. The private constructor assigns those views and schedules a rebind. invalidateAll,
 * hasPendingBindings and executeBindings share the dirty flags under the instance lock.
 */
package ai.amani.amani_sdk.databinding;

import ai.amani.amani_sdk.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemSelectDocumentFragmentBindingImpl extends ItemSelectDocumentFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts the button in slot 1; the root takes slot 0, which is why mapBindings is called
        // with a count of 2.
        sViewsWithIds.put(R.ViewIds.btn_document, 1);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ItemSelectDocumentFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSelectDocumentFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ai.amani.sdk.presentation.common.CustomButton) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses a single flag bit, since no variables need separate tracking.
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
        // Returns true for any variableId and stores nothing.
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
            // Applies no values; resetting the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
