/*
 * Fills FragmentMarketQuoteBinding's eight view fields from the inflated tree and tracks only
 * whether a rebind is pending. The constructor maps ids to array slots through sViewsWithIds,
 * passes the slots up and then invalidates. The layout binds no expressions, so executeBindings
 * only zeroes the flags and setViewModel just stores the model.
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

/** fragment_market_quote's binding: its views by id, the view model stored (no expressions). */
public class FragmentMarketQuoteBindingImpl extends FragmentMarketQuoteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The ids map to slots 1 to 8 in the order the constructor reads them, and slot 0 is the root.
     * For example, R.id.noData maps to 8, which becomes the noData field.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_view, 1);
        sViewsWithIds.put(R.id.iv_sort_24h_change, 2);
        sViewsWithIds.put(R.id.iv_sort_last_price, 3);
        sViewsWithIds.put(R.id.iv_sort_name, 4);
        sViewsWithIds.put(R.id.iv_sort_vol, 5);
        sViewsWithIds.put(R.id.layoutSort, 6);
        sViewsWithIds.put(R.id.ll_favorites, 7);
        sViewsWithIds.put(R.id.noData, 8);
    }

    /**
     * All bits are set at first, and the constructor's invalidateAll then sets the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentMarketQuoteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus the eight id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMarketQuoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local observable fields; a cast that does not match the layout's view class throws
        // here.
        super(bindingComponent, root, 0
            , (com.x.library.pullableview.PullableListView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.x.library.widget.PageErrorView) bindings[8]
            );
        ((View) bindings[0]).setTag(null);
        // The root's tag is cleared, and this binding is then stored on the root so the binding
        // can be found from the view again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value keeps hasPendingBindings true until executeBindings runs.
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
        // Only BR.viewModel (12) is stored. Any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.binance.home.newhome.viewmodel.MarketQuoteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.binance.home.newhome.viewmodel.MarketQuoteViewModel ViewModel) {
        // The model is only stored; no flag is raised because nothing in the layout reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, a change is never handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flags completes the rebind, because there are no expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
}
