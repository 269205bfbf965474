/*
 * Connects the wallet history layout to its views. A static table maps nine view ids to slots 1 to
 * 9 of a ten-slot array. The constructor hands those views to the parent binding and keeps the
 * root frame from slot 0. A dirty-flag word tracks whether a rebind is pending. No view reads from
 * the view model here, so executeBindings only clears the flags and setViewModel just stores the
 * reference.
 */
package binance.app.wallet.module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import binance.app.wallet.module.BR;
import binance.app.wallet.module.R;

public class ActivityWalletHistoryNewBindingImpl extends ActivityWalletHistoryNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 holds the root FrameLayout, which mapBindings
        // finds without an id entry; nine entries plus the root explain the size 10 passed in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_top, 1);
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.ivp_content, 3);
        sViewsWithIds.put(R.id.ll_top_parent, 4);
        sViewsWithIds.put(R.id.status_bar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.toolbar_nav_icon, 7);
        sViewsWithIds.put(R.id.toolbar_title_container, 8);
        sViewsWithIds.put(R.id.toolbar_title, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityWalletHistoryNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityWalletHistoryNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the order the parent constructor declares them, so slot numbers here
        // do not follow argument order; for example, slot 3 is the first argument and slot 1 is
        // the last.
        super(bindingComponent, root, 0
            , (com.x.library.widget.IsSlideViewPager) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flag word with 0x2 and schedules the first rebind.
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
        if (BR.viewModel == variableId) {
            setViewModel((binance.app.wallet.module.newui.modle.WalletHistoryNewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable binance.app.wallet.module.newui.modle.WalletHistoryNewViewModel ViewModel) {
        // Only stores the reference: it marks nothing dirty and requests no rebind, since no view
        // in this binding reads the model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the word is all this binding does, which makes hasPendingBindings return
            // false until the next invalidateAll.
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
