/*
 * Concrete binding for the congratulations layout that copies colors, texts and button styling
 * from a ConfigModel into the views. setDataModel stores the model, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2 to force a full refresh. executeBindings
 * takes a copy of the flags and clears them under the object lock. When either bit is set, it
 * reads the model's GeneralConfigs once and passes each value to the ViewBindingKt adapters. A
 * null model or null GeneralConfigs reaches the adapters as null arguments.
 */
package ai.amani.amani_sdk.databinding;

import ai.amani.amani_sdk.BR;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class FragmentCongratulationsBindingImpl extends FragmentCongratulationsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists only the two views that have no binding expressions, in slots 6 and 7; the root fills
     * slot 0 and the views with expressions fill slots 1 to 5 through their tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ai.amani.amani_sdk.R.id.relative_layout, 6);
        sViewsWithIds.put(ai.amani.amani_sdk.R.id.powered_by_amani, 7);
    }

    public FragmentCongratulationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size is 8 because slot numbers run from 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCongratulationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ai.amani.base.widget.AmaniTextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (ai.amani.base.widget.AmaniTextView) bindings[3]
            , (ai.amani.base.widget.AmaniTextView) bindings[2]
            , (ai.amani.sdk.presentation.common.CustomButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            );
        // These are the views found through tags, so their tags are cleared once mapBindings has
        // used them.
        this.checkDocTv.setTag(null);
        this.circle.setTag(null);
        this.completedStepsTv.setTag(null);
        this.congratulationTv.setTag(null);
        this.continueBtn.setTag(null);
        this.parentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending 0x1; that changes nothing,
                // because executeBindings tests both bits together with the 0x3 mask.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // BR.dataModel is the only id handled; any other id leaves the binding unchanged and
        // returns false so the caller can tell nothing was applied.
        if (BR.dataModel == variableId) {
            setDataModel((ai.amani.sdk.model.ConfigModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataModel(ai.amani.sdk.model.ConfigModel DataModel) {
        this.mDataModel = DataModel;
        synchronized(this) {
            // ORs the bit so that a full refresh already requested by invalidateAll stays pending.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that dataModel changed, then schedules
        // executeBindings instead of running it now.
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
            // The copy and reset happen together under the lock, so a setDataModel running at the
            // same time sets fresh bits that cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read after the lock is released, so a model set after the copy is used in
        // this pass as well.
        ai.amani.sdk.model.ConfigModel dataModel = mDataModel;
        java.lang.String dataModelAppFontColor = null;
        java.lang.String dataModelGeneralConfigsSuccessIconColor = null;
        datamanager.model.config.GeneralConfigs dataModelGeneralConfigs = null;
        java.lang.String dataModelGeneralConfigsSuccessInfo2Text = null;
        datamanager.model.config.GeneralConfigs dataModelGeneralConfigs1 = null;
        java.lang.String dataModelGeneralConfigsSuccessInfo1Text = null;
        java.lang.String dataModelGeneralConfigsAppBackground = null;

        // Example: after setDataModel, dirtyFlags is 0x1, or 0x3 if a full refresh was also
        // pending, and either value passes the 0x3 test; if no bit is set, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                if (dataModel != null) {
                    // read dataModel.generalConfigs
                    dataModelGeneralConfigs = dataModel.getGeneralConfigs();
                }

                dataModelGeneralConfigs1 = dataModelGeneralConfigs;

            if ((dirtyFlags & 0x3L) != 0) {
                if(dataModelGeneralConfigs1 != null) {
                    // read dataModel.generalConfigs.successInfo1Text
                    dataModelGeneralConfigsSuccessInfo1Text = dataModelGeneralConfigs1.getSuccessInfo1Text();
                    // read dataModel.generalConfigs.appFontColor
                    dataModelAppFontColor = dataModelGeneralConfigs1.getAppFontColor();
                    // read dataModel.generalConfigs.successIconColor
                    dataModelGeneralConfigsSuccessIconColor = dataModelGeneralConfigs1.getSuccessIconColor();
                    // read dataModel.generalConfigs.successInfo2Text
                    dataModelGeneralConfigsSuccessInfo2Text = dataModelGeneralConfigs1.getSuccessInfo2Text();
                    // read dataModel.generalConfigs.appBackground
                    dataModelGeneralConfigsAppBackground = dataModelGeneralConfigs1.getAppBackground();
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each adapter gets the value read above, or null when the model or its GeneralConfigs
            // is null; appFontColor is shared by all three text views.
            ai.amani.sdk.presentation.binding.ViewBindingKt.setTextColor(this.checkDocTv, dataModelAppFontColor);
            ai.amani.sdk.presentation.binding.ViewBindingKt.setText(this.checkDocTv, dataModelGeneralConfigsSuccessInfo2Text);
            ai.amani.sdk.presentation.binding.ViewBindingKt.setColor(this.circle, dataModelGeneralConfigsSuccessIconColor);
            ai.amani.sdk.presentation.binding.ViewBindingKt.setTextColor(this.completedStepsTv, dataModelAppFontColor);
            ai.amani.sdk.presentation.binding.ViewBindingKt.setText(this.completedStepsTv, dataModelGeneralConfigsSuccessInfo1Text);
            ai.amani.sdk.presentation.binding.ViewBindingKt.setTextColor(this.congratulationTv, dataModelAppFontColor);
            // The continue button receives the whole GeneralConfigs object rather than single
            // fields.
            ai.amani.sdk.presentation.binding.ViewBindingKt.setPropertyConfirmButton(this.continueBtn, dataModelGeneralConfigs1);
            ai.amani.sdk.presentation.binding.ViewBindingKt.setBackgroundColor(this.parentLayout, dataModelGeneralConfigsAppBackground);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataModel
        flag 1 (0x2L): null
    flag mapping end*/
}
