/*
 * Fills the digital signature binding from a nine-slot array that mapBindings builds from the root
 * view. Slot 0 is the root relative layout, which is kept only in mboundView0 because the base
 * class has no field for it. Slot 1 is the outer linear layout, slot 2 is the included section,
 * and slots 3 to 8 come from the id map. Dirty-flag handling matches a binding with no variables:
 * a rebind is requested once, and executeBindings only clears the flag.
 */
package com.meltenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meltenia.R;

public class DigitalSignatureFragBindingImpl extends DigitalSignatureFragBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.powered_by_amani, 2);
        sViewsWithIds.put(R.id.canvasLL, 3);
        sViewsWithIds.put(R.id.animation_signature, 4);
        sViewsWithIds.put(R.id.messageTextView, 5);
        sViewsWithIds.put(R.id.linear_button, 6);
        sViewsWithIds.put(R.id.clearButton, 7);
        sViewsWithIds.put(R.id.confirmButton, 8);
    }
    /**
     * Root view from slot 0; the base binding exposes it otherwise only through getRoot.
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public DigitalSignatureFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    public DigitalSignatureFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The included section's binding is stored in poweredByAmani, which receives null whenever
        // slot 2 is empty.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (ai.amani.base.widget.AmaniButton) bindings[7]
            , (ai.amani.base.widget.AmaniButton) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (com.meltenia.widget.AmaniTextView) bindings[5]
            , bindings[2] != null ? PoweredByAmaniBinding.bind((View) bindings[2]) : null
            );
        this.linearLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind is requested only after every field is assigned.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // There are no variables or observed fields, so executing writes to no view and only
            // marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
