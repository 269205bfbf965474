/*
 * Concrete data binding for the market monitoring layout. The constructor maps the layout's views
 * into an eleven-slot array, stores them through the superclass, creates six click callbacks and
 * marks everything dirty. On the first executeBindings, the six callbacks are attached to five
 * percentage text views and one add text view. Each click is routed by a numeric source ID to the
 * view model held at click time: onAlphaClick with 0, 25, 50, 75 or 100, or onAddClick.
 * mDirtyFlags is shared between setters and executeBindings and is always accessed under a lock on
 * this.
 */
package com.binance.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.binance.home.R;
import com.binance.home.model.MarketMonitoringViewModel;

import com.binance.home.BR;
import callback.OnClickCallback;

public class ActivityMarketMonitoringBindingImpl extends ActivityMarketMonitoringBinding implements OnClickCallback.Callback  {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps the IDs of views that are located by ID to array slots 7 to 10. Slots 0 to 6 are
        // filled by mapBindings from the views' binding tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 7);
        sViewsWithIds.put(R.id.switchView, 8);
        sViewsWithIds.put(R.id.layoutSettings, 9);
        sViewsWithIds.put(R.id.lvContent, 10);
    }
    /**
     * Slot 0 of the bindings array, the layout's top LinearLayout.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Each listener carries the number given to its OnClickCallback, and that number matches a
     * case in _internalCallbackOnClick.
     */
    @NonNull
    private final View.OnClickListener mCallback12;
    // holder for onClick listeners
    @NonNull
    private final View.OnClickListener mCallback10;
    // holder for onClick listeners
    @NonNull
    private final View.OnClickListener mCallback11;
    // holder for onClick listeners
    @NonNull
    private final View.OnClickListener mCallback9;
    // holder for onClick listeners
    @NonNull
    private final View.OnClickListener mCallback7;
    // holder for onClick listeners
    @NonNull
    private final View.OnClickListener mCallback8;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityMarketMonitoringBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, covering slots 0 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMarketMonitoringBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (com.binance.common.library.widget.dragsortlistview.DragSortListView) bindings[10]
            , (com.x.library.widget.XSwitchView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (com.cloud.lib.uikit.titlebar.NuiTitleBar) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags used by mapBindings leaves these views with no tag set.
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        this.tv0.setTag(null);
        this.tv100.setTag(null);
        this.tv25.setTag(null);
        this.tv50.setTag(null);
        this.tv75.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new OnClickCallback(this, 6);
        mCallback10 = new OnClickCallback(this, 4);
        mCallback11 = new OnClickCallback(this, 5);
        mCallback9 = new OnClickCallback(this, 3);
        mCallback7 = new OnClickCallback(this, 1);
        mCallback8 = new OnClickCallback(this, 2);
        // Sets the 0x2 bit so the next executeBindings attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x1 bit from setViewModel is dropped. That bit
            // has no effect in executeBindings anyway.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it came from invalidateAll or setViewModel.
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is recognised. Other IDs return false, and a value of the
        // wrong type throws ClassCastException in the cast.
        if (BR.viewModel == variableId) {
            setViewModel((MarketMonitoringViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MarketMonitoringViewModel ViewModel) {
        // The field is written before the lock. Click handlers read it directly, so a new model
        // takes effect on the next click without reattaching listeners.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a flag set during binding is kept for the
            // next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2 is tested, so listeners are attached once after invalidateAll and are not
        // reattached when the model changes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.textView.setOnClickListener(mCallback12);
            this.tv0.setOnClickListener(mCallback7);
            this.tv100.setOnClickListener(mCallback11);
            this.tv25.setOnClickListener(mCallback8);
            this.tv50.setOnClickListener(mCallback9);
            this.tv75.setOnClickListener(mCallback10);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // For example, tapping tv50 fires mCallback9, created with source ID 3, which lands in
        // case 3 and calls onAlphaClick(50). With a null model the click does nothing.
        switch(sourceId) {
            case 1: {
                MarketMonitoringViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onAlphaClick(0);
                }
                break;
            }
            case 2: {
                MarketMonitoringViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onAlphaClick(25);
                }
                break;
            }
            case 3: {
                MarketMonitoringViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onAlphaClick(50);
                }
                break;
            }
            case 4: {
                MarketMonitoringViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onAlphaClick(75);
                }
                break;
            }
            case 5: {
                MarketMonitoringViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onAlphaClick(100);
                }
                break;
            }
            case 6: {
                MarketMonitoringViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onAddClick();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
