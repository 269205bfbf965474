/*
 * Fills the withdraw-address row from a WithdrawAddressDetailItem by putting asset, address, label
 * and network into four text views. The check, coin, edit and whitelist images and the divider are
 * held but not bound. setItem sets a dirty bit and schedules a rebind. executeBindings takes the
 * bits under the lock, reads the four getters once and writes all four texts together.
 * invalidateAll in the constructor guarantees one pass, which clears the texts when no item is
 * set.
 */
package com.binance.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.binance.mine.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.binance.mine.BR;

public class ItemWithdrawAddressBindingImpl extends ItemWithdrawAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Ids for slots 5 to 10: clRoot, viewDivider, ivCheck, ivEdit, ivCoinIcon and
        // ivWhitelistFlag. Slots 0 to 4, the root and the four bound text views, are filled by
        // mapBindings from their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.j, 5);
        sViewsWithIds.put(R.id.A2, 6);
        sViewsWithIds.put(R.id.K, 7);
        sViewsWithIds.put(R.id.M, 8);
        sViewsWithIds.put(R.id.L, 9);
        sViewsWithIds.put(R.id.U, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemWithdrawAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemWithdrawAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example, tvLabel is
        // slot 1, tvAsset slot 2, tvNetwork slot 3 and tvCoinAddress slot 4.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            );
        // Slot 0 is the outer LinearLayout, a different view from clRoot, the ConstraintLayout
        // found inside the root at slot 5.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the four bound text views carry binding tags, so only their tags are
        // cleared.
        this.tvAsset.setTag(null);
        this.tvCoinAddress.setTag(null);
        this.tvLabel.setTag(null);
        this.tvNetwork.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so the all-ones start value becomes 0x2, which still
                // passes the 0x3 mask in executeBindings.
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
        // Any id other than item is ignored and reported with false.
        if (BR.item == variableId) {
            setItem((com.binance.mine.bean.WithdrawAddressDetailItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.binance.mine.bean.WithdrawAddressDetailItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item change; ORing preserves a 0x2 that is still pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock lets an item set mid-pass raise a new bit
        // and trigger its own rebind instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.binance.mine.bean.WithdrawAddressDetailItem item = mItem;
        java.lang.String itemAddress = null;
        java.lang.String itemAsset = null;
        java.lang.String itemNetwork = null;
        java.lang.String itemLabel = null;

        // A null item leaves all four strings null, so every text view is cleared rather than
        // keeping text from an earlier item.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.address
                    itemAddress = item.getAddress();
                    // read item.asset
                    itemAsset = item.getAsset();
                    // read item.label
                    itemLabel = item.getLabel();
                    // read item.network
                    itemNetwork = item.getNetwork();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvAsset, itemAsset);
            TextViewBindingAdapter.setText(this.tvCoinAddress, itemAddress);
            TextViewBindingAdapter.setText(this.tvLabel, itemLabel);
            TextViewBindingAdapter.setText(this.tvNetwork, itemNetwork);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
