/*
 * Concrete binding for R.layout.activity_wallet_history_detail. It maps the root and 31 views into
 * a 32-slot array, passes them to the base constructor, and wires three copy actions. Three
 * OnClickListener objects carry source ids 1, 2 and 3. executeBindings attaches them to bankcode,
 * llTxid and llAddress while the 0x2 flag is set. Each click comes back through
 * _internalCallbackOnClick, which calls ibanCopy, txidCopy or addressCopy on whatever view model
 * is current at that moment. setViewModel sets flag 0x1 and requests a rebind, and every read or
 * write of the dirty mask takes the object's lock.
 */
package binance.app.wallet.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binance.app.wallet.module.R;
import binance.app.wallet.module.modle.WalletHistoryDetailsViewModel;

import binance.app.wallet.module.BR;
import binance.app.wallet.module.generated.callback.OnClickListener;

public class ActivityWalletHistoryDetailBindingImpl extends ActivityWalletHistoryDetailBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout declares no included layouts.
        sIncludes = null;
        // Only slots 4 to 31 are listed by id; slot 0 is the root. Slots 1 to 3 become bankcode,
        // llTxid and llAddress, the three views whose tags the constructor clears and which
        // receive the listeners.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top_parent, 4);
        sViewsWithIds.put(R.id.status_bar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.toolbar_nav_icon, 7);
        sViewsWithIds.put(R.id.toolbar_title_container, 8);
        sViewsWithIds.put(R.id.toolbar_title, 9);
        sViewsWithIds.put(R.id.iv_head, 10);
        sViewsWithIds.put(R.id.tv_top_amount, 11);
        sViewsWithIds.put(R.id.tv_sybmol, 12);
        sViewsWithIds.put(R.id.iv_status, 13);
        sViewsWithIds.put(R.id.tv_status, 14);
        sViewsWithIds.put(R.id.submit_declaration, 15);
        sViewsWithIds.put(R.id.submit_declaration_text, 16);
        sViewsWithIds.put(R.id.tv_method, 17);
        sViewsWithIds.put(R.id.tv_orderId, 18);
        sViewsWithIds.put(R.id.bankname, 19);
        sViewsWithIds.put(R.id.tv_bankname, 20);
        sViewsWithIds.put(R.id.bankaccountname, 21);
        sViewsWithIds.put(R.id.tv_bankaccountname, 22);
        sViewsWithIds.put(R.id.tv_bankcode, 23);
        sViewsWithIds.put(R.id.tv_txid, 24);
        sViewsWithIds.put(R.id.tv_address, 25);
        sViewsWithIds.put(R.id.tv_date, 26);
        sViewsWithIds.put(R.id.fee, 27);
        sViewsWithIds.put(R.id.tv_fee, 28);
        sViewsWithIds.put(R.id.rechargedAmount, 29);
        sViewsWithIds.put(R.id.tv_recharged_amount, 30);
        sViewsWithIds.put(R.id.xll_cancel, 31);
    }
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Created with source id 1 and attached to bankcode.
     */
    @Nullable
    private final View.OnClickListener mCallback7;
    /**
     * Created with source id 3 and attached to llAddress.
     */
    @Nullable
    private final View.OnClickListener mCallback9;
    /**
     * Created with source id 2 and attached to llTxid.
     */
    @Nullable
    private final View.OnClickListener mCallback8;

    public ActivityWalletHistoryDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the root plus slots 1 to 31.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityWalletHistoryDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example, the first
        // argument, bankaccountname, is bindings[21] because R.id.bankaccountname maps to 21, and
        // tvSybmol is bindings[12] from R.id.tv_sybmol.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[27]
            , (ImageView) bindings[10]
            , (ImageView) bindings[13]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[29]
            , (View) bindings[5]
            , (FrameLayout) bindings[15]
            , (TextView) bindings[16]
            , (RelativeLayout) bindings[6]
            , (ImageView) bindings[7]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[25]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[20]
            , (TextView) bindings[26]
            , (TextView) bindings[28]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[30]
            , (TextView) bindings[14]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[24]
            , (LinearLayout) bindings[31]
            );
        // Clears the tags on the three clickable rows taken from slots 1 to 3. The root's tag is
        // cleared the same way just below.
        this.bankcode.setTag(null);
        this.llAddress.setTag(null);
        this.llTxid.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The listeners are built before invalidateAll, so they already exist when the first
        // executeBindings attaches them. The second argument is the source id that
        // _internalCallbackOnClick switches on.
        mCallback8 = new OnClickListener(this, 2);
        mCallback9 = new OnClickListener(this, 3);
        mCallback7 = new OnClickListener(this, 1);
        // Sets flag 0x2 so that the first binding pass attaches all three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with 0x2 alone. That is the bit executeBindings tests before
                // attaching listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it is 0x1 from setViewModel or 0x2 from
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; other ids return false. A non-null value of the wrong
        // type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((WalletHistoryDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WalletHistoryDetailsViewModel ViewModel) {
        // Stores the reference first, then sets flag 0x1, notifies observers of BR.viewModel, and
        // requests a rebind. Flag 0x1 alone does not make executeBindings reattach listeners, and
        // it does not need to, because the handlers read mViewModel on every click.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies the mask and clears it under the lock, then works from the copy, so bits set
        // during the pass remain for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the mask is 0x2, so this test passes and all three
        // listeners are set. After setViewModel alone the mask is 0x1, 0x1 & 0x2 is 0, and nothing
        // is reattached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.bankcode.setOnClickListener(mCallback7);
            this.llAddress.setOnClickListener(mCallback9);
            this.llTxid.setOnClickListener(mCallback8);
        }
    }
    // callback impls: 1 = bank code, 2 = txid, 3 = address
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId comes from the OnClickListener that fired. Any id other than 1, 2 or 3 matches
        // no case, and nothing happens.
        switch (sourceId) {
            case 1: {
                // Reads the field once into a local, so the null test and the call see the same
                // object. With no view model set, the click is ignored.
                WalletHistoryDetailsViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.ibanCopy();
                }
                break;
            }
            case 2: {
                // Same pattern for source id 2, which comes from llTxid.
                WalletHistoryDetailsViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.txidCopy();
                }
                break;
            }
            case 3: {
                // Same pattern for source id 3, which comes from llAddress.
                WalletHistoryDetailsViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.addressCopy();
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
