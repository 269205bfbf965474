/*
 * Maps the network row's views into the typed fields of its base class and keeps a Networks bean,
 * without binding any expression to a view. The root LinearLayout stays private. setBean only
 * stores the bean, and executeBindings only clears the dirty flags. The flags therefore affect
 * only hasPendingBindings, which is true from the constructor's invalidateAll until the first
 * pass.
 */
package binance.app.wallet.module.databinding;

import android.view.View;

import binance.app.wallet.module.R;

import binance.app.wallet.module.BR;

public class ItemNetworkBindingImpl extends ItemNetworkBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root (slot 0) is not listed. Slots 1 to 5 are the children that mapBindings finds by
        // id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_item, 1);
        sViewsWithIds.put(R.id.iv_check, 2);
        sViewsWithIds.put(R.id.tv_network_name, 3);
        sViewsWithIds.put(R.id.tv_suspend, 4);
        sViewsWithIds.put(R.id.tv_fee, 5);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ItemNetworkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 root LinearLayout, 1 rlItem, 2 ivCheck, 3 tvNetworkName, 4 tvSuspend, 5
        // tvFee. The private constructor casts them by these indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemNetworkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag after it has been located.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, so one rebind is queued and hasPendingBindings stays true
                // until it runs.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // Only BR.bean is accepted. Any other id returns false and leaves the bean unchanged.
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((binance.app.constants.data.Networks) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(binance.app.constants.data.Networks Bean) {
        // Nothing is marked dirty or rebound, so getBean returns the new value immediately while
        // the views stay as they are.
        this.mBean = Bean;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
