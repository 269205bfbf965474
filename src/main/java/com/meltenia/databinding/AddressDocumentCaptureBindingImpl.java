/*
 * Wires the address capture layout's views into the base binding's fields and keeps a dirty flag
 * for rebinding. The constructor asks mapBindings for seven slots, casts each slot into the base
 * constructor, binds the included layout in slot 2 and then schedules a first rebind. The layout
 * has no variables, so executeBindings only clears the flag.
 */
package com.meltenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meltenia.R;

public class AddressDocumentCaptureBindingImpl extends AddressDocumentCaptureBinding  {

    /**
     * Maps four view ids to slots 3 to 6. Slots 0 to 2 (parent layout, bottom layout and included
     * layout) have no entry here, so mapBindings fills them by other means.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mTexture, 3);
        sViewsWithIds.put(R.id.msgTextView, 4);
        sViewsWithIds.put(R.id.captureBtn, 5);
        sViewsWithIds.put(R.id.uploadPdf, 6);
    }

    public AddressDocumentCaptureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    public AddressDocumentCaptureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.meltenia.screens.document_capture.camera.AutoFitTextureView) bindings[3]
            , (com.meltenia.widget.AmaniTextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (ai.amani.base.widget.AmaniButton) bindings[6]
            );
        this.bottomLayout.setTag(null);
        // The included layout's binding is built but not kept, and it is skipped when slot 2 is
        // empty.
        if (bindings[2] != null) {
            PoweredByAmaniBinding.bind((View) bindings[2]);
        }
        this.parentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets the flag to zero.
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
        boolean variableSet = true;
        // Stores nothing and reports true for every variable id.
        return variableSet;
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
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
