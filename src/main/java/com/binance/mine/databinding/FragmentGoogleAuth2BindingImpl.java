/*
 * Connects the second authenticator setup screen to its view model, making two text views
 * clickable. The constructor maps five views, creates listeners with source ids 1 and 2, and calls
 * invalidateAll so the first pass attaches them. Each click goes through _internalCallbackOnClick,
 * which reads the current view model and either copies the secret or moves on to the next step.
 * The dirty flags are shared state guarded by synchronized(this). setViewModel and invalidateAll
 * set bits, and executeBindings takes and clears them all at once.
 */
package com.binance.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.binance.mine.R;

import com.binance.mine.BR;
import com.binance.mine.generated.callback.OnClickListener;

public class FragmentGoogleAuth2BindingImpl extends FragmentGoogleAuth2Binding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 and 4 receive ivQRCode and tvKey, which are handed to the superclass constructor
        // as its public fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivQRCode, 3);
        sViewsWithIds.put(R.id.tvKey, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCopySecretListener;
    @Nullable
    private final android.view.View.OnClickListener mOpenStepTwoListener;

    public FragmentGoogleAuth2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots in total: 0 to 2 for the layout root and the two clickable text views, and 3
        // and 4 for the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentGoogleAuth2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that was used to find this view during mapping, for the root and for both
        // text views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCopySecretListener = new OnClickListener(this, 1);
        mOpenStepTwoListener = new OnClickListener(this, 2);
        // Called after the listeners exist, so the binding pass it schedules never attaches a null
        // field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly 0x2, the one bit executeBindings acts on. Any earlier bits are
                // replaced.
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
        // Accepts only BR.viewModel and returns false for any other variable id. Passing a
        // non-GoogleAuth2ViewModel object makes the cast throw.
        if (BR.viewModel == variableId) {
            setViewModel((com.binance.mine.viewmodel.GoogleAuth2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.binance.mine.viewmodel.GoogleAuth2ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the view model as changed. No view reads view model values during binding, so
            // this bit changes nothing on screen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always reports that nothing needs
        // rebinding.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        com.binance.mine.viewmodel.GoogleAuth2ViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull;

        // A null view model makes the click a no-op. A sourceId other than 1 or 2 also does
        // nothing, because the switch has no default.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            switch(sourceId) {
                case 1: {
                    viewModel.copySecretToClipboard();
                    break;
                }
                case 2: {
                    viewModel.openStepTwo();
                    break;
                }
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Takes a snapshot and clears the flags in one locked step, so a concurrent
            // setViewModel is not lost between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only when 0x2 is present, for example on the first pass (0x2 & 0x2 is nonzero).
        // After only setViewModel the flags are 0x1, and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCopySecretListener);
            this.mboundView2.setOnClickListener(mOpenStepTwoListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
