/*
 * Concrete binding for the positions layout that binds no data: it maps the root, tab layout and
 * pager, keeps a view model reference for callers, and its rebind pass does nothing but clear the
 * pending flags.
 */
package binance.app.wallet.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binance.app.wallet.module.BR;
import binance.app.wallet.module.R;

public class FragmentWalletPerpetualPositionsBindingImpl extends FragmentWalletPerpetualPositionsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The tab layout and pager have ids but no expressions; they take slots 1 and 2 after the
        // root at 0, out of the 3 slots mapBindings fills.
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.ivp_content, 2);
    }

    public FragmentWalletPerpetualPositionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentWalletPerpetualPositionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0: no LiveData slots are ever registered, which is why onFieldChange has nothing to
        // dispatch.
        super(bindingComponent, root, 0
                , (com.x.library.widget.IsSlideViewPager) bindings[2]
                , (com.x.library.pullableview.PullableScrollToLinearLayout) bindings[0]
                , (com.google.android.material.tabs.TabLayout) bindings[1]
        );
        this.pstllContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a pending full bind, so hasPendingBindings stays true until
            // executeBindings runs.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((binance.app.wallet.module.modle.WalletPerpetualPositionsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable binance.app.wallet.module.modle.WalletPerpetualPositionsViewModel ViewModel) {
        // Stores the reference for getViewModel; it sets no dirty bit and requests no rebind, and
        // executeBindings reads nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is written to the views; clearing the flags is what makes hasPendingBindings
        // return false afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
