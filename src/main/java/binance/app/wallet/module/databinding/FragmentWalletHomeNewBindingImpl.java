/*
 * Connects the wallet home layout to a WalletHomeNewViewModel and routes taps on three rows to it.
 * The constructor reads the mapped view tree by index, keeps the three clickable rows and the
 * included refresh-header and load-more bindings, creates three numbered click callbacks with this
 * object as their listener, and marks everything dirty. The first executeBindings pass then
 * attaches those callbacks to the rows. A tap arrives in _internalCallbackOnClick, which picks a
 * view-model method by callback number and uses whatever model is current at that moment.
 * mDirtyFlags is the only state shared between setters and binding passes, and it is guarded by
 * synchronizing on this instance.
 */
package binance.app.wallet.module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import binance.app.wallet.module.BR;
import binance.app.wallet.module.R;

public class FragmentWalletHomeNewBindingImpl extends FragmentWalletHomeNewBinding implements binance.app.wallet.module.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry no binding expression but still need a reference are registered here
        // with their slot in the bindings array: status_bar at 7, content_view at 8 and
        // ll_not_data at 9, matching the casts passed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 7);
        sViewsWithIds.put(R.id.content_view, 8);
        sViewsWithIds.put(R.id.ll_not_data, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.x.library.widget.layout.XLinearLayout mboundView1;
    @NonNull
    private final com.x.library.widget.layout.XLinearLayout mboundView2;
    @NonNull
    private final com.x.library.widget.layout.XLinearLayout mboundView3;
    @Nullable
    private final com.x.library.databinding.RefreshHeadBinding mboundView4;
    @Nullable
    private final com.x.library.databinding.LoadMoreBinding mboundView41;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentWalletHomeNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a ten-slot array, indices 0 to 9, which the
        // private constructor reads by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentWalletHomeNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields; this layout observes none, which is why
        // onFieldChange always returns false. Slot 4 is passed on as the pull-to-refresh layout.
        super(bindingComponent, root, 0
            , (com.x.library.pullableview.PullableListView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.x.library.pullableview.PullToRefreshLayout) bindings[4]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.x.library.widget.layout.XLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.x.library.widget.layout.XLinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.x.library.widget.layout.XLinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Slots 5 and 6 hold the roots of included layouts; each gets its own binding only when
        // that view was found, otherwise the field stays null.
        this.mboundView4 = bindings[5] != null ? com.x.library.databinding.RefreshHeadBinding.bind((android.view.View) bindings[5]) : null;
        this.mboundView41 = bindings[6] != null ? com.x.library.databinding.LoadMoreBinding.bind((android.view.View) bindings[6]) : null;
        refreshView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new binance.app.wallet.module.generated.callback.OnClickListener(this, 3);
        mCallback1 = new binance.app.wallet.module.generated.callback.OnClickListener(this, 1);
        mCallback2 = new binance.app.wallet.module.generated.callback.OnClickListener(this, 2);
        // Sets the invalidate-all bit so the first binding pass attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it clears the view-model bit 0x1.
                // executeBindings here reacts only to 0x2.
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
        // Any other variable id returns false, so the caller learns this binding does not own that
        // variable.
        if (BR.viewModel == variableId) {
            setViewModel((binance.app.wallet.module.newui.modle.WalletHomeNewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable binance.app.wallet.module.newui.modle.WalletHomeNewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 records the new model, but executeBindings only acts on 0x2. A swapped model
            // still takes effect because each click reads mViewModel when it happens.
            mDirtyFlags |= 0x1L;
        }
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
            // The flags are copied and cleared under the lock. A change that arrives during the
            // pass sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        binance.app.wallet.module.newui.modle.WalletHomeNewViewModel ViewModel = mViewModel;
        // Listeners are attached only on a full invalidation, such as the one the constructor
        // requests. They do not need rebinding when the model changes, because they look it up on
        // every click.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is one of the ids given to the callbacks in the constructor; any other value
        // falls through and does nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewModel
                binance.app.wallet.module.newui.modle.WalletHomeNewViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                // With no view model set, a tap is ignored instead of throwing.
                if (viewModelJavaLangObjectNull1) {




                    viewModel.gotoHistoryClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                binance.app.wallet.module.newui.modle.WalletHomeNewViewModel viewModel_1 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull1_1 = false;
                // viewModel != null
                viewModelJavaLangObjectNull1_1 = (viewModel_1) != (null);
                if (viewModelJavaLangObjectNull1_1) {




                    viewModel_1.gotoInvoiceClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                binance.app.wallet.module.newui.modle.WalletHomeNewViewModel viewModel_2 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull1_2 = false;
                // viewModel != null
                viewModelJavaLangObjectNull1_2 = (viewModel_2) != (null);
                if (viewModelJavaLangObjectNull1_2) {




                    viewModel_2.gotoOrderClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
