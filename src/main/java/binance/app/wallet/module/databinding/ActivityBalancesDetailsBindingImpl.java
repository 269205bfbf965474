/*
 * Binds the balances-details layout to a BalancesDetailsViewModel. A static id table and the
 * constructor place named views into the superclass fields by array slot, while the root and two
 * text views stay private here. executeBindings attaches click listeners to those two text views,
 * with source ids 1 and 2. _internalCallbackOnClick routes id 1 to deposit and id 2 to withdraw on
 * the current view model when one is set. Dirty state is one long guarded by synchronizing on
 * this: 0x1 marks a new view model and 0x2, set by invalidateAll, triggers listener wiring.
 */
package binance.app.wallet.module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binance.app.wallet.module.BR;
import binance.app.wallet.module.R;
import binance.app.wallet.module.generated.callback.OnClickListener;

public class ActivityBalancesDetailsBindingImpl extends ActivityBalancesDetailsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 3 to 19; slots 0 to 2 are read by position in the constructor, so the
        // mapBindings array size of 20 must stay one above the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_top, 3);
        sViewsWithIds.put(R.id.pstll_content, 4);
        sViewsWithIds.put(R.id.iv_balances_icon, 5);
        sViewsWithIds.put(R.id.tv_balances_name, 6);
        sViewsWithIds.put(R.id.tv_balances_sybmol, 7);
        sViewsWithIds.put(R.id.tv_total, 8);
        sViewsWithIds.put(R.id.tv_available, 9);
        sViewsWithIds.put(R.id.tv_in_order, 10);
        sViewsWithIds.put(R.id.tv_equity_value_btc, 11);
        sViewsWithIds.put(R.id.tv_equity_value, 12);
        sViewsWithIds.put(R.id.tv_buy_sell, 13);
        sViewsWithIds.put(R.id.pll_list, 14);
        sViewsWithIds.put(R.id.tab_layout, 15);
        sViewsWithIds.put(R.id.ivp_content, 16);
        sViewsWithIds.put(R.id.ll_top_parent, 17);
        sViewsWithIds.put(R.id.status_bar, 18);
        sViewsWithIds.put(R.id.title_bar, 19);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final View.OnClickListener mCallback22;
    /**
     * Source id 2, attached to mboundView2; its click calls withdraw.
     */
    private final View.OnClickListener mCallback23;
    /**
     * All bits set until invalidateAll at the end of the constructor narrows the value to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityBalancesDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 20-slot array from the id table and layout tags; the private constructor casts
        // slots by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityBalancesDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields, which matches onFieldChange always
        // returning false; cast order must match the superclass parameters.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (com.x.library.widget.IsSlideViewPager) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (com.x.library.pullableview.PullableGridView) bindings[14]
            , (com.x.library.pullableview.PullableScrollToLinearLayout) bindings[4]
            , (android.view.View) bindings[18]
            , (com.google.android.material.tabs.TabLayout) bindings[15]
            , (com.x.library.widget.TitleBar) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[3]
            );
        // Slots 0 to 2 are not in the id table; clearing their tags frees them after mapping.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback23 = new OnClickListener(this, 2);
        mCallback22 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment leaves only 0x2, the bit that makes executeBindings attach the
                // listeners.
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
        // Any id other than viewModel returns false and leaves the binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((binance.app.wallet.module.modle.BalancesDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable binance.app.wallet.module.modle.BalancesDetailsViewModel ViewModel) {
        // The field is read at click time, so the new model serves the next deposit or withdraw
        // tap; bit 0x1 only marks the binding dirty.
        this.mViewModel = ViewModel;
        synchronized(this) {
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
        // Flags are copied and zeroed under the lock so bits set during this pass wait for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        binance.app.wallet.module.modle.BalancesDetailsViewModel viewModel = mViewModel;
        // Only the 0x2 bit attaches listeners; a new view model alone attaches nothing.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback22);
            this.mboundView2.setOnClickListener(mCallback23);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // When mViewModel is null the tap is ignored, so taps before setViewModel have no
            // effect.
            case 1: {
                binance.app.wallet.module.modle.BalancesDetailsViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.deposit();
                }
                break;
            }
            case 2: {
                binance.app.wallet.module.modle.BalancesDetailsViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.withdraw();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
