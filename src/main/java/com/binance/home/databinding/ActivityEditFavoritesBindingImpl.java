/*
 * Concrete binding for activity_edit_favorites. It fills the parent's view fields from a 12-slot
 * bindings array and wires two LinearLayouts to the view model. sViewsWithIds maps views with ids
 * to slots 3 to 11. Slots 0 to 2 are the root FrameLayout and the two clickable containers kept
 * here. Taps on slot 1 reach checkAll and taps on slot 2 reach deleteCheck, through
 * _internalCallbackOnClick with source ids 1 and 2. The listeners are attached only in a full
 * bind, which is flagged by bit 0x2 of mDirtyFlags.
 */
package com.binance.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.binance.home.BR;
import com.binance.home.R;

public class ActivityEditFavoritesBindingImpl extends ActivityEditFavoritesBinding implements com.binance.home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number is the slot the private constructor casts. For example, dslv_content is slot
        // 3 and becomes the first view argument.
        sViewsWithIds.put(R.id.dslv_content, 3);
        sViewsWithIds.put(R.id.ll_not_data, 4);
        sViewsWithIds.put(R.id.iv_select_all, 5);
        sViewsWithIds.put(R.id.iv_delete, 6);
        sViewsWithIds.put(R.id.tv_delete, 7);
        sViewsWithIds.put(R.id.v_progress, 8);
        sViewsWithIds.put(R.id.ll_top_parent, 9);
        sViewsWithIds.put(R.id.status_bar, 10);
        sViewsWithIds.put(R.id.title_bar, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // listeners
    private final View.OnClickListener mCallback16;
    private final View.OnClickListener mCallback15;

    public ActivityEditFavoritesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the highest slot, 11, plus one, which gives the size of the array mapBindings
        // fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ActivityEditFavoritesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.binance.common.library.widget.dragsortlistview.DragSortListView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[10]
            , (com.x.library.widget.TitleBar) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Attaches this binding to the root so a later bind on that view returns this instance.
        setRootTag(root);
        // listeners
        mCallback16 = new com.binance.home.generated.callback.OnClickListener(this, 2);
        mCallback15 = new com.binance.home.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the all-ones initial value with only the full-bind bit, so the
                // first executeBindings attaches both listeners.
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
        // Only the viewModel id is accepted. Any other variable id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.binance.home.model.EditFavoritesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.binance.home.model.EditFavoritesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings never tests 0x1, so a model swap leaves the listeners as they are.
            // The callbacks read the current model on each tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so flags raised during this pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.binance.home.model.EditFavoritesViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback15);
            this.mboundView2.setOnClickListener(mCallback16);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.binance.home.model.EditFavoritesViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Without a model, a tap on the select-all container does nothing.
                if (viewModelJavaLangObjectNull) {



                    viewModel.checkAll();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.binance.home.model.EditFavoritesViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Without a model, a tap on the delete container does nothing.
                if (viewModelJavaLangObjectNull) {



                    viewModel.deleteCheck();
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
