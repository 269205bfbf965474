/*
 * Binds the wallet history layout to a WalletHistoryFragmentViewModel. The constructor finds the
 * layout's views through a nine-slot array, and the first rebind puts click listeners on the two
 * text views. Each click then calls the view model that is current at that moment. The only
 * mutable state is one dirty-flag word, guarded by synchronizing on this: invalidateAll and
 * setViewModel set bits and request a rebind, and executeBindings takes and clears them. Only the
 * listener bit causes view work, so replacing the view model needs no rewiring.
 */
package binance.app.wallet.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binance.app.wallet.module.BR;
import binance.app.wallet.module.R;
import binance.app.wallet.module.generated.callback.OnClickListener;

public class FragmentWalletHistoryBindingImpl extends FragmentWalletHistoryBinding implements binance.app.wallet.module.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id rather than by binding tag go to fixed slots 6, 7 and 8 of
        // the array that mapBindings fills, so the size 9 passed below must stay above the highest
        // slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_view, 6);
        sViewsWithIds.put(R.id.ll_not_data, 7);
        sViewsWithIds.put(R.id.tv_no_data, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final com.x.library.databinding.RefreshHeadBinding mboundView3;
    @Nullable
    private final com.x.library.databinding.LoadMoreBinding mboundView31;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public FragmentWalletHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentWalletHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.x.library.pullableview.PullableListView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.x.library.pullableview.PullToRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 4 and 5 hold the included refresh header and load-more layouts; each is wrapped in
        // its own binding only when that view exists, otherwise the field stays null.
        this.mboundView3 = (bindings[4] != null) ? com.x.library.databinding.RefreshHeadBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView31 = (bindings[5] != null) ? com.x.library.databinding.LoadMoreBinding.bind((android.view.View) bindings[5]) : null;
        this.refreshView.setTag(null);
        this.tvDigital.setTag(null);
        this.tvFiat.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 1);
        mCallback8 = new OnClickListener(this, 2);
        // Ends construction with only flag 0x2 set, replacing the all-ones start value, so the
        // first executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the viewModel id is accepted; any other id returns false and changes nothing, and a
        // value of another type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((binance.app.wallet.module.newui.modle.WalletHistoryFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable binance.app.wallet.module.newui.modle.WalletHistoryFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed, but executeBindings reads no view-model
            // property, so the rebind only clears the flag; clicks still reach the new model
            // because they read mViewModel when fired.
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
            // Copying and zeroing the flags inside one lock means a bit set by a setter during
            // this pass is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        binance.app.wallet.module.newui.modle.WalletHistoryFragmentViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x2L) != 0) {

            // tvDigital gets source id 1 and tvFiat source id 2; for example, tapping tvFiat
            // reaches case 2 and calls chooseFiat.
            this.tvDigital.setOnClickListener(mCallback7);
            this.tvFiat.setOnClickListener(mCallback8);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                binance.app.wallet.module.newui.modle.WalletHistoryFragmentViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model set, the tap is ignored.
                if (viewModelJavaLangObjectNull) {



                    viewModel.chooseDigtal();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                binance.app.wallet.module.newui.modle.WalletHistoryFragmentViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.chooseFiat();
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
