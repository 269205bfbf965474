/*
 * Binds one referral-history row by holding an optional ReferralHistoryBean and copying its email
 * into tvEmail. setDataBean or setVariable sets a dirty bit and asks for a rebind. executeBindings
 * later takes and clears the dirty bits under the object lock and writes the text. invalidateAll,
 * called from the constructor, forces a first pass, so the text view is filled, or cleared when no
 * bean is set, before any bean arrives.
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

public class ItemReferralHistoryBindingImpl extends ItemReferralHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Maps view ids to slots 2 to 10 of the 11-slot bindings array. Slots 0 and 1 are not
        // listed, so mapBindings fills them from the views' binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.U0, 2);
        sViewsWithIds.put(R.id.g1, 3);
        sViewsWithIds.put(R.id.V0, 4);
        sViewsWithIds.put(R.id.W0, 5);
        sViewsWithIds.put(R.id.k1, 6);
        sViewsWithIds.put(R.id.X0, 7);
        sViewsWithIds.put(R.id.Y0, 8);
        sViewsWithIds.put(R.id.h1, 9);
        sViewsWithIds.put(R.id.l1, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemReferralHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Passes the mapped views to the parent constructor, whose parameter order differs from the
     * slot order. The 0 is the number of observable local fields, which is why onFieldChange has
     * nothing to watch.
     */
    private ItemReferralHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags mapBindings used to find these views, then tags the root so the root
        // maps back to this binding.
        this.mboundView0.setTag(null);
        this.tvEmail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so the all-ones start value becomes 0x2, the bit with
                // no variable behind it, which still passes the 0x3 test in executeBindings.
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
        // Only the dataBean id is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (BR.dataBean == variableId) {
            setDataBean((com.binance.mine.bean.ReferralHistoryBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataBean(@Nullable com.binance.mine.bean.ReferralHistoryBean DataBean) {
        this.mDataBean = DataBean;
        synchronized(this) {
            // Bit 0x1 records the bean change; ORing keeps a 0x2 still pending from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dataBean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setDataBean call made during this
        // pass sets a fresh bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.binance.mine.bean.ReferralHistoryBean dataBean = mDataBean;
        java.lang.String dataBeanEmail = null;

        // Either bit triggers a read. For example, the flags are 0x2 after construction, and 0x2 &
        // 0x3 = 2. With a null bean dataBeanEmail stays null, so the email text is cleared.
        if ((dirtyFlags & 0x3L) != 0) {



                if (dataBean != null) {
                    // read dataBean.email
                    dataBeanEmail = dataBean.getEmail();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvEmail, dataBeanEmail);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataBean
        flag 1 (0x2L): null
    flag mapping end*/
}
