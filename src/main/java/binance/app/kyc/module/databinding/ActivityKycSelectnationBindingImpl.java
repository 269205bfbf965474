/*
 * Binds the nation selection layout. mapBindings fills 8 slots: the root and xlVerify by their
 * tags, and six more through the id table; the private constructor casts them into the parent's
 * fields. The only binding is a click listener on xlVerify, which calls countryCodeSubmit on the
 * view model current at click time. mDirtyFlags is guarded by synchronized(this): bit 0x1 marks a
 * new view model and bit 0x2 the listener setup, and executeBindings consumes them.
 */
package binance.app.kyc.module.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binance.app.kyc.module.R;
import binance.app.kyc.module.model.KycSelectNationViewModel;

import binance.app.kyc.module.BR;
import callback.CallbackListener;

public class ActivityKycSelectnationBindingImpl extends ActivityKycSelectnationBinding implements CallbackListener.CallbackHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.v0, 2);
        sViewsWithIds.put(R.id.g, 3);
        sViewsWithIds.put(R.id.k2, 4);
        sViewsWithIds.put(R.id.d0, 5);
        sViewsWithIds.put(R.id.B0, 6);
        sViewsWithIds.put(R.id.j1, 7);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback4;

    public ActivityKycSelectnationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 slots: the root, xlVerify and the 6 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityKycSelectnationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must follow the slots: R.id.v0 is put at slot 2, and bindings[2] becomes
        // rlSelectNation.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.view.View) bindings[6]
            , (com.x.library.widget.TitleBar) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.xlVerify.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new CallbackListener(this, 1);
        // mCallback4 is built just before this; its source id 1 is ignored by the handler, as it
        // is the only callback. The bit set here makes the first pass attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the listener bit is set here; 0x1 comes from setViewModel alone.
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
        if (BR.viewModel == variableId) {
            setViewModel((KycSelectNationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(KycSelectNationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings. The handler reads mViewModel on each
            // click, so the listener does not need to be re-attached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        KycSelectNationViewModel viewModel = mViewModel;

        // With no view model set, a click on xlVerify does nothing.
        if (viewModel != null) {
            viewModel.countryCodeSubmit();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reached on the first pass and after invalidateAll only.
        if ((dirtyFlags & 0x2L) != 0) {
            this.xlVerify.setOnClickListener(mCallback4);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
