/*
 * Concrete binding for activity_confirm_order. It maps the layout's views into the base fields,
 * attaches one click listener, and forwards that click to the view model's submit. Slot 1 is a
 * TextView found through its binding tag rather than by ID; it carries the listener and is held
 * only in this class. mDirtyFlags, synchronized on this binding, is set by setViewModel (0x1) and
 * invalidateAll (0x2) and cleared by executeBindings, which acts only on 0x2.
 */
package binance.app.wallet.module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import binance.app.wallet.module.R;
import binance.app.wallet.module.modle.ConfirmOrderViewModel;

import binance.app.wallet.module.BR;

public class ActivityConfirmOrderBindingImpl extends ActivityConfirmOrderBinding implements binance.app.wallet.module.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 9 are found by ID. Slot 0 (the root) and slot 1 (the clickable text) come
        // from binding tags, which is why mapBindings is given a size of 10.
        sViewsWithIds.put(R.id.llCancel, 2);
        sViewsWithIds.put(R.id.llLists, 3);
        sViewsWithIds.put(R.id.ivClose, 4);
        sViewsWithIds.put(R.id.tvWillGet, 5);
        sViewsWithIds.put(R.id.tvWillGetAsset, 6);
        sViewsWithIds.put(R.id.tvApproxTitle, 7);
        sViewsWithIds.put(R.id.tvApprox, 8);
        sViewsWithIds.put(R.id.tvFee, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * This clickable TextView is not in the ID table, so this binding is the only holder of a
     * reference to it.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * The only click callback, created with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public ActivityConfirmOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityConfirmOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor's parameters, not the slot numbers; for
        // example, ivClose is slot 4 and llCancel is slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new binance.app.wallet.module.generated.callback.OnClickListener(this, 1);
        // Invalidate through binding.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.viewModel; any other id is ignored and returns false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ConfirmOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ConfirmOrderViewModel ViewModel) {
        // ORs in 0x1 so a pending full invalidation is kept, then requests a rebind instead of
        // binding right away.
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
                // Overwrites the flags with 0x2, so the next pass attaches the listener; the
                // constructor relies on this for the first binding.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ConfirmOrderViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.submit();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under one lock, so a change made during this pass sets a new
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only full invalidation attaches the listener. Setting the view model alone clears 0x1
        // and changes no view, because the click reads mViewModel when it fires.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback11);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
