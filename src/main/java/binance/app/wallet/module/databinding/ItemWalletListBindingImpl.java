/*
 * Connects an Assets value to the wallet list row. setBean stores it, sets dirty bit 0x1, notifies
 * BR.bean and requests a rebind; executeBindings later reads the logo URL and asset name and
 * pushes them into the row's image view and its second text view. mDirtyFlags is the state these
 * methods share, and every read or write of it happens inside a synchronized block. The
 * constructor maps eight view slots, hands six to the parent and keeps the image and text view
 * that carry bindings as private fields before calling invalidateAll.
 */
package binance.app.wallet.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binance.app.constants.data.Assets;
import binance.app.wallet.module.R;

import binance.app.wallet.module.BR;
import ui.image.ImageBindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemWalletListBindingImpl extends ItemWalletListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views without binding expressions are listed here; slots 1 and 2 are found by their
        // binding tags instead.
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_total, 4);
        sViewsWithIds.put(R.id.ll_fiat_price, 5);
        sViewsWithIds.put(R.id.tv_price_info, 6);
        sViewsWithIds.put(R.id.tv_fiat_price, 7);
    }
    // views
    private final ImageView mboundView1;
    private final TextView mboundView2;

    public ItemWalletListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemWalletListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Slots 1 and 2 hold the logo image and the asset text; they stay private because only
        // executeBindings writes to them.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rlItem.setTag(null);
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
            // OR keeps an outstanding invalidate-all bit: after the constructor leaves 0x2, this
            // makes the flags 0x3.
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
        // Snapshot and reset happen under one lock, so a flag set by setBean after the snapshot
        // survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Assets bean = mBean;

        // Mask 0x3 covers both the bean bit and the invalidate-all bit; with a null bean both
        // strings stay null and the views are given null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (bean != null) {
                    // read bean.logoUrl
                    beanLogoUrl = bean.getLogoUrl();
                    // read bean.asset
                    beanAsset = bean.getAsset();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapters.loadImage(this.mboundView1, beanLogoUrl);
            TextViewBindingAdapter.setText(this.mboundView2, beanAsset);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
