/*
 * Maps the seven views of the distributions row into the typed fields of its base class and keeps
 * a DistributionDto bean, but binds no expression to any view. setBean only stores the bean, and
 * executeBindings only clears the dirty flags. The lock-guarded flag word therefore affects only
 * hasPendingBindings. The constructor's invalidateAll queues one empty pass.
 */
package binance.app.wallet.module.databinding;

import android.view.View;

import binance.app.wallet.module.R;

import binance.app.wallet.module.BR;

public class ItemDistributionsBindingImpl extends ItemDistributionsBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root LinearLayout takes slot 0 and is not listed. Slots 1 to 6 are the id-carrying
        // children that mapBindings looks up by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_asset, 1);
        sViewsWithIds.put(R.id.tv_amount, 2);
        sViewsWithIds.put(R.id.tv_date, 3);
        sViewsWithIds.put(R.id.tv_type, 4);
        sViewsWithIds.put(R.id.rl_note, 5);
        sViewsWithIds.put(R.id.tv_note, 6);
    }

    public ItemDistributionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 rlItem (the root), 1 tvAsset, 2 tvAmount, 3 tvDate, 4 tvType, 5 rlNote, 6
        // tvNote. The base constructor takes them in its own field order, not in slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemDistributionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the root's binding tag after it has been located.
        this.rlItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, so hasPendingBindings reports true until the next pass clears
                // it.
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
            setBean((binance.app.wallet.module.entity.DistributionDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(binance.app.wallet.module.entity.DistributionDto Bean) {
        // No flag, notification or rebind follows, so getBean returns the new value immediately
        // but hasPendingBindings stays false.
        this.mBean = Bean;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, and afterwards hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
