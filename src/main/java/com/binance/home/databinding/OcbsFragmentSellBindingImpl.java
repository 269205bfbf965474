/*
 * Connects the sell-screen layout to an OcbsSellViewModel. Six LiveData properties of that model
 * drive the two amount fields, the from and to asset icons and names, the available-amount text
 * and whether tvSell is enabled, and the two amount fields write typed text back into the model.
 * Each pending change is a bit in mDirtyFlags: setViewModel sets 0x40, invalidateAll sets 0x80,
 * and a change in observed LiveData number n sets bit 1<<n through onFieldChange. After that,
 * requestRebind leads to executeBindings, which takes and clears the mask under the lock, re-reads
 * only the properties whose bits are set, re-registers their observers and pushes the values to
 * the views. Bits 0x100 to 0x8000 are set only on the local copy inside executeBindings, where
 * they pick which asset getters to call.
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
import com.binance.home.ocbs.modle.OcbsSellViewModel;

public class OcbsFragmentSellBindingImpl extends OcbsFragmentSellBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills. Slots 9 to 16 are found by
        // id and are only handed to the base constructor. Slots 0 to 8 are the views this class
        // writes to, and their tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_from, 9);
        sViewsWithIds.put(R.id.xll_from_asset, 10);
        sViewsWithIds.put(R.id.iv_from_arrow, 11);
        sViewsWithIds.put(R.id.tv_from_hint, 12);
        sViewsWithIds.put(R.id.ll_to, 13);
        sViewsWithIds.put(R.id.xll_to_asset, 14);
        sViewsWithIds.put(R.id.iv_to_arrow, 15);
        sViewsWithIds.put(R.id.tv_to_hint, 16);
    }
    /**
     * The root LinearLayout at slot 0, held only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // writes the text typed into etFromAmount back to viewModel.inputFromAmount
    private InverseBindingListener etFromAmountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = TextViewBindingAdapter.getTextString(etFromAmount);
            OcbsSellViewModel viewModel = mViewModel;
            // If there is no view model, or it has no inputFromAmount LiveData, the typed text is
            // dropped. Otherwise setValue triggers the observer at local field 0, which sets bit
            // 0x1 and rebinds etFromAmount with the same text; TextViewBindingAdapter.setText
            // skips equal text, so this does not loop.
            if (viewModel != null) {
                MutableLiveData<java.lang.String> viewModelInputFromAmount = viewModel.getInputFromAmount();
                if (viewModelInputFromAmount != null) {
                    viewModelInputFromAmount.setValue(text);
                }
            }
        }
    };
    // writes the text typed into etToAmount back to viewModel.inputToAmount
    private InverseBindingListener etToAmountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = TextViewBindingAdapter.getTextString(etToAmount);
            OcbsSellViewModel viewModel = mViewModel;
            // Same round trip as the from field, but through inputToAmount. The change comes back
            // as local field 4 and bit 0x10.
            if (viewModel != null) {
                MutableLiveData<java.lang.String> viewModelInputToAmount = viewModel.getInputToAmount();
                if (viewModelInputToAmount != null) {
                    viewModelInputToAmount.setValue(text);
                }
            }
        }
    };

    public OcbsFragmentSellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 17 slots, numbered 0 to 16, to cover the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private OcbsFragmentSellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable local fields, ids 0 to 5, which match the cases in
        // onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 6
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (com.x.library.widget.layout.XLinearLayout) bindings[10]
            , (com.x.library.widget.layout.XLinearLayout) bindings[14]
            );
        // Clears the tags on the views that carry binding expressions, after mapBindings has used
        // them to place each view in its slot.
        this.etFromAmount.setTag(null);
        this.etToAmount.setTag(null);
        this.ivFromIcon.setTag(null);
        this.ivToIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAvailabeValue.setTag(null);
        this.tvFromName.setTag(null);
        this.tvSell.setTag(null);
        this.tvToName.setTag(null);
        setRootTag(root);
        // Schedules the first bind. At this point no view model is set, so that pass shows empty
        // values and attaches the text watchers.
        invalidateAll();
    }

    /**
     * Assigns 0x80 rather than OR-ing it in. Every group mask in executeBindings contains 0x80, so
     * one full pass runs. Only 0x80 attaches the two text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Stays true while any bit is set. That covers the all-ones starting value until the
     * constructor's invalidateAll replaces it.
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
     * Only BR.viewModel is accepted; any other id returns false and the value is ignored. The
     * value is cast to OcbsSellViewModel, so an object of another type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.binance.home.ocbs.modle.OcbsSellViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 is part of all six group masks, so a new model re-reads every property and moves
     * every observer onto the new LiveData instances. With null, the amount fields and
     * tvAvailabeValue get null text, the names show "--", the icons get "" and tvSell is disabled.
     */
    @Override
    public void setViewModel(@Nullable com.binance.home.ocbs.modle.OcbsSellViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id each LiveData was registered under in executeBindings; an unknown
        // id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInputFromAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelToAsset((androidx.lifecycle.MutableLiveData<com.binance.home.ocbs.data.OcbsFiat>) object, fieldId);
            case 2 :
                return onChangeViewModelMaxFromAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSellEnable((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelInputToAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelFromAsset((androidx.lifecycle.MutableLiveData<com.binance.home.ocbs.data.OcbsFiat>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInputFromAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInputFromAmount, int fieldId) {
        // A LiveData change arrives as BR._all. Setting bit 0x1 and returning true lets the base
        // class schedule the rebind that refreshes etFromAmount.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToAsset(androidx.lifecycle.MutableLiveData<com.binance.home.ocbs.data.OcbsFiat> ViewModelToAsset, int fieldId) {
        // Bit 0x2 reruns the toAsset group, which refreshes ivToIcon and tvToName.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaxFromAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMaxFromAmount, int fieldId) {
        // Bit 0x4 refreshes only tvAvailabeValue.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSellEnable(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelSellEnable, int fieldId) {
        // Bit 0x8 refreshes only the enabled state of tvSell.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputToAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInputToAmount, int fieldId) {
        // Bit 0x10 refreshes only etToAmount.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFromAsset(androidx.lifecycle.MutableLiveData<com.binance.home.ocbs.data.OcbsFiat> ViewModelFromAsset, int fieldId) {
        // Bit 0x20 reruns the fromAsset group, which refreshes ivFromIcon and tvFromName.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask in one locked step. A change that arrives while views are
        // being updated then sets a fresh bit and causes another pass, rather than being wiped
        // out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults hold wherever a group is skipped or the model is null: null strings,
        // false for the enable state and the null checks.
        java.lang.String viewModelInputFromAmountGetValue = null;
        com.binance.home.ocbs.data.OcbsFiat viewModelToAssetGetValue = null;
        java.lang.String viewModelToAssetGetValueAsset = null;
        java.lang.String viewModelToAssetGetValueLogoUrl = null;
        java.lang.String viewModelToAssetIsEmptyAsset = null;
        java.lang.String viewModelToAssetIsEmptyLogoUrl = null;
        com.binance.home.ocbs.data.OcbsFiat viewModelFromAssetGetValue = null;
        java.lang.String viewModelFromAssetGetValueAsset = null;
        java.lang.String viewModelFromAssetGetValueLogoUrl = null;
        java.lang.String viewModelFromAssetIsEmptyAsset = null;
        java.lang.String viewModelFromAssetIsEmptyLogoUrl = null;
        java.lang.String viewModelMaxFromAmountGetValue = null;
        boolean viewModelSellEnableGetValue = false;
        com.binance.home.ocbs.modle.OcbsSellViewModel viewModel = mViewModel;
        java.lang.String viewModelInputToAmountGetValue = null;
        boolean viewModelToAssetIsEmpty = false;
        boolean viewModelFromAssetIsEmpty = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInputFromAmount = null;
        androidx.lifecycle.MutableLiveData<com.binance.home.ocbs.data.OcbsFiat> viewModelToAsset = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMaxFromAmount = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelSellEnable = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInputToAmount = null;
        androidx.lifecycle.MutableLiveData<com.binance.home.ocbs.data.OcbsFiat> viewModelFromAsset = null;

        // 0xff covers bits 0 to 7, the only bits stored in mDirtyFlags once the constructor has
        // run.
        if ((dirtyFlags & 0xffL) != 0) {


                // 0xc1 is 0x80, 0x40 and 0x1 together, meaning a full rebind, a new view model or
                // a change in inputFromAmount.
                if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inputFromAmount
                        viewModelInputFromAmount = viewModel.getInputFromAmount();
                    }
                    // Runs even when the LiveData is null, so the observer left on an earlier
                    // model's LiveData under id 0 is dropped.
                    updateLiveDataRegistration(0, viewModelInputFromAmount);


                    if (viewModelInputFromAmount != null) {
                        // read viewModel.inputFromAmount.getValue()
                        viewModelInputFromAmountGetValue = viewModelInputFromAmount.getValue();
                    }
                }
                // 0xc2 reruns this group for a full rebind, a new model or a toAsset change.
                if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toAsset
                        viewModelToAsset = viewModel.getToAsset();
                    }
                    updateLiveDataRegistration(1, viewModelToAsset);


                    if (viewModelToAsset != null) {
                        // read viewModel.toAsset.getValue()
                        viewModelToAssetGetValue = viewModelToAsset.getValue();
                    }


                    // read viewModel.toAsset.getValue() == null
                    viewModelToAssetIsEmpty = (viewModelToAssetGetValue) == (null);
                    if((dirtyFlags & 0xc2L) != 0) {
                        // Marks which branch the null check took. Only 0x400 and 0x4000 are tested
                        // later; they gate the getAsset and getLogoUrl calls. For example, a
                        // non-null OcbsFiat sets 0x400 and 0x4000, and both getters run.
                        if(viewModelToAssetIsEmpty) {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x4000L;
                        }
                    }
                }
                // 0xc4 covers a full rebind, a new model or a maxFromAmount change.
                if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.maxFromAmount
                        viewModelMaxFromAmount = viewModel.getMaxFromAmount();
                    }
                    updateLiveDataRegistration(2, viewModelMaxFromAmount);


                    if (viewModelMaxFromAmount != null) {
                        // read viewModel.maxFromAmount.getValue()
                        viewModelMaxFromAmountGetValue = viewModelMaxFromAmount.getValue();
                    }
                }
                // 0xc8 covers a full rebind, a new model or a sellEnable change.
                if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sellEnable
                        viewModelSellEnable = viewModel.getSellEnable();
                    }
                    updateLiveDataRegistration(3, viewModelSellEnable);


                    // read safeUnbox(viewModel.sellEnable.getValue())
                    viewModelSellEnableGetValue = ViewDataBinding.safeUnbox(viewModelSellEnable != null ? viewModelSellEnable.getValue() : null);
                }
                // 0xd0 covers a full rebind, a new model or an inputToAmount change.
                if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inputToAmount
                        viewModelInputToAmount = viewModel.getInputToAmount();
                    }
                    updateLiveDataRegistration(4, viewModelInputToAmount);


                    if (viewModelInputToAmount != null) {
                        // read viewModel.inputToAmount.getValue()
                        viewModelInputToAmountGetValue = viewModelInputToAmount.getValue();
                    }
                }
                // 0xe0 covers a full rebind, a new model or a fromAsset change.
                if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fromAsset
                        viewModelFromAsset = viewModel.getFromAsset();
                    }
                    updateLiveDataRegistration(5, viewModelFromAsset);


                    if (viewModelFromAsset != null) {
                        // read viewModel.fromAsset.getValue()
                        viewModelFromAssetGetValue = viewModelFromAsset.getValue();
                    }


                    // read viewModel.fromAsset.getValue() == null
                    viewModelFromAssetIsEmpty = (viewModelFromAssetGetValue) == (null);
                    if((dirtyFlags & 0xe0L) != 0) {
                        // Bits 0x200 and 0x2000 mean the value is null; 0x100 and 0x1000 mean it
                        // is present. Only the latter pair is tested later.
                        if(viewModelFromAssetIsEmpty) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x1000L;
                        }
                    }
                }
        }

        // This bit is set only in this pass, and only when toAsset holds a value, so asset is read
        // only for a real OcbsFiat.
        if ((dirtyFlags & 0x400L) != 0) {

                if (viewModelToAssetGetValue != null) {
                    // read viewModel.toAsset.getValue().asset
                    viewModelToAssetGetValueAsset = viewModelToAssetGetValue.getAsset();
                }
        }
        if ((dirtyFlags & 0x4000L) != 0) {

                if (viewModelToAssetGetValue != null) {
                    // read viewModel.toAsset.getValue().logoUrl
                    viewModelToAssetGetValueLogoUrl = viewModelToAssetGetValue.getLogoUrl();
                }
        }
        if ((dirtyFlags & 0x1000L) != 0) {

                if (viewModelFromAssetGetValue != null) {
                    // read viewModel.fromAsset.getValue().logoUrl
                    viewModelFromAssetGetValueLogoUrl = viewModelFromAssetGetValue.getLogoUrl();
                }
        }
        // Set only when fromAsset holds a value in this pass, just like 0x1000 above.
        if ((dirtyFlags & 0x100L) != 0) {

                if (viewModelFromAssetGetValue != null) {
                    // read viewModel.fromAsset.getValue().asset
                    viewModelFromAssetGetValueAsset = viewModelFromAssetGetValue.getAsset();
                }
        }
        // Picks the values to display. A null fromAsset gives the name "--" and the logo URL "".
        // An OcbsFiat gives its own asset and logoUrl.
        if ((dirtyFlags & 0xe0L) != 0) {

                // read viewModel.fromAsset.getValue() == null ? "--" : viewModel.fromAsset.getValue().asset
                viewModelFromAssetIsEmptyAsset = ((viewModelFromAssetIsEmpty) ? ("--") : (viewModelFromAssetGetValueAsset));
                // read viewModel.fromAsset.getValue() == null ? "" : viewModel.fromAsset.getValue().logoUrl
                viewModelFromAssetIsEmptyLogoUrl = ((viewModelFromAssetIsEmpty) ? ("") : (viewModelFromAssetGetValueLogoUrl));
        }
        // The same choice for toAsset: "--" and "" when it is empty, otherwise the asset's own
        // fields.
        if ((dirtyFlags & 0xc2L) != 0) {

                // read viewModel.toAsset.getValue() == null ? "--" : viewModel.toAsset.getValue().asset
                viewModelToAssetIsEmptyAsset = ((viewModelToAssetIsEmpty) ? ("--") : (viewModelToAssetGetValueAsset));
                // read viewModel.toAsset.getValue() == null ? "" : viewModel.toAsset.getValue().logoUrl
                viewModelToAssetIsEmptyLogoUrl = ((viewModelToAssetIsEmpty) ? ("") : (viewModelToAssetGetValueLogoUrl));
        }
        // Pushes the model's text into etFromAmount. Because setText skips equal text, the cursor
        // is not reset by the round trip from the inverse listener.
        if ((dirtyFlags & 0xc1L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFromAmount, viewModelInputFromAmountGetValue);
        }
        // Bit 0x80 comes only from invalidateAll, so the watchers that feed the inverse listeners
        // are attached on a full rebind and not again when only the view model changes.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFromAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etFromAmountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etToAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etToAmountandroidTextAttrChanged);
        }
        // Pushes inputToAmount into etToAmount under the same equal-text rule as the from field.
        if ((dirtyFlags & 0xd0L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etToAmount, viewModelInputToAmountGetValue);
        }
        // imageUrlDefOps gets "" instead of a URL when no from asset is chosen.
        if ((dirtyFlags & 0xe0L) != 0) {

            com.binance.common.library.ViewDataBinding.imageUrlDefOps(this.ivFromIcon, viewModelFromAssetIsEmptyLogoUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFromName, viewModelFromAssetIsEmptyAsset);
        }
        // Updates the to side the same way, with the values chosen in the 0xc2 block.
        if ((dirtyFlags & 0xc2L) != 0) {

            com.binance.common.library.ViewDataBinding.imageUrlDefOps(this.ivToIcon, viewModelToAssetIsEmptyLogoUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToName, viewModelToAssetIsEmptyAsset);
        }
        // A null maxFromAmount value, or a missing model, leaves tvAvailabeValue with null text.
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAvailabeValue, viewModelMaxFromAmountGetValue);
        }
        // The enable state comes straight from sellEnable, unboxed so that null means disabled.
        if ((dirtyFlags & 0xc8L) != 0) {

            this.tvSell.setEnabled(viewModelSellEnableGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.inputFromAmount
        flag 1 (0x2L): viewModel.toAsset
        flag 2 (0x4L): viewModel.maxFromAmount
        flag 3 (0x8L): viewModel.sellEnable
        flag 4 (0x10L): viewModel.inputToAmount
        flag 5 (0x20L): viewModel.fromAsset
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.fromAsset.getValue() == null ? "--" : viewModel.fromAsset.getValue().asset
        flag 9 (0x200L): viewModel.fromAsset.getValue() == null ? "--" : viewModel.fromAsset.getValue().asset
        flag 10 (0x400L): viewModel.toAsset.getValue() == null ? "--" : viewModel.toAsset.getValue().asset
        flag 11 (0x800L): viewModel.toAsset.getValue() == null ? "--" : viewModel.toAsset.getValue().asset
        flag 12 (0x1000L): viewModel.fromAsset.getValue() == null ? "" : viewModel.fromAsset.getValue().logoUrl
        flag 13 (0x2000L): viewModel.fromAsset.getValue() == null ? "" : viewModel.fromAsset.getValue().logoUrl
        flag 14 (0x4000L): viewModel.toAsset.getValue() == null ? "" : viewModel.toAsset.getValue().logoUrl
        flag 15 (0x8000L): viewModel.toAsset.getValue() == null ? "" : viewModel.toAsset.getValue().logoUrl
    flag mapping end*/
}
