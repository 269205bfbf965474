/*
 * Binds a Capital bean to the check-list row: the bean's asset goes into tvName, and its logo URL
 * goes into the ImageView through ImageBindingAdapters.loadImage. setBean sets bit 0x1 and
 * invalidateAll sets bit 0x2, and each then requests a rebind. executeBindings later reads and
 * clears those bits under the object lock before it touches any view. tvTitle, rlItem and tvSybmol
 * are only located and exposed, and no view is written outside executeBindings.
 */
package binance.app.wallet.module.databinding;

import android.view.View;

import binance.app.wallet.module.R;

import binance.app.wallet.module.BR;

public class ItemCheckListBindingImpl extends ItemCheckListBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each plain id-carrying view to its slot in the array that mapBindings fills. Slots
        // 0 to 2 (the root, the image and tvName) are not listed because they are found through
        // their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.rl_item, 4);
        sViewsWithIds.put(R.id.tv_sybmol, 5);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView1;

    public ItemCheckListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 root LinearLayout, 1 ImageView, 2 tvName, 3 tvTitle, 4 rlItem, 5 tvSybmol.
        // The private constructor casts them by these indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCheckListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that the binder used to locate the bound views, so the views no longer
        // carry those markers.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 alone, so the first pass fills the views
        // even before any bean is set.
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
            // Any remaining bit means a change has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only BR.bean is accepted. Any other id leaves the bean untouched and returns false.
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((binance.app.constants.data.Capital) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(binance.app.constants.data.Capital Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll while marking the bean as changed.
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
            // Copying and clearing under the lock lets a setBean made during the view updates set
            // a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxBeanAsset = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxBeanLogoUrl = null;
        binance.app.constants.data.Capital bean = mBean;

        // Either bit triggers the update. For example, after setBean alone the flags are 0x1, and
        // 0x1 & 0x3 = 1, so both values are read again.
        if ((dirtyFlags & 0x3L) != 0) {
                if (bean != null) {
                    // read bean.asset
                    androidXDatabindingViewDataBindingSafeUnboxBeanAsset = bean.getAsset();
                    // read bean.logoUrl
                    androidXDatabindingViewDataBindingSafeUnboxBeanLogoUrl = bean.getLogoUrl();
                }
        }
        // With a null bean both values stay null and are still passed to the image loader and to
        // setText.
        if ((dirtyFlags & 0x3L) != 0) {
            ui.image.ImageBindingAdapters.loadImage(this.mboundView1, androidXDatabindingViewDataBindingSafeUnboxBeanLogoUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, androidXDatabindingViewDataBindingSafeUnboxBeanAsset);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
