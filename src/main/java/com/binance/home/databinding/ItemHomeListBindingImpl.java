/*
 * Binds a TradPairInfo to a list row. Setting the bean marks a dirty bit and asks for a rebind,
 * and the later executeBindings pass copies the bean's base and quote asset strings into two text
 * views. A long of dirty bits, guarded by the instance lock, is the only state the setters and the
 * binding pass share. Bit 0x1 means the bean changed, and bit 0x2 means a full refresh was
 * requested.
 */
package com.binance.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.binance.home.R;
import com.binance.home.entity.TradPairInfo;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.binance.home.BR;

public class ItemHomeListBindingImpl extends ItemHomeListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps four view ids to fixed slots 3 to 6 of the bindings array, leaving slots 0 to 2 for
        // the root and the two views found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.S6, 3);
        sViewsWithIds.put(R.id.G7, 4);
        sViewsWithIds.put(R.id.U7, 5);
        sViewsWithIds.put(R.id.R7, 6);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    public ItemHomeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the views that mapBindings finds by tag and by the id table
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemHomeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that were used to locate these views, and setRootTag then points the
        // root's tag at this binding.
        this.layoutParent.setTag(null);
        this.tvBaseAsset.setTag(null);
        this.tvQuoteAsset.setTag(null);
        setRootTag(root);
        // Queues the first binding pass, so the text views get filled even if no bean is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending bean bit is dropped. That is
                // harmless because 0x2 alone passes the 0x3 mask in executeBindings, which
                // rewrites every bound view.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only the homeListBean id is accepted; any other id leaves the binding untouched and
            // returns false.
            if (BR.homeListBean == variableId) {
                setHomeListBean((TradPairInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeListBean(@Nullable TradPairInfo HomeListBean) {
        this.mHomeListBean = HomeListBean;
        synchronized(this) {
            // The OR keeps a pending full-refresh bit: flags of 0x2 become 0x3, and the next pass
            // still rewrites both texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.homeListBean);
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
            // Snapshots and clears the flags under the lock, so a setter that runs during this
            // pass sets a fresh bit and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String homeListBeanBaseAsset = null;
        com.binance.home.entity.TradPairInfo homeListBean = mHomeListBean;
        java.lang.String homeListBeanQuoteAsset = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves both strings null, so both text views are cleared rather than
                // keeping the previous row's values.
                if (homeListBean != null) {
                    // read homeListBean.baseAsset
                    homeListBeanBaseAsset = homeListBean.getBaseAsset();
                    // read homeListBean.quoteAsset
                    homeListBeanQuoteAsset = homeListBean.getQuoteAsset();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvBaseAsset, homeListBeanBaseAsset);
            TextViewBindingAdapter.setText(this.tvQuoteAsset, homeListBeanQuoteAsset);
        }
    }
    /* flag mapping
        flag 0 (0x1L): homeListBean
        flag 1 (0x2L): null
    flag mapping end*/
}
