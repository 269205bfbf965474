/*
 * Binds seven string LiveData values from a wallet perpetual view model to nine text views, with
 * the currency unit shown in three of them. setViewModel and the onChange handlers only set bits
 * in mDirtyFlags under the object lock; setViewModel and invalidateAll also ask for a rebind.
 * executeBindings later takes and clears those bits, re-registers observers on the LiveData the
 * model now returns, and updates only the text views whose bits are set. Bit 7 marks a replaced
 * view model and bit 8 a full invalidation, and each field's mask includes both, so either one
 * refreshes every view.
 */
package binance.app.wallet.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binance.app.wallet.module.BR;
import binance.app.wallet.module.R;

public class FragmentWalletPerpetualBindingImpl extends FragmentWalletPerpetualBinding {

    /**
     * No other layouts are included, so mapBindings gets no include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression, mapped to their slots in the bindings
     * array: the tab layout to 10 and the pager to 11, after the root at 0 and the nine text views
     * at 1 to 9.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tab_layout, 10);
        sViewsWithIds.put(R.id.ivp_content, 11);
    }

    // views
    @NonNull
    private final android.widget.TextView textView1;
    /**
     * Shows the currency unit, as do textView5 and textView8; textView1 above shows the total
     * margin balance.
     */
    @NonNull
    private final android.widget.TextView textView2;
    /**
     * Shows totalMarginBalanceTrans.
     */
    @NonNull
    private final android.widget.TextView textView3;
    /**
     * Shows totalWalletBalance.
     */
    @NonNull
    private final android.widget.TextView textView4;
    @NonNull
    private final android.widget.TextView textView5;
    /**
     * Shows totalWalletBalanceTrans.
     */
    @NonNull
    private final android.widget.TextView textView6;
    /**
     * Shows totalUnrealizedPNL.
     */
    @NonNull
    private final android.widget.TextView textView7;
    @NonNull
    private final android.widget.TextView textView8;
    /**
     * Shows totalUnrealizedPNLTrans.
     */
    @NonNull
    private final android.widget.TextView textView9;

    /**
     * Walks the inflated tree once to fill a 12-slot array, one slot per bound or id-mapped view,
     * which the private constructor then casts by index.
     */
    public FragmentWalletPerpetualBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentWalletPerpetualBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of LiveData observer slots, ids 0 to 6, that executeBindings registers
        // and onFieldChange dispatches on.
        super(bindingComponent, root, 7
                , (com.x.library.widget.IsSlideViewPager) bindings[11]
                , (com.x.library.pullableview.PullableScrollToLinearLayout) bindings[0]
                , (com.google.android.material.tabs.TabLayout) bindings[10]
        );
        // Each bound view's tag is cleared once the view has been mapped; the root's tag is then
        // set by setRootTag below.
        this.textView1 = (android.widget.TextView) bindings[1];
        this.textView1.setTag(null);
        this.textView2 = (android.widget.TextView) bindings[2];
        this.textView2.setTag(null);
        this.textView3 = (android.widget.TextView) bindings[3];
        this.textView3.setTag(null);
        this.textView4 = (android.widget.TextView) bindings[4];
        this.textView4.setTag(null);
        this.textView5 = (android.widget.TextView) bindings[5];
        this.textView5.setTag(null);
        this.textView6 = (android.widget.TextView) bindings[6];
        this.textView6.setTag(null);
        this.textView7 = (android.widget.TextView) bindings[7];
        this.textView7.setTag(null);
        this.textView8 = (android.widget.TextView) bindings[8];
        this.textView8.setTag(null);
        this.textView9 = (android.widget.TextView) bindings[9];
        this.textView9.setTag(null);
        this.pstllContent.setTag(null);
        setRootTag(root);
        // Java runs the all-ones field initializer before this body, so invalidateAll replaces it
        // with just the full-invalidation bit 0x100 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x100 is in every mask tested in executeBindings, so it alone
        // makes every block run and any bits already set add nothing.
        synchronized (this) {
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, that is, from a setter, handler or invalidateAll until
        // executeBindings clears the field.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is known here; any other id returns false and leaves state untouched.
        // A value of the wrong class makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((binance.app.wallet.module.modle.WalletPerpetualViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable binance.app.wallet.module.modle.WalletPerpetualViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x80 is in all seven field masks, so a new model, or null, refreshes every text
            // view and re-registers all seven observers.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot id given to updateLiveDataRegistration in executeBindings, and
        // slot k maps to dirty bit 1 << k, e.g. slot 2, currencyUnit, to 0x4; unknown ids return
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTotalMarginBalance((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelTotalWalletBalanceTrans((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelCurrencyUnit((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelTotalUnrealizedPNLTrans((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelTotalWalletBalance((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelTotalMarginBalanceTrans((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6:
                return onChangeViewModelTotalUnrealizedPNL((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTotalMarginBalance(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotalMarginBalance, int fieldId) {
        // Only a whole-object change, BR._all, is recorded; any other field id returns false and
        // sets no bit. The six handlers below follow the same pattern, each with its own bit.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTotalWalletBalanceTrans(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotalWalletBalanceTrans, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCurrencyUnit(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCurrencyUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTotalUnrealizedPNLTrans(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotalUnrealizedPNLTrans, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTotalWalletBalance(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotalWalletBalance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTotalMarginBalanceTrans(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotalMarginBalanceTrans, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTotalUnrealizedPNL(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotalUnrealizedPNL, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Runs in two phases: first it rereads the LiveData values that the dirty bits mark stale,
        // then it pushes them into the views under the same masks, so a view's text is touched
        // only when its source or the whole model may have changed.
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a change that arrives during this pass sets
        // new bits for the next one instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTotalMarginBalanceGet = null;
        java.lang.String viewModelTotalWalletBalanceTransGet = null;
        java.lang.String viewModelCurrencyUnitGet = null;
        java.lang.String viewModelTotalUnrealizedPNLTransGet = null;
        java.lang.String viewModelTotalWalletBalanceGet = null;
        java.lang.String viewModelTotalMarginBalanceTransGet = null;
        java.lang.String viewModelTotalUnrealizedPNLGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTotalMarginBalance = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTotalWalletBalanceTrans = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCurrencyUnit = null;
        // The model is read once; if it is null, every getter below is skipped, each slot is
        // registered with null and the affected views are given null text.
        binance.app.wallet.module.modle.WalletPerpetualViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTotalUnrealizedPNLTrans = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTotalWalletBalance = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTotalMarginBalanceTrans = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTotalUnrealizedPNL = null;

        // 0x1ff covers bits 0 to 8, every bit this class sets.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is bit 0 (totalMarginBalance changed), bit 7 (new model) and bit 8
            // (invalidateAll). E.g. a currencyUnit change sets only 0x4, which fails this test, so
            // the margin balance is neither reread nor rebound.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalMarginBalance
                        viewModelTotalMarginBalance = viewModel.getTotalMarginBalance();
                    }
                    // Points slot 0 at the LiveData the model now returns, so later changes to it
                    // reach onFieldChange with id 0.
                    updateLiveDataRegistration(0, viewModelTotalMarginBalance);


                    if (viewModelTotalMarginBalance != null) {
                        // read viewModel.totalMarginBalance.getValue()
                        viewModelTotalMarginBalanceGet = viewModelTotalMarginBalance.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalWalletBalanceTrans
                        viewModelTotalWalletBalanceTrans = viewModel.getTotalWalletBalanceTrans();
                    }
                    updateLiveDataRegistration(1, viewModelTotalWalletBalanceTrans);


                    if (viewModelTotalWalletBalanceTrans != null) {
                        // read viewModel.totalWalletBalanceTrans.getValue()
                        viewModelTotalWalletBalanceTransGet = viewModelTotalWalletBalanceTrans.getValue();
                    }
            }
            // The currency unit read here feeds three text views below.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currencyUnit
                        viewModelCurrencyUnit = viewModel.getCurrencyUnit();
                    }
                    updateLiveDataRegistration(2, viewModelCurrencyUnit);


                    if (viewModelCurrencyUnit != null) {
                        // read viewModel.currencyUnit.getValue()
                        viewModelCurrencyUnitGet = viewModelCurrencyUnit.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalUnrealizedPNLTrans
                        viewModelTotalUnrealizedPNLTrans = viewModel.getTotalUnrealizedPNLTrans();
                    }
                    updateLiveDataRegistration(3, viewModelTotalUnrealizedPNLTrans);


                    if (viewModelTotalUnrealizedPNLTrans != null) {
                        // read viewModel.totalUnrealizedPNLTrans.getValue()
                        viewModelTotalUnrealizedPNLTransGet = viewModelTotalUnrealizedPNLTrans.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalWalletBalance
                        viewModelTotalWalletBalance = viewModel.getTotalWalletBalance();
                    }
                    updateLiveDataRegistration(4, viewModelTotalWalletBalance);


                    if (viewModelTotalWalletBalance != null) {
                        // read viewModel.totalWalletBalance.getValue()
                        viewModelTotalWalletBalanceGet = viewModelTotalWalletBalance.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalMarginBalanceTrans
                        viewModelTotalMarginBalanceTrans = viewModel.getTotalMarginBalanceTrans();
                    }
                    updateLiveDataRegistration(5, viewModelTotalMarginBalanceTrans);


                    if (viewModelTotalMarginBalanceTrans != null) {
                        // read viewModel.totalMarginBalanceTrans.getValue()
                        viewModelTotalMarginBalanceTransGet = viewModelTotalMarginBalanceTrans.getValue();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalUnrealizedPNL
                        viewModelTotalUnrealizedPNL = viewModel.getTotalUnrealizedPNL();
                    }
                    updateLiveDataRegistration(6, viewModelTotalUnrealizedPNL);


                    if (viewModelTotalUnrealizedPNL != null) {
                        // read viewModel.totalUnrealizedPNL.getValue()
                        viewModelTotalUnrealizedPNLGet = viewModelTotalUnrealizedPNL.getValue();
                    }
            }
        }
        // The same masks now gate the writes; a value left null, because its model or LiveData was
        // null, is passed as null to setText for that view.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView1, viewModelTotalMarginBalanceGet);
        }
        // textView2, textView5 and textView8 all show the one currency unit string.
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, viewModelCurrencyUnitGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, viewModelCurrencyUnitGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, viewModelCurrencyUnitGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, viewModelTotalMarginBalanceTransGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, viewModelTotalWalletBalanceGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, viewModelTotalWalletBalanceTransGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, viewModelTotalUnrealizedPNLGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView9, viewModelTotalUnrealizedPNLTransGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.totalMarginBalance
        flag 1 (0x2L): viewModel.totalWalletBalanceTrans
        flag 2 (0x4L): viewModel.currencyUnit
        flag 3 (0x8L): viewModel.totalUnrealizedPNLTrans
        flag 4 (0x10L): viewModel.totalWalletBalance
        flag 5 (0x20L): viewModel.totalMarginBalanceTrans
        flag 6 (0x40L): viewModel.totalUnrealizedPNL
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
