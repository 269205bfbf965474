/*
 * Turns the ten-slot array from mapBindings into the selfie capture binding's fields. Slot 0 is
 * the parent layout, slot 1 the bottom layout, slot 2 the included section, and slots 3 to 9 the
 * views listed in the id map. After clearing two tags and binding the include, the constructor
 * marks the root and requests a first rebind, which here only clears the dirty flag.
 */
package com.meltenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meltenia.R;

public class FragSlefieCaptureBindingImpl extends FragSlefieCaptureBinding  {

    /**
     * Slot numbers must match the casts in the constructor below. For example, previewView maps to
     * slot 4, which the constructor casts to PreviewView.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.previewView, 4);
        sViewsWithIds.put(R.id.selfie_view, 5);
        sViewsWithIds.put(R.id.linear_progress_bar, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
        sViewsWithIds.put(R.id.messageTextView, 8);
        sViewsWithIds.put(R.id.btnCapture, 9);
    }

    public FragSlefieCaptureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the seven mapped ids plus slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    public FragSlefieCaptureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (com.meltenia.widget.AmaniTextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.camera.view.PreviewView) bindings[4]
            , (android.widget.ProgressBar) bindings[7]
            , (com.meltenia.screens.selfie.selfie_manual.SelfieCameraView) bindings[5]
            );
        this.bottomLayout.setTag(null);
        // The include binding's return value is not kept.
        if (bindings[2] != null) {
            PoweredByAmaniBinding.bind((View) bindings[2]);
        }
        this.parentImageCapture.setTag(null);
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
        // Reports true from construction, since the flag starts as all ones, until executeBindings
        // runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts and ignores any variable id.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
