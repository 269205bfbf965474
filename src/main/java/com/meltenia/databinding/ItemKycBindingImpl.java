/*
 * Concrete binding for item_kyc that collects its four views once, through mapBindings, and has no
 * expressions to run. Construction maps the views, clears the root's marker tag, registers the
 * binding on the root and calls invalidateAll. executeBindings then only sets the dirty flag back
 * to zero.
 */
package com.meltenia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.meltenia.R;
import com.meltenia.widget.AmaniLinearLayout;
import com.meltenia.widget.AmaniTextView;

public class ItemKycBindingImpl extends ItemKycBinding {

    /**
     * Three IDs take slots 1 to 3 and the root takes slot 0, which is why mapBindings is asked for
     * 4 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_document, 1);
        sViewsWithIds.put(R.id.sub_title, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
    }
    /**
     * Nonzero while a rebind is pending. It starts at -1 and is set to 1 by invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ItemKycBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    public ItemKycBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order. Slot 1 becomes
        // btnDocument, slot 0 (the root) becomes linearBg, slot 3 becomes progressBar and slot 2
        // becomes subTitle.
        super(bindingComponent, root, 0
            , (AmaniTextView) bindings[1]
            , (AmaniLinearLayout) bindings[0]
            , (ProgressBar) bindings[3]
            , (AmaniTextView) bindings[2]
            );
        // linearBg is the root, so this clears the tag mapBindings used to find it.
        this.linearBg.setTag(null);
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
            // No variables are declared, so any id is accepted and ignored.
            return true;
    }



    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
