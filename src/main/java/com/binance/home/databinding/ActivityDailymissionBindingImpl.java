/*
 * Concrete binding for activity_dailymission. It reads the inflated views into the parent's fields
 * and sends taps on two views to the view model. The static sViewsWithIds table gives each view
 * with an id a slot in a 20-entry bindings array. Slots 0 to 2 are the root FrameLayout, a
 * TextView and an XLinearLayout, which are kept here privately. Bit 0x1 of mDirtyFlags marks a
 * model change and bit 0x2 a full bind. executeBindings attaches the two click listeners only when
 * 0x2 is set. Click ids 1 and 2 route through _internalCallbackOnClick to loadmore and termsClick
 * on whatever model is current at tap time.
 */
package com.binance.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.binance.home.BR;
import com.binance.home.R;

public class ActivityDailymissionBindingImpl extends ActivityDailymissionBinding implements com.binance.home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number is the bindings slot the private constructor reads. For example, swipe goes
        // to slot 3 and is passed as the eighth view argument. Changing a slot means changing the
        // matching cast as well.
        sViewsWithIds.put(R.id.swipe, 3);
        sViewsWithIds.put(R.id.main_abl_app_bar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.main_iv_placeholder, 6);
        sViewsWithIds.put(R.id.tv_mission_title_no_login, 7);
        sViewsWithIds.put(R.id.tv_mission_title, 8);
        sViewsWithIds.put(R.id.rl_mission_title, 9);
        sViewsWithIds.put(R.id.tv_rewards, 10);
        sViewsWithIds.put(R.id.tv_asset, 11);
        sViewsWithIds.put(R.id.nscroll, 12);
        sViewsWithIds.put(R.id.llv_content, 13);
        sViewsWithIds.put(R.id.ll_top_parent, 14);
        sViewsWithIds.put(R.id.status_bar, 15);
        sViewsWithIds.put(R.id.toolbar_nav_icon, 16);
        sViewsWithIds.put(R.id.toolbar_title_container, 17);
        sViewsWithIds.put(R.id.toolbar_title, 18);
        sViewsWithIds.put(R.id.toolbar_right_icon, 19);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.x.library.widget.layout.XLinearLayout mboundView2;
    // listeners
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback13;

    public ActivityDailymissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the highest slot, 19, plus one. mapBindings walks the view tree once and fills the
        // array by these slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ActivityDailymissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are watched, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[14]
            , (com.x.library.widget.LinearListView) bindings[13]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.view.View) bindings[15]
            , (com.binance.common.library.refresh.SuperSwipeRefreshLayout) bindings[3]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tags mapBindings used to find these views, so they cannot be mistaken for
        // binding markers later.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.x.library.widget.layout.XLinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so later bind or lookup calls on that view return
        // this instance.
        setRootTag(root);
        // listeners
        mCallback12 = new com.binance.home.generated.callback.OnClickListener(this, 1);
        mCallback13 = new com.binance.home.generated.callback.OnClickListener(this, 2);
        // Schedules the first executeBindings, which is where the click listeners get attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, so it replaces the all-ones initial value with just
                // the full-bind bit.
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
        // Only the viewModel variable is accepted. Any other id returns false. An object of the
        // wrong type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.binance.home.model.DailymissionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.binance.home.model.DailymissionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only bit 0x1 is set, and executeBindings tests only 0x2, so a new model does not
            // reattach listeners. The callbacks read mViewModel at tap time, so they pick up the
            // new model anyway.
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
            // Copies and clears the flags under the lock, so flags set while binding runs are kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.binance.home.model.DailymissionViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback12);
            this.mboundView2.setOnClickListener(mCallback13);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.binance.home.model.DailymissionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no model set, a tap on the TextView is ignored.
                if (viewModelJavaLangObjectNull) {



                    viewModel.loadmore();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.binance.home.model.DailymissionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no model set, a tap on the XLinearLayout is ignored.
                if (viewModelJavaLangObjectNull) {



                    viewModel.termsClick();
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
