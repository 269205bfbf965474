/*
 * Connects the buy screen's layout to an OcbsBuyViewModel in both directions. Seven LiveData
 * values on the view model (the two amounts, the from and to assets, the max amount, the converted
 * amount and the buy-enabled flag) each own one observer slot and one dirty bit. A change sets its
 * bit and asks for a rebind. executeBindings then re-reads only what the set bits select and
 * pushes it into the views. The two amount fields also write typed text back into the view model
 * through inverse listeners. mDirtyFlags is shared between the change callbacks and the binding
 * pass, so every read or write of it is done under the object's lock.
 */
package com.binance.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.binance.home.BR;
import com.binance.home.R;
import com.binance.home.ocbs.modle.OcbsBuyViewModel;

public class OcbsFragmentBuyBindingImpl extends OcbsFragmentBuyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that carry no binding expression, each mapped to its slot in the bindings
        // array (10 to 18). The bound views take slots 0 to 9 and are located through their layout
        // tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.xll_from_asset, 10);
        sViewsWithIds.put(R.id.iv_from_arrow, 11);
        sViewsWithIds.put(R.id.tv_from_hint, 12);
        sViewsWithIds.put(R.id.tv_asset_name, 13);
        sViewsWithIds.put(R.id.ll_to, 14);
        sViewsWithIds.put(R.id.xll_to_asset, 15);
        sViewsWithIds.put(R.id.iv_to_arrow, 16);
        sViewsWithIds.put(R.id.tv_paymethod, 17);
        sViewsWithIds.put(R.id.tv_to_hint, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    // Inverse Binding Event Handlers
    private InverseBindingListener etFromAmountandroidTextAttrChanged = new InverseBindingListener() {
        // Called on each text change of etFromAmount once it is installed as a text watcher in
        // executeBindings. It looks up mViewModel when it runs, so it follows a view model set
        // later without being installed again.
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.inputFromAmount
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etFromAmount);
            // If no view model is bound, or its inputFromAmount LiveData is null, the typed text
            // is dropped. Otherwise setValue notifies observers, including this binding's slot 0,
            // which marks flag 0x1 for the next pass.
            OcbsBuyViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelInputFromAmount = viewModel.getInputFromAmount();
                if (viewModelInputFromAmount != null) {
                    viewModelInputFromAmount.setValue(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener etToAmountandroidTextAttrChanged = new InverseBindingListener() {
        // Mirror of the from-amount listener for etToAmount and inputToAmount, which feed observer
        // slot 4 and flag 0x10.
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.inputToAmount
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etToAmount);
            OcbsBuyViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelInputToAmount = viewModel.getInputToAmount();
                if (viewModelInputToAmount != null) {
                    viewModelInputToAmount.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and fills a 19-entry array, indexes 0 to 18: tagged
     * bound views and the id-mapped views from sViewsWithIds.
     */
    public OcbsFragmentBuyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private OcbsFragmentBuyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 reserves one observer slot per watched LiveData, matching cases 0 to 6 in
        // onFieldChange. The casts rely on each array index holding the view type the superclass
        // expects at that position.
        super(bindingComponent, root, 7
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (com.x.library.widget.layout.XLinearLayout) bindings[10]
            , (com.x.library.widget.layout.XLinearLayout) bindings[15]
            );
        // Clears the binding tags that were used to locate these views during mapping. Each view
        // is then reached only through its field.
        this.etFromAmount.setTag(null);
        this.etToAmount.setTag(null);
        this.ivFromIcon.setTag(null);
        this.ivToIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvAvailabeValue.setTag(null);
        this.tvBuy.setTag(null);
        this.tvFromName.setTag(null);
        this.tvToName.setTag(null);
        setRootTag(root);
        // Schedules the first full binding, so the views show view-model values before the first
        // frame that runs the pending bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with exactly bit 0x100. Every guard mask in
                // executeBindings contains 0x100, so the next pass refreshes every view and
                // installs both text watchers.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any bit is set, whether from invalidateAll, setViewModel or a
        // LiveData change that has not yet been bound.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Any other id leaves the binding untouched and returns
        // false so the caller knows the variable does not belong here.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.binance.home.ocbs.modle.OcbsBuyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.binance.home.ocbs.modle.OcbsBuyViewModel ViewModel) {
        // The field is written before the flag. Bit 0x80 is part of each of the seven LiveData
        // masks (0x181 to 0x1c0), so the next pass re-reads every LiveData from the new view model
        // and moves all observer slots onto it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a notification from observer slot N to the handler for that LiveData; the casts
        // rely on slot N having been registered with that LiveData type. Unknown slots return
        // false, which asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInputFromAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFromToBTCAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelToAsset((androidx.lifecycle.MutableLiveData<com.binance.home.ocbs.data.OcbsFiat>) object, fieldId);
            case 3 :
                return onChangeViewModelMaxFromAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelInputToAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelBuyEnable((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelFromAsset((androidx.lifecycle.MutableLiveData<com.binance.home.ocbs.data.OcbsFiat>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInputFromAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInputFromAmount, int fieldId) {
        // Only a whole-value change (BR._all, the id LiveData notifications use) marks flag 0x1.
        // Returning true makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeViewModelFromToBTCAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFromToBTCAmount, int fieldId) {
        // Same pattern for slot 1, fromToBTCAmount, flag 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeViewModelToAsset(androidx.lifecycle.MutableLiveData<com.binance.home.ocbs.data.OcbsFiat> ViewModelToAsset, int fieldId) {
        // Same pattern for slot 2, toAsset, flag 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeViewModelMaxFromAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMaxFromAmount, int fieldId) {
        // Same pattern for slot 3, maxFromAmount, flag 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeViewModelInputToAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInputToAmount, int fieldId) {
        // Same pattern for slot 4, inputToAmount, flag 0x10.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeViewModelBuyEnable(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelBuyEnable, int fieldId) {
        // Same pattern for slot 5, buyEnable (a MediatorLiveData), flag 0x20.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeViewModelFromAsset(androidx.lifecycle.MutableLiveData<com.binance.home.ocbs.data.OcbsFiat> ViewModelFromAsset, int fieldId) {
        // Same pattern for slot 6, fromAsset, flag 0x40.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
            return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A LiveData change that
        // arrives while this pass runs sets fresh bits and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInputFromAmount = null;
        java.lang.String viewModelFromToBTCAmountGetValue = null;
        boolean isFromAssetNull = false;
        androidx.lifecycle.MutableLiveData<com.binance.home.ocbs.data.OcbsFiat> viewModelToAsset = null;
        java.lang.String viewModelInputFromAmountGetValue = null;
        java.lang.String isToAssetNullViewModelToAssetGetAsset = null;
        java.lang.String viewModelMaxFromAmountGetValue = null;
        boolean isToAssetNull = false;
        java.lang.String isToAssetNullViewModelToAssetLogoUrl = null;
        java.lang.String viewModelInputToAmountValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInputToAmount = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFromToBTCAmount = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMaxFromAmount = null;
        // Read once, so the whole pass works against a single view model even if setViewModel runs
        // concurrently.
        com.binance.home.ocbs.modle.OcbsBuyViewModel viewModel = mViewModel;
        com.binance.home.ocbs.data.OcbsFiat viewModelToAssetGetValue = null;
        boolean viewModelBuyEnableGetValueSafeUnbox = false;
        androidx.lifecycle.MutableLiveData<com.binance.home.ocbs.data.OcbsFiat> viewModelFromAsset = null;
        com.binance.home.ocbs.data.OcbsFiat viewModelFromAssetGetValue = null;
        java.lang.String isFromAssetNullViewModelFromAssetGetAsset = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelBuyEnable = null;
        java.lang.String isFromAssetNullViewModelFromAssetLogoUrl = null;

        // 0x1ff covers bits 0 to 8, every source of change. Bits 9 to 16 are only added to the
        // local copy inside this pass.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is inputFromAmount (0x1), viewModel (0x80) or invalidateAll (0x100).
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inputFromAmount
                        viewModelInputFromAmount = viewModel.getInputFromAmount();
                    }
                    // Re-registering on each pass moves slot 0 onto whatever LiveData the getter
                    // now returns. A null (no view model) drops the old observer.
                    updateLiveDataRegistration(0, viewModelInputFromAmount);


                    if (viewModelInputFromAmount != null) {
                        // read viewModel.inputFromAmount.getValue()
                        viewModelInputFromAmountGetValue = viewModelInputFromAmount.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fromToBTCAmount
                        viewModelFromToBTCAmount = viewModel.getFromToBTCAmount();
                    }
                    // Slot 1 follows the same re-register step for fromToBTCAmount.
                    updateLiveDataRegistration(1, viewModelFromToBTCAmount);


                    if (viewModelFromToBTCAmount != null) {
                        // read viewModel.fromToBTCAmount.getValue()
                        viewModelFromToBTCAmountGetValue = viewModelFromToBTCAmount.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toAsset
                        viewModelToAsset = viewModel.getToAsset();
                    }
                    // Slot 2 follows the same re-register step for toAsset. Its value decides the
                    // placeholder bits below.
                    updateLiveDataRegistration(2, viewModelToAsset);


                    if (viewModelToAsset != null) {
                        // read viewModel.toAsset.getValue()
                        viewModelToAssetGetValue = viewModelToAsset.getValue();
                    }


                    // Picks which derived bits to set. For example, a null toAsset value sets
                    // 0x1000 and 0x10000, skips getAsset and getLogoUrl, and later shows "--" with
                    // an empty logo. A non-null value sets 0x800 and 0x8000 so both fields are
                    // read.
                    isToAssetNull = (viewModelToAssetGetValue) == (null);
                if((dirtyFlags & 0x184L) != 0) {
                    if(isToAssetNull) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.maxFromAmount
                        viewModelMaxFromAmount = viewModel.getMaxFromAmount();
                    }
                    updateLiveDataRegistration(3, viewModelMaxFromAmount);


                    if (viewModelMaxFromAmount != null) {
                        // read viewModel.maxFromAmount.getValue()
                        viewModelMaxFromAmountGetValue = viewModelMaxFromAmount.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inputToAmount
                        viewModelInputToAmount = viewModel.getInputToAmount();
                    }
                    updateLiveDataRegistration(4, viewModelInputToAmount);


                    if (viewModelInputToAmount != null) {
                        // read viewModel.inputToAmount.getValue()
                        viewModelInputToAmountValue = viewModelInputToAmount.getValue();
                    }
            }
            // 0x1a0 is buyEnable (0x20) with viewModel or invalidateAll.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buyEnable
                        viewModelBuyEnable = viewModel.getBuyEnable();
                    }
                    updateLiveDataRegistration(5, viewModelBuyEnable);


                    if (viewModelBuyEnable != null) {
                        // read viewModel.buyEnable.getValue()
                        viewModelBuyEnableGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBuyEnable.getValue());
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fromAsset
                        viewModelFromAsset = viewModel.getFromAsset();
                    }
                    updateLiveDataRegistration(6, viewModelFromAsset);


                    if (viewModelFromAsset != null) {
                        // read viewModel.fromAsset.getValue()
                        viewModelFromAssetGetValue = viewModelFromAsset.getValue();
                    }


                    // Same branch selection as for toAsset, using bits 0x200/0x2000 for a present
                    // fromAsset and 0x400/0x4000 for an absent one.
                    isFromAssetNull = (viewModelFromAssetGetValue) == (null);
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(isFromAssetNull) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x800L) != 0) {

            // Runs only when toAsset was read this pass and was non-null, so the null check here
            // only guards the getter call.
            if (viewModelToAssetGetValue != null) {
                // read viewModel.toAsset.getValue().asset
                isToAssetNullViewModelToAssetGetAsset = viewModelToAssetGetValue.getAsset();
            }
        }
        if ((dirtyFlags & 0x8000L) != 0) {

            if (viewModelToAssetGetValue != null) {
                // read viewModel.toAsset.getValue().logoUrl
                isToAssetNullViewModelToAssetLogoUrl = viewModelToAssetGetValue.getLogoUrl();
            }
        }
        if ((dirtyFlags & 0x2000L) != 0) {

            if (viewModelFromAssetGetValue != null) {
                // read viewModel.fromAsset.getValue().logoUrl
                isFromAssetNullViewModelFromAssetLogoUrl = viewModelFromAssetGetValue.getLogoUrl();
            }
        }
        // Reads the from-asset name only when 0x200 was set by the non-null branch above.
        if ((dirtyFlags & 0x200L) != 0) {

            if (viewModelFromAssetGetValue != null) {
                // read viewModel.fromAsset.getValue().asset
                isFromAssetNullViewModelFromAssetGetAsset = viewModelFromAssetGetValue.getAsset();
            }
        }


        // Runs when fromAsset, the view model or the whole binding changed. The ternaries reuse
        // the null test made earlier in this pass, so name and icon always agree.
        if ((dirtyFlags & 0x1c0L) != 0) {

            // placeholders while no from-asset is selected
            isFromAssetNullViewModelFromAssetGetAsset = ((isFromAssetNull) ? ("--") : (isFromAssetNullViewModelFromAssetGetAsset));
            isFromAssetNullViewModelFromAssetLogoUrl = ((isFromAssetNull) ? ("") : (isFromAssetNullViewModelFromAssetLogoUrl));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFromName, isFromAssetNullViewModelFromAssetGetAsset);
            com.binance.common.library.ViewDataBinding.imageUrlDefOps(this.ivFromIcon, isFromAssetNullViewModelFromAssetLogoUrl);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // placeholders while no to-asset is selected
            isToAssetNullViewModelToAssetGetAsset = ((isToAssetNull) ? ("--") : (isToAssetNullViewModelToAssetGetAsset));
            isToAssetNullViewModelToAssetLogoUrl = ((isToAssetNull) ? ("") : (isToAssetNullViewModelToAssetLogoUrl));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToName, isToAssetNullViewModelToAssetGetAsset);
            // imageUrlDefOps receives the to-asset logo URL, or the empty string when no to-asset
            // is set.
            com.binance.common.library.ViewDataBinding.imageUrlDefOps(this.ivToIcon, isToAssetNullViewModelToAssetLogoUrl);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // TextViewBindingAdapter.setText leaves the EditText alone when the text is unchanged,
            // so writing back a value the user just typed keeps the cursor where it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFromAmount, viewModelInputFromAmountGetValue);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Bit 0x100 comes only from invalidateAll, so the watchers are attached on full
            // rebinds and not on each setViewModel or value change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFromAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etFromAmountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etToAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etToAmountandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etToAmount, viewModelInputToAmountValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // mboundView5 (slot 5) has no public field and shows the converted fromToBTCAmount
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelFromToBTCAmountGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Shows the maxFromAmount string as given; no formatting happens here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAvailabeValue, viewModelMaxFromAmountGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Runs for buyEnable, viewModel or invalidateAll changes. With no view model, the
            // value stays false and the button is disabled.
            this.tvBuy.setEnabled(viewModelBuyEnableGetValueSafeUnbox);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.inputFromAmount
        flag 1 (0x2L): viewModel.fromToBTCAmount
        flag 2 (0x4L): viewModel.toAsset
        flag 3 (0x8L): viewModel.maxFromAmount
        flag 4 (0x10L): viewModel.inputToAmount
        flag 5 (0x20L): viewModel.buyEnable
        flag 6 (0x40L): viewModel.fromAsset
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): isFromAssetNull?"--":viewModel.fromAsset.getAsset()
        flag 10 (0x400L): isFromAssetNull?"--":viewModel.fromAsset.getAsset()
        flag 11 (0x800L): isToAssetNull?"--":viewModel.toAsset.getAsset()
        flag 12 (0x1000L): isToAssetNull?"--":viewModel.toAsset.getAsset()
        flag 13 (0x2000L): isFromAssetNull?"":viewModel.fromAsset.getLogoUrl()
        flag 14 (0x4000L): isFromAssetNull?"":viewModel.fromAsset.getLogoUrl()
        flag 15 (0x8000L): isToAssetNull?"":viewModel.toAsset.getLogoUrl()
        flag 16 (0x10000L): isToAssetNull?"":viewModel.toAsset.getLogoUrl()
    flag mapping end*/
}
