/*
 * Concrete binding that copies a DeviceLogItem's IP and location into tvIp and tvLocation. The
 * root LinearLayout and those two text views are found by binding tags, while tvDate and
 * lineBottom are found by id through sViewsWithIds and get no bound text here. Setting the item or
 * invalidateAll sets bits in mDirtyFlags and requests a rebind; executeBindings takes and clears
 * the bits under the lock and, when 0x1 or 0x2 is set, reads both getters and writes both views.
 */
package com.binance.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.binance.mine.R;
import com.binance.mine.bean.DeviceLogItem;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.binance.mine.BR;

public class ItemDeviceDetailsBindingImpl extends ItemDeviceDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here carry ids but no binding expression; the values 3 and 4 are their
        // slots in the array mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDate, 3);
        sViewsWithIds.put(R.id.lineBottom, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // 0x1: deviceLogItem changed, 0x2: full rebind requested
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemDeviceDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root LinearLayout, 1 tvLocation, 2 tvIp, 3 tvDate, 4 lineBottom, matching
        // the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDeviceDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The root is kept in its own field since the base class exposes no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the tag-located views have their marker tags cleared; tvDate and lineBottom were
        // found by id.
        this.mboundView0.setTag(null);
        this.tvIp.setTag(null);
        this.tvLocation.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.deviceLogItem == variableId) {
            setDeviceLogItem((com.binance.mine.bean.DeviceLogItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeviceLogItem(@Nullable DeviceLogItem DeviceLogItem) {
        this.mDeviceLogItem = DeviceLogItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.deviceLogItem);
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
            dirtyFlags = mDirtyFlags;
            // Zeroing under the same lock as the read lets a setter called mid-pass queue another
            // rebind.
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringLocationDeviceLogItemLocation = null;
        com.binance.mine.bean.DeviceLogItem deviceLogItem = mDeviceLogItem;
        java.lang.String javaLangStringIpDeviceLogItemIp = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both strings null, which clears tvIp and tvLocation.
                if (deviceLogItem != null) {
                    // read DeviceLogItem.location
                    javaLangStringLocationDeviceLogItemLocation = deviceLogItem.getLocation();
                    // read DeviceLogItem.ip
                    javaLangStringIpDeviceLogItemIp = deviceLogItem.getIp();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvIp, javaLangStringIpDeviceLogItemIp);
            TextViewBindingAdapter.setText(this.tvLocation, javaLangStringLocationDeviceLogItemLocation);
        }
    }

}
