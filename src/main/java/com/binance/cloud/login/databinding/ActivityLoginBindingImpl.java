/*
 * Connects the activity_login views to a LoginViewModel: the constructor locates every view once,
 * creates three click listeners and schedules a first binding pass. executeBindings attaches those
 * listeners only when the 0x2 bit of mDirtyFlags is set, and only invalidateAll sets that bit, so
 * the listeners are installed once rather than on each model change. Clicks reach
 * _internalCallbackOnClick with a source id and read mViewModel at click time, so replacing the
 * model redirects clicks without re-attaching anything. Every read or write of mDirtyFlags happens
 * under the instance lock.
 */
package com.binance.cloud.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.binance.cloud.login.BR;
import callback.BindingClickListener;
import com.binance.cloud.login.R;
import com.binance.cloud.login.viewmodel.LoginViewModel;
import com.cloud.lib.common.widget.input.Input;
import com.cloud.lib.common.widget.titlebar.TitleBar;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements BindingClickListener.ClickCallback {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps the resource id of each view found by id to its slot in the bindings array, slots 4 to
     * 8. Slots 0 to 3 hold the root and the views this binding attaches listeners to, and they are
     * not in this table.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 4);
        sViewsWithIds.put(R.id.tv_email_name, 5);
        sViewsWithIds.put(R.id.input_email, 6);
        sViewsWithIds.put(R.id.tv_password_name, 7);
        sViewsWithIds.put(R.id.input_psw, 8);
    }

    /**
     * Root layout, kept so its tag can be cleared below.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    @NonNull
    private final TextView mboundView2;

    @NonNull
    private final View.OnClickListener forgetPasswordListener;

    @NonNull
    private final View.OnClickListener loginListener;

    @NonNull
    private final View.OnClickListener binanceLoginListener;

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 9 slots, indexes 0 through 8, which is every index the constructor
        // below reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root,  Object[] bindings) {
        super(bindingComponent, root, 0
            ,  (Input) bindings[6]
            ,  (Input) bindings[8]
            ,  (ImageView) bindings[3]
            ,  (TitleBar) bindings[4]
            ,  (TextView) bindings[5]
            ,  (TextView) bindings[1]
            ,  (TextView) bindings[7]
            );
        // Clears the tag that marked each bound view for mapBindings.
        this.ivLogin.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvLoginBinance.setTag(null);
        // Marks the root view with this binding.
        setRootTag(root);
        // listeners
        this.forgetPasswordListener = new BindingClickListener(this, 2);
        this.loginListener = new BindingClickListener(this, 3);
        this.binanceLoginListener = new BindingClickListener(this, 1);
        // Schedules the first pass, which attaches the listeners; until it runs, these views have
        // no click handlers from this binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x1 bit is dropped; executeBindings only tests
            // 0x2, so nothing depends on that bit surviving.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value and a lone 0x1
            // left by setViewModel.
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and stores nothing.
        if (BR.viewModel == variableId) {
            // A non-null value of another type fails this cast with ClassCastException.
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        // Stored before the flag is set, so a click handled after this line already sees the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the @Bindable viewModel property, then asks for a rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes a count of 0), so there is
        // never a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear inside the lock, so a flag set while the views are being updated
            // survives for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Only the invalidate-all bit attaches listeners. A pass caused solely by setViewModel
        // (0x1) changes no view, since the listeners read the model on each click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivLogin.setOnClickListener(this.loginListener);
            this.mboundView2.setOnClickListener(this.forgetPasswordListener);
            this.tvLoginBinance.setOnClickListener(this.binanceLoginListener);
        }
    }

    // sourceId: 1 = Binance login, 2 = forgot password, 3 = login
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // A null model turns each click into a no-op, so clicks before setViewModel or after
        // setting null are ignored. Ids other than 1 to 3 fall through with no action.
        if (sourceId == 1) {
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.onBinanceLoginClick();
            }
        } else if (sourceId == 2) {
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.onForgetPasswordClick();
            }
        } else if (sourceId == 3) {
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.onLoginClick();
            }
        }
    }
}
