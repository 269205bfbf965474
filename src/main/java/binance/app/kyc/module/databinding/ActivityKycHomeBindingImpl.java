/*
 * Connects the activity_kyc_home layout to its KycHomeViewModel. Construction maps the inflated
 * tree into an array of views by slot index, passes them to the parent's typed fields, binds the
 * two included layouts and creates one click listener with source id 1. A long of dirty bits
 * records pending work, with 0x1 for a model change and 0x2 for first-time setup; setViewModel and
 * invalidateAll set bits and request a rebind. executeBindings later takes and clears the bits
 * under the lock and attaches the listener to mboundView2 when the setup bit is set. A click calls
 * showKyc3Dialog on whatever model is current at that moment.
 */
package binance.app.kyc.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binance.app.kyc.module.BR;
import binance.app.kyc.module.R;

public class ActivityKycHomeBindingImpl extends ActivityKycHomeBinding implements binance.app.kyc.module.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the array mapBindings returns; slots 0 to 4 are not listed
        // here, and the constructor reads them as the root, refreshView, mboundView2 and the two
        // included layouts.
        sViewsWithIds.put(R.id.iv_lv1, 5);
        sViewsWithIds.put(R.id.tv_lv1_title, 6);
        sViewsWithIds.put(R.id.cryDeposit1, 7);
        sViewsWithIds.put(R.id.cryWithdraw1, 8);
        sViewsWithIds.put(R.id.tryDeposit1, 9);
        sViewsWithIds.put(R.id.tryWithdraw1, 10);
        sViewsWithIds.put(R.id.xll_lv1, 11);
        sViewsWithIds.put(R.id.tv_lv1, 12);
        sViewsWithIds.put(R.id.iv_lv2, 13);
        sViewsWithIds.put(R.id.tv_lv2_title, 14);
        sViewsWithIds.put(R.id.cryDeposit2, 15);
        sViewsWithIds.put(R.id.cryWithdraw2, 16);
        sViewsWithIds.put(R.id.tryDeposit2, 17);
        sViewsWithIds.put(R.id.tryWithdraw2, 18);
        sViewsWithIds.put(R.id.xll_lv2, 19);
        sViewsWithIds.put(R.id.tv_lv2, 20);
        sViewsWithIds.put(R.id.iv_lv3, 21);
        sViewsWithIds.put(R.id.tv_lv3_title, 22);
        sViewsWithIds.put(R.id.iv_kyc3_prompt, 23);
        sViewsWithIds.put(R.id.iv_kyc3_occupation, 24);
        sViewsWithIds.put(R.id.tv_kyc3_occupation, 25);
        sViewsWithIds.put(R.id.iv_kyc3_proof, 26);
        sViewsWithIds.put(R.id.tv_kyc3_proof, 27);
        sViewsWithIds.put(R.id.xll_lv3, 28);
        sViewsWithIds.put(R.id.tv_lv3, 29);
        sViewsWithIds.put(R.id.ll_top_parent, 30);
        sViewsWithIds.put(R.id.status_bar, 31);
        sViewsWithIds.put(R.id.title_bar, 32);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final com.x.library.databinding.RefreshHeadBinding mboundView1;
    @Nullable
    private final com.x.library.databinding.LoadMoreBinding mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ActivityKycHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns 33 slots, indices 0 to 32, matching every
        // index used below; a view it does not find leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityKycHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because this binding tracks no observable fields, which is also
        // why onFieldChange returns false. Each index must match the table above, for example
        // cryDeposit1 comes from slot 7 and cryDeposit2 from slot 15.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[30]
            , (com.x.library.pullableview.PullToRefreshLayout) bindings[1]
            , (android.view.View) bindings[31]
            , (com.x.library.widget.TitleBar) bindings[32]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[22]
            , (com.x.library.widget.layout.XLinearLayout) bindings[11]
            , (com.x.library.widget.layout.XLinearLayout) bindings[19]
            , (com.x.library.widget.layout.XLinearLayout) bindings[28]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tag is cleared once the view has been mapped; refreshView gets the same treatment a
        // few lines below.
        this.mboundView0.setTag(null);
        // An included layout can be absent from the tree, so each is bound only when its slot is
        // non-null and otherwise the field stays null.
        this.mboundView1 = (bindings[3] != null) ? com.x.library.databinding.RefreshHeadBinding.bind((android.view.View) bindings[3]) : null;
        this.mboundView11 = (bindings[4] != null) ? com.x.library.databinding.LoadMoreBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.refreshView.setTag(null);
        // Stores this binding on the root view so a later lookup on the same view can return it
        // instead of mapping again.
        setRootTag(root);
        // listeners
        mCallback6 = new binance.app.kyc.module.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback6 is assigned, so the binding pass it schedules finds the listener
        // ready to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with the setup bit alone; dropping a pending 0x1
                // loses nothing because executeBindings acts only on 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the bits under the same lock the writers use; any set bit means a binding pass
        // still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets generic code set the model by its BR id; any other id returns false so the caller knows
     * the variable is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // A value that is not a KycHomeViewModel fails here with ClassCastException.
            setViewModel((binance.app.kyc.module.model.KycHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable binance.app.kyc.module.model.KycHomeViewModel ViewModel) {
        // The field is written before the bit is set and the rebind requested; no view reads the
        // model during binding, so a new model only takes effect at the next click.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * With no observable fields registered, no field change can ever mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits together under the lock means a setter that runs during
        // this pass sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        binance.app.kyc.module.model.KycHomeViewModel viewModel = mViewModel;
        // Only the setup bit attaches the listener; for example setViewModel after the first pass
        // leaves just 0x1, and this pass then changes no view.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView2.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The field is read at click time, so the listener created once in the constructor always
        // reaches the latest model; sourceId is not checked, as this class creates only callback
        // id 1.
        binance.app.kyc.module.model.KycHomeViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        // A click with no model set is ignored instead of throwing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.showKyc3Dialog();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
