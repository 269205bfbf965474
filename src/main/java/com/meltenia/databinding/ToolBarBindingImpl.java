/*
 * Concrete binding for tool_bar that finds its Toolbar root, back image and title once at
 * construction through mapBindings. No variables or expressions exist, so invalidateAll only marks
 * the binding dirty and schedules a rebind, and executeBindings only clears that mark.
 */
package com.meltenia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.meltenia.R;

public class ToolBarBindingImpl extends ToolBarBinding {

    /**
     * img_back takes slot 1 and toolbar_txt takes slot 2. The root holds slot 0, so mapBindings is
     * asked for 3 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 1);
        sViewsWithIds.put(R.id.toolbar_txt, 2);
    }
    /**
     * Nonzero means a rebind is pending. It starts at -1, invalidateAll sets 1 and executeBindings
     * sets 0.
     */
    public long mDirtyFlags = -1L;

    public ToolBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    public ToolBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is image, toolbar, text, so the slots are passed as 1, 0, 2. The
        // root, slot 0, becomes toolbar.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (Toolbar) bindings[0]
            , (TextView) bindings[2]
            );
        // toolbar is the root, so this clears the tag that marked it for mapBindings.
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
            // The layout declares no variables, so every id is accepted and nothing is stored.
            return true;
    }



    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag, because there are no expressions to apply.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
