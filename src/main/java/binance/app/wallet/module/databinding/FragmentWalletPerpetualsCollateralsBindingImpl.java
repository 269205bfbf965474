/*
 * Keeps the collaterals list and its empty-state container in step with the view model's hasData
 * LiveData. Three bits in mDirtyFlags record what changed: 0x1 when hasData emits, 0x2 when a new
 * view model is set, and 0x4 on invalidateAll. Each path sets its bit and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock, observes the current
 * hasData LiveData, and sets both visibilities. A true value shows the list and hides llNoData;
 * false, null or no model does the reverse.
 */
package binance.app.wallet.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import binance.app.wallet.module.BR;
import binance.app.wallet.module.modle.WalletPerpetualCollateralsViewModel;

import com.x.library.pullableview.PullableListView;

public class FragmentWalletPerpetualsCollateralsBindingImpl extends FragmentWalletPerpetualsCollateralsBinding  {

    /**
     * With no included layouts and no id-only views, mapBindings collects only the views carrying
     * binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root FrameLayout, held only so its binding tag can be cleared.
     */
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentWalletPerpetualsCollateralsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 3 slots from the tagged views: 0 is the root FrameLayout, 1 the list
        // and 2 the no-data layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentWalletPerpetualsCollateralsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0 is reserved for the hasData LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (PullableListView) bindings[1]
            , (LinearLayout) bindings[2]
            );
        // The tags were needed only for mapBindings to find these views, so they are reset to
        // null.
        this.contentViewHistory.setTag(null);
        this.llNoData.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first pass to set both visibilities even if no view model is ever set; with
        // none, the list is hidden and llNoData shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 rather than OR-ing is enough, because any bit inside mask 0x7
                // makes executeBindings recompute everything.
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
        // Returns false for any id other than viewModel, which tells the caller this layout has no
        // such variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((WalletPerpetualCollateralsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WalletPerpetualCollateralsViewModel ViewModel) {
        // The field is stored before bit 0x2 is set, so the rebind reads the new model;
        // notifyPropertyChanged reports the @Bindable property to listeners.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the hasData LiveData; a change on any other slot is ignored and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasData((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasData(MutableLiveData<java.lang.Boolean> ViewModelGetHasData, int fieldId) {
        // LiveData updates arrive as BR._all; only then is bit 0x1 set, and returning true lets
        // the base class schedule the rebind.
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
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during binding sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WalletPerpetualCollateralsViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelHasData = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelHasDataViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelHasDataViewGONEViewVISIBLE = 0;
        MutableLiveData<java.lang.Boolean> viewModelHasData1 = null;
        boolean viewModelHasDataAndroidxDatabindingViewDataBindingSafeUnboxViewModelHasData = false;

        // 0x7 covers the three input bits; when none of them is set, the views are left untouched.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasData
                    viewModelHasData1 = viewModel.getHasData();
                }
                // Runs even when the value is null, so moving to another model or to none stops
                // observing the old LiveData.
                updateLiveDataRegistration(0, viewModelHasData1);

                if (viewModelHasData1 != null) {
                    // read viewModel.hasData.getValue()
                    viewModelHasData = viewModelHasData1.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasData.getValue())
                viewModelHasDataAndroidxDatabindingViewDataBindingSafeUnboxViewModelHasData = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasData);
            if((dirtyFlags & 0x7L) != 0) {
                // Bits 0x8 to 0x40 are set only on the local copy, to record which branch was
                // taken. safeUnbox maps a null Boolean to false, so a hasData with no value yet
                // takes the else branch.
                if(viewModelHasDataAndroidxDatabindingViewDataBindingSafeUnboxViewModelHasData) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasData.getValue()) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxViewModelHasDataViewVISIBLEViewGONE = ((viewModelHasDataAndroidxDatabindingViewDataBindingSafeUnboxViewModelHasData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasData.getValue()) ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxViewModelHasDataViewGONEViewVISIBLE = ((viewModelHasDataAndroidxDatabindingViewDataBindingSafeUnboxViewModelHasData) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Both views are updated in the same pass with opposite values, so exactly one of them
            // is visible at a time.
            this.contentViewHistory.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelHasDataViewVISIBLEViewGONE);
            this.llNoData.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelHasDataViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
