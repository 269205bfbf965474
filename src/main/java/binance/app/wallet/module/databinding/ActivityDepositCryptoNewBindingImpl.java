/*
 * Connects the newer deposit page's layout to a DepositCryptoNewViewModel so four clickable views
 * forward taps to it. The constructor maps the layout into a 16-slot array, hands fifteen views to
 * the base class, creates four click callbacks numbered 1 to 4 and marks the whole binding dirty.
 * The next binding pass attaches the callbacks. A tap then returns through
 * _internalCallbackOnClick, which reads whatever view model is set at that moment, so the model
 * can be set or swapped at any time without rewiring.
 */
package binance.app.wallet.module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import binance.app.wallet.module.BR;
import binance.app.wallet.module.R;
import binance.app.wallet.module.newui.modle.DepositCryptoNewViewModel;

/**
 * The newer crypto deposit page's binding (written in the form of the module's other bindings from its view model): its views by id; the network row, the address and memo rows and the save link call the view model's checkNetwork, copyAddress, copyMemo and saveQrBitmap.
 */
public class ActivityDepositCryptoNewBindingImpl extends ActivityDepositCryptoNewBinding implements binance.app.wallet.module.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings creates no child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so the fifteen
        // ids fill slots 1 to 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_check_sybmol, 1);
        sViewsWithIds.put(R.id.tv_deposit_asset, 2);
        sViewsWithIds.put(R.id.rl_check_network, 3);
        sViewsWithIds.put(R.id.tv_select_network, 4);
        sViewsWithIds.put(R.id.ll_speciaTips, 5);
        sViewsWithIds.put(R.id.tv_speciaTips, 6);
        sViewsWithIds.put(R.id.iv_qr_code, 7);
        sViewsWithIds.put(R.id.tv_save, 8);
        sViewsWithIds.put(R.id.rl_address, 9);
        sViewsWithIds.put(R.id.tv_address_title, 10);
        sViewsWithIds.put(R.id.tv_address, 11);
        sViewsWithIds.put(R.id.rl_memo_parent, 12);
        sViewsWithIds.put(R.id.tv_memo_title, 13);
        sViewsWithIds.put(R.id.tv_memo, 14);
        sViewsWithIds.put(R.id.tv_important, 15);
    }
    /**
     * Each callback carries its number (1 to 4) back to this binding, and _internalCallbackOnClick
     * switches on that number; each is created once and reused across rebinds.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ActivityDepositCryptoNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size: the root at slot 0 plus the fifteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityDepositCryptoNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the layout's widgets at those slots. The argument order follows the
        // base constructor, not the slot numbers, so the QR image at slot 7 comes first. The 0 is
        // the count of observed fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be fetched from the view later.
        setRootTag(root);
        mCallback1 = new binance.app.wallet.module.generated.callback.OnClickListener(this, 1);
        mCallback2 = new binance.app.wallet.module.generated.callback.OnClickListener(this, 2);
        mCallback3 = new binance.app.wallet.module.generated.callback.OnClickListener(this, 3);
        mCallback4 = new binance.app.wallet.module.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed, so this replaces the all-ones starting value with just the
                // invalidate-all bit.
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
        // Only BR.viewModel (3) belongs to this layout; any other id returns false, telling the
        // caller the variable was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((DepositCryptoNewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DepositCryptoNewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only bit 0x1, and executeBindings clears that bit without touching any view,
            // because the listeners read mViewModel when tapped. For example, flags are 0x2 after
            // construction and become 0x3 here; the next pass attaches the listeners because bit
            // 0x2 is set. A later swap gives 0x1, and that pass only clears it.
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
            // Flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets new bits and schedules its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only after invalidateAll, not after each view-model change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.rlCheckNetwork.setOnClickListener(mCallback1);
            this.tvSave.setOnClickListener(mCallback2);
            this.rlAddress.setOnClickListener(mCallback3);
            this.rlMemoParent.setOnClickListener(mCallback4);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reading the model once into a local keeps the null check and the call on the same model.
        DepositCryptoNewViewModel viewModel = mViewModel;
        // Taps that come before a model is set, or after it is set to null, do nothing.
        if (viewModel == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                viewModel.checkNetwork();
                break;
            }
            case 2: {
                viewModel.saveQrBitmap();
                break;
            }
            case 3: {
                viewModel.copyAddress();
                break;
            }
            case 4: {
                viewModel.copyMemo();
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
