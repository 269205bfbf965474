/*
 * Wires the layout's views to a SecurityViewModel so that each of nine clickable views calls one
 * view model action. mapBindings fills a 23-slot array: the root and tagged views take slots 0–9,
 * and the views listed in sViewsWithIds take slots 10–22. The constructors hand those slots to the
 * base class fields. The nine ClickCallback instances are made once in the constructor and
 * attached in executeBindings when the 0x2 flag is set. Each carries a source id that matches one
 * case of _internalCallbackOnClick. That method reads mViewModel only when a click arrives, so a
 * new view model needs no listener rebinding.
 */
package com.binance.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.binance.mine.BR;
import app.callback.ClickCallback;

import com.binance.mine.R;

public class ActivitySecurityBindingImpl extends ActivitySecurityBinding implements ClickCallback.ClickCallbackHandler {

    /**
     * No included layouts, so mapBindings has no nested bindings to build under this root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array; numbering starts at 10 because
        // slots 0–9 hold the root and the views found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Z0, 10);
        sViewsWithIds.put(R.id.C, 11);
        sViewsWithIds.put(R.id.D, 12);
        sViewsWithIds.put(R.id.X1, 13);
        sViewsWithIds.put(R.id.G, 14);
        sViewsWithIds.put(R.id.H, 15);
        sViewsWithIds.put(R.id.m2, 16);
        sViewsWithIds.put(R.id.a, 17);
        sViewsWithIds.put(R.id.d, 18);
        sViewsWithIds.put(R.id.c, 19);
        sViewsWithIds.put(R.id.b, 20);
        sViewsWithIds.put(R.id.Y, 21);
        sViewsWithIds.put(R.id.D2, 22);
    }

    /**
     * Slot 0, the root, held so its binding tag can be cleared.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Slots 1 and 2 have no field in the base class; they are kept here because they take the
     * first two click listeners.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    /**
     * mCallback23 through mCallback31 are built with source ids 1 through 9 in that order, and
     * those ids are the case labels of _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback27;
    private final View.OnClickListener mCallback25;
    private final View.OnClickListener mCallback23;
    private final View.OnClickListener mCallback29;
    private final View.OnClickListener mCallback30;
    private final View.OnClickListener mCallback28;
    private final View.OnClickListener mCallback26;
    private final View.OnClickListener mCallback24;
    private final View.OnClickListener mCallback31;

    /**
     * mapBindings walks root once and returns the array the private constructor reads; 23 is one
     * past the highest slot, 22.
     */
    public ActivitySecurityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ActivitySecurityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so no observable is tracked. A cast throws ClassCastException if
        // a view in the layout has a different type from the one named here.
        super(bindingComponent, root, 0
                , (com.cloud.lib.common.widget.selection.MenuSelection) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (android.widget.TextView) bindings[20]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (com.cloud.lib.common.widget.selection.MenuSelection) bindings[5]
                , (com.cloud.lib.common.widget.selection.MenuSelection) bindings[7]
                , (com.cloud.lib.common.widget.selection.MenuSelection) bindings[3]
                , (com.cloud.lib.common.widget.selection.MenuSelection) bindings[4]
                , (com.cloud.lib.common.widget.selection.MenuSelection) bindings[6]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.LinearLayout) bindings[21]
                , (com.cloud.lib.common.widget.selection.MenuSelection) bindings[8]
                , (com.cloud.lib.common.widget.titlebar.CollapsingTitlebar) bindings[10]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[16]
                , (com.x.library.widget.XSwitchView) bindings[22]
        );
        // Slots 0–9 were found by their binding tags; those tags are cleared now that the views
        // are held in fields.
        this.accountManagement.setTag(null);
        this.addressManagment.setTag(null);
        this.antiPhishingCode.setTag(null);
        this.changePassword.setTag(null);
        this.deviceManagment.setTag(null);
        this.emailRest.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.messageManagement.setTag(null);
        // Stores this binding as the root's tag, which DataBindingUtil.getBinding reads back.
        setRootTag(root);
        // listeners
        mCallback27 = new ClickCallback(this, 5);
        mCallback25 = new ClickCallback(this, 3);
        mCallback23 = new ClickCallback(this, 1);
        mCallback29 = new ClickCallback(this, 7);
        mCallback30 = new ClickCallback(this, 8);
        mCallback28 = new ClickCallback(this, 6);
        mCallback26 = new ClickCallback(this, 4);
        mCallback24 = new ClickCallback(this, 2);
        mCallback31 = new ClickCallback(this, 9);
        // Sets the full-rebind flag so the first executeBindings attaches all nine listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so a pending 0x1 is replaced by 0x2; nothing is lost because
        // executeBindings tests only 0x2.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Also true when only the 0x1 left by setViewModel is set, until the next executeBindings
        // clears it.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id returns false, and a value that is not a
        // SecurityViewModel throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.binance.mine.viewmodel.SecurityViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.binance.mine.viewmodel.SecurityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Sets only 0x1, which executeBindings ignores, because clicks read mViewModel live
            // and nothing needs rebinding for a new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is registered, so no change is ever handled
        // here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a flag set while this pass runs stays for
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2 and all nine listeners are attached. After
        // only setViewModel they are 0x1 and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            // Source ids by view: accountManagement 9, addressManagment 5, antiPhishingCode 7,
            // changePassword 3, deviceManagment 4, emailRest 6, slot 1 gets 1, slot 2 gets 2,
            // messageManagement 8.
            this.accountManagement.setOnClickListener(mCallback31);
            this.addressManagment.setOnClickListener(mCallback27);
            this.antiPhishingCode.setOnClickListener(mCallback29);
            this.changePassword.setOnClickListener(mCallback25);
            this.deviceManagment.setOnClickListener(mCallback26);
            this.emailRest.setOnClickListener(mCallback28);
            this.mboundView1.setOnClickListener(mCallback23);
            this.mboundView2.setOnClickListener(mCallback24);
            this.messageManagement.setOnClickListener(mCallback30);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Read once into a local, so the null check and the call in this click use the same view
        // model even if setViewModel runs meanwhile.
        com.binance.mine.viewmodel.SecurityViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set, a click does nothing; a source id outside 1–9 also falls through
        // with no action.
        if (viewModelJavaLangObjectNull) {


            switch (sourceId) {
                case 1:
                    {
                        viewModel.openGoogleAuth();
                        break;
                    }
                case 2:
                    {
                        viewModel.openSmsAuth();
                        break;
                    }
                case 3:
                    {
                        viewModel.openChangePassword();
                        break;
                    }
                case 4:
                    {
                        viewModel.openDeviceManagement();
                        break;
                    }
                case 5:
                    {
                        viewModel.openWithdrawAddress();
                        break;
                    }
                case 6:
                    {
                        viewModel.showConfirmDialog();
                        break;
                    }
                case 7:
                    {
                        viewModel.openAntiPhishingPage();
                        break;
                    }
                case 8:
                    {
                        viewModel.openMessageManagement();
                        break;
                    }
                case 9:
                    {
                        viewModel.openAccountManagement();
                        break;
                    }
            }
        }
    }

    // dirty flag: 0x1 view model changed, 0x2 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
