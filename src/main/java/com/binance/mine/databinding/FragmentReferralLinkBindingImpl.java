/*
 * Wires the referral link screen's copy icon and invite text to its view model, and binds two
 * included header and footer layouts. The constructor maps ten slots from the inflated tree. It
 * wraps slot 4 as a RefreshHeadBinding and slot 5 as a LoadMoreBinding when those views exist,
 * creates listeners with source ids 1 and 2, and calls invalidateAll. executeBindings attaches the
 * copy listener to ivCopy and the web page listener to tvInviteFriends on passes flagged 0x2.
 * _internalCallbackOnClick sends each click to the current view model and does nothing when none
 * is set.
 */
package com.binance.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.binance.mine.R;
import com.x.library.databinding.LoadMoreBinding;
import com.x.library.databinding.RefreshHeadBinding;

import com.binance.mine.BR;
import com.binance.mine.generated.callback.OnClickListener;

public class FragmentReferralLinkBindingImpl extends FragmentReferralLinkBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 9 come from id mapping. Slots 0 to 5 are the root, refreshView, ivCopy,
        // tvInviteFriends and the two included layouts.
        sViewsWithIds.put(R.id.contentView, 6);
        sViewsWithIds.put(R.id.tvContent, 7);
        sViewsWithIds.put(R.id.layoutParent, 8);
        sViewsWithIds.put(R.id.tvHint, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Stays null when slot 4 holds no view, so any use must check for null.
     */
    @Nullable
    private final RefreshHeadBinding mboundView1;
    /**
     * Same rule for slot 5: stays null when the load-more view is not present.
     */
    @Nullable
    private final LoadMoreBinding mboundView11;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mOpenWebPageListener;
    @Nullable
    private final android.view.View.OnClickListener mCopyInviteLinkListener;

    public FragmentReferralLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: six found for binding or inclusion (0 to 5) and four from sViewsWithIds (6 to
        // 9).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentReferralLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.x.library.pullableview.PullableScrollView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (com.x.library.pullableview.PullToRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        // ivCopy, refreshView and tvInviteFriends are bound views, so their mapping tags are
        // cleared along with the root's.
        this.ivCopy.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Wraps the included view only when mapping found it, which is why these fields are
        // nullable.
        this.mboundView1 = (bindings[4] != null) ? RefreshHeadBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView11 = (bindings[5] != null) ? LoadMoreBinding.bind((android.view.View) bindings[5]) : null;
        this.refreshView.setTag(null);
        this.tvInviteFriends.setTag(null);
        setRootTag(root);
        // listeners
        mOpenWebPageListener = new OnClickListener(this, 2);
        mCopyInviteLinkListener = new OnClickListener(this, 1);
        // Runs after both listeners are assigned, so the binding pass never attaches a null
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2, the bit that makes executeBindings attach the two
                // listeners.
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
        // Any id other than BR.viewModel returns false. A wrongly typed object makes the cast
        // throw.
        if (BR.viewModel == variableId) {
            setViewModel((com.binance.mine.viewmodel.ReferralLinkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.binance.mine.viewmodel.ReferralLinkViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only marks a pending change. executeBindings does no work for 0x1, because the
            // listeners read the view model at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so this always returns false.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull;
        com.binance.mine.viewmodel.ReferralLinkViewModel viewModel = mViewModel;

        // A null view model turns both clicks into no-ops. Unknown source ids also do nothing,
        // because the switch has no default.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            switch(sourceId) {
                case 1: {
                    viewModel.copyInviteLink();
                    break;
                }
                case 2: {
                    viewModel.openWebPage();
                    break;
                }
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Takes and clears the flags in one locked step, so a bit set while the pass runs is
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, the first pass sees 0x2 and attaches both listeners. A pass after
        // setViewModel sees 0x1, 0x1 & 0x2 is 0, and the existing listeners are left alone.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivCopy.setOnClickListener(mCopyInviteLinkListener);
            this.tvInviteFriends.setOnClickListener(mOpenWebPageListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
