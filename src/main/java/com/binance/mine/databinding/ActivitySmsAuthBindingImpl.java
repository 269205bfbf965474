/*
 * Finds the views of layout R.layout.i once and hands them to the base class; this binding has no
 * variables and binds no values. mapBindings fills 16 slots: slot 0 is the tagged root, and slots
 * 1–15 are the views listed in sViewsWithIds. The private constructor casts each slot to the type
 * the base constructor expects. The dirty-flag methods only run the library's rebind cycle, which
 * clears the flag and does nothing else.
 */
package com.binance.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.binance.mine.R;

public class ActivitySmsAuthBindingImpl extends ActivitySmsAuthBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers do not follow the base constructor's order. For example, slot 11 becomes
        // inputEmailCode, the first view argument, and slot 1 becomes titleBar.
        sViewsWithIds.put(R.id.Z0, 1);
        sViewsWithIds.put(R.id.J1, 2);
        sViewsWithIds.put(R.id.k0, 3);
        sViewsWithIds.put(R.id.a2, 4);
        sViewsWithIds.put(R.id.y, 5);
        sViewsWithIds.put(R.id.l0, 6);
        sViewsWithIds.put(R.id.l2, 7);
        sViewsWithIds.put(R.id.z, 8);
        sViewsWithIds.put(R.id.f0, 9);
        sViewsWithIds.put(R.id.L1, 10);
        sViewsWithIds.put(R.id.w, 11);
        sViewsWithIds.put(R.id.i0, 12);
        sViewsWithIds.put(R.id.t2, 13);
        sViewsWithIds.put(R.id.x, 14);
        sViewsWithIds.put(R.id.b1, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySmsAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is one past the highest slot, 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivitySmsAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument takes the slot its id was mapped to, so a change to sViewsWithIds needs a
        // matching change to these indices.
        super(bindingComponent, root, 0
            , (com.cloud.lib.common.widget.input.Input) bindings[11]
            , (com.cloud.lib.common.widget.input.Input) bindings[14]
            , (com.cloud.lib.common.widget.input.Input) bindings[5]
            , (com.cloud.lib.common.widget.input.Input) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (com.cloud.lib.common.widget.titlebar.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root was found by its binding tag, which is cleared once mboundView0 holds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 is the only state this binding tracks.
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
        // Returns true for any id while storing nothing, since this binding holds no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A local field count of 0 means no observable ever reports here.
        return false;
    }

    @Override
    public void executeBindings() {
        // The only work a pass does is clear the flag, so hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
