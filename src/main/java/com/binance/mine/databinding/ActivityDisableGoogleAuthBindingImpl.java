/*
 * Concrete binding for the disable screen. The constructor maps views through
 * ViewDataBinding.mapBindings, creates one ClickCallback around this handler for the submit text,
 * and requests an initial rebind. executeBindings attaches that listener when the full-rebind bit
 * is set. _internalCallbackOnClick reads the current view model and calls submitClick on it.
 * Because the view model is read on every click, replacing it later needs no new listener.
 */
package com.binance.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickCallback;

import com.binance.mine.R$id;
import com.binance.mine.viewmodel.DisableGoogleAuthViewModel;
import com.cloud.lib.common.widget.input.Input;
import com.cloud.lib.common.widget.titlebar.TitleBar;

public class ActivityDisableGoogleAuthBindingImpl extends ActivityDisableGoogleAuthBinding implements ClickCallback.ClickCallbackHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * tvSubmit has no entry here, yet it is read from slot 1. The mapping therefore finds it by
     * its binding tag rather than by an id, and its tag is cleared in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    /**
     * Single listener kept for the binding's lifetime. The 1 given to ClickCallback is an id that
     * _internalCallbackOnClick does not inspect.
     */
    private final View.OnClickListener mCallback33;

    static {
        sViewsWithIds.put(R$id.titleBar, 2);
        sViewsWithIds.put(R$id.tvDisableTopHint, 3);
        sViewsWithIds.put(R$id.llSms, 4);
        sViewsWithIds.put(R$id.tvSmsHint, 5);
        sViewsWithIds.put(R$id.inputSmsCode, 6);
        sViewsWithIds.put(R$id.llEmail, 7);
        sViewsWithIds.put(R$id.tvEmailHint, 8);
        sViewsWithIds.put(R$id.inputEmailCode, 9);
        sViewsWithIds.put(R$id.llGoogle, 10);
        sViewsWithIds.put(R$id.tvTip, 11);
        sViewsWithIds.put(R$id.inputGoogleCode, 12);
    }

    public ActivityDisableGoogleAuthBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 13, sIncludes, sViewsWithIds));
    }

    private ActivityDisableGoogleAuthBindingImpl(DataBindingComponent component, View view, Object[] objArr) {
        super(component, view, 0, (Input) objArr[9], (Input) objArr[12], (Input) objArr[6], (LinearLayout) objArr[7], (LinearLayout) objArr[10], (LinearLayout) objArr[4], (TitleBar) objArr[2], (TextView) objArr[3], (AppCompatTextView) objArr[8], (AppCompatTextView) objArr[5], (TextView) objArr[1], (AppCompatTextView) objArr[11]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) objArr[0];
        this.mboundView0.setTag((Object) null);
        this.tvSubmit.setTag((Object) null);
        setRootTag(view);
        // Assigned before invalidateAll requests the first rebind, so executeBindings never sees
        // this field unset.
        this.mCallback33 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A setViewModel call that races with
        // this pass then marks new work for the next pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 2 comes from invalidateAll and from the initial -1, so the listener is set on each
        // full rebind. A later view model change sets only bit 1 (1 & 2 = 0), which leaves the
        // existing listener in place; that is enough because the handler looks up the view model
        // when clicked.
        if ((dirtyFlags & 2) != 0) {
            this.tvSubmit.setOnClickListener(this.mCallback33);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        if (binding.BindingIds.viewModel != i) {
            return false;
        }
        setViewModel((DisableGoogleAuthViewModel) obj);
        return true;
    }

    @Override
    public void setViewModel(DisableGoogleAuthViewModel disableGoogleAuthViewModel) {
        this.mViewModel = disableGoogleAuthViewModel;
        synchronized (this) {
            // Marks the view model bit, notifies observers of the viewModel property, and then
            // schedules executeBindings.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(binding.BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        DisableGoogleAuthViewModel disableGoogleAuthViewModel = this.mViewModel;
        // A click before any view model is set, or after null was set, is ignored instead of
        // throwing.
        if (disableGoogleAuthViewModel != null) {
            disableGoogleAuthViewModel.submitClick();
        }
    }
}
