/*
 * Wires six clickable views of the crypto withdrawal screen to actions on its view model. The
 * constructor maps the layout into a 35-slot array and hands the named views to the parent. It
 * then creates six click listeners, numbered 1 to 6, that all route back into this object, and
 * schedules a first rebind. executeBindings attaches those listeners only when the 0x2 flag is
 * set, and _internalCallbackOnClick turns a listener number into one view-model call. Each click
 * reads the current view model at that moment, so replacing the model needs no rebind, and clicks
 * do nothing while it is null.
 */
package binance.app.wallet.module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import binance.app.wallet.module.BR;
import binance.app.wallet.module.R;

/**
 * Implementing the callback Listener interface lets each numbered OnClickListener call
 * _internalCallbackOnClick with its own number and the clicked view.
 */
public class ActivityWithdrawCryptoNewBindingImpl extends ActivityWithdrawCryptoNewBinding implements binance.app.wallet.module.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7 to 34 are views found by id. Slots 0 to 6 are left out of this table: they are
        // the root layout plus six clickable views, which mapBindings locates without an id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_withdraw_assets, 7);
        sViewsWithIds.put(R.id.tv_select_network, 8);
        sViewsWithIds.put(R.id.ll_speciaTips, 9);
        sViewsWithIds.put(R.id.tv_speciaTips, 10);
        sViewsWithIds.put(R.id.et_address, 11);
        sViewsWithIds.put(R.id.et_amount, 12);
        sViewsWithIds.put(R.id.ll_right, 13);
        sViewsWithIds.put(R.id.tv_amount_asset, 14);
        sViewsWithIds.put(R.id.tv_max, 15);
        sViewsWithIds.put(R.id.tv_withdraw_error, 16);
        sViewsWithIds.put(R.id.tv_minimum_withdraw, 17);
        sViewsWithIds.put(R.id.ll_address_tag, 18);
        sViewsWithIds.put(R.id.tv_address_tag_title, 19);
        sViewsWithIds.put(R.id.switch_tag, 20);
        sViewsWithIds.put(R.id.rl_address_tag, 21);
        sViewsWithIds.put(R.id.et_address_tag, 22);
        sViewsWithIds.put(R.id.v_address_tag_line, 23);
        sViewsWithIds.put(R.id.ll_withdraw_title, 24);
        sViewsWithIds.put(R.id.tv_withdraw_limit, 25);
        sViewsWithIds.put(R.id.tv_withdraw_max, 26);
        sViewsWithIds.put(R.id.tv_withdraw_asset, 27);
        sViewsWithIds.put(R.id.tv_withdraw_important, 28);
        sViewsWithIds.put(R.id.tv_withdraw_important1, 29);
        sViewsWithIds.put(R.id.rl_show_withdraw, 30);
        sViewsWithIds.put(R.id.tv_will_get_amount, 31);
        sViewsWithIds.put(R.id.tv_will_get_asset, 32);
        sViewsWithIds.put(R.id.tv_fee_amount, 33);
        sViewsWithIds.put(R.id.tv_fee_asset, 34);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Three image views with no field in the parent; they receive listeners 3, 4 and 5 in slot
     * order.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;

    public ActivityWithdrawCryptoNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 slots: the root at 0, six clickable views at 1 to 6, and 28 id entries at 7 to 34.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawCryptoNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[12]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[30]
            , (com.x.library.widget.XSwitchView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[23]
            );
        // Clears the tags of the views located by tag, leaving them as plain views once mapping is
        // done; the parent already holds llCheckSybmol, rlSelectNetwork and tvWithdrawSubmit, so
        // those are cleared through the inherited fields.
        this.llCheckSybmol.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.rlSelectNetwork.setTag(null);
        this.tvWithdrawSubmit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new binance.app.wallet.module.generated.callback.OnClickListener(this, 6);
        // Listener numbers differ from the field names: mCallback54 gets 1, 55 gets 2, 56 gets 3,
        // 57 gets 4, 58 gets 5 and mCallback59 gets 6. The number is what _internalCallbackOnClick
        // switches on.
        mCallback57 = new binance.app.wallet.module.generated.callback.OnClickListener(this, 4);
        mCallback55 = new binance.app.wallet.module.generated.callback.OnClickListener(this, 2);
        mCallback58 = new binance.app.wallet.module.generated.callback.OnClickListener(this, 5);
        mCallback56 = new binance.app.wallet.module.generated.callback.OnClickListener(this, 3);
        mCallback54 = new binance.app.wallet.module.generated.callback.OnClickListener(this, 1);
        // Runs last so that the final listener fields are assigned before the rebind that attaches
        // them can run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit that reattaches the click listeners; assigning rather than or-ing
                // also drops the all-ones starting value and any pending 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that setViewModel and executeBindings use, so a flag set
            // on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other variable id, so a caller setting variables generically can
        // tell this layout does not use it.
        if (BR.viewModel == variableId) {
            setViewModel((binance.app.wallet.module.newui.modle.WithdrawCryptoNewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable binance.app.wallet.module.newui.modle.WithdrawCryptoNewViewModel ViewModel) {
        // Order: store the model, mark flag 0x1, notify observers of the viewModel property, then
        // schedule a rebind. 0x1 alone does not reattach listeners, because they read the model at
        // click time.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no change notification ever triggers a rebind from
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a flag set while the views are
            // updated below is kept for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        binance.app.wallet.module.newui.modle.WithdrawCryptoNewViewModel viewModel = mViewModel;
        // Only the 0x2 bit, set by invalidateAll, attaches listeners; a pass with just 0x1 from
        // setViewModel leaves the existing listeners in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.llCheckSybmol.setOnClickListener(mCallback54);
            this.mboundView3.setOnClickListener(mCallback56);
            this.mboundView4.setOnClickListener(mCallback57);
            this.mboundView5.setOnClickListener(mCallback58);
            this.rlSelectNetwork.setOnClickListener(mCallback55);
            this.tvWithdrawSubmit.setOnClickListener(mCallback59);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to the listener: 1 is llCheckSybmol, 2 is rlSelectNetwork,
        // 3 to 5 are the three image views and 6 is tvWithdrawSubmit. Any other number matches no
        // case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                binance.app.wallet.module.newui.modle.WithdrawCryptoNewViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Reading mViewModel once into a local keeps the null check and the call on the
                // same object even if setViewModel runs in between; a null model makes the click a
                // no-op.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.checkWithdrawOrDepositClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                binance.app.wallet.module.newui.modle.WithdrawCryptoNewViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.checkNetwork();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                binance.app.wallet.module.newui.modle.WithdrawCryptoNewViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onScan();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                binance.app.wallet.module.newui.modle.WithdrawCryptoNewViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.checkAddressClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                binance.app.wallet.module.newui.modle.WithdrawCryptoNewViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onMemoScan();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                binance.app.wallet.module.newui.modle.WithdrawCryptoNewViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Listener 6, on tvWithdrawSubmit, reaches submitWithdraw only when a view
                    // model is set; a click before setViewModel is dropped, not queued.
                    viewModel.submitWithdraw();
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
