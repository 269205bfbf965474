/*
 * Concrete binding for the KYC steps layout. Static tables describe three binding slots: the root,
 * the toolbar include and the container. The constructor has mapBindings fill those slots from the
 * view tree and passes them to the base constructor. executeBindings updates no views of its own.
 * Invalidation, pending-binding checks, lifecycle owner and execution are forwarded to the toolbar
 * binding, and mDirtyFlags tracks what is outstanding.
 */
package com.meltenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meltenia.BR;

public class ActivityKYCStepsBindingImpl extends ActivityKYCStepsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three slots: 0 is the root, 1 the toolbar include and 2 the container.
        // setIncludes(0, ...) records that the tool_bar include sits inside the view in slot 0 and
        // that its binding is stored at slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar"},
            new int[] {1},
            new int[] {com.meltenia.R.layout.tool_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The container is found by its id and stored in slot 2.
        sViewsWithIds.put(com.meltenia.R.id.container, 2);
    }

    public ActivityKYCStepsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills an array of size 3, which must be the highest
        // slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityKYCStepsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the toolbar binding, which is observed as local field id 0,
        // as onFieldChange expects. The slot indices cast here must match the tables above.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.meltenia.databinding.ToolBarBinding) bindings[1]
            );
        // Clears the layout tag through which mapBindings found the root. setRootTag then stores
        // this binding on the root view.
        this.relativeParent.setTag(null);
        // Registers the toolbar binding as an observed child, so its changes reach onFieldChange.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Called last, so every field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the full-invalidation bit 0x2 alone, and also
                // invalidates the toolbar so both rebind.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Its own flags are read under the lock; the child is checked after the lock is released.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.meltenia.databinding.ToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.meltenia.databinding.ToolBarBinding Toolbar, int fieldId) {
        // Only a whole-object change (BR._all) on the toolbar sets bit 0x1 and returns true to ask
        // for a rebind. Any other field id is ignored.
        if (fieldId == BR._all) {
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
            // Flags are cleared before the work, so changes that arrive during execution set them
            // again. The only work is running the toolbar's pending bindings.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
