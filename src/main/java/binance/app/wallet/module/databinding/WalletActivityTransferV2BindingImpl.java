/*
 * Binds WalletTransferViewModel LiveData values onto the transfer screen and writes the amount
 * typed into etAmount back into the model. A long dirty mask records what changed: bits 0x1 to
 * 0x20 for the six observed LiveData slots, 0x40 for a new view model and 0x80 for full
 * invalidation. LiveData changes arrive through onFieldChange, while setViewModel and
 * invalidateAll set their own bits, and each path requests a rebind. executeBindings then takes
 * and clears the mask under the lock, registers observers on the current LiveData and updates only
 * the views whose bits are set.
 */
package binance.app.wallet.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import binance.app.wallet.module.BR;
import binance.app.wallet.module.R;
import binance.app.wallet.module.newui.modle.WalletTransferViewModel;

import com.cloud.lib.common.widget.TitleBar;
import com.velnenor.android.uikit.button.KitButton;

/**
 * @see WalletActivityTransferV2Binding
 */
public class WalletActivityTransferV2BindingImpl extends WalletActivityTransferV2Binding {

    /**
     * Null because the layout includes no child layouts with their own bindings.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only views with no bound value get ids here, at slots 9 to 15; the root sits at 0 and
        // the bound views at 1 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 9);
        sViewsWithIds.put(R.id.tv_from, 10);
        sViewsWithIds.put(R.id.tv_to, 11);
        sViewsWithIds.put(R.id.tv_binanceAccount, 12);
        sViewsWithIds.put(R.id.ll_asset, 13);
        sViewsWithIds.put(R.id.tv_max, 14);
        sViewsWithIds.put(R.id.tv_transfer_error, 15);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Gets no public field but still shows the asset value, alongside tvAmountAsset and tvAsset.
     */
    @NonNull
    private final TextView mboundView7;
    // Inverse Binding Event Handlers
    private InverseBindingListener etAmountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.transferCoinAmount.getValue()
            //         is viewModel.transferCoinAmount.setValue((java.lang.String) callbackArg_0)
            String viewModelTransferCoinAmountGetValue = TextViewBindingAdapter.getTextString(etAmount);
            // Reads mViewModel at the moment of the edit, so a model set later receives later
            // edits.
            WalletTransferViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.transferCoinAmount != null
            boolean viewModelTransferCoinAmountJavaLangObjectNull = false;



            // With no model, or no amount LiveData, the edit is dropped without error.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                androidx.lifecycle.MutableLiveData<String> viewModelTransferCoinAmount = viewModel.getTransferCoinAmount();

                viewModelTransferCoinAmountJavaLangObjectNull = (viewModelTransferCoinAmount) != (null);
                if (viewModelTransferCoinAmountJavaLangObjectNull) {




                    // setValue must run on the main thread, which holds for text-watcher
                    // callbacks. It notifies this binding's slot 3 observer, which sets bit 0x8
                    // and schedules a rebind; TextViewBindingAdapter.setText then finds identical
                    // text and leaves the field untouched, so typing neither loops nor moves the
                    // cursor.
                    viewModelTransferCoinAmount.setValue(((java.lang.String) (viewModelTransferCoinAmountGetValue)));
                }
            }
        }
    };

    /**
     * All bits set until invalidateAll in the constructor replaces the mask with 0x80.
     */
    private long mDirtyFlags = -1;

    public WalletActivityTransferV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root, eight bound views at 1 to 8 and seven id-only views at 9 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private WalletActivityTransferV2BindingImpl(DataBindingComponent bindingComponent,
                                                View root,
                                                Object[] bindings) {
        // Slot order must match the layout: for example, bindings[8] is the confirm button and
        // bindings[4] the amount field. The 6 reserves LiveData slots 0 to 5 for
        // updateLiveDataRegistration.
        super(bindingComponent,
                root,
                6,
                (KitButton) bindings[8],
                (EditText) bindings[4],
                (ImageView) bindings[1],
                (LinearLayout) bindings[13],
                (TitleBar) bindings[9],
                (TextView) bindings[5],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[6],
                (TextView) bindings[12],
                (TextView) bindings[10],
                (TextView) bindings[14],
                (TextView) bindings[11],
                (TextView) bindings[15]
        );
        // The bound views' tags are cleared once they have been collected.
        this.btnConfirm.setTag(null);
        this.etAmount.setTag(null);
        this.ivAssetIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvAmountAsset.setTag(null);
        this.tvAsset.setTag(null);
        this.tvAssetFull.setTag(null);
        this.tvAvailable.setTag(null);
        // Stores this binding on the root so it can later be found from the view.
        setRootTag(root);
        // Sets 0x80, so the first rebind also installs the amount text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 alone forces a full rebind because every mask tested in executeBindings
            // contains it; it is also the only bit that reinstalls the text watcher.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The base class skips executeBindings whenever this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is recognised; any other id returns false and changes nothing, and a
        // value of another type fails the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((WalletTransferViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WalletTransferViewModel ViewModel) {
        // Null is allowed. The next rebind reads null for every value, which unregisters all six
        // observers, empties the texts and disables the confirm button.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x40 is in every value mask but not in the watcher check, so a model swap
            // refreshes all six values and re-registers their observers without reattaching the
            // watcher.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Only schedules the rebind, so several changes before it runs are handled in one
        // executeBindings pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId,
                                    Object object,
                                    int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and slot n maps to dirty
        // bit 1 << n; for example, slot 3 (the amount) maps to 0x8. Returning true makes the base
        // class request a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelConfirmEnable((MediatorLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelTransferCoinLogoUrl((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeViewModelTransferCoinAsset((MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeViewModelTransferCoinAmount((MutableLiveData<String>) object, fieldId);
            case 4:
                return onChangeViewModelTransferCoinName((MutableLiveData<String>) object, fieldId);
            case 5:
                return onChangeViewModelTransferCoinMaxAmount((MutableLiveData<String>) object, fieldId);
        }
        // Unknown slots report no change, so no rebind follows.
        return false;
    }

    /**
     * The LiveData listener signals changes with BR._all, so the bit is set and true is returned;
     * any other fieldId is ignored.
     */
    private boolean onChangeViewModelConfirmEnable(MediatorLiveData<Boolean> ViewModelConfirmEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for slot 1 with dirty bit 0x2.
     */
    private boolean onChangeViewModelTransferCoinLogoUrl(MutableLiveData<String> ViewModelTransferCoinLogoUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTransferCoinAsset(MutableLiveData<String> ViewModelTransferCoinAsset, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3, bit 0x8; this fires on the inverse listener's own writes as well as on model-side
     * changes.
     */
    private boolean onChangeViewModelTransferCoinAmount(MutableLiveData<String> ViewModelTransferCoinAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTransferCoinName(MutableLiveData<String> ViewModelTransferCoinName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTransferCoinMaxAmount(MutableLiveData<String> ViewModelTransferCoinMaxAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is snapshotted and zeroed under the lock, so a change arriving during this pass
        // sets fresh bits and gets a later rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that every branch sees the same model.
        WalletTransferViewModel viewModel = mViewModel;
        boolean viewModelConfirmEnableGetValue = false;
        java.lang.String viewModelTransferCoinLogoUrlGetValue = null;
        java.lang.String viewModelTransferCoinAssetGetValue = null;
        java.lang.String viewModelTransferCoinAmountGetValue = null;
        androidx.lifecycle.MediatorLiveData<Boolean> viewModelConfirmEnable = null;
        androidx.lifecycle.MutableLiveData<String> viewModelTransferCoinLogoUrl = null;
        androidx.lifecycle.MutableLiveData<String> viewModelTransferCoinAsset = null;
        androidx.lifecycle.MutableLiveData<String> viewModelTransferCoinAmount = null;
        androidx.lifecycle.MutableLiveData<String> viewModelTransferCoinName = null;
        androidx.lifecycle.MutableLiveData<String> viewModelTransferCoinMaxAmount = null;
        java.lang.String viewModelTransferCoinMaxAmountGetValue = null;
        java.lang.String viewModelTransferCoinNameGetValue = null;

        // 0xff covers all eight bits; each group below reads only when its own bits are set.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is 0x80 | 0x40 | 0x1. After setViewModel alone the mask is 0x40, and 0x40 &
            // 0xc1 is nonzero, so this group runs.
            if ((dirtyFlags & 0xc1L) != 0) {

                    // read viewModel.confirmEnable
                    viewModelConfirmEnable = (viewModel != null) ? viewModel.getConfirmEnable() : null;
                    // Points slot 0 at the current LiveData and drops the observer on any previous
                    // one; null only unregisters.
                    updateLiveDataRegistration(0, viewModelConfirmEnable);


                    // read viewModel.confirmEnable.getValue()
                    viewModelConfirmEnableGetValue = ViewDataBinding.safeUnbox((viewModelConfirmEnable != null) ? viewModelConfirmEnable.getValue() : null);
            }
            // 0xc2 adds the logo URL bit 0x2 to full invalidation and model swap.
            if ((dirtyFlags & 0xc2L) != 0) {

                    // read viewModel.transferCoinLogoUrl
                    viewModelTransferCoinLogoUrl = (viewModel != null) ? viewModel.getTransferCoinLogoUrl() : null;
                    updateLiveDataRegistration(1, viewModelTransferCoinLogoUrl);


                    // read viewModel.transferCoinLogoUrl.getValue()
                    viewModelTransferCoinLogoUrlGetValue = (viewModelTransferCoinLogoUrl != null) ? viewModelTransferCoinLogoUrl.getValue() : null;
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    // read viewModel.transferCoinAsset
                    viewModelTransferCoinAsset = (viewModel != null) ? viewModel.getTransferCoinAsset() : null;
                    updateLiveDataRegistration(2, viewModelTransferCoinAsset);


                    // read viewModel.transferCoinAsset.getValue()
                    viewModelTransferCoinAssetGetValue = (viewModelTransferCoinAsset != null) ? viewModelTransferCoinAsset.getValue() : null;
            }
            // 0xc8 selects the amount, read here so the field can mirror model-side changes.
            if ((dirtyFlags & 0xc8L) != 0) {

                    // read viewModel.transferCoinAmount
                    viewModelTransferCoinAmount = (viewModel != null) ? viewModel.getTransferCoinAmount() : null;
                    updateLiveDataRegistration(3, viewModelTransferCoinAmount);


                    // read viewModel.transferCoinAmount.getValue()
                    viewModelTransferCoinAmountGetValue = (viewModelTransferCoinAmount != null) ? viewModelTransferCoinAmount.getValue() : null;
            }
            // 0xd0 is 0x80 | 0x40 | 0x10, the coin name group.
            if ((dirtyFlags & 0xd0L) != 0) {

                    // read viewModel.transferCoinName
                    viewModelTransferCoinName = (viewModel != null) ? viewModel.getTransferCoinName() : null;
                    updateLiveDataRegistration(4, viewModelTransferCoinName);


                    // read viewModel.transferCoinName.getValue()
                    viewModelTransferCoinNameGetValue = (viewModelTransferCoinName != null) ? viewModelTransferCoinName.getValue() : null;
            }
            // 0xe0 is 0x80 | 0x40 | 0x20, the max amount group.
            if ((dirtyFlags & 0xe0L) != 0) {

                    // read viewModel.transferCoinMaxAmount
                    viewModelTransferCoinMaxAmount = (viewModel != null) ? viewModel.getTransferCoinMaxAmount() : null;
                    updateLiveDataRegistration(5, viewModelTransferCoinMaxAmount);


                    // read viewModel.transferCoinMaxAmount.getValue()
                    viewModelTransferCoinMaxAmountGetValue = (viewModelTransferCoinMaxAmount != null) ? viewModelTransferCoinMaxAmount.getValue() : null;
            }
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // safeUnbox turns a null model or a null value into false, so the button is disabled
            // then.
            this.btnConfirm.setEnabled(viewModelConfirmEnableGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The adapter skips equal text, which keeps the cursor in place while the user types.
            TextViewBindingAdapter.setText(this.etAmount, viewModelTransferCoinAmountGetValue);
        }
        // Only full invalidation attaches the watcher, so it happens on the first rebind and after
        // an explicit invalidateAll.
        if ((dirtyFlags & 0x80L) != 0) {

            // No before, during or after callbacks are set; only the inverse listener hears each
            // text change.
            TextViewBindingAdapter.setTextWatcher(this.etAmount, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etAmountandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Passes the logo URL, which may be null, to the shared image adapter.
            ui.image.ImageBindingAdapters.loadImage(this.ivAssetIcon, viewModelTransferCoinLogoUrlGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // One asset value drives three TextViews, including mboundView7.
            TextViewBindingAdapter.setText(this.mboundView7, viewModelTransferCoinAssetGetValue);
            TextViewBindingAdapter.setText(this.tvAmountAsset, viewModelTransferCoinAssetGetValue);
            TextViewBindingAdapter.setText(this.tvAsset, viewModelTransferCoinAssetGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // tvAssetFull shows the coin name.
            TextViewBindingAdapter.setText(this.tvAssetFull, viewModelTransferCoinNameGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // tvAvailable shows the max amount string exactly as the model holds it; no formatting
            // is applied here.
            TextViewBindingAdapter.setText(this.tvAvailable, viewModelTransferCoinMaxAmountGetValue);
        }
    }

}
