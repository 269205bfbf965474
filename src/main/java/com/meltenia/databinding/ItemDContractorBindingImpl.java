/*
 * Holds references to a list item's root RelativeLayout and its text view, both found once at
 * construction from the ID table. The layout declares no variables or expressions, so a rebind has
 * nothing to apply and only clears the dirty flag. Construction maps the views, clears the root's
 * marker tag, registers this binding on the root and marks everything dirty. executeBindings later
 * resets that flag to zero.
 */
package com.meltenia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.meltenia.R;
import com.meltenia.widget.AmaniTextView;

public class ItemDContractorBindingImpl extends ItemDContractorBinding {

    /**
     * Maps view IDs to slots in the bindings array. Slot 0 is taken by the root, so item_text gets
     * slot 1 and mapBindings is asked for 2 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_text, 1);
    }
    /**
     * Any nonzero value means a rebind is pending. The field starts at -1, and invalidateAll sets
     * it to 1.
     */
    public long mDirtyFlags = -1L;

    public ItemDContractorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once to fill a 2-slot array, then hands it to the array constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    public ItemDContractorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 0 means no observable fields are tracked. Slot 0, the root, becomes
        // dcItem.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (AmaniTextView) bindings[1]
            );
        this.dcItem.setTag(null);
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
            return true;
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
}
