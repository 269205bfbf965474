/*
 * Concrete binding for the image_capture layout. mapBindings fills 15 slots: the root at 0,
 * bottomLayout at 1 and thirteen listed ids at 2 to 14. The second constructor casts them into the
 * parent's fields in the parent's alphabetical parameter order. No variables or expressions exist,
 * so invalidateAll and executeBindings just set and clear a dirty flag.
 */
package com.meltenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meltenia.R;

public class ImageCaptureBindingImpl extends ImageCaptureBinding {

    /**
     * Id-to-slot table. Slots 0 and 1 are not listed here; they are the root and bottomLayout,
     * whose tags are cleared below.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.powered_by_amani, 2);
        sViewsWithIds.put(R.id.javaCam, 3);
        sViewsWithIds.put(R.id.window_view, 4);
        sViewsWithIds.put(R.id.top_layout, 5);
        sViewsWithIds.put(R.id.opencv_tv, 6);
        sViewsWithIds.put(R.id.description_tv, 7);
        sViewsWithIds.put(R.id.manual_cropper, 8);
        sViewsWithIds.put(R.id.animationLayout, 9);
        sViewsWithIds.put(R.id.animationView, 10);
        sViewsWithIds.put(R.id.animationLayoutSmall, 11);
        sViewsWithIds.put(R.id.animationViewSmall, 12);
        sViewsWithIds.put(R.id.smallViewLayout, 13);
        sViewsWithIds.put(R.id.viewChip, 14);
    }

    public ImageCaptureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 slots are 0 for the root, 1 for bottomLayout, and 2 to 14 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    public ImageCaptureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the parent's alphabetical parameter order, so slot 9 comes first. Slot
        // 2 is wrapped as an included binding, or passed as null when empty.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.meltenia.widget.AmaniTextView) bindings[7]
            , (androidx.camera.view.PreviewView) bindings[3]
            , (ai.amani.base.widget.AmaniButton) bindings[8]
            , (com.meltenia.widget.AmaniTextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (bindings[2] != null) ? com.meltenia.databinding.PoweredByAmaniBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (com.meltenia.screens.selfie.selfie_manual.SelfieCameraView) bindings[4]
            );
        // Clears the tags on bottomLayout and the root, so app code starts with an empty tag on
        // both.
        bottomLayout.setTag(null);
        parentImageCapture.setTag(null);
        setRootTag(root);
        // Runs after field initializers, so the all-ones start value becomes 1 and a first pass is
        // scheduled.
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
        // True from invalidateAll until executeBindings clears the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and ignored, because there are no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
