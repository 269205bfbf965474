/*
 * Fills in the binding for fragment_physical_contract_camera, a layout with no variables or
 * observed fields, so one dirty bit is its whole state. mapBindings scans root into seven slots.
 * The ids in sViewsWithIds fill slots 3 to 6, and slots 0 to 2 are filled without an id entry. The
 * array constructor casts the slots into the parent's fields, binds the include in slot 2 without
 * keeping it, and ends with invalidateAll.
 */
package com.meltenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meltenia.R;

public class FragmentPhysicalContractCameraBindingImpl extends FragmentPhysicalContractCameraBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mTexture, 3);
        sViewsWithIds.put(R.id.msgTextView, 4);
        sViewsWithIds.put(R.id.captureBtn, 5);
        sViewsWithIds.put(R.id.uploadPdf, 6);
    }

    public FragmentPhysicalContractCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root, the bottom layout, the include, and the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    public FragmentPhysicalContractCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 and 1 are both RelativeLayout; 0 is the root parentLayout and 1 is bottomLayout.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.meltenia.screens.document_capture.camera.AutoFitTextureView) bindings[3]
            , (com.meltenia.widget.AmaniTextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (ai.amani.base.widget.AmaniButton) bindings[6]
            );
        this.bottomLayout.setTag(null);
        // The include is bound only when its view was found, and the returned binding is not kept.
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
            // Clearing the flag is the whole rebind, since no expressions exist.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
