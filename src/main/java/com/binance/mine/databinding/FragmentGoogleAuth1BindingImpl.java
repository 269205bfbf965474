/*
 * Connects the first authenticator setup screen to its view model by wiring two click targets. The
 * constructor takes five views from the inflated tree, builds two click listeners that call back
 * into _internalCallbackOnClick with source ids 1 and 2, then calls invalidateAll to schedule the
 * first binding pass. executeBindings reads and clears the dirty flags under a lock, and attaches
 * the listeners only when flag 0x2 (set by invalidateAll) is present. setViewModel only stores the
 * view model and marks flag 0x1. Because a click reads mViewModel when it happens, swapping the
 * view model needs no rewiring, and a click with no view model does nothing.
 */
package com.binance.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.binance.mine.R;

import com.binance.mine.BR;
import com.binance.mine.generated.callback.OnClickListener;

public class FragmentGoogleAuth1BindingImpl extends FragmentGoogleAuth1Binding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array. Slots 3 and 4 hold ivLogo and tvTitle,
        // which the superclass exposes as public fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivLogo, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mLaunchAuthenticatorListener;
    @Nullable
    private final android.view.View.OnClickListener mNotifyStepOneListener;

    public FragmentGoogleAuth1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 sizes the bindings array: slots 0 to 2 are the views held here, and slots 3 and 4
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentGoogleAuth1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that was used to locate this view while the bindings were mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mLaunchAuthenticatorListener = new OnClickListener(this, 1);
        mNotifyStepOneListener = new OnClickListener(this, 2);
        // Runs last so that both listener fields are assigned before any binding pass reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped. That loses nothing,
                // because executeBindings does no work for 0x1.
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
        // Only the viewModel variable is accepted. Any other id returns false, which tells the
        // caller the variable is not part of this layout. An object of the wrong type makes the
        // cast throw.
        if (BR.viewModel == variableId) {
            setViewModel((com.binance.mine.viewmodel.GoogleAuth1ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.binance.mine.viewmodel.GoogleAuth1ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x1 has no matching work in executeBindings, so it only makes
            // hasPendingBindings return true until the next pass clears it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so no observable fields are watched
        // and there is never a change to handle.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        com.binance.mine.viewmodel.GoogleAuth1ViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull;

        // The view model is read once into a local. If it is null, for example before setViewModel
        // runs or after it is set to null, the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            switch(sourceId) {
                case 1: {
                    viewModel.launchAuthenticator();
                    break;
                }
                case 2: {
                    viewModel.notifyStepOne();
                    break;
                }
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means a flag set while the pass runs is kept for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after only setViewModel, dirtyFlags is 0x1, and 0x1 & 0x2 is 0, so the
        // listeners already attached stay as they are.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mLaunchAuthenticatorListener);
            this.mboundView2.setOnClickListener(mNotifyStepOneListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
