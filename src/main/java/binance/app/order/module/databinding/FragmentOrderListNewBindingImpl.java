/*
 * Binds the order-list fragment layout to an OrderListNewViewModel and routes four clicks to it. A
 * static table maps view ids to slots in the array that mapBindings fills. The constructor passes
 * the named views to the superclass and keeps the unnamed containers and the two included layouts
 * itself. executeBindings attaches the four click listeners. Each click returns through
 * _internalCallbackOnClick, which calls chooseLeft, chooseCenter, chooseRight or
 * hideOrShowCancelled on the current view model when one is set. Dirty state is one long guarded
 * by synchronizing on this: bit 0x1 marks a new view model and bit 0x2, set by invalidateAll,
 * triggers listener wiring.
 */
package binance.app.order.module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binance.app.order.module.BR;
import binance.app.order.module.R;
import binance.app.order.module.generated.callback.OnClickListener;

import com.x.library.databinding.LoadMoreBinding;
import com.x.library.databinding.RefreshHeadBinding;

public class FragmentOrderListNewBindingImpl extends FragmentOrderListNewBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a view id with its slot in the bindings array; ids take slots 8 to 30,
        // and slots 0 to 7 are read by position in the constructor, so the array size of 31 passed
        // to mapBindings must stay one above the highest slot here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutParent, 8);
        sViewsWithIds.put(R.id.tv_left, 9);
        sViewsWithIds.put(R.id.v_left, 10);
        sViewsWithIds.put(R.id.tv_center, 11);
        sViewsWithIds.put(R.id.v_center, 12);
        sViewsWithIds.put(R.id.tv_right, 13);
        sViewsWithIds.put(R.id.v_right, 14);
        sViewsWithIds.put(R.id.ll_cancel_all, 15);
        sViewsWithIds.put(R.id.ll_timer, 16);
        sViewsWithIds.put(R.id.tv_begin_time, 17);
        sViewsWithIds.put(R.id.tv_end_time, 18);
        sViewsWithIds.put(R.id.iv_hideorshow, 19);
        sViewsWithIds.put(R.id.content_view, 20);
        sViewsWithIds.put(R.id.ll_not_data, 21);
        sViewsWithIds.put(R.id.tv_no_data, 22);
        sViewsWithIds.put(R.id.ll_top_parent, 23);
        sViewsWithIds.put(R.id.status_bar, 24);
        sViewsWithIds.put(R.id.toolbar, 25);
        sViewsWithIds.put(R.id.toolbar_nav_icon, 26);
        sViewsWithIds.put(R.id.toolbar_title_container, 27);
        sViewsWithIds.put(R.id.toolbar_title, 28);
        sViewsWithIds.put(R.id.toolbar_chooise, 29);
        sViewsWithIds.put(R.id.mask, 30);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    /**
     * Bound from slot 6 only when mapBindings put a view there; otherwise it stays null, so any
     * use must check it first.
     */
    @Nullable
    private final RefreshHeadBinding mboundView5;
    /**
     * Bound from slot 7 under the same rule as mboundView5.
     */
    @Nullable
    private final LoadMoreBinding mboundView51;
    // listeners
    private final View.OnClickListener mCallback23;
    private final View.OnClickListener mCallback24;
    private final View.OnClickListener mCallback25;
    private final View.OnClickListener mCallback26;
    /**
     * Starts with every bit set, so the binding reports pending work until invalidateAll, called
     * at the end of the constructor, replaces the value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentOrderListNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 31-slot array; the private constructor then
        // casts slots purely by position, so slot numbers here, in sViewsWithIds and in the cast
        // list must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentOrderListNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false; the casts must follow the superclass constructor's
        // parameter order exactly.
        super(bindingComponent, root, 0
            , (com.x.library.pullableview.PullableListView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[21]
            , (com.x.library.widget.layout.XLinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[23]
            , (android.view.View) bindings[30]
            , (com.x.library.pullableview.PullToRefreshLayout) bindings[5]
            , (android.view.View) bindings[24]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[14]
            );
        // Clears the tag that let mapBindings find this view, so the view's tag is free after
        // binding.
        this.llHideAllCancelled.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        // The two included layouts get their own bindings from slots 6 and 7, each only if that
        // slot holds a view.
        this.mboundView5 = (bindings[6] != null) ? RefreshHeadBinding.bind((android.view.View) bindings[6]) : null;
        this.mboundView51 = (bindings[7] != null) ? LoadMoreBinding.bind((android.view.View) bindings[7]) : null;
        this.refreshView.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback25 = new OnClickListener(this, 3);
        mCallback23 = new OnClickListener(this, 1);
        mCallback26 = new OnClickListener(this, 4);
        mCallback24 = new OnClickListener(this, 2);
        // Leaves only bit 0x2 set and schedules the first rebind, which attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces the all-ones start value, leaving 0x2, the
                // only bit executeBindings acts on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value held before the
            // constructor finishes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted; any other id returns false and changes
        // nothing.
        if (BR.viewModel == variableId) {
            setViewModel((binance.app.order.module.newui.model.OrderListNewViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable binance.app.order.module.newui.model.OrderListNewViewModel ViewModel) {
        // Click handlers read this field at click time, so a new view model takes effect on the
        // next click; bit 0x1 only marks the binding dirty, because executeBindings acts on 0x2
        // alone.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no tracked observable fields, change notifications never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means bits set during this pass stay in
        // mDirtyFlags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        binance.app.order.module.newui.model.OrderListNewViewModel viewModel = mViewModel;
        // Listeners are attached only when bit 0x2 is set; a view-model change alone (0x1) clears
        // the flags and attaches nothing.
        if ((dirtyFlags & 0x2L) != 0) {
            this.llHideAllCancelled.setOnClickListener(mCallback26);
            this.mboundView1.setOnClickListener(mCallback23);
            this.mboundView2.setOnClickListener(mCallback24);
            this.mboundView3.setOnClickListener(mCallback25);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Each case re-reads mViewModel and skips the call when it is null, so clicks before
            // setViewModel, or after it is set to null, do nothing.
            case 1: {
                binance.app.order.module.newui.model.OrderListNewViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.chooseLeft();
                }
                break;
            }
            case 2: {
                binance.app.order.module.newui.model.OrderListNewViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.chooseCenter();
                }
                break;
            }
            case 3: {
                binance.app.order.module.newui.model.OrderListNewViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.chooseRight();
                }
                break;
            }
            // Source id 4 belongs to llHideAllCancelled, the listener attached first in
            // executeBindings.
            case 4: {
                binance.app.order.module.newui.model.OrderListNewViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.hideOrShowCancelled();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
