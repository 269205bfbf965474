/*
 * Concrete binding for the search trade row. It locates eight views by id into slots 1 to 8 and
 * takes slot 0 from the root. Because no variables or expressions drive any view, a binding pass
 * only resets the single dirty bit that invalidateAll sets.
 */
package com.binance.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.binance.home.R;

public class ItemHomeSearchTradeBindingImpl extends ItemHomeSearchTradeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers match the indices read in the constructor below; for example, id Xa goes to
        // slot 8 and is passed as the last TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Ja, 1);
        sViewsWithIds.put(R.id.S6, 2);
        sViewsWithIds.put(R.id.Ka, 3);
        sViewsWithIds.put(R.id.K5, 4);
        sViewsWithIds.put(R.id.P2, 5);
        sViewsWithIds.put(R.id.q4, 6);
        sViewsWithIds.put(R.id.ia, 7);
        sViewsWithIds.put(R.id.Xa, 8);
    }

    private long mDirtyFlags = -1L;
    public ItemHomeSearchTradeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemHomeSearchTradeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the root's lookup tag so setRootTag can store this binding on it.
        this.layoutParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists here, and it means a full refresh is pending.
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
            // Clearing the bit is the whole pass, and it turns hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
