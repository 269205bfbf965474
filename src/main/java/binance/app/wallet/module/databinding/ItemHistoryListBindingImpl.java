/*
 * Binds a History bean to the history row by writing the bean's asset into tvName, and only
 * exposes the other eight views. setBean sets bit 0x1 and invalidateAll sets bit 0x2, and each
 * then requests a rebind. executeBindings later snapshots and clears the flags under the object
 * lock, and writes tvName whenever either bit was set.
 */
package binance.app.wallet.module.databinding;

import android.view.View;

import binance.app.wallet.module.R;

import binance.app.wallet.module.BR;

public class ItemHistoryListBindingImpl extends ItemHistoryListBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the id-carrying children to slots 2 to 8. The root (slot 0) and tvName (slot 1) are
        // not listed because they are located through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_time, 2);
        sViewsWithIds.put(R.id.rl_memo, 3);
        sViewsWithIds.put(R.id.tv_memo, 4);
        sViewsWithIds.put(R.id.tv_amount, 5);
        sViewsWithIds.put(R.id.iv_status, 6);
        sViewsWithIds.put(R.id.tv_status, 7);
        sViewsWithIds.put(R.id.tv_cancel, 8);
    }

    public ItemHistoryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots: 0 rlItem (the root), 1 tvName, 2 tvTime, 3 rlMemo, 4 tvMemo, 5 tvAmount, 6
        // ivStatus, 7 tvStatus, 8 tvCancel. The base constructor casts them in its own parameter
        // order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemHistoryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.rlItem.setTag(null);
        // Clears the tags that were used to find the root and tvName.
        this.tvName.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass sets tvName even while
        // the bean is still null.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only BR.bean is accepted. Any other id returns false.
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((binance.app.wallet.module.entity.History) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(binance.app.wallet.module.entity.History Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // OR keeps a pending 0x2 while marking the bean as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setBean arriving during the view update
            // sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxBeanAsset = null;
        binance.app.wallet.module.entity.History bean = mBean;

        // For example, after setBean alone the flags are 0x1, and 0x1 & 0x3 = 1, so the asset is
        // read again. A null bean leaves the value null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (bean != null) {
                    // read bean.asset
                    androidXDatabindingViewDataBindingSafeUnboxBeanAsset = bean.getAsset();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs under the same mask, so a null bean still writes null text into tvName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, androidXDatabindingViewDataBindingSafeUnboxBeanAsset);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
