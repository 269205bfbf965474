/*
 * Pushes an Assets value into the alternate wallet list row. setBean stores the value, sets dirty
 * bit 0x1, notifies BR.bean and requests a rebind; executeBindings then snapshots and clears
 * mDirtyFlags and, when bit 0x1 or 0x2 is set, writes the logo URL to ivAsset and the asset name
 * to tvAsset. Unlike the other list row, the bound views are the parent's public ivAsset and
 * tvAsset fields, so no private view fields are kept.
 */
package binance.app.wallet.module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binance.app.constants.data.Assets;
import binance.app.wallet.module.R;

import binance.app.wallet.module.BR;
import ui.image.ImageBindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemWalletListVBindingImpl extends ItemWalletListVBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Name, total and fiat price views carry no expressions and are found by id; slots 1 and 2
        // are located by binding tag.
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_total, 4);
        sViewsWithIds.put(R.id.tv_fiat_price, 5);
    }

    public ItemWalletListVBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemWalletListVBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The tags used to find the three bound views are cleared after mapping so they do not
        // stay on the views.
        this.ivAsset.setTag(null);
        this.rlItem.setTag(null);
        this.tvAsset.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops the all-ones starting value and leaves only bit 0x2, so the
                // first pass binds even before any bean is set.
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
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((Assets) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(Assets Bean) {
        this.mBean = Bean;
        synchronized(this) {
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
        String beanLogoUrl = null;
        String beanAsset = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a later setBean re-marks the flags instead of being
            // lost.
            mDirtyFlags = 0;
        }
        Assets bean = mBean;

        // Example: a fresh binding holds 0x2, setBean makes it 0x3, and 0x3 & 0x3 is nonzero;
        // after one pass the flags are 0 until the next setBean or invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
                if (bean != null) {
                    // read bean.logoUrl
                    beanLogoUrl = bean.getLogoUrl();
                    // read bean.asset
                    beanAsset = bean.getAsset();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapters.setImageUrl(this.ivAsset, beanLogoUrl);
            TextViewBindingAdapter.setText(this.tvAsset, beanAsset);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
