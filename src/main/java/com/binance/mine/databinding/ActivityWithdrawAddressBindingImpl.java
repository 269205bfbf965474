/*
 * Concrete binding for the withdraw-address screen that connects six clickable views to
 * WithdrawAddressViewModel actions. The constructor maps the 13 views of the layout into a
 * bindings array and builds one ClickCallback per clickable view, each with this handler and a
 * source id from 1 to 6. It then calls invalidateAll, so the first executeBindings attaches all
 * the listeners. A click arrives at _internalCallbackOnClick with its source id, and the method
 * calls the matching view-model method. mDirtyFlags is shared under the object's lock by
 * setViewModel, invalidateAll, hasPendingBindings and executeBindings.
 */
package com.binance.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.binance.mine.R$id;
import com.binance.mine.viewmodel.WithdrawAddressViewModel;
import com.cloud.lib.common.widget.titlebar.TitleBar;
import com.x.library.pullableview.PullableListView;
import com.x.library.widget.XSwitchView;

import com.binance.mine.BR;
import app.callback.ClickCallback;

public class ActivityWithdrawAddressBindingImpl extends ActivityWithdrawAddressBinding implements ClickCallback.ClickCallbackHandler {

    /**
     * With no included layouts, mapBindings only has to resolve ids and tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Key is a view id and value is its slot in the bindings array. Slots 7 to 12 come from this
     * table, and slots 0 to 6 hold the views that have no entry here.
     */
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    private final View mboundView1;
    /**
     * Bit 1 is set by setViewModel and bit 2 by invalidateAll. The value -1 during construction
     * marks every bit.
     */
    private long mDirtyFlags;
    /**
     * mCallback15 through mCallback20 carry source ids 1 through 6, in order. They belong to
     * mboundView1, ivSelectAll, ivDelete, ivRemove, ivAdd and tvAddAddress.
     */
    private final View.OnClickListener mCallback16;
    private final View.OnClickListener mCallback17;
    private final View.OnClickListener mCallback18;
    private final View.OnClickListener mCallback19;
    private final View.OnClickListener mCallback20;
    private final View.OnClickListener mCallback15;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R$id.title_bar, 7);
        sViewsWithIds.put(R$id.lnly_whitelist, 8);
        sViewsWithIds.put(R$id.x_switch_view, 9);
        sViewsWithIds.put(R$id.content_view, 10);
        sViewsWithIds.put(R$id.ll_no_data, 11);
        sViewsWithIds.put(R$id.xrl_edit_func, 12);
    }

    public ActivityWithdrawAddressBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 13 is the size of the bindings array, indices 0 to 12, matching the casts in the private
        // constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    @Override 
    public final void _internalCallbackOnClick(int sourceId, View view) {
        WithdrawAddressViewModel viewModel;
        if (sourceId == 1) {
            WithdrawAddressViewModel currentViewModel = this.mViewModel;
            if (currentViewModel != null) {
                currentViewModel.onSwitchClick();
                return;
            }
            return;
        }
        if (sourceId == 2) {
            WithdrawAddressViewModel currentViewModel = this.mViewModel;
            if (currentViewModel != null) {
                currentViewModel.onSelectAllClick();
                return;
            }
            return;
        }
        if (sourceId == 3) {
            WithdrawAddressViewModel currentViewModel = this.mViewModel;
            if (currentViewModel != null) {
                currentViewModel.onDeleteClick();
                return;
            }
            return;
        }
        if (sourceId == 4) {
            WithdrawAddressViewModel currentViewModel = this.mViewModel;
            if (currentViewModel != null) {
                currentViewModel.onRemoveClick();
                return;
            }
            return;
        }
        if (sourceId == 5) {
            WithdrawAddressViewModel currentViewModel = this.mViewModel;
            if (currentViewModel != null) {
                currentViewModel.onJoinWhitelistClick();
                return;
            }
            return;
        }
        // Id 6 comes from tvAddAddress and follows the same null check, written as one condition.
        if (sourceId == 6 && (viewModel = this.mViewModel) != null) {
            viewModel.openCheckWallet();
        }
    }

    @Override 
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a setViewModel that runs during the
        // pass leaves new bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Click listeners are only attached on a full invalidation
        if ((dirtyFlags & 2L) != 0L) {
            // Bit 1 alone triggers nothing in this pass, because the listeners never capture the
            // model. Only invalidateAll's bit 2 reaches this point.
            this.ivAdd.setOnClickListener(this.mCallback19);
            this.ivDelete.setOnClickListener(this.mCallback17);
            this.ivRemove.setOnClickListener(this.mCallback18);
            this.ivSelectAll.setOnClickListener(this.mCallback16);
            this.mboundView1.setOnClickListener(this.mCallback15);
            this.tvAddAddress.setOnClickListener(this.mCallback20);
        }
    }

    /**
     * Returns true while any bit is set, for example after setViewModel and before the next
     * executeBindings.
     */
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
            // Overwriting bit 1 does no harm, since bit 2 is the only bit that executeBindings
            // acts on.
            this.mDirtyFlags = 2L;
        }
        super.requestRebind();
    }

    /**
     * There are no observable fields (localFieldCount 0), so no change is ever handled.
     */
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, Object object) {
        // Returning false tells the caller the variable id does not belong to this layout.
        if (BR.viewModel == variableId) {
            this.setViewModel((WithdrawAddressViewModel)object);
            return true;
        }
        return false;
    }

    public void setViewModel(WithdrawAddressViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 1L;
        }
        // Tells observers of this binding that viewModel changed, then schedules a pass of
        // executeBindings.
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    private ActivityWithdrawAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indices must match sViewsWithIds and the view tags. For example, contentView is
        // slot 10 from content_view and ivAdd is slot 5.
        super(bindingComponent, root, 0, (PullableListView)bindings[10], (ImageView)bindings[5], (ImageView)bindings[3], (ImageView)bindings[4], (ImageView)bindings[2], (LinearLayout)bindings[11], (LinearLayout)bindings[8], (TitleBar)bindings[7], (TextView)bindings[6], (XSwitchView)bindings[9], (RelativeLayout)bindings[12]);
        this.mDirtyFlags = -1L;
        this.ivAdd.setTag(null);
        this.ivDelete.setTag(null);
        this.ivRemove.setTag(null);
        // The other bound views have their tags cleared to null, but ivSelectAll is given the tag
        // "0".
        this.ivSelectAll.setTag("0");
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View)bindings[1];
        this.mboundView1.setTag(null);
        this.tvAddAddress.setTag(null);
        // Stores this binding on the root so a later bind on the same view can find it.
        this.setRootTag(root);
        this.mCallback16 = new ClickCallback(this, 2);
        this.mCallback17 = new ClickCallback(this, 3);
        this.mCallback18 = new ClickCallback(this, 4);
        this.mCallback19 = new ClickCallback(this, 5);
        this.mCallback20 = new ClickCallback(this, 6);
        this.mCallback15 = new ClickCallback(this, 1);
        // Sets bit 2 so the first executeBindings attaches all six click listeners.
        this.invalidateAll();
    }
}
