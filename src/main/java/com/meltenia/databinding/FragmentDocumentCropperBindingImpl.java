/*
 * Fills in the document cropper binding for a layout with no variables or observed fields, so it
 * tracks only one dirty bit. mapBindings scans root into seven slots. The ids in sViewsWithIds
 * fill slots 3 to 6, while slots 0 to 2 are filled without an id entry. The array constructor
 * casts those slots into the parent's fields and binds an included layout found in slot 2. It then
 * runs invalidateAll, which shares mDirtyFlags with hasPendingBindings and executeBindings under
 * this object's lock.
 */
package com.meltenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meltenia.R;

public class FragmentDocumentCropperBindingImpl extends FragmentDocumentCropperBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.previewView, 3);
        sViewsWithIds.put(R.id.crop_view, 4);
        sViewsWithIds.put(R.id.msg_text_view, 5);
        sViewsWithIds.put(R.id.captureBtn, 6);
    }

    public FragmentDocumentCropperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root, the bottom layout, the include, and the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    public FragmentDocumentCropperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root parentLayout and slot 1 is bottomLayout; 0 observed fields are passed
        // up.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (com.meltenia.screens.document_capture.view.DocumentCropperView) bindings[4]
            , (com.meltenia.widget.AmaniTextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.camera.view.PreviewView) bindings[3]
            );
        // Drops the bottom layout's tag now that it has been mapped.
        this.bottomLayout.setTag(null);
        // The include binding is made only when its view was found, and it is not stored in any
        // field.
        if (bindings[2] != null) {
            com.meltenia.databinding.PoweredByAmaniBinding.bind((android.view.View) bindings[2]);
        }
        this.parentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, because the layout has nothing else to rebind.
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
        // Any id counts as set, and the value is ignored.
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
            // Clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
