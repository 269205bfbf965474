/*
 * Holds the transfer-history page's views, which mapBindings finds by id: the no-data and timer
 * layouts, the refresh layout, the recycler list, the title bar and the begin and end time texts,
 * with the root at slot 0. No variable is accepted and no expression runs. invalidateAll and
 * executeBindings therefore only raise and clear one dirty bit.
 */
package binance.app.wallet.module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binance.app.wallet.module.R;

/**
 * Binding of the global-account transfer history's page (the mapper's entry 33); it binds no variable.
 */
public class WalletActivityTransferHistoryV2BindingImpl extends WalletActivityTransferHistoryV2Binding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id maps to the slot that the private constructor casts. Seven ids plus the root give
     * the 8 slots handed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.llNotData, 1);
        sViewsWithIds.put(R.id.llTimer, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.rvList, 4);
        sViewsWithIds.put(R.id.titlebar, 5);
        sViewsWithIds.put(R.id.tvBeginTime, 6);
        sViewsWithIds.put(R.id.tvEndTime, 7);
    }

    public WalletActivityTransferHistoryV2BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private WalletActivityTransferHistoryV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.cloud.lib.common.widget.refreshlayout.CommonRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.cloud.lib.common.widget.titlebar.TitleBar) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        ((android.view.View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The single dirty bit; hasPendingBindings reports true until the bind pass clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so setting any variable on this binding has no effect.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * All ones until the constructor's invalidateAll sets it to 0x1; executeBindings resets it to
     * 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
