/*
 * Fills FragmentMarketNewBinding's view fields from the inflated tree and keeps a dirty-flag word
 * that only records whether a rebind is pending. The constructor maps each id to an array slot
 * through sViewsWithIds, hands the slots to the base class and then invalidates. The layout has no
 * binding expressions, so executeBindings only clears the flags and setViewModel only stores the
 * model.
 */
package com.binance.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.binance.home.BR;
import com.binance.home.R;

/** fragment_market_new's binding: its views by id, the view model stored (no expressions). */
public class FragmentMarketNewBindingImpl extends FragmentMarketNewBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 of the mapped array is the root, and the ids take slots 1 to 10. For example,
        // R.id.swipe maps to 7, so bindings[7] becomes the swipe field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.civ_clean, 1);
        sViewsWithIds.put(R.id.dset_search, 2);
        sViewsWithIds.put(R.id.hsv_content, 3);
        sViewsWithIds.put(R.id.ll_filter_parent, 4);
        sViewsWithIds.put(R.id.pstll_content, 5);
        sViewsWithIds.put(R.id.status_bar, 6);
        sViewsWithIds.put(R.id.swipe, 7);
        sViewsWithIds.put(R.id.tabLayout, 8);
        sViewsWithIds.put(R.id.vpContent, 9);
        sViewsWithIds.put(R.id.xll_search, 10);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentMarketNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size mapBindings fills: the root plus the ten id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMarketNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast has to match the view's class in the layout, or a ClassCastException is thrown
        // here before any field is set.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.x.library.widget.DrawableSizeEditText) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.x.library.pullableview.PullableScrollToLinearLayout) bindings[5]
            , (android.view.View) bindings[6]
            , (com.binance.common.library.refresh.SuperSwipeRefreshLayout) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (com.x.library.widget.IsSlideViewPager) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            );
        ((View) bindings[0]).setTag(null);
        // The root's own tag is cleared first, and then this binding is stored on the root so the
        // binding can be looked up again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // sets it back to zero.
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
        // Only BR.viewModel (12) is accepted. Any other id, such as BR.vm (13), stores nothing and
        // returns false, and a model of the wrong class fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.binance.home.newhome.viewmodel.MarketNewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.binance.home.newhome.viewmodel.MarketNewViewModel ViewModel) {
        // No dirty flag is set and no change is announced, because no expression in the layout
        // reads the model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so a change is never handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, since no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
}
