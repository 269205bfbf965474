/*
 * Connects the edit-favorites layout to an EditFavoritesNewViewModel. The constructor locates the
 * views once through an id-to-slot table and hands them to the superclass. It then creates two
 * click listeners and calls invalidateAll, which queues a rebind. The later executeBindings pass
 * attaches the listeners to ivDelete and to the inner ConstraintLayout, and each tap is routed to
 * the view model through _internalCallbackOnClick. The view model is read when a tap happens, not
 * when views are bound, so replacing it needs no view updates.
 */
package com.binance.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.binance.home.R;

import com.binance.home.BR;

public class ActivityEditFavoritesNewBindingImpl extends ActivityEditFavoritesNewBinding implements com.binance.home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the bindings array. Slots 0 to 2 hold the root, the
        // inner ConstraintLayout and ivDelete; these have no entry here and are located through
        // their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.drag_sort_list, 4);
        sViewsWithIds.put(R.id.ll_header, 5);
        sViewsWithIds.put(R.id.rl_title, 6);
        sViewsWithIds.put(R.id.iv_check_all, 7);
        sViewsWithIds.put(R.id.tv_name_header, 8);
        sViewsWithIds.put(R.id.view_divider, 9);
        sViewsWithIds.put(R.id.cl_bottom, 10);
        sViewsWithIds.put(R.id.view_shadow, 11);
        sViewsWithIds.put(R.id.divider, 12);
        sViewsWithIds.put(R.id.tv_check_all, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    private final View.OnClickListener mCallback14;
    private final View.OnClickListener mCallback13;

    public ActivityEditFavoritesNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the length of the bindings array, covering slots 0 to 13; 13 is the highest index
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityEditFavoritesNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.binance.common.library.widget.dragsortlistview.DragSortListView) bindings[4]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[9]
            );
        // These views were found through their tags, so each tag is reset to null once the view is
        // stored.
        this.ivDelete.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.binance.home.generated.callback.OnClickListener(this, 2);
        mCallback13 = new com.binance.home.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones start value and any pending 0x1 are
                // replaced by 0x2, the only bit executeBindings acts on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((com.binance.home.newhome.viewmodel.EditFavoritesNewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.binance.home.newhome.viewmodel.EditFavoritesNewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x1 marks the view model as changed, but executeBindings tests only 0x2, so
            // this rebind attaches nothing; the click handlers read the new value when tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            // Flags are copied and cleared under the lock, so a change made while binding runs
            // sets fresh bits and is picked up by the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only after invalidateAll; a view model change alone does not
        // reattach them.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivDelete.setOnClickListener(mCallback14);
            this.mboundView1.setOnClickListener(mCallback13);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.binance.home.newhome.viewmodel.EditFavoritesNewViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.deleteSelected();
                }
                break;
            }
            // Source id 1 comes from mCallback13 on the inner ConstraintLayout and forwards to
            // checkAll when a view model is present.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.binance.home.newhome.viewmodel.EditFavoritesNewViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.checkAll();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag mapping end*/
}
