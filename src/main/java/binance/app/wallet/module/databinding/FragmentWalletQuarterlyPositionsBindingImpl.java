/*
 * Shows either the positions list or the no-data container, depending on the view model's hasData
 * LiveData. That one LiveData is observed in slot 0. Its change, a new view model or invalidateAll
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings then rereads hasData and sets
 * both visibilities together, so exactly one of the two views is visible.
 */
package binance.app.wallet.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binance.app.wallet.module.BR;

public class FragmentWalletQuarterlyPositionsBindingImpl extends FragmentWalletQuarterlyPositionsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id map, mapBindings locates all three views without id
        // entries.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public FragmentWalletQuarterlyPositionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: 0 holds the root frame layout, 1 the recycler view and 2 the
        // no-data container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentWalletQuarterlyPositionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, used for hasData.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (com.x.library.pullableview.PullableRecyclerView) bindings[1]
            );
        this.llNoData.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvPositions.setTag(null);
        // After the root is linked to this binding, invalidateAll sets 0x4 so that the first pass
        // sets both visibilities.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
            setViewModel((binance.app.wallet.module.modle.WalletQuarterlyPositionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable binance.app.wallet.module.modle.WalletQuarterlyPositionsViewModel ViewModel) {
        // A new or null view model sets bit 0x2. The next pass reads hasData from the new model
        // and moves the slot 0 registration to that LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) marks bit 0x1; other field ids return false and request
     * nothing.
     */
    private boolean onChangeViewModelHasData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are taken and cleared under the lock, so a change made during this pass schedules
        // another one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelHasDataViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasData = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasData = null;
        java.lang.Boolean viewModelHasDataValue = null;
        int viewModelHasDataViewGONEViewVISIBLE = 0;
        binance.app.wallet.module.modle.WalletQuarterlyPositionsViewModel viewModel = mViewModel;

        // Every source bit lies inside 0x7, so any change rereads hasData and resets both views;
        // there is no partial update.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.hasData
                        viewModelHasData = viewModel.getHasData();
                    }
                    // With a null view model, slot 0 is registered with null, so no LiveData stays
                    // observed.
                    updateLiveDataRegistration(0, viewModelHasData);


                    if (viewModelHasData != null) {
                        // read viewModel.hasData.getValue()
                        viewModelHasDataValue = viewModelHasData.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasData.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHasData = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasDataValue);
                if((dirtyFlags & 0x7L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelHasData) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelHasData) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasData.getValue()) ? View.VISIBLE : View.GONE
                    viewModelHasDataViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelHasData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasData.getValue()) ? View.GONE : View.VISIBLE
                    viewModelHasDataViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelHasData) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: hasData holds true, so the recycler view becomes VISIBLE and the no-data
        // container GONE. A null or false value, or a missing view model, unboxes to false and
        // shows the no-data container instead.
        if ((dirtyFlags & 0x7L) != 0) {

            this.llNoData.setVisibility(viewModelHasDataViewGONEViewVISIBLE);
            this.rvPositions.setVisibility(viewModelHasDataViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L) / 4 (0x10L): hasData false / true for the positions list visibility
        flag 5 (0x20L) / 6 (0x40L): hasData false / true for the empty view visibility
    flag mapping end*/
}
