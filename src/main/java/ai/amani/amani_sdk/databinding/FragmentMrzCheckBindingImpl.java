/*
 * Binds the views of a form with birth date, expiry date and surname inputs, their pickers and a
 * continue button to the view fields of FragmentMrzCheckBinding, and tracks whether a rebind is
 * pending. The constructor maps the inflated hierarchy into a 16-slot array, hands the typed views
 * to the parent, then calls invalidateAll, which sets flag 0x2 and requests a rebind.
 * executeBindings only resets mDirtyFlags, so hasPendingBindings reports true from construction
 * until the first binding pass. One variable, dataModel, can be set through setVariable or
 * setDataModel.
 */
package ai.amani.amani_sdk.databinding;

import ai.amani.amani_sdk.BR;
import ai.amani.amani_sdk.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentMrzCheckBindingImpl extends FragmentMrzCheckBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 holds the root layout (read
        // below as mboundView0), so the ids take slots 1 through 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.nfc_configure_text, 1);
        sViewsWithIds.put(R.ViewIds.scrollView2, 2);
        sViewsWithIds.put(R.ViewIds.edit_text_layout, 3);
        sViewsWithIds.put(R.ViewIds.birth_date_title, 4);
        sViewsWithIds.put(R.ViewIds.birth_date_layout, 5);
        sViewsWithIds.put(R.ViewIds.birth_date_input, 6);
        sViewsWithIds.put(R.ViewIds.date_picker, 7);
        sViewsWithIds.put(R.ViewIds.expiry_date_title, 8);
        sViewsWithIds.put(R.ViewIds.expiry_date_layout, 9);
        sViewsWithIds.put(R.ViewIds.expiry_date_input, 10);
        sViewsWithIds.put(R.ViewIds.expiry_date_picker, 11);
        sViewsWithIds.put(R.ViewIds.surname_title, 12);
        sViewsWithIds.put(R.ViewIds.surname_layout, 13);
        sViewsWithIds.put(R.ViewIds.surname_input, 14);
        sViewsWithIds.put(R.ViewIds.continue_btn, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMrzCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count passed to mapBindings must be at least one more than the largest index in
        // sViewsWithIds, which is 15 here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentMrzCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views follow the parent constructor's parameter order, not slot order: slot 6, mapped
        // from birth_date_input, is cast to EditText and passed first. The 0 tells the base class
        // there are no observable fields to watch, matching onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (ai.amani.sdk.presentation.common.CustomButton) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.EditText) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.EditText) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root layout's tag; setRootTag then associates this binding with root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x2, so hasPendingBindings is true until executeBindings runs.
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
        // Stores the model in the field declared by the parent; the dirty flags are left as they
        // are.
        this.mDataModel = DataModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataModel
        flag 1 (0x2L): null
    flag mapping end*/
}
