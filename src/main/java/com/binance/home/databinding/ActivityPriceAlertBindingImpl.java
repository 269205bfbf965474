/*
 * Binds the price alert screen's layout to a PriceAlertViewModel for clicks only; no view property
 * is set from the model. The constructor finds nine views with mapBindings, passes seven to the
 * base class, keeps two image views itself, and creates three click listeners that each carry a
 * source id. invalidateAll raises the full-rebind flag, and the next executeBindings attaches the
 * listeners. A click then enters _internalCallbackOnClick, which reads the current model and calls
 * it. The setters and executeBindings share mDirtyFlags, and each access to it synchronizes on
 * this.
 */
package com.binance.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.binance.home.BR;
import com.binance.home.R;

/**
 * Implements the click callback interface so that each listener built in the constructor can route
 * its click back here by id.
 */
public class ActivityPriceAlertBindingImpl extends ActivityPriceAlertBinding implements com.binance.home.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings walks only this layout's own views.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4 to 8 of the bindings array are found by these view ids; slots 0 to 3 are the views
     * located by binding tags, which the constructor clears after lookup.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutTitle, 4);
        sViewsWithIds.put(R.id.view_status_bar, 5);
        sViewsWithIds.put(R.id.layoutParent, 6);
        sViewsWithIds.put(R.id.mask, 7);
        sViewsWithIds.put(R.id.layoutLeft, 8);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback22;
    private final android.view.View.OnClickListener mCallback20;

    public ActivityPriceAlertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the slot count, one more than the highest index, 8; it must stay in step with
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPriceAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local observable fields are tracked, which is why onFieldChange has
        // nothing to handle. The casts are matched to the base constructor by position only, so a
        // wrong index either throws ClassCastException or wires the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[7]
            , (com.x.library.widget.SidebarLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            );
        // Slots 1 and 3 are image views that only this class uses, so they are held privately
        // rather than exposed by the base.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // Clearing the tag frees the view's tag after mapBindings has used it to find the view.
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.sidebarLayout.setTag(null);
        this.tvTitle.setTag(null);
        // Marks the root as belonging to this binding so that later lookups on the root view find
        // this instance.
        setRootTag(root);
        // listeners
        mCallback21 = new com.binance.home.generated.callback.OnClickListener(this, 2);
        mCallback22 = new com.binance.home.generated.callback.OnClickListener(this, 3);
        mCallback20 = new com.binance.home.generated.callback.OnClickListener(this, 1);
        // Called from the constructor so the first executeBindings attaches the listeners even if
        // no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything and bit 0x1 means the model changed. This line
                // assigns rather than ORs, replacing the all-ones initial value and dropping any
                // pending 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, that is, between a setter or invalidateAll and
            // the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false and leaves the model untouched.
        if (BR.viewModel == variableId) {
            setViewModel((com.binance.home.model.PriceAlertViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.binance.home.model.PriceAlertViewModel ViewModel) {
        // Listeners read this field at click time, so the next click reaches the new model before
        // any rebind runs.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The rebind scheduled here raises only 0x1, which executeBindings does not act on.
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
            // The flags are read and cleared under the lock, so bits raised by a setter during
            // this pass are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.binance.home.model.PriceAlertViewModel viewModel = mViewModel;


        // Listeners do not depend on the model, so only a full invalidation attaches them. For
        // example, the constructor sets 0x2 and the first pass attaches all three; a later
        // setViewModel sets only 0x1 and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback20);
            this.mboundView3.setOnClickListener(mCallback22);
            this.tvTitle.setOnClickListener(mCallback21);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An id outside 1 to 3 matches no case and the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.binance.home.model.PriceAlertViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no model set, the click is ignored rather than throwing.
                if (viewModelJavaLangObjectNull) {




                    viewModel.onBackClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.binance.home.model.PriceAlertViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSwitchClick();
                }
                break;
            }
            // Ids 2 and 3 come from tvTitle and mboundView3, and both call onSwitchClick.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.binance.home.model.PriceAlertViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSwitchClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
