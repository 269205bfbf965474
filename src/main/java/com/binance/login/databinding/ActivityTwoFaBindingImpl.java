/*
 * Binds the two-factor page layout to a TwoFAViewModel. The constructor maps a seven-slot view
 * array, casts each slot into the parent's fields and builds two click listeners with source ids 1
 * and 2. setViewModel stores the model and sets dirty bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings clears both bits under the lock and attaches the listeners to the two text views
 * only when 0x2 was set. A click goes through the shared OnClickListener into
 * _internalCallbackOnClick, which reads whatever model is current at that moment, so a model set
 * after the first binding pass still gets the clicks.
 */
package com.binance.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.binance.login.BR;
import com.binance.login.R;

public class ActivityTwoFaBindingImpl extends ActivityTwoFaBinding implements com.binance.login.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The value is each view's slot in the bindings array. Slots 0 to 2 (the root and the two
        // verification text views) are not listed because mapBindings finds them by their tags
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_index, 3);
        sViewsWithIds.put(R.id.title_bar, 4);
        sViewsWithIds.put(R.id.vp_content, 5);
        sViewsWithIds.put(R.id.x_layout, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mGoogleVerificationClickClick;
    private final View.OnClickListener mPhoneVerificationClickClick;

    public ActivityTwoFaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array length, slots 0 to 6, matching the highest slot 6 given to x_layout
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityTwoFaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (com.x.library.widget.TitleBar) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.x.library.widget.IndexViewPager) bindings[5]
            , (com.x.library.widget.layout.XRelativeLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags mapBindings used to locate slots 0 to 2 are cleared once the views are stored.
        this.mboundView0.setTag(null);
        this.tvGoogleVerification.setTag(null);
        this.tvPhoneVerification.setTag(null);
        setRootTag(root);
        // listeners
        mGoogleVerificationClickClick = new com.binance.login.generated.callback.OnClickListener(this, 1);
        mPhoneVerificationClickClick = new com.binance.login.generated.callback.OnClickListener(this, 2);
        // Replaces the field's all-ones start value with 0x2 and schedules the first
        // executeBindings, which attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR, so a pending 0x1 is dropped.
                // executeBindings has no work tied to 0x1, so nothing is lost.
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
        // Only BR.viewModel (4) is accepted and any other id returns false. An object of another
        // type throws ClassCastException in the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.binance.login.two_fa.viewmodel.TwoFAViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.binance.login.two_fa.viewmodel.TwoFAViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Bit 0x1 has no branch in executeBindings, so the new model changes no view. Clicks pick
        // it up when _internalCallbackOnClick reads mViewModel.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are copied and zeroed in one locked step, so a setViewModel or
            // invalidateAll arriving during the pass sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        // Listeners are attached on a full invalidate; they read the view model when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvGoogleVerification.setOnClickListener(mGoogleVerificationClickClick);
            this.tvPhoneVerification.setOnClickListener(mPhoneVerificationClickClick);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read once into a local, so the null check and the call see the same object.
        // While no model is set, a click does nothing.
        com.binance.login.two_fa.viewmodel.TwoFAViewModel viewModel = mViewModel;
        switch(sourceId) {
            // Ids 1 and 2 are the source ids given to the two listeners in the constructor.
            case 1: {
                if (viewModel != null) {
                    viewModel.googleVerificationClick();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.phoneVerificationClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
