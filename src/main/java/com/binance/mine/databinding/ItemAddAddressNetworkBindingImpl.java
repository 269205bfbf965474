/*
 * Concrete binding that writes a Networks item's network name into tvItem. setNetworkItem and
 * invalidateAll set bits in mDirtyFlags and request a rebind; executeBindings then takes and
 * clears those bits under the object lock and, if either bit is set, reads getNetworkName and
 * passes it to TextViewBindingAdapter. No observable fields are tracked, so a change inside an
 * already set item shows only after the setter or invalidateAll runs again.
 */
package com.binance.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binance.app.constants.data.Networks;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.binance.mine.BR;

public class ItemAddAddressNetworkBindingImpl extends ItemAddAddressNetworkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // 0x1: networkItem changed, 0x2: full rebind requested
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemAddAddressNetworkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is mapped: the text view, which is also the root, lands in bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemAddAddressNetworkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[0]
            );
        this.tvItem.setTag(null);
        setRootTag(root);
        // Forces a first pass even if no item is ever set, in which case the text is set to null.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller knows this layout lacks that variable; a value
        // that is not a Networks throws ClassCastException at the cast.
        if (BR.networkItem == variableId) {
            setNetworkItem((Networks) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNetworkItem(@Nullable Networks NetworkItem) {
        this.mNetworkItem = NetworkItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.networkItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying then zeroing under the lock means a setter racing with this pass sets a fresh
        // bit and triggers its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringNetworkItemNetworkName = null;
        Networks networkItem = mNetworkItem;

        if ((dirtyFlags & 0x3L) != 0) {



                if (networkItem != null) {
                    // read networkItem.networkName
                    javaLangStringNetworkItemNetworkName = networkItem.getNetworkName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvItem, javaLangStringNetworkItemNetworkName);
        }
    }

}
