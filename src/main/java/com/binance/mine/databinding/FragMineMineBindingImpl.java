/*
 * Concrete binding that shows the string of the Bean held in BeanViewModel's LiveData in a
 * TextView and sends the Button's clicks to buttonClick. setViewModel, invalidateAll and LiveData
 * changes arriving through onFieldChange each set a bit in mDirtyFlags. executeBindings then reads
 * the current LiveData, registers it in observation slot 0, and updates the text. The click
 * listener is attached only on a full invalidation, and it reads the view model when the click
 * happens.
 */
package com.binance.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.binance.mine.bean.Bean;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.binance.mine.BR;
import com.binance.mine.BeanViewModel;
import com.binance.mine.generated.callback.OnClickListener;

public class FragMineMineBindingImpl extends FragMineMineBinding implements OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings fills the three slots without an id table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final Button mboundView2;
    /**
     * Bit 1 means the LiveData value changed, bit 2 that the view model was set, and bit 4 a full
     * invalidation. The value -1 during construction marks all of them.
     */
    private long mDirtyFlags;
    private final View.OnClickListener mCallback32;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragMineMineBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Three slots: the root layout, the TextView and the Button.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    /**
     * Only a BR._all change (a LiveData's new value) marks bit 1; any other property id is ignored.
     */
    private boolean onChangeViewModelMLiveData(MutableLiveData<Bean> mutableLiveData, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 1L;
        }
        // Returning true lets the base class schedule a rebind for the new value.
        return true;
    }

    @Override 
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // sourceId is not checked because only one callback exists, id 1. A null model makes the
        // click do nothing.
        BeanViewModel mineViewModel = this.mViewModel;
        if (mineViewModel != null) {
            mineViewModel.buttonClick();
        }
    }

    @Override 
    public void executeBindings() {
        long dirtyFlags;
        String str;
        Bean bean;
        LiveData liveData;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BeanViewModel mineViewModel = this.mViewModel;
        // Mask 7 covers bits 1, 2 and 4. For example, setViewModel sets 2 and a new LiveData value
        // sets 1, and either one refreshes the text.
        long changedFlags = (dirtyFlags & 7L);
        if (changedFlags != 0L) {
            if (mineViewModel != null) {
                liveData = mineViewModel.getMLiveData();
            } else {
                liveData = null;
            }
            // Replaces whatever slot 0 observed with the current model's LiveData, or clears it
            // when that is null, so later values reach onFieldChange.
            this.updateLiveDataRegistration(0, liveData);
            // A missing model, LiveData or Bean leaves str null.
            bean = liveData != null ? (Bean) liveData.getValue() : null;
            str = null;
            if (bean != null) {
                str = bean.getStr();
            }
        } else {
            str = null;
        }
        if (changedFlags != 0L) {
            // A null str leaves the TextView empty.
            TextViewBindingAdapter.setText(this.mboundView1, str);
        }
        // Only invalidateAll sets bit 4, so the listener is attached once rather than on every
        // text update.
        if ((dirtyFlags & 4L) != 0L) {
            this.mboundView2.setOnClickListener(this.mCallback32);
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override 
    public void invalidateAll() {
        synchronized (this) {
            // Overwriting bits 1 and 2 does no harm, because bit 4 alone still passes the mask-7
            // check and refreshes the text.
            this.mDirtyFlags = 4L;
        }
        super.requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so other ids are ignored.
        if (localFieldId != 0) {
            return false;
        }
        return this.onChangeViewModelMLiveData((MutableLiveData)object, fieldId);
    }

    public boolean setVariable(int variableId, Object object) {
        if (BR.viewModel == variableId) {
            this.setViewModel((BeanViewModel)object);
            return true;
        }
        return false;
    }

    public void setViewModel(BeanViewModel mineViewModel) {
        this.mViewModel = mineViewModel;
        synchronized (this) {
            // Bit 2 makes the next pass read the new model's LiveData.
            this.mDirtyFlags = this.mDirtyFlags | 2L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    private FragMineMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the LiveData.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout)bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        TextView textView = (TextView)bindings[1];
        this.mboundView1 = textView;
        textView.setTag(null);
        Button button = (Button)bindings[2];
        this.mboundView2 = button;
        button.setTag(null);
        this.setRootTag(root);
        // Source id 1 is the only id this binding creates.
        this.mCallback32 = new OnClickListener(this, 1);
        // Sets bit 4 so the first pass binds both the text and the listener.
        this.invalidateAll();
    }
}
