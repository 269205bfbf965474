/*
 * Fills the selfie-capture screen from a ConfigModel: the confirm button styling, the root
 * background color, and the description text and its color. setDataModel stores the model, sets
 * dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings later
 * snapshots and clears the flags under the object lock. It then reads the values through
 * null-guarded getter chains and passes them to the ViewBindingKt adapters. The animation views,
 * the button row and the container frame are only looked up by id and are never bound.
 */
package ai.amani.amani_sdk.databinding;

import ai.amani.amani_sdk.BR;
import ai.amani.amani_sdk.R;
import ai.amani.sdk.presentation.binding.ViewBindingKt;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import datamanager.model.config.GeneralConfigs;
import datamanager.model.config.Version;

public class FragmentSelfieCaptureBindingImpl extends FragmentSelfieCaptureBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Ids 3 to 6 are views reached only by id. Slots 1 and 2 (the confirm button and the
        // description) and slot 0 (the root) are found through binding tags, giving the 7 slots
        // requested in the constructor.
        sViewsWithIds.put(R.id.selfie_animation_first, 3);
        sViewsWithIds.put(R.id.selfie_animation_second, 4);
        sViewsWithIds.put(R.id.button_linear, 5);
        sViewsWithIds.put(R.id.child_of_selfie, 6);
    }
    /**
     * Holds the root ConstraintLayout, because the parent class has no field for it and
     * executeBindings sets its background.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSelfieCaptureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSelfieCaptureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (ai.amani.sdk.presentation.common.CustomButton) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (ai.amani.sdk.presentation.common.CustomTextView) bindings[2]
            );
        // Drops the binding tags that mapBindings used to find these bound views.
        this.confirmButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textDescription.setTag(null);
        setRootTag(root);
        // Marks the binding fully dirty, so the first pass binds whatever model is set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced by 0x2. Both bits pass the
                // 0x3 mask in executeBindings, so the model is still read.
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

    public void setDataModel(@Nullable ai.amani.sdk.model.ConfigModel DataModel) {
        this.mDataModel = DataModel;
        // The lock keeps this OR from interleaving with the copy-and-clear in executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the dataModel property on this binding, then schedules the pass
        // that pushes the new values.
        notifyPropertyChanged(BR.dataModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copy-and-clear under the lock means a setDataModel that runs during this pass sets its
        // bit again and gets its own pass, instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ai.amani.sdk.model.ConfigModel dataModel = mDataModel;
        java.lang.String dataModelVersionInformationScreenDesc1 = null;
        Version dataModelVersion = null;
        java.lang.String dataModelGeneralConfigsAppFontColor = null;
        java.lang.String dataModelGeneralConfigsAppBackground = null;
        GeneralConfigs dataModelGeneralConfigs = null;

        // Mask 0x3 covers bit 0 (model changed) and bit 1 (full invalidate). Either bit causes the
        // model to be read.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read dataModel
                    dataModel = mDataModel;


                    // Each level is null-checked, so a missing model, version or generalConfigs
                    // leaves its dependent locals null. For example, a model with a version but no
                    // generalConfigs yields the description text, null colors and a null config
                    // for the button adapter.
                    if (dataModel != null) {
                        // read dataModel.version
                        dataModelVersion = dataModel.getVersion();
                        // read dataModel.generalConfigs
                        dataModelGeneralConfigs = dataModel.getGeneralConfigs();
                    }


                    if (dataModelVersion != null) {
                        // read dataModel.version.informationScreenDesc1
                        dataModelVersionInformationScreenDesc1 = dataModelVersion.getInformationScreenDesc1();
                    }
                    if (dataModelGeneralConfigs != null) {
                        // read dataModel.generalConfigs.appFontColor
                        dataModelGeneralConfigsAppFontColor = dataModelGeneralConfigs.getAppFontColor();
                        // read dataModel.generalConfigs.appBackground
                        dataModelGeneralConfigsAppBackground = dataModelGeneralConfigs.getAppBackground();
                    }
        }
        // Uses the same mask as the read block, so the adapters run exactly when the values were
        // read. Null values are passed to them unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingKt.setPropertyConfirmButton(this.confirmButton, dataModelGeneralConfigs);
            ViewBindingKt.setBackgroundColor(this.mboundView0, dataModelGeneralConfigsAppBackground);
            ViewBindingKt.setText(this.textDescription, dataModelVersionInformationScreenDesc1);
            ViewBindingKt.setTextColor(this.textDescription, dataModelGeneralConfigsAppFontColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataModel
        flag 1 (0x2L): null
    flag mapping end*/
}
