/*
 * Binds the wallet home layout to a WalletHomeViewModel by turning taps on ten views into
 * view-model calls. The constructor maps the layout into a 31-slot array and hands the named views
 * to the parent constructor. It keeps four unnamed views as mboundView1 to mboundView4 and builds
 * ten listeners, each tagged with a source id from 1 to 10. The first executeBindings attaches the
 * listeners, and on a click _internalCallbackOnClick switches on the id and calls that view's
 * method on the current view model. All mutable state is the dirty-flag word, read and written
 * under a lock on this.
 */
package binance.app.wallet.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binance.app.wallet.module.BR;
import binance.app.wallet.module.R;
import binance.app.wallet.module.generated.callback.OnClickListener;

public class FragmentWalletHomeBindingImpl extends FragmentWalletHomeBinding implements binance.app.wallet.module.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The twenty views found by resource id fill slots 11 to 30, and slots 0 to 10 hold the
        // views the layout marks for binding; mapBindings therefore needs a size of 31 to reach
        // slot 30.
        sViewsWithIds.put(R.id.status_bar, 11);
        sViewsWithIds.put(R.id.pstll_content, 12);
        sViewsWithIds.put(R.id.ll_top, 13);
        sViewsWithIds.put(R.id.ll_top_parent, 14);
        sViewsWithIds.put(R.id.iv_top_bg1, 15);
        sViewsWithIds.put(R.id.iv_top_bg2, 16);
        sViewsWithIds.put(R.id.tv_balances_all, 17);
        sViewsWithIds.put(R.id.iv_show_hide, 18);
        sViewsWithIds.put(R.id.v_show_hide, 19);
        sViewsWithIds.put(R.id.tv_total_price, 20);
        sViewsWithIds.put(R.id.tv_price_info, 21);
        sViewsWithIds.put(R.id.tv_totalofbtc, 22);
        sViewsWithIds.put(R.id.ll_profitstat, 23);
        sViewsWithIds.put(R.id.tv_profitstat, 24);
        sViewsWithIds.put(R.id.iv_hide_small, 25);
        sViewsWithIds.put(R.id.iv_search, 26);
        sViewsWithIds.put(R.id.xll_search, 27);
        sViewsWithIds.put(R.id.dset_search, 28);
        sViewsWithIds.put(R.id.listView, 29);
        sViewsWithIds.put(R.id.ll_not_data, 30);
    }
    // views
    @NonNull
    private final com.x.library.widget.layout.XLinearLayout mboundView1;
    @NonNull
    private final com.x.library.widget.layout.XLinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    public FragmentWalletHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentWalletHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each bindings index must line up with the parent constructor's parameter order; for
        // example, slot 0, the root, becomes swipe, and slot 10 becomes civClean.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (com.x.library.widget.DrawableSizeEditText) bindings[28]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (com.x.library.pullableview.PullableListView) bindings[29]
            , (com.x.library.widget.layout.XLinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.x.library.pullableview.PullableScrollToLinearLayout) bindings[12]
            , (android.view.View) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[19]
            , (com.x.library.widget.layout.XLinearLayout) bindings[5]
            , (com.x.library.widget.layout.XRelativeLayout) bindings[27]
            , (com.x.library.widget.layout.XLinearLayout) bindings[7]
            , (com.x.library.widget.layout.XLinearLayout) bindings[6]
            , (com.x.library.widget.layout.XRelativeLayout) bindings[8]
            );
        // Tags are cleared on the eleven views in slots 0 to 10, which are the views located
        // through their tags; views reached only by id in slots 11 to 30 are left as they are.
        this.civClean.setTag(null);
        this.llHideSmall.setTag(null);
        // Slots 1 to 4 have no public field, so their views are kept here only to receive click
        // listeners.
        this.mboundView1 = (com.x.library.widget.layout.XLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.x.library.widget.layout.XLinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.swipe.setTag(null);
        this.xllDeposit.setTag(null);
        this.xllTransfer.setTag(null);
        this.xllWithdraw.setTag(null);
        this.xrlSmallTransfer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new OnClickListener(this, 7);
        mCallback37 = new OnClickListener(this, 5);
        mCallback35 = new OnClickListener(this, 3);
        mCallback33 = new OnClickListener(this, 1);
        mCallback42 = new OnClickListener(this, 10);
        mCallback40 = new OnClickListener(this, 8);
        mCallback38 = new OnClickListener(this, 6);
        mCallback36 = new OnClickListener(this, 4);
        mCallback34 = new OnClickListener(this, 2);
        mCallback41 = new OnClickListener(this, 9);
        // Leaves only flag 0x2 set in place of the all-ones start value, so the first rebind
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending 0x1, which loses nothing because
                // that bit causes no view work.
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
        // Only the viewModel variable id is accepted; any other id returns false, and a value that
        // is not a WalletHomeViewModel fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((binance.app.wallet.module.modle.WalletHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable binance.app.wallet.module.modle.WalletHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No view reads a view-model property, so this bit only causes an empty rebind; clicks
            // still reach the new model because each handler reads mViewModel when fired.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, since the field count is 0, so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock keeps any bit set during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        binance.app.wallet.module.modle.WalletHomeViewModel viewModel = mViewModel;
        // Listener wiring is the only binding work, and it runs only when 0x2 is set, which
        // happens at construction and in invalidateAll but not in setViewModel.
        if ((dirtyFlags & 0x2L) != 0) {

            // swipe, the root, gets no listener, while each of the other ten gets its own;
            // xllTransfer, for example, gets mCallback39 (id 7) and xllWithdraw gets mCallback38
            // (id 6).
            this.civClean.setOnClickListener(mCallback42);
            this.llHideSmall.setOnClickListener(mCallback41);
            this.mboundView1.setOnClickListener(mCallback33);
            this.mboundView2.setOnClickListener(mCallback34);
            this.mboundView3.setOnClickListener(mCallback35);
            this.mboundView4.setOnClickListener(mCallback36);
            this.xllDeposit.setOnClickListener(mCallback37);
            this.xllTransfer.setOnClickListener(mCallback39);
            this.xllWithdraw.setOnClickListener(mCallback38);
            this.xrlSmallTransfer.setOnClickListener(mCallback40);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The cases appear out of numeric order but map one to one: 1 gotoOrderClick, 2
        // gotoHistoryClick, 3 showProfitstatDialog, 4 go2ProfitStat, 5 checkDepositClick, 6
        // checkWithdrawClick, 7 checkTransferClick, 8 goTransferSamll, 9 hideSmallBalances and 10
        // clearClick.
        switch(sourceId) {
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                binance.app.wallet.module.modle.WalletHomeViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A tap on xllTransfer comes through mCallback39 with id 7 and lands here, calling
                // checkTransferClick only if a view model is set.
                if (viewModelJavaLangObjectNull) {



                    viewModel.checkTransferClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                binance.app.wallet.module.modle.WalletHomeViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Reached from xllDeposit through mCallback37, id 5.
                    viewModel.checkDepositClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                binance.app.wallet.module.modle.WalletHomeViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.showProfitstatDialog();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                binance.app.wallet.module.modle.WalletHomeViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Reached from mboundView1 through mCallback33, id 1.
                    viewModel.gotoOrderClick();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                binance.app.wallet.module.modle.WalletHomeViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Reached from civClean through mCallback42, id 10.
                    viewModel.clearClick();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                binance.app.wallet.module.modle.WalletHomeViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Reached from xrlSmallTransfer through mCallback40, id 8.
                    viewModel.goTransferSamll();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                binance.app.wallet.module.modle.WalletHomeViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.checkWithdrawClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                binance.app.wallet.module.modle.WalletHomeViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.gotoHistoryClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                binance.app.wallet.module.modle.WalletHomeViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.go2ProfitStat();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                binance.app.wallet.module.modle.WalletHomeViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Reached from llHideSmall through mCallback41, id 9; as in every case, a null
                    // view model turns the tap into a no-op.
                    viewModel.hideSmallBalances();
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
