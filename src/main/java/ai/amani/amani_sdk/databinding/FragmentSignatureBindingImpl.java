/*
 * Applies a ConfigModel to the signature screen. It styles the confirm and try-again buttons from
 * generalConfigs and sets the root background from appBackground. setDataModel stores the model,
 * sets bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings snapshots
 * and clears the flags under the lock, reads the values through null checks and hands them to the
 * ViewBindingKt adapters. The container frame is looked up by id only and is never bound.
 */
package ai.amani.amani_sdk.databinding;

import ai.amani.amani_sdk.BR;
import ai.amani.amani_sdk.R;
import ai.amani.sdk.presentation.binding.ViewBindingKt;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import datamanager.model.config.GeneralConfigs;

public class FragmentSignatureBindingImpl extends FragmentSignatureBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the container frame is found by id, at slot 3. Slots 0 to 2 come from binding tags,
        // giving the 4 slots asked of mapBindings.
        sViewsWithIds.put(R.id.child_of_digital_signature_screen, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSignatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSignatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes confirmButton and slot 1 becomes tryAgainButton, following the tag order
        // in the layout.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (ai.amani.sdk.presentation.common.CustomButton) bindings[2]
            , (ai.amani.sdk.presentation.common.CustomButton) bindings[1]
            );
        // Drops the binding tags that mapBindings read on the bound views.
        this.confirmButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tryAgainButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bit with 0x2. Both bits fall within the 0x3 mask that
                // executeBindings tests.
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
        if (BR.dataModel == variableId) {
            setDataModel((ai.amani.sdk.model.ConfigModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 under the lock, notifies dataModel observers, then requests a pass.
     */
    public void setDataModel(@Nullable ai.amani.sdk.model.ConfigModel DataModel) {
        this.mDataModel = DataModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dataModel);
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
            // A copy-and-clear under the lock means a change made during this pass sets its bit
            // again and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ai.amani.sdk.model.ConfigModel dataModel = mDataModel;
        java.lang.String dataModelGeneralConfigsAppBackground = null;
        GeneralConfigs dataModelGeneralConfigs = null;

        if ((dirtyFlags & 0x3L) != 0) {



                    // read dataModel
                    dataModel = mDataModel;


                    // With a null model, both locals stay null and the adapters below receive
                    // nulls.
                    if (dataModel != null) {
                        // read dataModel.generalConfigs
                        dataModelGeneralConfigs = dataModel.getGeneralConfigs();
                    }


                    // appBackground is read only when generalConfigs exists. Otherwise the
                    // background adapter gets null.
                    if (dataModelGeneralConfigs != null) {
                        // read dataModel.generalConfigs.appBackground
                        dataModelGeneralConfigsAppBackground = dataModelGeneralConfigs.getAppBackground();
                    }
        }
        // The same 0x3 mask as the read block, so the adapters only run after the values above
        // were read.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingKt.setPropertyConfirmButton(this.confirmButton, dataModelGeneralConfigs);
            ViewBindingKt.setBackgroundColor(this.mboundView0, dataModelGeneralConfigsAppBackground);
            ViewBindingKt.setPropertyTryAgainButton(this.tryAgainButton, dataModelGeneralConfigs);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataModel
        flag 1 (0x2L): null
    flag mapping end*/
}
