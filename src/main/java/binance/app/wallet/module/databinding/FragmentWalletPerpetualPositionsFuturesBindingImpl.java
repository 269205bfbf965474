/*
 * Shows either the history list or the no-data panel, depending on a Boolean LiveData on the
 * futures view model. setViewModel and the one LiveData observer record change bits in
 * mDirtyFlags; executeBindings takes and clears them, re-registers the observer on whatever
 * LiveData the model now returns, unboxes its value with null counted as false, and gives the two
 * views opposite visibilities. Bit 0 marks a changed value, bit 1 a new model and bit 2 a full
 * invalidation; any of the three triggers the whole pass.
 */
package binance.app.wallet.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binance.app.wallet.module.BR;

public class FragmentWalletPerpetualPositionsFuturesBindingImpl extends FragmentWalletPerpetualPositionsFuturesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every view here is bound, so there are no id-only views to map; the three slots are the root
     * frame at 0, the list at 1 and the panel at 2.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentWalletPerpetualPositionsFuturesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentWalletPerpetualPositionsFuturesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1: a single LiveData slot, id 0, used for hasData.
        super(bindingComponent, root, 1
                , (com.x.library.pullableview.PullableListView) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
        );
        this.contentViewHistory.setTag(null);
        this.llNoData.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is inside the 0x7 mask, so the first pass sets both visibilities even before
            // a model is set.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((binance.app.wallet.module.modle.WalletPerpetualPositionsFuturesViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable binance.app.wallet.module.modle.WalletPerpetualPositionsFuturesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 also passes the 0x7 test, so a new model, or null, recomputes both
            // visibilities and moves the observer to that model's hasData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one registered; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelHasData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelHasData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasData, int fieldId) {
        // Only a whole-object change, BR._all, is recorded as bit 0x1; other field ids are ignored
        // and return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the bits under the lock, so changes arriving during the pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelHasDataGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasData = null;
        int viewModelHasDataLlNoDataViewVisibl = 0;
        int viewModelHasDataContentViewHistoryV = 0;
        // Read once; when it is null the LiveData and its value stay null and the unboxed flag
        // stays false.
        binance.app.wallet.module.modle.WalletPerpetualPositionsFuturesViewModel viewModel = mViewModel;
        boolean viewModelHasDataGetBoolean = false;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasData
                        viewModelHasData = viewModel.getHasData();
                    }
                    updateLiveDataRegistration(0, viewModelHasData);


                    // A null model, a null LiveData or an unset value all leave
                    // viewModelHasDataGet null, which safeUnbox below turns into false.
                    if (viewModelHasData != null) {
                        // read viewModel.hasData.getValue()
                        viewModelHasDataGet = viewModelHasData.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasData.getValue())
                    viewModelHasDataGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasDataGet);
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelHasDataGetBoolean) {
                            dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.hasData.getValue() ? View.GONE : View.VISIBLE
                    viewModelHasDataLlNoDataViewVisibl = ((viewModelHasDataGetBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.hasData.getValue() ? View.VISIBLE : View.GONE
                    viewModelHasDataContentViewHistoryV = ((viewModelHasDataGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Worked example: hasData true gives the list VISIBLE and the panel GONE; false or null
        // gives the list GONE and the panel VISIBLE, so exactly one of the two is shown after each
        // pass.
        if ((dirtyFlags & 0x7L) != 0) {

            this.contentViewHistory.setVisibility(viewModelHasDataContentViewHistoryV);
            this.llNoData.setVisibility(viewModelHasDataLlNoDataViewVisibl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.hasData.getValue() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.hasData.getValue() ? View.GONE : View.VISIBLE
        flag 5 (0x20L): viewModel.hasData.getValue() ? View.GONE : View.VISIBLE
        flag 6 (0x40L): viewModel.hasData.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
