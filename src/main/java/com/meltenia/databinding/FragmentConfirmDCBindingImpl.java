/*
 * Fills the confirm layout's six fields from one mapBindings pass over a 6-slot array. Slots 2 to
 * 5 are found by id, while the root relative layout and the linear layout at slots 0 and 1 are
 * matched without the table. With no variables, invalidateAll sets one dirty bit and schedules a
 * rebind, and executeBindings just clears it.
 */
package com.meltenia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.meltenia.R;

public class FragmentConfirmDCBindingImpl extends FragmentConfirmDCBinding  {

    /**
     * Indexes 0 and 1 have no entry because those views are matched without an id.
     */
    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.powered_by_amani, 2);
        viewIdToIndex.put(R.id.web_view, 3);
        viewIdToIndex.put(R.id.check_box, 4);
        viewIdToIndex.put(R.id.continue_btn, 5);
    }

    public FragmentConfirmDCBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold indexes 0 to 5, continue_btn being the last.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdToIndex));
    }
    public FragmentConfirmDCBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[4] (the check box) goes first to match the superclass order. Slot 2 becomes the
        // included binding only when a view was mapped there.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[4]
            , (ai.amani.base.widget.AmaniButton) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , bindings[2] != null ? PoweredByAmaniBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.RelativeLayout) bindings[0]
            , (android.webkit.WebView) bindings[3]
            );
        // Both views were found without ids, so their layout tags are cleared after mapping.
        linearLayout.setTag(null);
        relativeParent.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as handled and the value is discarded.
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
