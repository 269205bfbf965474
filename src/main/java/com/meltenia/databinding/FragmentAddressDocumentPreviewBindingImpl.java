/*
 * Fills the preview binding's seven view fields from a single mapBindings pass over the root.
 * Slots 2 to 6 come from the id table, while slots 0 and 1 (the root relative layout and the
 * bottom linear layout) are found without it. With no variables, invalidateAll marks one dirty bit
 * and schedules a rebind, and executeBindings only clears that bit.
 */
package com.meltenia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.meltenia.R;

public class FragmentAddressDocumentPreviewBindingImpl extends FragmentAddressDocumentPreviewBinding  {

    /**
     * Indexes 0 and 1 are absent on purpose: those two views are matched without an id entry.
     */
    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.powered_by_amani, 2);
        viewIdToIndex.put(R.id.addressImage, 3);
        viewIdToIndex.put(R.id.polygon_view, 4);
        viewIdToIndex.put(R.id.messageTextView, 5);
        viewIdToIndex.put(R.id.uploadBtn, 6);
    }

    public FragmentAddressDocumentPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indexes 0 to 6, with uploadBtn at the highest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdToIndex));
    }
    public FragmentAddressDocumentPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes the included layout's binding only when a view was mapped there, and null
        // otherwise.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.meltenia.widget.AmaniTextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (ai.amani.lib_image_cropper.CropImageView) bindings[4]
            , bindings[2] != null ? PoweredByAmaniBinding.bind((android.view.View) bindings[2]) : null
            , (ai.amani.base.widget.AmaniButton) bindings[6]
            );
        // Both views were located without an id entry, so their layout tags are cleared after
        // mapping.
        bottomLayout.setTag(null);
        parentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single bit this binding uses.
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
        // Any variable id is accepted and its value ignored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to write to the views, so clearing the flag just ends the pending pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
