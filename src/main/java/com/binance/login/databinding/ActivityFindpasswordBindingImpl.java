/*
 * Connects the clickable views of the find-password layout to FindPasswordViewModel actions. The
 * constructor maps the layout's views into a 15-slot array, hands them to the parent, and builds
 * four click listeners, each carrying a numeric id. executeBindings installs those listeners
 * whenever invalidateAll has marked a full rebind, and every click goes into
 * _internalCallbackOnClick, which switches on the id and calls the matching model method. Dirty
 * bits in mDirtyFlags, guarded by synchronizing on the binding, record what changed between
 * requestRebind and the next executeBindings pass.
 */
package com.binance.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.binance.login.BR;
import com.binance.login.R;

public class ActivityFindpasswordBindingImpl extends ActivityFindpasswordBinding implements com.binance.login.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id give mapBindings fixed slots 5 to 14 in the bindings array. Slots
        // 0 to 4 hold the root, tvSendVcode, ivVisible, ivGone and tvConfirm, the views whose tags
        // the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mtb_title, 5);
        sViewsWithIds.put(R.id.tv_top_hint, 6);
        sViewsWithIds.put(R.id.tvEmailName, 7);
        sViewsWithIds.put(R.id.et_email, 8);
        sViewsWithIds.put(R.id.iv_clean, 9);
        sViewsWithIds.put(R.id.tvVCodeName, 10);
        sViewsWithIds.put(R.id.et_verifypassword, 11);
        sViewsWithIds.put(R.id.tvPasswordName, 12);
        sViewsWithIds.put(R.id.et_password, 13);
        sViewsWithIds.put(R.id.layoutConfirm, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityFindpasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array: the highest slot used, 14, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityFindpasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields and picks each view from its slot. For example, slot 8 is
        // etEmail and slot 1 is tvSendVcode, in the order the parent constructor expects.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[11]
            , (com.x.library.widget.CleanImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.x.library.widget.layout.XLinearLayout) bindings[14]
            , (com.x.library.widget.TitleBar) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags that mapBindings used to find these views, so the lookup tags do not
        // stay on the views.
        this.ivGone.setTag(null);
        this.ivVisible.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvSendVcode.setTag(null);
        // Records this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback7 = new com.binance.login.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.binance.login.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.binance.login.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.binance.login.generated.callback.OnClickListener(this, 1);
        // Schedules the first binding pass, which attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 from setViewModel is overwritten.
                // executeBindings acts only on 0x2, so nothing it does depends on that bit.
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
        // Returns false for any variable id other than BR.viewModel. A value of the wrong type
        // makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.binance.login.viewmodel.FindPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.binance.login.viewmodel.FindPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only bit 0x1, which executeBindings does not test, so a new model changes no
            // views. The existing listeners pick up the new model because they read mViewModel at
            // click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is no field change
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.binance.login.viewmodel.FindPasswordViewModel viewModel = mViewModel;
        // Only a full invalidation wires the listeners: ivGone gets id 3, ivVisible id 2,
        // tvConfirm id 4 and tvSendVcode id 1.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivGone.setOnClickListener(mCallback6);
            this.ivVisible.setOnClickListener(mCallback5);
            this.tvConfirm.setOnClickListener(mCallback7);
            this.tvSendVcode.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the listener at construction. An id with no case falls
        // through the switch and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel
                com.binance.login.viewmodel.FindPasswordViewModel viewModel1 = mViewModel;

                // Reads mViewModel once, so the null check and the call use the same reference
                // even if setViewModel runs in between. With no model set, the click is ignored.
                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {




                    viewModel1.sendClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull2 = false;
                // viewModel
                com.binance.login.viewmodel.FindPasswordViewModel viewModel2 = mViewModel;

                viewModelJavaLangObjectNull2 = (viewModel2) != (null);
                if (viewModelJavaLangObjectNull2) {




                    // Reached from the ivVisible listener (id 2), so tapping ivVisible calls
                    // invisibleClick.
                    viewModel2.invisibleClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull3 = false;
                // viewModel
                com.binance.login.viewmodel.FindPasswordViewModel viewModel3 = mViewModel;

                viewModelJavaLangObjectNull3 = (viewModel3) != (null);
                if (viewModelJavaLangObjectNull3) {




                    // Reached from the ivGone listener (id 3), so tapping ivGone calls
                    // visibleClick.
                    viewModel3.visibleClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull4 = false;
                // viewModel
                com.binance.login.viewmodel.FindPasswordViewModel viewModel4 = mViewModel;

                viewModelJavaLangObjectNull4 = (viewModel4) != (null);
                if (viewModelJavaLangObjectNull4) {




                    // Reached from the tvConfirm listener (id 4).
                    viewModel4.confirm();
                }
                break;
            }
        }
    }
}
