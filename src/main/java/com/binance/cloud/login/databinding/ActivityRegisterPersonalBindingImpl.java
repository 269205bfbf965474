/*
 * Concrete binding for the personal registration screen. It gathers the layout's views into an
 * indexed array and passes them to the base class. It then attaches click listeners to the
 * birthday row and the sign-up text. Each listener routes back into _internalCallbackOnClick with
 * a source id, which calls the matching view model method only when a model is set. Dirty flags
 * are guarded by this object's lock: 0x1 marks a new view model and 0x2 marks a full invalidation.
 * executeBindings acts only on 0x2, by attaching the listeners.
 */
package com.binance.cloud.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.binance.cloud.login.BR;
import com.binance.cloud.login.R;

public class ActivityRegisterPersonalBindingImpl extends ActivityRegisterPersonalBinding implements com.binance.cloud.login.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 to 2 are absent; they are the
     * root, the birthday row and the sign-up text, which the constructor reads from the array and
     * whose tags it clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.rlly_personal_info, 4);
        sViewsWithIds.put(R.id.tv_firstname, 5);
        sViewsWithIds.put(R.id.input_firstname, 6);
        sViewsWithIds.put(R.id.tv_lastname, 7);
        sViewsWithIds.put(R.id.input_lastname, 8);
        sViewsWithIds.put(R.id.tv_databirth, 9);
        sViewsWithIds.put(R.id.tv_birthday, 10);
        sViewsWithIds.put(R.id.rlly_citizenship, 11);
        sViewsWithIds.put(R.id.tv_citizenship, 12);
        sViewsWithIds.put(R.id.rlly_nationality, 13);
        sViewsWithIds.put(R.id.tv_nationality, 14);
        sViewsWithIds.put(R.id.iv_nationality, 15);
        sViewsWithIds.put(R.id.tv_trukishid, 16);
        sViewsWithIds.put(R.id.input_trukishid, 17);
        sViewsWithIds.put(R.id.ivServerAgreement, 18);
        sViewsWithIds.put(R.id.tvServerAgreement, 19);
        sViewsWithIds.put(R.id.tvPrivacyPolicy, 20);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;
    public ActivityRegisterPersonalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array size, covering slots 0 through 20 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterPersonalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable fields are tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (com.cloud.lib.common.widget.input.Input) bindings[6]
            , (com.cloud.lib.common.widget.input.Input) bindings[8]
            , (com.cloud.lib.common.widget.input.Input) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.cloud.lib.common.widget.TitleBar) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // These three views had their tags used to find them during mapping; clearing the tags
        // leaves the views untagged.
        this.mboundView0.setTag(null);
        this.rllyBirthday.setTag(null);
        this.tvSignUp.setTag(null);
        // Tags the root with this binding object.
        setRootTag(root);
        // click callbacks: 1 = birthday row, 2 = sign up
        mCallback1 = new com.binance.cloud.login.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.binance.cloud.login.generated.callback.OnClickListener(this, 2);
        // Sets the 0x2 flag and schedules a rebind, so the first executeBindings attaches both
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: a pending 0x1 is dropped, which loses nothing because
                // executeBindings never reads 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked read, because the setters update the flags under the same lock.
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
        // Only the viewModel variable is recognised; any other id leaves state untouched and
        // returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.binance.cloud.login.viewmodel.RegisterPersonalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.binance.cloud.login.viewmodel.RegisterPersonalViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks a model change. No view work depends on this bit, because the click callbacks
            // read mViewModel at click time.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding's viewModel property know it changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so flags raised while binding runs are
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.binance.cloud.login.viewmodel.RegisterPersonalViewModel viewModel = mViewModel;

        // Listeners are attached only on invalidation; a later setViewModel alone does not
        // reattach them.
        if ((dirtyFlags & 0x2L) != 0) {

            this.rllyBirthday.setOnClickListener(mCallback1);
            this.tvSignUp.setOnClickListener(mCallback2);
        }
    }
    /**
     * Reads mViewModel at click time, so a model set after binding is used without any rebind.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.binance.cloud.login.viewmodel.RegisterPersonalViewModel viewModel = mViewModel;



        // Example: with no model set, tapping the birthday row reaches case 1, finds viewModel
        // null and does nothing; an unknown sourceId matches no case and is ignored.
        switch(sourceId) {
            case 1: {
                // viewmodel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.showDateDialog();
                }
                break;
            }
            case 2: {
                // viewmodel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.registerClick();
                }
                break;
            }
        }
    }
}
