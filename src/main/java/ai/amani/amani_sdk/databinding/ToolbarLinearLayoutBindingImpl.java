/*
 * Concrete binding for the toolbar layout. It has no variables, so a binding pass only clears its
 * dirty state. The constructor maps views into a three-slot array, with the root Toolbar in slot
 * 0, the back image in slot 1 and the title text in slot 2. It passes those views to the
 * superclass fields in that order and then schedules a rebind. The dirty flags are read and
 * written under the instance lock.
 */
package ai.amani.amani_sdk.databinding;

import ai.amani.amani_sdk.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ToolbarLinearLayoutBindingImpl extends ToolbarLinearLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Assigns slots 1 and 2; slot 0 is left for the root, which gives the count of 3 passed to
        // mapBindings.
        sViewsWithIds.put(R.ViewIds.img_back, 1);
        sViewsWithIds.put(R.ViewIds.toolbar_txt, 2);
    }

    public ToolbarLinearLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ToolbarLinearLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass parameters, not the slot numbers: image from
        // slot 1, toolbar from slot 0, text from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the root's tag before setRootTag stores this binding on it.
        this.toolbar.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending until executeBindings clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // Accepts any variableId without storing it.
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
            // No expressions to evaluate, so only the flags are reset.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
