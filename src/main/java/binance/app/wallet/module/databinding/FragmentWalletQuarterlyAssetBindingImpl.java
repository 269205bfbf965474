/*
 * Shows either the asset RecyclerView or the empty-state layout, depending on the view model's
 * hasData LiveData. Each input records its own bit in mDirtyFlags and requests a rebind: 0x1 when
 * hasData emits, 0x2 when a model is set, 0x4 on invalidateAll. executeBindings takes and clears
 * the bits under lock, observes the current LiveData, and derives both visibilities from one
 * unboxed boolean. When that boolean is true, rvAsset is VISIBLE and llNoData GONE; false, null or
 * no model swaps them.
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
import binance.app.wallet.module.modle.WalletQuarterlyAssetViewModel;

import com.x.library.pullableview.PullableRecyclerView;

public class FragmentWalletQuarterlyAssetBindingImpl extends FragmentWalletQuarterlyAssetBinding  {

    /**
     * Both are null: the layout has no includes and no id-only views, so only tagged views are
     * mapped.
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
     * Root FrameLayout, kept so its binding tag can be cleared.
     */
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentWalletQuarterlyAssetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 3 slots from the tagged views: 0 root, 1 the RecyclerView and 2 the
        // no-data layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentWalletQuarterlyAssetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to llNoData and slot 1 to rvAsset, matching the superclass parameter order;
        // one local field is observed for hasData.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[2]
            , (PullableRecyclerView) bindings[1]
            );
        // The binding tags only served view lookup, so they are cleared afterwards.
        this.llNoData.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvAsset.setTag(null);
        setRootTag(root);
        // Starting dirty guarantees a first pass; with no model, that pass hides rvAsset and shows
        // llNoData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any bit in 0x7 triggers a full recompute, so the single invalidate bit is enough
                // here.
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
        // False signals that this layout does not declare the given variable id.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((WalletQuarterlyAssetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WalletQuarterlyAssetViewModel ViewModel) {
        // The model is assigned before bit 0x2 is set, so the next pass reads it; listeners then
        // hear of the viewModel change.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so its changes go to the hasData handler.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasData((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasData(MutableLiveData<java.lang.Boolean> ViewModelGetHasData, int fieldId) {
        // A LiveData emission is reported as BR._all and sets bit 0x1; returning true asks the
        // base class to rebind.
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
        // The snapshot and reset happen together under the lock, so a change that arrives mid-bind
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WalletQuarterlyAssetViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelHasData = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelHasDataViewGONEViewVISIBLE = 0;
        MutableLiveData<java.lang.Boolean> viewModelHasData1 = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelHasDataViewVISIBLEViewGONE = 0;
        boolean viewModelHasDataAndroidxDatabindingViewDataBindingSafeUnboxViewModelHasData = false;

        // Skipped entirely when none of the three input bits is set.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasData
                    viewModelHasData1 = viewModel.getHasData();
                }
                // Registering even a null value detaches the observer from the previous model's
                // LiveData.
                updateLiveDataRegistration(0, viewModelHasData1);

                if (viewModelHasData1 != null) {
                    // read viewModel.hasData.getValue()
                    viewModelHasData = viewModelHasData1.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasData.getValue())
                viewModelHasDataAndroidxDatabindingViewDataBindingSafeUnboxViewModelHasData = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasData);
            // Bits 0x8 to 0x40 only mark the chosen branch on the local copy. For example, a
            // hasData holding null unboxes to false and lands in the else branch.
            if((dirtyFlags & 0x7L) != 0) {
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
            // The two values are always opposite, so only one of these views shows at a time.
            this.llNoData.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelHasDataViewGONEViewVISIBLE);
            this.rvAsset.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelHasDataViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
