/*
 * Binds the occupation layout to a Kyc3occupationViewModel, and the verify button's click is its
 * only binding. mapBindings fills eight slots: the root in 0, xlVerify in 1 and the id-mapped
 * views in 2 to 7; the constructor passes the named views to ActivityKyc3OccupationBinding and
 * then calls invalidateAll. The first executeBindings pass attaches mCallback5 to xlVerify, and
 * each click calls checkNext on the view model held at that moment. Reads and writes of
 * mDirtyFlags take the object's lock.
 */
package binance.app.kyc.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binance.app.kyc.module.R;
import binance.app.kyc.module.model.Kyc3occupationViewModel;

import binance.app.kyc.module.BR;
import callback.CallbackListener;

import com.cloud.lib.uikit.button.NuiButton;
import com.cloud.lib.uikit.titlebar.NuiTitleBar;

public class ActivityKyc3OccupationBindingImpl extends ActivityKyc3OccupationBinding implements CallbackListener.CallbackHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 2 to 7; the root and xlVerify are found by tag and take slots 0 and
     * 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.g0, 2);
        sViewsWithIds.put(R.id.t0, 3);
        sViewsWithIds.put(R.id.v1, 4);
        sViewsWithIds.put(R.id.d0, 5);
        sViewsWithIds.put(R.id.B0, 6);
        sViewsWithIds.put(R.id.j1, 7);
    }
    private final RelativeLayout mboundView0;
    private final View.OnClickListener mCallback5;
    /**
     * Starting with every bit set keeps hasPendingBindings true until the first bindings pass
     * clears the flags.
     */
    private long mDirtyFlags = -1L;

    public ActivityKyc3OccupationBindingImpl(DataBindingComponent x, View root) {
        // Eight slots cover indices 0 through 7.
        this(x, root, ViewDataBinding.mapBindings(x, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityKyc3OccupationBindingImpl(DataBindingComponent x, View root, Object[] objs) {
        super(x, root, 0
            , (LinearLayout) objs[5]
            , (LinearLayout) objs[2]
            , (LinearLayout) objs[3]
            , (View) objs[6]
            , (NuiTitleBar) objs[7]
            , (TextView) objs[4]
            , (NuiButton) objs[1]
            );
        this.mboundView0 = (RelativeLayout) objs[0];
        this.mboundView0.setTag(null);
        // xlVerify is a named field and a bound view, so its mapping tag is cleared like the
        // root's.
        this.xlVerify.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback5 = new CallbackListener(this, 1);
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
            // Replaces any pending bits with 0x2, the only bit executeBindings acts on.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for any id other than BR.viewModel, leaving the view model untouched.
        if (BR.viewModel == variableId) {
            setViewModel((Kyc3occupationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(Kyc3occupationViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Marks bit 0x1; executeBindings has no branch for it, since the view model is read
            // only when a click arrives.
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
        // The lock covers only the copy and reset. Example: 0x2 & 0x2 is nonzero on the first
        // pass, so the listener is set; a later pass after setViewModel sees 0x1 and does nothing.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.xlVerify.setOnClickListener(mCallback5);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        Kyc3occupationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A null view model, before setViewModel or after setting null, makes the click a no-op.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.checkNext();
        }
    }
}
