/*
 * Concrete binding for the home KYC layout that keeps the centered progress loader in step with
 * the view model. mDirtyFlags is a bit set: 0x1 marks a change in the observed uiState LiveData,
 * 0x2 a newly set view model, and 0x4 a full invalidation. setVm and onChangeVmUiState set bits
 * and ask for a rebind. executeBindings later takes and clears the flags, rereads the view model,
 * re-registers the LiveData observer, and pushes the loading state and loader color to
 * progressLoaderCentered. mDirtyFlags is read and written only inside synchronized(this) blocks,
 * so a bit set by a setter is not lost.
 */
package ai.amani.amani_sdk.databinding;

import ai.amani.amani_sdk.BR;
import ai.amani.amani_sdk.R;
import ai.amani.sdk.presentation.home_kyc.HomeKYCViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentHomeKycBindingImpl extends FragmentHomeKycBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These entries give the views with IDs fixed slots in the array filled by mapBindings.
        // Slots 0 and 1, the root and the progress loader, are not listed here, and the
        // constructor clears their tags after mapping.
        sViewsWithIds.put(R.ViewIds.upload_document_description, 2);
        sViewsWithIds.put(R.ViewIds.recyclerView, 3);
        sViewsWithIds.put(R.ViewIds.image_view_powered_by_amani, 4);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentHomeKycBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 is the size of the bindings array, indices 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentHomeKycBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields; only slot 0, the uiState LiveData, is tracked.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (ai.amani.sdk.presentation.common.CustomTextView) bindings[2]
            );
        this.parentLayout.setTag(null);
        this.progressLoaderCentered.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes state even before any
        // variable has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 4 is the full-invalidation bit. It falls inside both the 0x7 and 0x6 masks
                // tested in executeBindings, so both bindings run.
                mDirtyFlags = 4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((HomeKYCViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(HomeKYCViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 lies in both the 0x7 and 0x6 masks, so a new view model recomputes both the
            // loading state and the loader color.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LiveData registered by updateLiveDataRegistration in
                // executeBindings; any other slot returns false.
                return onChangeVmUiState((androidx.lifecycle.LiveData<ai.amani.sdk.presentation.home_kyc.HomeKYCState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUiState(androidx.lifecycle.LiveData<ai.amani.sdk.presentation.home_kyc.HomeKYCState> VmUiState, int fieldId) {
        // Only a whole-value change (BR._all) counts. Setting 0x1 reruns only the loading-state
        // binding: with flags 0x1, 0x1 & 0x7 is non-zero but 0x1 & 0x6 is zero, so the loader
        // color is not touched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a change arriving during the
            // rest of this method sets fresh bits for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<ai.amani.sdk.presentation.home_kyc.HomeKYCState> vmUiState = null;
        ai.amani.sdk.presentation.home_kyc.HomeKYCState vmUiStateGetValue = null;
        java.lang.String progressLoaderColorGeneralConfigsLoaderColor = null;
        ai.amani.sdk.presentation.home_kyc.HomeKYCViewModel vm = mVm;
        datamanager.model.config.GeneralConfigs VmAppConfigGeneralConfigs = null;
        datamanager.model.config.ResGetConfig VmAppConfig = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.uiState
                    vmUiState = vm.getUiState();
                }
                // Runs even when vmUiState is null, so the observer on a previous LiveData is
                // dropped when the view model is cleared or replaced.
                updateLiveDataRegistration(0, vmUiState);


                if (vmUiState != null) {
                    // read vm.uiState.getValue()
                    vmUiStateGetValue = vmUiState.getValue();
                }
            // The config chain is read only when the view model changed or everything was
            // invalidated; a uiState change alone skips it. A null vm, appConfig or generalConfigs
            // leaves the color null.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (vm != null) {
                        // read vm.appConfig
                        VmAppConfig = vm.getAppConfig();
                    }


                    if (VmAppConfig != null) {
                        // read vm.appConfig.generalConfigs
                        VmAppConfigGeneralConfigs = VmAppConfig.getGeneralConfigs();
                    }


                    if (VmAppConfigGeneralConfigs != null) {
                        // read vm.appConfig.generalConfigs.loaderColor
                        progressLoaderColorGeneralConfigsLoaderColor = VmAppConfigGeneralConfigs.getLoaderColor();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Gets null when there is no view model or the LiveData holds no value yet.
            ai.amani.sdk.presentation.binding.ViewBindingKt.setUIForLoading(this.progressLoaderCentered, vmUiStateGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ai.amani.sdk.presentation.binding.ViewBindingKt.setProgressLoaderColor(this.progressLoaderCentered, progressLoaderColorGeneralConfigsLoaderColor);
        }
    }
}
