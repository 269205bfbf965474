/*
 * Wires the verification step's submit button to its view model. The constructor maps eleven
 * views: the root and the submit button are kept for binding, and the other nine are passed to the
 * superclass as public fields through sViewsWithIds. It creates one click listener with source id
 * 1, then calls invalidateAll so the first binding pass attaches that listener to tvSubmit. A
 * click reads the current view model and calls submitClick only if one is set. The dirty-flag
 * handling matches the other step screens: 0x2 triggers listener setup, and 0x1 only marks a view
 * model change.
 */
package com.binance.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.binance.mine.R;

import com.binance.mine.BR;
import com.binance.mine.generated.callback.OnClickListener;

public class FragmentGoogleAuth3BindingImpl extends FragmentGoogleAuth3Binding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 10 hold the three sections, their hints, inputs and tip. Slot 0 is the root
        // and slot 1 is tvSubmit, which are found without id mapping.
        sViewsWithIds.put(R.id.llSms, 2);
        sViewsWithIds.put(R.id.tvSmsHint, 3);
        sViewsWithIds.put(R.id.inputSmsCode, 4);
        sViewsWithIds.put(R.id.llEmail, 5);
        sViewsWithIds.put(R.id.tvEmailHint, 6);
        sViewsWithIds.put(R.id.inputEmailCode, 7);
        sViewsWithIds.put(R.id.llGoogle, 8);
        sViewsWithIds.put(R.id.tvTip, 9);
        sViewsWithIds.put(R.id.inputGoogleCode, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mSubmitClickListener;

    public FragmentGoogleAuth3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root and tvSubmit in slots 0 and 1, plus the nine id-mapped slots 2 to
        // 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentGoogleAuth3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to match the superclass parameter order. For example,
        // inputEmailCode comes first from slot 7, and tvSubmit comes from slot 1.
        super(bindingComponent, root, 0
            , (com.cloud.lib.common.widget.input.Input) bindings[7]
            , (com.cloud.lib.common.widget.input.Input) bindings[10]
            , (com.cloud.lib.common.widget.input.Input) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tvSubmit is a bound view at slot 1, so its mapping tag is cleared here just like the
        // root's.
        this.tvSubmit.setTag(null);
        setRootTag(root);
        // listeners
        mSubmitClickListener = new OnClickListener(this, 1);
        // Comes after the listener is created so executeBindings can attach a non-null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting exactly 0x2 means the next pass attaches the submit listener. An earlier
                // 0x1 is discarded.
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
        // Only viewModel is handled, and any other id returns false. The cast throws if the object
        // is not a GoogleAuth3ViewModel.
        if (BR.viewModel == variableId) {
            setViewModel((com.binance.mine.viewmodel.GoogleAuth3ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.binance.mine.viewmodel.GoogleAuth3ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Nothing in executeBindings depends on 0x1, so this bit only keeps hasPendingBindings
            // true until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the superclass was given 0, so this always
        // returns false.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull;
        com.binance.mine.viewmodel.GoogleAuth3ViewModel viewModel = mViewModel;

        // With no view model set, taps on submit are silently ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.submitClick();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Read and reset happen together under the lock, so a bit set at the same moment is
            // left for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True on the first pass, when the flags are 0x2. A pass caused only by setViewModel sees
        // 0x1 and leaves the existing listener in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvSubmit.setOnClickListener(mSubmitClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
