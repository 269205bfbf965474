/*
 * Concrete binding that connects two clickable views to TransferSmallViewModel actions and
 * attaches two included sub-layouts. The constructor maps the view tree into 18 slots and passes
 * fourteen of them to the base class. It binds RefreshHeadBinding and LoadMoreBinding onto slots 4
 * and 5 when those views exist, and creates two OnClickListener objects with source ids 1 and 2
 * before invalidateAll schedules the first pass. executeBindings attaches the listeners on that
 * pass. Each click reads the current mViewModel in _internalCallbackOnClick and calls checkAll or
 * submitClick, or does nothing while it is null.
 */
package binance.app.wallet.module.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binance.app.wallet.module.R;
import binance.app.wallet.module.modle.TransferSmallViewModel;

import binance.app.wallet.module.BR;
import binance.app.wallet.module.generated.callback.OnClickListener;

public class ActivityTransfeSmallBindingImpl extends ActivityTransfeSmallBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Maps view ids to slots 6 to 17. Slots 0 to 5 are read directly by the constructor: the
        // root frame, the refresh layout, the clickable row, the submit text view and the two
        // included layouts.
        sViewsWithIds.put(R.id.Z, 6);
        sViewsWithIds.put(R.id.e, 7);
        sViewsWithIds.put(R.id.T, 8);
        sViewsWithIds.put(R.id.K, 9);
        sViewsWithIds.put(R.id.C, 10);
        sViewsWithIds.put(R.id.S1, 11);
        sViewsWithIds.put(R.id.p2, 12);
        sViewsWithIds.put(R.id.q2, 13);
        sViewsWithIds.put(R.id.a0, 14);
        sViewsWithIds.put(R.id.r0, 15);
        sViewsWithIds.put(R.id.w0, 16);
        sViewsWithIds.put(R.id.u2, 17);
    }
    /**
     * Nullable because it is built only when slot 4 holds a view and is null otherwise, so any use
     * must check it first.
     */
    @Nullable
    private final com.x.library.databinding.RefreshHeadBinding mboundView1;
    @Nullable
    private final com.x.library.databinding.LoadMoreBinding mboundView11;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Bit 0x1 marks a new view model and bit 0x2 marks that listeners must be attached. The
     * initial -1 is replaced by 2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;

    public ActivityTransfeSmallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 18 is the array size, one more than the highest slot, 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ActivityTransfeSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
              , (com.x.library.pullableview.PullableListView) bindings[7]
              , (android.widget.ImageView) bindings[10]
              , (android.widget.LinearLayout) bindings[9]
              , (android.widget.LinearLayout) bindings[8]
              , (android.widget.LinearLayout) bindings[6]
              , (android.widget.LinearLayout) bindings[14]
              , (com.x.library.pullableview.PullToRefreshLayout) bindings[1]
              , (android.view.View) bindings[15]
              , (com.x.library.widget.TitleBar) bindings[16]
              , (android.widget.TextView) bindings[11]
              , (android.widget.TextView) bindings[12]
              , (android.widget.TextView) bindings[13]
              , (android.widget.TextView) bindings[3]
              , (android.view.View) bindings[17]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each included layout is bound through its own binding class only if mapBindings found a
        // view for its slot. A missing view leaves the field null instead of throwing.
        this.mboundView1 = (bindings[4] != null) ? com.x.library.databinding.RefreshHeadBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView11 = (bindings[5] != null) ? com.x.library.databinding.LoadMoreBinding.bind((android.view.View) bindings[5]) : null;
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.refreshView.setTag(null);
        this.tvWithdrawSubmit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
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
        if (BR.viewModel == variableId) {
            setViewModel((TransferSmallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TransferSmallViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only 0x1 is set, so listeners are not reattached. They read mViewModel at click
            // time, so a new or null view model takes effect on the next click.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True only after invalidateAll; for example, flags of 0x1 from setViewModel alone skip
        // attachment.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView2.setOnClickListener(mCallback3);
            this.tvWithdrawSubmit.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 (mboundView2) calls checkAll and source id 2 (tvWithdrawSubmit) calls
        // submitClick; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                TransferSmallViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.checkAll();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                TransferSmallViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.submitClick();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.null
    flag mapping end*/
}
