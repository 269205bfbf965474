/*
 * Maps the check-id layout's views into a 12-slot array with one mapBindings pass and casts each
 * slot into the superclass fields. Only the root relative layout at slot 0 is found without the id
 * table. Since the layout declares no variables, the binding lifecycle reduces to setting, reading
 * and clearing a single dirty bit under the instance lock.
 */
package com.meltenia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.meltenia.R;

public class FragmentCheckIdBindingImpl extends FragmentCheckIdBinding  {

    /**
     * Slots 1 to 11 are assigned by id; slot 0 is left for the root.
     */
    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.powered_by_amani, 1);
        viewIdToIndex.put(R.id.top_layout, 2);
        viewIdToIndex.put(R.id.front_side_tv, 3);
        viewIdToIndex.put(R.id.linearSelfie, 4);
        viewIdToIndex.put(R.id.img_selfie, 5);
        viewIdToIndex.put(R.id.img_desc, 6);
        viewIdToIndex.put(R.id.image_preview, 7);
        viewIdToIndex.put(R.id.readable_tv, 8);
        viewIdToIndex.put(R.id.linear_button, 9);
        viewIdToIndex.put(R.id.try_again_button, 10);
        viewIdToIndex.put(R.id.confirm_button, 11);
    }

    public FragmentCheckIdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is confirm_button's slot 11 plus one, so every mapped index fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, viewIdToIndex));
    }
    public FragmentCheckIdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument, bindings[11], is the confirm button, following the superclass
        // parameter order rather than slot order. Slot 1 yields the included binding, or null when
        // no view landed there.
        super(bindingComponent, root, 0
            , (ai.amani.base.widget.AmaniButton) bindings[11]
            , (com.meltenia.widget.AmaniTextView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (com.meltenia.widget.AmaniTextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , bindings[1] != null ? PoweredByAmaniBinding.bind((android.view.View) bindings[1]) : null
            , (com.meltenia.widget.AmaniTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (ai.amani.base.widget.AmaniButton) bindings[10]
            );
        // parentLayout is the root from slot 0, so its tag is cleared before the binding records
        // itself on the root.
        parentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The initializer's all-ones value is overwritten here, so only bit 1 marks a
                // pending pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero value means executeBindings has not yet run since the last
                // invalidation.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so the id is never checked and the value never stored.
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
