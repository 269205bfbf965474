/*
 * Concrete binding for fragment_ocbs_list that fills the parent's fields from the inflated
 * hierarchy and tracks whether a rebind is pending. The public constructor has mapBindings walk
 * the root into a 19-slot array. Views listed in sViewsWithIds go to the slots it names; slots 0
 * to 3 come from the views' binding tags. The private constructor casts slots into the parent's
 * fields and binds the two included layouts. Nothing is written to views, so executeBindings only
 * clears the dirty flags.
 */
package com.binance.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.binance.home.R;

public class FragmentOcbsListBindingImpl extends FragmentOcbsListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array, which the private
        // constructor then reads; for example, R.id.content_view at slot 13 becomes contentView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_parent, 4);
        sViewsWithIds.put(R.id.layout_sort, 5);
        sViewsWithIds.put(R.id.ll_name_sort, 6);
        sViewsWithIds.put(R.id.iv_sort_name, 7);
        sViewsWithIds.put(R.id.ll_change_sort, 8);
        sViewsWithIds.put(R.id.iv_change, 9);
        sViewsWithIds.put(R.id.ll_last_price_sort, 10);
        sViewsWithIds.put(R.id.iv_last_price, 11);
        sViewsWithIds.put(R.id.ll_trade_sort, 12);
        sViewsWithIds.put(R.id.content_view, 13);
        sViewsWithIds.put(R.id.ll_not_data, 14);
        sViewsWithIds.put(R.id.ll_top_parent, 15);
        sViewsWithIds.put(R.id.status_bar, 16);
        sViewsWithIds.put(R.id.title_bar, 17);
        sViewsWithIds.put(R.id.mask, 18);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final com.x.library.databinding.RefreshHeadBinding mboundView1;
    @Nullable
    private final com.x.library.databinding.LoadMoreBinding mboundView11;

    public FragmentOcbsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the slot count: the root at 0, the refresh view at 1, two included layouts at 2
        // and 3, and slots 4 to 18 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentOcbsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because this binding observes no fields.
        super(bindingComponent, root, 0
            , (com.x.library.pullableview.PullableListView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.view.View) bindings[18]
            , (com.x.library.pullableview.PullToRefreshLayout) bindings[1]
            , (android.view.View) bindings[16]
            , (com.x.library.widget.TitleBar) bindings[17]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to place this view.
        this.mboundView0.setTag(null);
        Object localObject_mboundView1 = bindings[2];
        // Each included layout is bound only when its slot was filled, so its field stays null if
        // the include is absent from the hierarchy.
        this.mboundView1 = (localObject_mboundView1 != null) ? com.x.library.databinding.RefreshHeadBinding.bind((android.view.View) localObject_mboundView1) : null;
        Object localObject_mboundView11 = bindings[3];
        this.mboundView11 = (localObject_mboundView11 != null) ? com.x.library.databinding.LoadMoreBinding.bind((android.view.View) localObject_mboundView11) : null;
        this.refreshView.setTag(null);
        // Stores this binding on the root, so a later lookup on the same view can find it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings resets it
                // to 0.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules the pass rather than running it, so nothing executes now unless
        // executePendingBindings is called.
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flags; this binding sets no view values.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
