/*
 * Binds the history-detail row layout: the constructor finds the row's RelativeLayout and three
 * text views, passes them to the abstract parent, then marks everything dirty and asks for a
 * rebind. It accepts one variable, bean, through setVariable, and setBean stores it in mBean.
 * executeBindings writes no view; it only clears the pending flags.
 */
package binance.app.wallet.module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binance.app.wallet.module.R;
import binance.app.wallet.module.entity.TransferSmallDetails;

import binance.app.wallet.module.BR;

public class ItemTsHistoryDetailBindingImpl extends ItemTsHistoryDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_start, 1);
        sViewsWithIds.put(R.id.tv_middle, 2);
        sViewsWithIds.put(R.id.tv_end, 3);
    }

    public ItemTsHistoryDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks for four slots: the root at index 0 and the three text views that sViewsWithIds
        // maps by id to slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTsHistoryDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag mapBindings used to find the root, so that tag is free once binding is
        // set up.
        this.rlItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the 0x2 set by invalidateAll, counts as pending until
            // executeBindings resets it to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((TransferSmallDetails) variable);
        }
        else {
            // Unknown variable ids are rejected by returning false rather than by throwing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(TransferSmallDetails Bean) {
        this.mBean = Bean;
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
