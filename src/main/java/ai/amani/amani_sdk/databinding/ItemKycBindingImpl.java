/*
 * Wires the KYC item's views into the parent's fields and keeps a single dirty bit. No variable or
 * expression is bound. setVariable reports success for any id, and executeBindings only clears the
 * flag.
 */
package ai.amani.amani_sdk.databinding;

import ai.amani.amani_sdk.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemKycBindingImpl extends ItemKycBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 3 are the views found by id. Slot 0 is the root CustomLinearLayout, so the
        // constructor asks for 4 slots.
        sViewsWithIds.put(R.id.text_of_button, 1);
        sViewsWithIds.put(R.id.sub_text_of_button, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
    }

    public ItemKycBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemKycBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ai.amani.sdk.presentation.common.CustomLinearLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[3]
            , (ai.amani.sdk.presentation.common.CustomTextView) bindings[2]
            , (ai.amani.sdk.presentation.common.CustomTextView) bindings[1]
            );
        // Drops the binding tag that mapBindings used to find the root.
        this.linearBg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists in this class. It marks a pass as pending.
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
        // Returns true for any id and stores nothing.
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
            // No views are bound from data, so a pass only clears the pending bit.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
