/*
 * Connects the older deposit and withdrawal form to a WalletDetailsViewModel by routing nine
 * clickable views to its methods. The constructor maps the layout into a 49-slot array: slot 0 is
 * the root, slots 1 to 40 become the base class's public fields, and slots 41 to 48 stay private
 * here. Nine click callbacks, numbered 1 to 9, are created once and attached on the first binding
 * pass after invalidateAll. Each tap returns to _internalCallbackOnClick, which takes the current
 * view model and calls the method that matches the callback's number.
 */
package binance.app.wallet.module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import binance.app.wallet.module.BR;
import binance.app.wallet.module.R;
import binance.app.wallet.module.modle.WalletDetailsViewModel;

/**
 * ActivityWalletDetailsBinding's implementation (in the form of the module's other bindings): its views by id; the coin and network rows, the scan, address-book and memo-scan icons, the save and copy links and the submit button call the view model's click methods.
 */
public class ActivityWalletDetailsBindingImpl extends ActivityWalletDetailsBinding implements binance.app.wallet.module.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings creates no child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its array slot. Slots 1 to 40 follow the order of the base class's
        // fields and constructor parameters, so a new view there shifts every later slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_address, 1);
        sViewsWithIds.put(R.id.et_address_tag, 2);
        sViewsWithIds.put(R.id.et_amount, 3);
        sViewsWithIds.put(R.id.img_asset, 4);
        sViewsWithIds.put(R.id.iv_check_memo, 5);
        sViewsWithIds.put(R.id.iv_qr_code, 6);
        sViewsWithIds.put(R.id.ll_address_tag, 7);
        sViewsWithIds.put(R.id.ll_check_no_memo, 8);
        sViewsWithIds.put(R.id.ll_deposit, 9);
        sViewsWithIds.put(R.id.ll_memo_parent, 10);
        sViewsWithIds.put(R.id.ll_network_no_withdraw, 11);
        sViewsWithIds.put(R.id.ll_speciaTips, 12);
        sViewsWithIds.put(R.id.ll_withdraw, 13);
        sViewsWithIds.put(R.id.ll_withdraw_title, 14);
        sViewsWithIds.put(R.id.rl_withdraw_card, 15);
        sViewsWithIds.put(R.id.tv_address, 16);
        sViewsWithIds.put(R.id.tv_address_tag_title, 17);
        sViewsWithIds.put(R.id.tv_amount_asset, 18);
        sViewsWithIds.put(R.id.tv_fee_amount, 19);
        sViewsWithIds.put(R.id.tv_fee_asset, 20);
        sViewsWithIds.put(R.id.tv_go_back_network, 21);
        sViewsWithIds.put(R.id.tv_important, 22);
        sViewsWithIds.put(R.id.tv_max, 23);
        sViewsWithIds.put(R.id.tv_memo, 24);
        sViewsWithIds.put(R.id.tv_minimum_withdraw, 25);
        sViewsWithIds.put(R.id.tv_name, 26);
        sViewsWithIds.put(R.id.tv_searvice_content, 27);
        sViewsWithIds.put(R.id.tv_select_network, 28);
        sViewsWithIds.put(R.id.tv_speciaTips, 29);
        sViewsWithIds.put(R.id.tv_will_get_amount, 30);
        sViewsWithIds.put(R.id.tv_will_get_asset, 31);
        sViewsWithIds.put(R.id.tv_withdraw_asset, 32);
        sViewsWithIds.put(R.id.tv_withdraw_error, 33);
        sViewsWithIds.put(R.id.tv_withdraw_important, 34);
        sViewsWithIds.put(R.id.tv_withdraw_limit, 35);
        sViewsWithIds.put(R.id.tv_withdraw_max, 36);
        sViewsWithIds.put(R.id.tv_withdraw_submit, 37);
        sViewsWithIds.put(R.id.v_address_line, 38);
        sViewsWithIds.put(R.id.v_address_tag_line, 39);
        sViewsWithIds.put(R.id.v_amount_line, 40);
        // From here on the ids are click targets with no public field: the symbol row, network
        // row, scan icon, address book, memo scan, save link and the two copy links.
        sViewsWithIds.put(R.id.ll_check_symbol, 41);
        sViewsWithIds.put(R.id.rl_select_network, 42);
        sViewsWithIds.put(R.id.iv_scan, 43);
        sViewsWithIds.put(R.id.iv_address_book, 44);
        sViewsWithIds.put(R.id.iv_memo_scan, 45);
        sViewsWithIds.put(R.id.tv_save, 46);
        sViewsWithIds.put(R.id.tv_copy_address, 47);
        sViewsWithIds.put(R.id.tv_copy_memo, 48);
    }
    /**
     * These are kept private because only executeBindings uses them, to attach listeners.
     */
    @NonNull
    private final android.widget.LinearLayout mboundCheckSymbol;
    @NonNull
    private final android.widget.RelativeLayout mboundSelectNetwork;
    @NonNull
    private final android.widget.ImageView mboundScan;
    @NonNull
    private final android.widget.ImageView mboundAddressBook;
    @NonNull
    private final android.widget.ImageView mboundMemoScan;
    @NonNull
    private final android.widget.TextView mboundSave;
    @NonNull
    private final android.widget.TextView mboundCopyAddress;
    @NonNull
    private final android.widget.TextView mboundCopyMemo;
    /**
     * Each callback's number (1 to 9) is the sourceId that _internalCallbackOnClick switches on;
     * each is built once and reused across rebinds.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public ActivityWalletDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 49 is the root at slot 0, plus forty public views, plus eight private click targets.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private ActivityWalletDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the layout's widgets. Here the argument order matches slots 1 to 40
        // one for one. The 0 means no observed fields, so onFieldChange never has a field to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[40]
            );
        ((View) bindings[0]).setTag(null);
        // These eight views come from slots 41 to 48 and are held only to wire their listeners.
        this.mboundCheckSymbol = (android.widget.LinearLayout) bindings[41];
        this.mboundSelectNetwork = (android.widget.RelativeLayout) bindings[42];
        this.mboundScan = (android.widget.ImageView) bindings[43];
        this.mboundAddressBook = (android.widget.ImageView) bindings[44];
        this.mboundMemoScan = (android.widget.ImageView) bindings[45];
        this.mboundSave = (android.widget.TextView) bindings[46];
        this.mboundCopyAddress = (android.widget.TextView) bindings[47];
        this.mboundCopyMemo = (android.widget.TextView) bindings[48];
        // Stores this binding on the root so it can be fetched from the view later.
        setRootTag(root);
        mCallback1 = new binance.app.wallet.module.generated.callback.OnClickListener(this, 1);
        mCallback2 = new binance.app.wallet.module.generated.callback.OnClickListener(this, 2);
        mCallback3 = new binance.app.wallet.module.generated.callback.OnClickListener(this, 3);
        mCallback4 = new binance.app.wallet.module.generated.callback.OnClickListener(this, 4);
        mCallback5 = new binance.app.wallet.module.generated.callback.OnClickListener(this, 5);
        mCallback6 = new binance.app.wallet.module.generated.callback.OnClickListener(this, 6);
        mCallback7 = new binance.app.wallet.module.generated.callback.OnClickListener(this, 7);
        mCallback8 = new binance.app.wallet.module.generated.callback.OnClickListener(this, 8);
        // Callback 9 goes on the public tvWithdrawSubmit field, while callbacks 1 to 8 go on the
        // private views.
        mCallback9 = new binance.app.wallet.module.generated.callback.OnClickListener(this, 9);
        // Sets only the invalidate-all bit, so the first pass attaches all nine listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed, so any pending view-model bit is dropped too; the listener
                // pass this triggers covers that case.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, even the view-model bit alone, whose pass does no
            // view work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is 3 in this module. bean, tradinginfobean and walletdatabean are not
        // variables of this layout, so their ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((WalletDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WalletDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x1 only, because the listeners read mViewModel when tapped and swapping
            // models needs no rewiring. For example, flags of 0x2 after construction become 0x3,
            // and the next pass clears them and attaches the listeners. A later swap gives 0x1,
            // and that pass just clears it.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the @Bindable viewModel property hear about the swap before the rebind
        // runs.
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
            // Flags are copied and cleared under the lock, so a change that lands during the pass
            // sets new bits and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached once per invalidateAll, not after each view-model swap.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundCheckSymbol.setOnClickListener(mCallback1);
            this.mboundSelectNetwork.setOnClickListener(mCallback2);
            this.mboundScan.setOnClickListener(mCallback3);
            this.mboundAddressBook.setOnClickListener(mCallback4);
            this.mboundMemoScan.setOnClickListener(mCallback5);
            this.mboundSave.setOnClickListener(mCallback6);
            this.mboundCopyAddress.setOnClickListener(mCallback7);
            this.mboundCopyMemo.setOnClickListener(mCallback8);
            this.tvWithdrawSubmit.setOnClickListener(mCallback9);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reading the model once into a local keeps the null check and the call on the same model.
        WalletDetailsViewModel viewModel = mViewModel;
        // Taps made before a model is set, or after it is cleared to null, are dropped.
        if (viewModel == null) {
            return;
        }
        // The numbers map to: 1 symbol row, 2 network row, 3 scan icon, 4 address book, 5 memo
        // scan, 6 save link, 7 copy address, 8 copy memo, 9 submit. Any other number matches no
        // case and does nothing.
        switch(sourceId) {
            case 1: {
                viewModel.checkWithdrawOrDepositClick();
                break;
            }
            case 2: {
                viewModel.checkNetwork();
                break;
            }
            case 3: {
                viewModel.onScan();
                break;
            }
            case 4: {
                viewModel.checkAddressClick();
                break;
            }
            case 5: {
                viewModel.onMemoScan();
                break;
            }
            case 6: {
                viewModel.saveQrBitmap();
                break;
            }
            case 7: {
                viewModel.copyAddress();
                break;
            }
            case 8: {
                viewModel.copyMemo();
                break;
            }
            case 9: {
                viewModel.submitWithdraw();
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
