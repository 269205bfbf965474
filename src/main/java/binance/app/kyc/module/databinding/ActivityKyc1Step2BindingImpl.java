/*
 * Binds the first-step screen's layout to a Kyc1Step2ViewModel, where the only binding work is one
 * click handler. The constructor maps the inflated view tree into an array by index, passes the
 * named views up to ActivityKyc1Step2Binding, and calls invalidateAll so the first executeBindings
 * pass attaches the listener to mboundView1. A click reaches _internalCallbackOnClick through
 * CallbackListener and calls checkNext on whatever view model is set at that moment. mDirtyFlags
 * is the only shared mutable state and is read and written under the object's lock.
 */
package binance.app.kyc.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binance.app.kyc.module.R;
import binance.app.kyc.module.model.Kyc1Step2ViewModel;

import binance.app.kyc.module.BR;
import callback.CallbackListener;

import com.x.library.widget.TitleBar;

public class ActivityKyc1Step2BindingImpl extends ActivityKyc1Step2Binding implements CallbackListener.CallbackHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array filled by mapBindings; slots 0 and 1 hold the
     * root and the clickable LinearLayout, which have no entry here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.F1, 2);
        sViewsWithIds.put(R.id.w, 3);
        sViewsWithIds.put(R.id.n2, 4);
        sViewsWithIds.put(R.id.K1, 5);
        sViewsWithIds.put(R.id.O1, 6);
        sViewsWithIds.put(R.id.d0, 7);
        sViewsWithIds.put(R.id.B0, 8);
        sViewsWithIds.put(R.id.j1, 9);
    }
    private final RelativeLayout mboundView0;
    private final LinearLayout mboundView1;
    private final View.OnClickListener mCallback3;
    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full rebind; starting at -1 sets every bit, so
     * hasPendingBindings reports true until the first executeBindings clears them.
     */
    private long mDirtyFlags = -1L;

    public ActivityKyc1Step2BindingImpl(DataBindingComponent x, View root) {
        // Ten slots cover indices 0 through 9 used in the casts below.
        this(x, root, ViewDataBinding.mapBindings(x, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityKyc1Step2BindingImpl(DataBindingComponent x, View root, Object[] objs) {
        super(x, root, 0
            , (EditText) objs[3]
            , (LinearLayout) objs[7]
            , (View) objs[8]
            , (TitleBar) objs[9]
            , (TextView) objs[2]
            , (TextView) objs[5]
            , (TextView) objs[6]
            , (View) objs[4]
            );
        this.mboundView0 = (RelativeLayout) objs[0];
        // Clearing the tags removes the markers used to locate these views during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) objs[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback3 = new CallbackListener(this, 1);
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
            // Assigns rather than ORs, so a pending 0x1 bit is dropped; only 0x2 is acted on in
            // executeBindings.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((Kyc1Step2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(Kyc1Step2ViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // After invalidateAll the flags are 2, so this makes them 3; executeBindings acts only
            // on 0x2, because the view model is read at click time rather than bound into views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields (the constructor passes zero), so nothing here triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags under the lock lets changes made during binding schedule
        // another pass. Example: flags 3 give 3 & 2 = 2, so the listener is attached; a later
        // setViewModel alone leaves 1, and 1 & 2 = 0 skips it.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback3);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        Kyc1Step2ViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click before setViewModel, or after it was set to null, does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.checkNext();
        }
    }
}
