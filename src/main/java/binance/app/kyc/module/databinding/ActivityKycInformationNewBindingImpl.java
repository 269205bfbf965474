/*
 * Binds the information form layout. mapBindings walks the view tree into a 23-slot array using
 * the id table below, and the private constructor casts each slot into the parent's fields. The
 * only binding is a click listener on tvSignUp: clicks return through _internalCallbackOnClick and
 * call checkNext on whichever view model is current. mDirtyFlags is read and written under
 * synchronized(this). invalidateAll and setViewModel set bits and request a rebind, and
 * executeBindings consumes them.
 */
package binance.app.kyc.module.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binance.app.kyc.module.R;
import binance.app.kyc.module.model.KycInformationNewViewModel;

import binance.app.kyc.module.BR;
import callback.CallbackListener;

public class ActivityKycInformationNewBindingImpl extends ActivityKycInformationNewBinding implements CallbackListener.CallbackHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 0 and 1, the root and tvSignUp, are
     * absent because they are found by their tags, which the constructor clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.X, 2);
        sViewsWithIds.put(R.id.G1, 3);
        sViewsWithIds.put(R.id.g, 4);
        sViewsWithIds.put(R.id.b0, 5);
        sViewsWithIds.put(R.id.Z1, 6);
        sViewsWithIds.put(R.id.h, 7);
        sViewsWithIds.put(R.id.h2, 8);
        sViewsWithIds.put(R.id.A1, 9);
        sViewsWithIds.put(R.id.H, 10);
        sViewsWithIds.put(R.id.Z, 11);
        sViewsWithIds.put(R.id.E, 12);
        sViewsWithIds.put(R.id.G, 13);
        sViewsWithIds.put(R.id.F, 14);
        sViewsWithIds.put(R.id.F1, 15);
        sViewsWithIds.put(R.id.Y, 16);
        sViewsWithIds.put(R.id.K1, 17);
        sViewsWithIds.put(R.id.O1, 18);
        sViewsWithIds.put(R.id.D, 19);
        sViewsWithIds.put(R.id.d0, 20);
        sViewsWithIds.put(R.id.B0, 21);
        sViewsWithIds.put(R.id.j1, 22);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback6;

    public ActivityKycInformationNewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 23 slots: the root, tvSignUp and the 21 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityKycInformationNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the slots in the table: for example, R.id.g is put at slot 4,
        // and bindings[4] is passed as atvCitizenship.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (com.cloud.lib.common.widget.input.Input) bindings[19]
            , (com.cloud.lib.common.widget.input.Input) bindings[12]
            , (com.cloud.lib.common.widget.input.Input) bindings[14]
            , (com.cloud.lib.common.widget.input.Input) bindings[13]
            , (com.cloud.lib.common.widget.input.Input) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[20]
            , (android.view.View) bindings[21]
            , (com.cloud.lib.common.widget.titlebar.TitleBar) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSignUp.setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding can find it from the view.
        setRootTag(root);
        // listeners
        mCallback6 = new CallbackListener(this, 1);
        // Runs after mCallback6 is built; its source id 1 is ignored by the handler. This sets bit
        // 0x2, so the first executeBindings attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only the listener bit set; 0x1 is set only by
                // setViewModel.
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
            setViewModel((KycInformationNewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(KycInformationNewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings never tests 0x1. The click handler reads mViewModel at click time,
            // so a new model takes effect without re-attaching the listener.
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
        // Read once into a local so the null check and the call see the same model; a click before
        // any model is set does nothing.
        KycInformationNewViewModel viewModel = mViewModel;

        if (viewModel != null) {
            viewModel.checkNext();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock keeps any bits set during binding for
            // the next pass.
            mDirtyFlags = 0;
        }
        // True on the first pass and after invalidateAll; a pass triggered only by setViewModel
        // skips this.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvSignUp.setOnClickListener(mCallback6);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
