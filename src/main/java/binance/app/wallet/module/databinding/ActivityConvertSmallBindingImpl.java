/*
 * Binds the small-balance convert screen's layout to a ConvertSmallViewModel and routes two clicks
 * into it. The constructor turns the view tree into a 23-slot bindings array, hands most slots to
 * the superclass, wraps the two included layouts, and creates two click callbacks with ids 1 and
 * 2. A dirty-flag long, guarded by this object's lock, records pending work. invalidateAll sets
 * it, and executeBindings clears it and attaches the listeners. Each click reads the current view
 * model at click time and calls checkAll or submitClick on it.
 */
package binance.app.wallet.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binance.app.wallet.module.BR;

import com.x.library.databinding.LoadMoreBinding;
import com.x.library.databinding.RefreshHeadBinding;

/**
 * Implements the callback Listener so that both click callbacks report back here with their
 * numeric source id.
 */
public class ActivityConvertSmallBindingImpl extends ActivityConvertSmallBinding implements binance.app.wallet.module.generated.callback.OnClickListener.Listener {

    /**
     * Stays null, so mapBindings resolves no included layouts itself; the constructor binds the
     * included views in slots 4 and 5 by hand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. Slots 6 to 22 are filled by id lookup, and
     * slots 0 to 5 are filled from the layout's tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(binance.app.wallet.module.R.id.Z, 6);
        sViewsWithIds.put(binance.app.wallet.module.R.id.m, 7);
        sViewsWithIds.put(binance.app.wallet.module.R.id.e, 8);
        sViewsWithIds.put(binance.app.wallet.module.R.id.T, 9);
        sViewsWithIds.put(binance.app.wallet.module.R.id.K, 10);
        sViewsWithIds.put(binance.app.wallet.module.R.id.C, 11);
        sViewsWithIds.put(binance.app.wallet.module.R.id.S1, 12);
        sViewsWithIds.put(binance.app.wallet.module.R.id.p2, 13);
        sViewsWithIds.put(binance.app.wallet.module.R.id.q2, 14);
        sViewsWithIds.put(binance.app.wallet.module.R.id.a0, 15);
        sViewsWithIds.put(binance.app.wallet.module.R.id.r0, 16);
        sViewsWithIds.put(binance.app.wallet.module.R.id.y0, 17);
        sViewsWithIds.put(binance.app.wallet.module.R.id.z0, 18);
        sViewsWithIds.put(binance.app.wallet.module.R.id.D0, 19);
        sViewsWithIds.put(binance.app.wallet.module.R.id.C0, 20);
        sViewsWithIds.put(binance.app.wallet.module.R.id.A0, 21);
        sViewsWithIds.put(binance.app.wallet.module.R.id.u2, 22);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Left null when slot 4 holds no view.
     */
    @Nullable
    private final RefreshHeadBinding mboundView1;
    /**
     * Left null when slot 5 holds no view.
     */
    @Nullable
    private final LoadMoreBinding mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Each callback wraps this binding plus an id; mCallback8 carries id 1 and mCallback9 carries
     * id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    /**
     * The count 23 sizes the bindings array to cover slots 0 through 22, the highest slot used in
     * sViewsWithIds.
     */
    public ActivityConvertSmallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityConvertSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order of these casts must match the superclass constructor's parameter order; a
        // swap would put a view in the wrong field or fail the cast.
        super(bindingComponent, root, 0
            , (com.x.library.pullableview.PullableListView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (com.x.library.pullableview.PullToRefreshLayout) bindings[1]
            , (android.view.View) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[22]
            );
        // Slot 0 is the root FrameLayout, and clearing its tag frees the tag that marked it for
        // binding.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each included view is bound with its own binding class, so the included layout's views
        // are reachable through that object.
        this.mboundView1 = bindings[4] != null ? RefreshHeadBinding.bind((View) bindings[4]) : null;
        this.mboundView11 = bindings[5] != null ? LoadMoreBinding.bind((View) bindings[5]) : null;
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.refreshView.setTag(null);
        this.tvWithdrawSubmit.setTag(null);
        // Registers this binding on the root so that a later lookup of the root view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback9 = new binance.app.wallet.module.generated.callback.OnClickListener(this, 2);
        mCallback8 = new binance.app.wallet.module.generated.callback.OnClickListener(this, 1);
        // Runs last because the callbacks must exist before the first executeBindings attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, the only bit that makes executeBindings attach the click
                // listeners.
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
        // Returns false for any id other than BR.viewModel, so the caller can tell that the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((binance.app.wallet.module.newui.modle.ConvertSmallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable binance.app.wallet.module.newui.modle.ConvertSmallViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks bit 0x1. executeBindings does nothing for this bit alone, because the click
            // handlers read mViewModel when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules a pass so that pending flags are consumed.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so no field change ever
        // causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and resets them inside the lock, so a setter that runs during the pass
        // marks a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Example: the constructor leaves 0x2, and a setViewModel before the first pass makes it
        // 0x3. The test passes and both listeners are set; a later setViewModel alone gives 0x1,
        // so nothing is reattached.
        if ((dirtyFlags & 0x2L) != 0) {

            // mCallback8 (id 1) goes on the LinearLayout in slot 2, and mCallback9 (id 2) goes on
            // the submit TextView.
            this.mboundView2.setOnClickListener(mCallback8);
            this.tvWithdrawSubmit.setOnClickListener(mCallback9);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        binance.app.wallet.module.newui.modle.ConvertSmallViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // With no view model set, the click is silently ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // 1: select all, 2: submit
            if (sourceId == 1) {
                viewModel.checkAll();
            } else if (sourceId == 2) {
                viewModel.submitClick();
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
