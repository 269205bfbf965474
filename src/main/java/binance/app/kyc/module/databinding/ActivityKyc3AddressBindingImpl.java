/*
 * Binds the address-entry layout to a Kyc3AddressViewModel, with the submit button's click as the
 * only binding. mapBindings places the root in slot 0, tvSubmit in slot 1 and the views listed in
 * sViewsWithIds in slots 2 to 8; the constructor hands the named ones to
 * ActivityKyc3AddressBinding and calls invalidateAll. executeBindings then attaches mCallback2 to
 * tvSubmit, and each click calls checkNext on the view model current at that time. mDirtyFlags is
 * guarded by the object's lock in every method that touches it.
 */
package binance.app.kyc.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binance.app.kyc.module.R;
import binance.app.kyc.module.model.Kyc3AddressViewModel;

import binance.app.kyc.module.BR;
import callback.CallbackListener;

import com.cloud.lib.uikit.button.NuiButton;
import com.cloud.lib.uikit.input.NuiInput;
import com.cloud.lib.uikit.titlebar.NuiTitleBar;

public class ActivityKyc3AddressBindingImpl extends ActivityKyc3AddressBinding implements CallbackListener.CallbackHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 0 and 1 are missing here because the root and tvSubmit are found by their binding
     * tags, not by view id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.o, 2);
        sViewsWithIds.put(R.id.f1, 3);
        sViewsWithIds.put(R.id.t1, 4);
        sViewsWithIds.put(R.id.d0, 5);
        sViewsWithIds.put(R.id.B0, 6);
        sViewsWithIds.put(R.id.j1, 7);
        sViewsWithIds.put(R.id.v1, 8);
    }
    private final RelativeLayout mboundView0;
    private final View.OnClickListener mCallback2;
    /**
     * All bits set at first, so a binding is reported as pending before any pass has run.
     */
    private long mDirtyFlags = -1L;

    public ActivityKyc3AddressBindingImpl(DataBindingComponent x, View root) {
        // Nine slots match the highest index 8 used in the casts below.
        this(x, root, ViewDataBinding.mapBindings(x, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityKyc3AddressBindingImpl(DataBindingComponent x, View root, Object[] objs) {
        super(x, root, 0
            , (NuiInput) objs[2]
            , (LinearLayout) objs[5]
            , (View) objs[6]
            , (ImageView) objs[3]
            , (NuiTitleBar) objs[7]
            , (TextView) objs[4]
            , (TextView) objs[8]
            , (NuiButton) objs[1]
            );
        this.mboundView0 = (RelativeLayout) objs[0];
        this.mboundView0.setTag(null);
        // tvSubmit is both a public field and a bound view, so its mapping tag is cleared too.
        this.tvSubmit.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback2 = new CallbackListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 0x2 alone, the bit executeBindings checks before setting
            // the listener.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((Kyc3AddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(Kyc3AddressViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Sets 0x1, which no branch of executeBindings reads, so a new view model only
            // triggers a rebind pass without touching the views.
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
    public void executeBindings() {
        // Snapshot and reset happen together under the lock. Example: the constructor leaves 2,
        // and 2 & 2 = 2 attaches the listener once; later passes with only 0x1 set skip it.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvSubmit.setOnClickListener(mCallback2);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        Kyc3AddressViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is copied to a local first, so a concurrent setViewModel cannot turn it
        // null between the check and the call.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.checkNext();
        }
    }
}
