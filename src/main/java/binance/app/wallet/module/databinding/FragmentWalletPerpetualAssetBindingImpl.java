/*
 * Drives two views from the view model's hasData LiveData. When its value is true the history list
 * is VISIBLE and the no-data container is GONE; when it is false or null the two are swapped.
 * Setting a view model, or a change reported by the LiveData, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits, points observation slot 0
 * at the current LiveData, and applies both visibilities together. All flag reads and writes
 * happen inside synchronized(this).
 */
package binance.app.wallet.module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import binance.app.wallet.module.BR;
import binance.app.wallet.module.modle.WalletPerpetualAssetViewModel;

public class FragmentWalletPerpetualAssetBindingImpl extends FragmentWalletPerpetualAssetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is needed: the root, the list and the no-data container are placed into slots
        // 0 to 2 by mapBindings because each takes part in binding.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentWalletPerpetualAssetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentWalletPerpetualAssetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the hasData LiveData, registered in executeBindings and
        // dispatched back through onFieldChange.
        super(bindingComponent, root, 1
            , (com.x.library.pullableview.PullableListView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.contentViewHistory.setTag(null);
        this.llNoData.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 means full invalidation. executeBindings tests the mask 0x7, so this bit,
                // the view-model bit or the hasData bit each triggers the whole recomputation.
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
            setViewModel((WalletPerpetualAssetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WalletPerpetualAssetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the model as changed. The next pass reads hasData from the new model and moves
            // the slot-0 registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; the return value tells the base class whether a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasData, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0x1 and asks for a rebind; any other
        // field id is ignored.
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
        int viewModelHasDataLlNoDataAndroidViewViewGONEViewModelHasDataBooleanFalseAndroidViewViewVISIBLE = 0;
        int viewModelHasDataContentViewHistoryAndroidViewViewVISIBLEViewModelHasDataBooleanFalseAndroidViewViewGONE = 0;
        // The model is read once into a local, so the whole pass uses one instance even if
        // setViewModel runs at the same time.
        binance.app.wallet.module.modle.WalletPerpetualAssetViewModel viewModel = mViewModel;
        boolean viewModelHasDataBooleanFalseViewModelHasDataBooleanTrue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasData = null;
        java.lang.Boolean viewModelHasDataGetValue = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {



                    // read viewModel.hasData
                    viewModelHasData = (viewModel != null) ? viewModel.getHasData() : null;
                    // Points slot 0 at the current LiveData, or at nothing when it is null, so
                    // later value changes reach onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelHasData);


                    // read viewModel.hasData.getValue()
                    viewModelHasDataGetValue = (viewModelHasData != null) ? viewModelHasData.getValue() : null;


                    // read ViewModel.hasData.getValue()
                    viewModelHasDataBooleanFalseViewModelHasDataBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasDataGetValue);
                    if((dirtyFlags & 0x7L) != 0) {
                        // safeUnbox turns null into false. With no model, no LiveData or an unset
                        // value, for example viewModel == null, the list becomes GONE and llNoData
                        // VISIBLE.
                        if(viewModelHasDataBooleanFalseViewModelHasDataBooleanTrue) {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read ViewModel.hasData.getValue() ? View.GONE : View.VISIBLE
                        viewModelHasDataLlNoDataAndroidViewViewGONEViewModelHasDataBooleanFalseAndroidViewViewVISIBLE = ((viewModelHasDataBooleanFalseViewModelHasDataBooleanTrue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read ViewModel.hasData.getValue() ? View.VISIBLE : View.GONE
                        viewModelHasDataContentViewHistoryAndroidViewViewVISIBLEViewModelHasDataBooleanFalseAndroidViewViewGONE = ((viewModelHasDataBooleanFalseViewModelHasDataBooleanTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Uses the same 0x7 mask, so the views are touched only after a relevant change. Both are
        // set together, so exactly one of the two is visible afterwards.
        if ((dirtyFlags & 0x7L) != 0) {

            this.contentViewHistory.setVisibility(viewModelHasDataContentViewHistoryAndroidViewViewVISIBLEViewModelHasDataBooleanFalseAndroidViewViewGONE);
            this.llNoData.setVisibility(viewModelHasDataLlNoDataAndroidViewViewGONEViewModelHasDataBooleanFalseAndroidViewViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): viewModel.hasData.getValue() is false
        flag 4 (0x10L): viewModel.hasData.getValue() is true
        flag 5 (0x20L): viewModel.hasData.getValue() is false
        flag 6 (0x40L): viewModel.hasData.getValue() is true
    flag mapping end*/
}
