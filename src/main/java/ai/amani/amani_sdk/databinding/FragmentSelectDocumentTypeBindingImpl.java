/*
 * Binds the select-document-type layout's views to the fields of its abstract parent and keeps a
 * dirty-flag word for rebinding. The constructor maps the inflated tree into a three-slot array
 * and passes the root, the recycler view and the text view to the parent. It then marks the
 * binding dirty. Setting the data model only stores it, and executeBindings clears the flags
 * without pushing any value into the views.
 */
package ai.amani.amani_sdk.databinding;

import ai.amani.amani_sdk.BR;
import ai.amani.amani_sdk.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSelectDocumentTypeBindingImpl extends FragmentSelectDocumentTypeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 and 2 hold the views found by id. Slot 0 is the root, so the constructor asks
        // mapBindings for 3 slots.
        sViewsWithIds.put(R.id.text, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    public FragmentSelectDocumentTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSelectDocumentTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (ai.amani.sdk.presentation.common.CustomTextView) bindings[1]
            );
        // Drops the binding tag that mapBindings used to find the root view.
        this.parentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is ever set here, so any nonzero value means a pass is pending.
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
        if (BR.dataModel == variableId) {
            setDataModel((ai.amani.sdk.model.ConfigModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model without setting a dirty bit or requesting a rebind, so a new model alone
     * does not make hasPendingBindings return true.
     */
    public void setDataModel(@Nullable ai.amani.sdk.model.ConfigModel DataModel) {
        this.mDataModel = DataModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing in this layout reads the model, so a pass only clears the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
