/*
 * Concrete binding for activity_balances_new_v. A static table maps view IDs to slots in the array
 * that mapBindings fills, and the constructor casts those slots into the base fields. Two click
 * callbacks are created once, attached in executeBindings, and each forwards to the current view
 * model by a numeric source id. mDirtyFlags, guarded by synchronizing on this binding, records
 * what changed: setViewModel and invalidateAll set bits and request a rebind, and executeBindings
 * takes and clears them in one step. Only the full-invalidation bit changes any view.
 */
package binance.app.wallet.module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import binance.app.wallet.module.R;
import binance.app.wallet.module.newui.modle.BalancesNewViewModel;

import binance.app.wallet.module.BR;
import binance.app.wallet.module.generated.callback.OnClickListener;

/**
 * Concrete binding. It also receives clicks through OnClickListener.Listener, which routes the
 * Deposit and Withdrawal buttons to the view model.
 */
public class ActivityBalancesNewVBindingImpl extends ActivityBalancesNewVBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 31 are views found by ID. Slots 0 to 2 are not in this table: the root and
        // the two buttons are found through their binding tags instead. That is why mapBindings is
        // given a size of 32, one more than the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.toolbarNavIcon, 4);
        sViewsWithIds.put(R.id.toolbarTitleLeftIcon, 5);
        sViewsWithIds.put(R.id.toolbarTitle, 6);
        sViewsWithIds.put(R.id.tvTotal, 7);
        sViewsWithIds.put(R.id.tvTotalValue, 8);
        sViewsWithIds.put(R.id.tvTotalofbtc, 9);
        sViewsWithIds.put(R.id.middleLine, 10);
        sViewsWithIds.put(R.id.tvAvbl, 11);
        sViewsWithIds.put(R.id.tvAvblValue, 12);
        sViewsWithIds.put(R.id.tvInOrder, 13);
        sViewsWithIds.put(R.id.tvInOrderValue, 14);
        sViewsWithIds.put(R.id.tvPending, 15);
        sViewsWithIds.put(R.id.ivPendingInfo, 16);
        sViewsWithIds.put(R.id.tvPendingValue, 17);
        sViewsWithIds.put(R.id.tvFreeze, 18);
        sViewsWithIds.put(R.id.ivFreezeInfo, 19);
        sViewsWithIds.put(R.id.tvFreezeValue, 20);
        sViewsWithIds.put(R.id.tvInStaking, 21);
        sViewsWithIds.put(R.id.tvInStakingValue, 22);
        sViewsWithIds.put(R.id.tvStakingPlanNum, 23);
        sViewsWithIds.put(R.id.ivExpand, 24);
        sViewsWithIds.put(R.id.rvStakingPlans, 25);
        sViewsWithIds.put(R.id.stakingDetailsGroup, 26);
        sViewsWithIds.put(R.id.xrlGoHistory, 27);
        sViewsWithIds.put(R.id.horizontalLine, 28);
        sViewsWithIds.put(R.id.tvTrade, 29);
        sViewsWithIds.put(R.id.rvTrades, 30);
        sViewsWithIds.put(R.id.middleLine1, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The numeric suffix is the source id each listener reports to _internalCallbackOnClick.
     * mCallback2 goes on the Deposit button and mCallback1 on the Withdrawal button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityBalancesNewVBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Entry used by the data binding runtime; mapBindings walks root and returns the 32-slot
        // array described by sViewsWithIds and the binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * The argument order follows the base constructor's parameters, not the slot numbers. For
     * example, slot 2 is the Deposit button and slot 1 is Withdrawal, and the 0 means no observed
     * local fields.
     */
    private ActivityBalancesNewVBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cloud.lib.uikit.button.NuiButton) bindings[2]
            , (com.cloud.lib.uikit.button.NuiButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[28]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.constraintlayout.widget.Group) bindings[26]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[27]
            );
        // Clears the tags that marked these views for mapBindings, leaving the view tags free
        // after binding.
        this.bncBtnDeposit.setTag(null);
        this.bncBtnWithdrawal.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view, so looking up the binding for that root later
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        // Invalidate through binding.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the all-ones initial value, counts as pending; the read takes
            // the same lock the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.viewModel, so generic callers can tell whether the variable was
        // accepted. Any other id is ignored and returns false, and a viewModel value of another
        // type fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((BalancesNewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BalancesNewViewModel ViewModel) {
        // Sets bit 0x1 with OR rather than replacing the flags, so a pending full invalidation
        // (0x2) survives. notifyPropertyChanged alerts observers of the bindable viewModel
        // property, and requestRebind schedules executeBindings instead of running it now.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2 instead of ORing. For example, the constructor
                // leaves the field at all ones, this sets it to 0x2, and the first executeBindings
                // then attaches both listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a field
        // change to handle.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId identifies the listener that fired: 1 calls withdraw, 2 calls deposit, and any
        // other id does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                BalancesNewViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The field was copied to a local once, so a setViewModel on another thread
                // between this null check and the call cannot make the call land on null. With no
                // view model set, the click is dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.withdraw();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                BalancesNewViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.deposit();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under one lock, so a change made while binding runs sets a
        // fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on full invalidation (0x2). A later setViewModel sets only
        // 0x1, so a pass clears it and changes nothing; the callbacks need no rebinding because
        // they read mViewModel when clicked.
        if ((dirtyFlags & 0x2L) != 0) {

            this.bncBtnDeposit.setOnClickListener(mCallback2);
            this.bncBtnWithdrawal.setOnClickListener(mCallback1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
