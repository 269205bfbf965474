/*
 * Connects the NFC scan layout to its ConfigModel: the constructor maps 21 views into slots with
 * the root parentLayout at slot 0, passes them to FragmentNfcScanBinding, and calls invalidateAll.
 * Changes are tracked in mDirtyFlags, where bit 0x1 marks a new dataModel and bit 0x2 a full
 * invalidation; setDataModel and invalidateAll set bits and request a rebind, and executeBindings
 * consumes them. The one value pushed to the views is the app background read from
 * dataModel.generalConfigs and applied to parentLayout. After construction every access to
 * mDirtyFlags happens inside synchronized(this).
 */
package ai.amani.amani_sdk.databinding;

import ai.amani.amani_sdk.BR;
import ai.amani.amani_sdk.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentNfcScanBindingImpl extends FragmentNfcScanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 through 20 are taken by these ids; slot 0 is the root, which the constructor
        // reads as parentLayout.
        sViewsWithIds.put(R.ViewIds.info_layout, 1);
        sViewsWithIds.put(R.ViewIds.nfc_desc1, 2);
        sViewsWithIds.put(R.ViewIds.nfc_desc2, 3);
        sViewsWithIds.put(R.ViewIds.nfc_desc3, 4);
        sViewsWithIds.put(R.ViewIds.mrz_check_layout, 5);
        sViewsWithIds.put(R.ViewIds.nfc_configure_text, 6);
        sViewsWithIds.put(R.ViewIds.scrollView2, 7);
        sViewsWithIds.put(R.ViewIds.edit_text_layout, 8);
        sViewsWithIds.put(R.ViewIds.birth_date_title, 9);
        sViewsWithIds.put(R.ViewIds.birth_date_layout, 10);
        sViewsWithIds.put(R.ViewIds.birth_date_input, 11);
        sViewsWithIds.put(R.ViewIds.date_picker, 12);
        sViewsWithIds.put(R.ViewIds.expiry_date_title, 13);
        sViewsWithIds.put(R.ViewIds.expiry_date_layout, 14);
        sViewsWithIds.put(R.ViewIds.expiry_date_input, 15);
        sViewsWithIds.put(R.ViewIds.expiry_date_picker, 16);
        sViewsWithIds.put(R.ViewIds.document_number_title, 17);
        sViewsWithIds.put(R.ViewIds.doc_number_layout, 18);
        sViewsWithIds.put(R.ViewIds.doc_number_input, 19);
        sViewsWithIds.put(R.ViewIds.continue_btn, 20);
    }

    public FragmentNfcScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is one past the largest slot (20, continue_btn); a view given slot 21 would need this
        // count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentNfcScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order: slot 11 (birth_date_input)
        // goes first as birthDateInput, and slot 0 goes twentieth as parentLayout. Local field
        // count 0 means no observables are watched.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (ai.amani.sdk.presentation.common.CustomTextView) bindings[9]
            , (ai.amani.sdk.presentation.common.CustomButton) bindings[20]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.EditText) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (ai.amani.sdk.presentation.common.CustomTextView) bindings[17]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.EditText) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (ai.amani.sdk.presentation.common.CustomTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (ai.amani.sdk.presentation.common.CustomTextView) bindings[6]
            , (ai.amani.sdk.presentation.common.CustomTextView) bindings[2]
            , (ai.amani.sdk.presentation.common.CustomTextView) bindings[3]
            , (ai.amani.sdk.presentation.common.CustomTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ScrollView) bindings[7]
            );
        // Clears the root's tag before setRootTag associates this binding with root.
        this.parentLayout.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so the first pass applies the background even if no model is ever set, in
        // which case null is passed to setBackgroundColor.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The field is written before the flag is set under the lock, so a binding pass that picks
        // up flag 0x1 reads this model.
        this.mDataModel = DataModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks for BR.dataModel, then requests a rebind so the
        // background is reapplied from the new model.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataModelGeneralConfigsAppBackground = null;
        ai.amani.sdk.model.ConfigModel dataModel = mDataModel;
        datamanager.model.config.GeneralConfigs dataModelGeneralConfigs = null;

        // Mask 0x3 covers both bits: after construction dirtyFlags is 0x2, after setDataModel it
        // has at least 0x1, and either way the value is recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null model or null generalConfigs leaves the background null, and null is
                // still passed to setBackgroundColor below.
                if (dataModel != null) {
                    // read dataModel.generalConfigs
                    dataModelGeneralConfigs = dataModel.getGeneralConfigs();
                }

                if (dataModelGeneralConfigs != null) {
                    // read dataModel.generalConfigs.appBackground
                    dataModelGeneralConfigsAppBackground = dataModelGeneralConfigs.getAppBackground();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs on the same condition as the read above, so parentLayout receives the
            // background whenever either flag was set, even when that value is null.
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
