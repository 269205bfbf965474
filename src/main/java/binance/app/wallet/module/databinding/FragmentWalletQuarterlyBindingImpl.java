/*
 * Binds a quarterly wallet screen's nine text views to LiveData from the view model: three balance
 * values, three values formatted through a string resource, and three currency unit labels, with a
 * hide flag that swaps every value for the view model's hide text. An observed LiveData change
 * reaches onFieldChange, which sets one bit per source in mDirtyFlags. setViewModel and
 * invalidateAll set higher bits that every mask contains. requestRebind later leads to
 * executeBindings, which takes and clears the bits under the object lock, reads only the sources
 * whose bits are set, re-registers them in their observer slots and writes only the views
 * affected.
 */
package binance.app.wallet.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binance.app.wallet.module.BR;
import binance.app.wallet.module.R;

/**
 * Only executeBindings writes the nine private text views; the pager, the pullable container and
 * the tab layout are handed to the parent class instead.
 */
public class FragmentWalletQuarterlyBindingImpl extends FragmentWalletQuarterlyBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only these two views are found by id, landing in slots 10 and 11 of the bindings array;
        // mapBindings fills slots 0 to 9 without an entry in this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 10);
        sViewsWithIds.put(R.id.ivp_content, 11);
    }
    // views
    @NonNull
    private final android.widget.TextView marginBalanceView;
    /**
     * unitView2, unitView5 and unitView8 all show the same currency unit string; the other six
     * views each show either their own value or the shared hide text.
     */
    @NonNull
    private final android.widget.TextView unitView2;
    @NonNull
    private final android.widget.TextView marginBalanceTransView;
    @NonNull
    private final android.widget.TextView walletBalanceView;
    @NonNull
    private final android.widget.TextView unitView5;
    @NonNull
    private final android.widget.TextView walletBalanceTransView;
    @NonNull
    private final android.widget.TextView unrealizedPnlView;
    @NonNull
    private final android.widget.TextView unitView8;
    @NonNull
    private final android.widget.TextView unrealizedPnlTransView;

    /**
     * mapBindings walks the root into an array of 12 slots, indices 0 to 11, which the private
     * constructor then unpacks by index.
     */
    public FragmentWalletQuarterlyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentWalletQuarterlyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 8 reserves observer slots 0 to 7, one for each LiveData that executeBindings
        // registers and onFieldChange switches on. Slot 11 is cast to the pager, slot 0 to the
        // root pullable layout and slot 10 to the tab layout.
        super(bindingComponent, root, 8
            , (com.x.library.widget.IsSlideViewPager) bindings[11]
            , (com.x.library.pullableview.PullableScrollToLinearLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            );
        // Each view has its tag cleared right after it is cast out of its slot.
        this.marginBalanceView = (android.widget.TextView) bindings[1];
        this.marginBalanceView.setTag(null);
        this.unitView2 = (android.widget.TextView) bindings[2];
        this.unitView2.setTag(null);
        this.marginBalanceTransView = (android.widget.TextView) bindings[3];
        this.marginBalanceTransView.setTag(null);
        this.walletBalanceView = (android.widget.TextView) bindings[4];
        this.walletBalanceView.setTag(null);
        this.unitView5 = (android.widget.TextView) bindings[5];
        this.unitView5.setTag(null);
        this.walletBalanceTransView = (android.widget.TextView) bindings[6];
        this.walletBalanceTransView.setTag(null);
        this.unrealizedPnlView = (android.widget.TextView) bindings[7];
        this.unrealizedPnlView.setTag(null);
        this.unitView8 = (android.widget.TextView) bindings[8];
        this.unitView8.setTag(null);
        this.unrealizedPnlTransView = (android.widget.TextView) bindings[9];
        this.unrealizedPnlTransView.setTag(null);
        this.pstllContent.setTag(null);
        // setRootTag links this binding to the root view. invalidateAll then sets bit 0x200, so
        // the first pass of executeBindings fills every view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x200. Every mask in executeBindings includes 0x200 (0x3ff,
     * 0x302, 0x3fd and each 0x3xx view mask), so the next pass rereads all needed sources and
     * rewrites all nine views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit set by a field change, setViewModel or invalidateAll has not yet
     * been consumed by executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only the viewModel variable id; any other id leaves state untouched and returns
     * false. Because of the cast, a non-null value of another type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((binance.app.wallet.module.modle.WalletQuarterlyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model, null included, and sets bit 0x100, which every mask also
     * contains. As a result every view is recomputed from the new object on the next pass.
     */
    @Override
    public void setViewModel(@Nullable binance.app.wallet.module.modle.WalletQuarterlyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Observers of this binding's viewModel property are told before the rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId equals the bit index of the matching source in the flag mapping below, because
     * executeBindings registers each LiveData under that same number. Returning true tells the
     * parent class that a rebind is needed; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTotalWalletBalanceTrans((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrencyUnit((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTotalUnrealizedPNLTrans((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelHidePrice((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelTotalMarginBalance((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTotalWalletBalance((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelTotalMarginBalanceTrans((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelTotalUnrealizedPNL((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId BR._all marks the bit. Any other field id is ignored and returns false, so no
     * rebind is requested.
     */
    private boolean onChangeViewModelTotalWalletBalanceTrans(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotalWalletBalanceTrans, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrencyUnit(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCurrencyUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalUnrealizedPNLTrans(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotalUnrealizedPNLTrans, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * The hide flag's bit 0x8 appears in all six value-view masks, so toggling it rewrites all six
     * value views but not the three unit labels.
     */
    private boolean onChangeViewModelHidePrice(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHidePrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalMarginBalance(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotalMarginBalance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalWalletBalance(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotalWalletBalance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalMarginBalanceTrans(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotalMarginBalanceTrans, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalUnrealizedPNL(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotalUnrealizedPNL, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock, so a change that arrives during this pass sets
     * a fresh bit and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as false or null. A source not read on this pass stays null, but its view
        // is not written either, because the same bits guard reading and writing.
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHidePrice = false;
        java.lang.String ViewModelCurrencyUnit = null;
        binance.app.wallet.module.modle.WalletQuarterlyViewModel ViewModel = mViewModel;
        java.lang.String ViewModelHidePriceText = null;
        java.lang.String ViewModelTotalWalletBalanceTrans = null;
        java.lang.String ViewModelTotalUnrealizedPNLTrans = null;
        java.lang.String ViewModelTotalMarginBalance = null;
        java.lang.String ViewModelTotalWalletBalance = null;
        java.lang.String ViewModelTotalUnrealizedPNL = null;
        java.lang.String ViewModelTotalMarginBalanceTrans = null;

        // 0x3ff covers bits 0 to 9: the direct source bits plus the view model and invalidate-all
        // bits. The derived bits 10 to 21 are only set inside this block.
        if ((dirtyFlags & 0x3ffL) != 0) {


                // The currency unit is read when its own bit, the view model bit or the
                // invalidate-all bit is set (0x302), and the value feeds all three unit labels.
                if ((dirtyFlags & 0x302L) != 0) {
                        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCurrencyUnitData = null;
                        if (ViewModel != null) {
                            // read viewModel.currencyUnit
                            ViewModelCurrencyUnitData = ViewModel.getCurrencyUnit();
                        }
                        updateLiveDataRegistration(1, ViewModelCurrencyUnitData);


                        if (ViewModelCurrencyUnitData != null) {
                            // read viewModel.currencyUnit.getValue()
                            ViewModelCurrencyUnit = ViewModelCurrencyUnitData.getValue();
                        }
                }
                // 0x3fd is every direct bit except the currency unit, so any change to a value or
                // to the hide flag rereads the flag first. A null view model or a null LiveData
                // value unboxes to false, which shows the real values.
                if ((dirtyFlags & 0x3fdL) != 0) {
                        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHidePrice = null;
                        java.lang.Boolean ViewModelHidePriceValue = null;
                        if (ViewModel != null) {
                            // read viewModel.hidePrice
                            ViewModelHidePrice = ViewModel.getHidePrice();
                        }
                        updateLiveDataRegistration(3, ViewModelHidePrice);


                        if (ViewModelHidePrice != null) {
                            // read viewModel.hidePrice.getValue()
                            ViewModelHidePriceValue = ViewModelHidePrice.getValue();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hidePrice.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelHidePrice = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelHidePriceValue);
                    // Each of the six checks below picks a derived bit for one value view from the
                    // hide flag. Example: totalWalletBalance changes, so dirtyFlags is 0x20. Since
                    // 0x20 & 0x328 is non-zero and the flag is false, bit 0x400 is set, which
                    // later reads the wallet balance and writes walletBalanceView. The other five
                    // masks miss 0x20 and are skipped.
                    if((dirtyFlags & 0x328L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelHidePrice) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    if((dirtyFlags & 0x318L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelHidePrice) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    if((dirtyFlags & 0x30cL) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelHidePrice) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                    if((dirtyFlags & 0x388L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelHidePrice) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                    if((dirtyFlags & 0x348L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelHidePrice) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                    if((dirtyFlags & 0x309L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelHidePrice) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                }
        }



        // Each false-branch bit below reads one value LiveData and registers it in its slot. While
        // the hide flag is true, that LiveData is neither read nor re-registered on this pass.
        if ((dirtyFlags & 0x100000L) != 0) {

                    androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotalWalletBalanceTransData = null;
                    if (ViewModel != null) {
                        // read viewModel.totalWalletBalanceTrans
                        ViewModelTotalWalletBalanceTransData = ViewModel.getTotalWalletBalanceTrans();
                    }
                    updateLiveDataRegistration(0, ViewModelTotalWalletBalanceTransData);

                    if (ViewModelTotalWalletBalanceTransData != null) {
                        // read viewModel.totalWalletBalanceTrans.getValue()
                        ViewModelTotalWalletBalanceTrans = ViewModelTotalWalletBalanceTransData.getValue();
                    }
        }
        if ((dirtyFlags & 0x4000L) != 0) {

                    androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotalUnrealizedPNLTransData = null;
                    if (ViewModel != null) {
                        // read viewModel.totalUnrealizedPNLTrans
                        ViewModelTotalUnrealizedPNLTransData = ViewModel.getTotalUnrealizedPNLTrans();
                    }
                    updateLiveDataRegistration(2, ViewModelTotalUnrealizedPNLTransData);

                    if (ViewModelTotalUnrealizedPNLTransData != null) {
                        // read viewModel.totalUnrealizedPNLTrans.getValue()
                        ViewModelTotalUnrealizedPNLTrans = ViewModelTotalUnrealizedPNLTransData.getValue();
                    }
        }

        // 0x2aa800 is the union of the six true-branch bits (0x800, 0x2000, 0x8000, 0x20000,
        // 0x80000, 0x200000), so the hide text is read once if any value view will show it. It
        // comes from a plain getter, not observed LiveData, so changing it alone triggers no
        // rebind.
        if ((dirtyFlags & 0x2aa800L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.hidePriceText
                        ViewModelHidePriceText = ViewModel.getHidePriceText();
                    }
            }
        // Read only when the margin balance view will show its real value (bit 0x1000).
        if ((dirtyFlags & 0x1000L) != 0) {

                    androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotalMarginBalanceData = null;
                    if (ViewModel != null) {
                        // read viewModel.totalMarginBalance
                        ViewModelTotalMarginBalanceData = ViewModel.getTotalMarginBalance();
                    }
                    updateLiveDataRegistration(4, ViewModelTotalMarginBalanceData);



                    if (ViewModelTotalMarginBalanceData != null) {
                        // read viewModel.totalMarginBalance.getValue()
                        ViewModelTotalMarginBalance = ViewModelTotalMarginBalanceData.getValue();
                    }
            }
        if ((dirtyFlags & 0x400L) != 0) {

                    androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotalWalletBalanceData = null;
                    if (ViewModel != null) {
                        // read viewModel.totalWalletBalance
                        ViewModelTotalWalletBalanceData = ViewModel.getTotalWalletBalance();
                    }
                    updateLiveDataRegistration(5, ViewModelTotalWalletBalanceData);



                    if (ViewModelTotalWalletBalanceData != null) {
                        // read viewModel.totalWalletBalance.getValue()
                        ViewModelTotalWalletBalance = ViewModelTotalWalletBalanceData.getValue();
                    }
            }
        if ((dirtyFlags & 0x40000L) != 0) {

                    androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotalMarginBalanceTransData = null;
                    if (ViewModel != null) {
                        // read viewModel.totalMarginBalanceTrans
                        ViewModelTotalMarginBalanceTransData = ViewModel.getTotalMarginBalanceTrans();
                    }
                    updateLiveDataRegistration(6, ViewModelTotalMarginBalanceTransData);



                    if (ViewModelTotalMarginBalanceTransData != null) {
                        // read viewModel.totalMarginBalanceTrans.getValue()
                        ViewModelTotalMarginBalanceTrans = ViewModelTotalMarginBalanceTransData.getValue();
                    }
            }
        if ((dirtyFlags & 0x10000L) != 0) {

                    androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotalUnrealizedPNLData = null;
                    if (ViewModel != null) {
                        // read viewModel.totalUnrealizedPNL
                        ViewModelTotalUnrealizedPNLData = ViewModel.getTotalUnrealizedPNL();
                    }
                    updateLiveDataRegistration(7, ViewModelTotalUnrealizedPNLData);



                    if (ViewModelTotalUnrealizedPNLData != null) {
                        // read viewModel.totalUnrealizedPNL.getValue()
                        ViewModelTotalUnrealizedPNL = ViewModelTotalUnrealizedPNLData.getValue();
                    }
            }
        // Whenever this mask matches, the 0x3fd block has already run and set 0x400 or 0x800, so
        // the ternary always uses a flag and a value read on this same pass.
        if ((dirtyFlags & 0x328L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.walletBalanceView, androidxDatabindingViewDataBindingSafeUnboxViewModelHidePrice ? ViewModelHidePriceText : ViewModelTotalWalletBalance);
        }
        // The three unit labels share one value and one mask, so they always change together.
        if ((dirtyFlags & 0x302L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitView2, ViewModelCurrencyUnit);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitView5, ViewModelCurrencyUnit);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitView8, ViewModelCurrencyUnit);
        }
        // The formatted views pass their value, or the hide text, as the argument of the
        // wallet_quarterly_unit string resource rather than showing it bare.
        if ((dirtyFlags & 0x348L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.marginBalanceTransView, this.marginBalanceTransView.getResources().getString(R.string.wallet_quarterly_unit, (androidxDatabindingViewDataBindingSafeUnboxViewModelHidePrice ? ViewModelHidePriceText : ViewModelTotalMarginBalanceTrans)));
        }
        if ((dirtyFlags & 0x318L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.marginBalanceView, androidxDatabindingViewDataBindingSafeUnboxViewModelHidePrice ? ViewModelHidePriceText : ViewModelTotalMarginBalance);
        }
        // Triggered by the wallet balance trans bit 0x1, the hide flag, a new view model or
        // invalidate-all.
        if ((dirtyFlags & 0x309L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.walletBalanceTransView, this.walletBalanceTransView.getResources().getString(R.string.wallet_quarterly_unit, (androidxDatabindingViewDataBindingSafeUnboxViewModelHidePrice ? ViewModelHidePriceText : ViewModelTotalWalletBalanceTrans)));
        }
        if ((dirtyFlags & 0x30cL) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unrealizedPnlTransView, this.unrealizedPnlTransView.getResources().getString(R.string.wallet_quarterly_unit, (androidxDatabindingViewDataBindingSafeUnboxViewModelHidePrice ? ViewModelHidePriceText : ViewModelTotalUnrealizedPNLTrans)));
        }
        // Same pattern for the unrealized PNL value: bit 0x80 from its LiveData or the hide flag
        // bit 0x8 triggers it.
        if ((dirtyFlags & 0x388L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unrealizedPnlView, androidxDatabindingViewDataBindingSafeUnboxViewModelHidePrice ? ViewModelHidePriceText : ViewModelTotalUnrealizedPNL);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.totalWalletBalanceTrans
        flag 1 (0x2L): viewModel.currencyUnit
        flag 2 (0x4L): viewModel.totalUnrealizedPNLTrans
        flag 3 (0x8L): viewModel.hidePrice
        flag 4 (0x10L): viewModel.totalMarginBalance
        flag 5 (0x20L): viewModel.totalWalletBalance
        flag 6 (0x40L): viewModel.totalMarginBalanceTrans
        flag 7 (0x80L): viewModel.totalUnrealizedPNL
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): invalidate all
        flag 10 (0x400L) / 11 (0x800L): hidePrice false / true for the wallet balance text
        flag 12 (0x1000L) / 13 (0x2000L): hidePrice false / true for the margin balance text
        flag 14 (0x4000L) / 15 (0x8000L): hidePrice false / true for the unrealized PNL trans text
        flag 16 (0x10000L) / 17 (0x20000L): hidePrice false / true for the unrealized PNL text
        flag 18 (0x40000L) / 19 (0x80000L): hidePrice false / true for the margin balance trans text
        flag 20 (0x100000L) / 21 (0x200000L): hidePrice false / true for the wallet balance trans text
    flag mapping end*/
}
