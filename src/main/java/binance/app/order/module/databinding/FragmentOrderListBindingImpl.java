/*
 * Implements the order-list fragment binding. It locates the layout's views, attaches a click
 * listener to each of twelve clickable views, and turns each click into a call on the current
 * OrderListViewModel. Construction fills a 38-slot bindings array, passes its entries to the
 * parent constructor, creates the twelve listeners with source ids 1 to 12, and invalidates
 * everything, so the next executeBindings pass sees the 0x2 flag and sets the listeners once.
 * Clicks reach _internalCallbackOnClick, which reads mViewModel at click time, so swapping the
 * model takes effect without rewiring. mDirtyFlags, guarded by synchronizing on this, records what
 * still needs binding.
 */
package binance.app.order.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import binance.app.order.module.BR;
import binance.app.order.module.R;
import binance.app.order.module.model.OrderListViewModel;

public class FragmentOrderListBindingImpl extends FragmentOrderListBinding implements binance.app.order.module.generated.callback.OnClickListener.Listener {

    /**
     * No include layouts are described, so mapBindings gets null here; the two nested bindings are
     * read from slots 14 and 15 instead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots 16 to 37 of the bindings array. Slots 0 to 15 hold views
     * found through their layout tags instead, and both sets must match the indices the
     * constructor reads.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutParent, 16);
        sViewsWithIds.put(R.id.tv_left, 17);
        sViewsWithIds.put(R.id.v_left, 18);
        sViewsWithIds.put(R.id.tv_center, 19);
        sViewsWithIds.put(R.id.v_center, 20);
        sViewsWithIds.put(R.id.tv_right, 21);
        sViewsWithIds.put(R.id.v_right, 22);
        sViewsWithIds.put(R.id.ll_cancel_all, 23);
        sViewsWithIds.put(R.id.ll_timer, 24);
        sViewsWithIds.put(R.id.tv_begin_time, 25);
        sViewsWithIds.put(R.id.tv_end_time, 26);
        sViewsWithIds.put(R.id.iv_hideorshow, 27);
        sViewsWithIds.put(R.id.content_view, 28);
        sViewsWithIds.put(R.id.ll_not_data, 29);
        sViewsWithIds.put(R.id.ll_top_parent, 30);
        sViewsWithIds.put(R.id.status_bar, 31);
        sViewsWithIds.put(R.id.title_bar, 32);
        sViewsWithIds.put(R.id.mask, 33);
        sViewsWithIds.put(R.id.rl_pair_left, 34);
        sViewsWithIds.put(R.id.tv_pair_left, 35);
        sViewsWithIds.put(R.id.rl_pair_right, 36);
        sViewsWithIds.put(R.id.tv_pair_right, 37);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Like mboundView1, 2 and 3, these are clickable views with no public field in the parent
     * class; they are kept only so executeBindings can attach listeners.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    /**
     * Nested bindings for slots 14 and 15; each stays null when its slot is empty after mapping.
     */
    @Nullable
    private final com.x.library.databinding.RefreshHeadBinding mboundView5;
    @Nullable
    private final com.x.library.databinding.LoadMoreBinding mboundView51;
    // listeners
    private final android.view.View.OnClickListener mCallback17;
    /**
     * Each field's number is its source id plus ten; for example, mCallback17 sends id 7. The
     * listeners are created once and live as long as the binding.
     */
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback22;
    private final android.view.View.OnClickListener mCallback18;

    /**
     * mapBindings walks root and fills 38 slots, indexed by tag or through sViewsWithIds, before
     * the private constructor consumes them.
     */
    public FragmentOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private FragmentOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable fields are tracked, then casts each slot to
        // the parent's view type; a slot holding a view of another type fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.x.library.pullableview.PullableListView) bindings[28]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[29]
            , (com.x.library.widget.layout.XLinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[30]
            , (android.view.View) bindings[33]
            , (com.x.library.pullableview.PullToRefreshLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[36]
            , (com.x.library.widget.SidebarLayout) bindings[0]
            , (android.view.View) bindings[31]
            , (com.x.library.widget.TitleBar) bindings[32]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[22]
            );
        // Views found by layout tag have those tags cleared once captured, and setRootTag below
        // records this binding on the root.
        this.llHideAllCancelled.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        // The ternaries accept empty slots by leaving the nested binding null rather than calling
        // bind on null.
        this.mboundView5 = bindings[14] != null ? com.x.library.databinding.RefreshHeadBinding.bind((android.view.View) bindings[14]) : null;
        this.mboundView51 = bindings[15] != null ? com.x.library.databinding.LoadMoreBinding.bind((android.view.View) bindings[15]) : null;
        this.refreshView.setTag(null);
        this.sidebarLayout.setTag(null);
        this.tvCheckBuy.setTag(null);
        this.tvCheckSell.setTag(null);
        this.tvDay1.setTag(null);
        this.tvDay30.setTag(null);
        this.tvDay7.setTag(null);
        this.tvDay90.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new binance.app.order.module.generated.callback.OnClickListener(this, 7);
        mCallback15 = new binance.app.order.module.generated.callback.OnClickListener(this, 5);
        mCallback13 = new binance.app.order.module.generated.callback.OnClickListener(this, 3);
        mCallback21 = new binance.app.order.module.generated.callback.OnClickListener(this, 11);
        mCallback11 = new binance.app.order.module.generated.callback.OnClickListener(this, 1);
        mCallback19 = new binance.app.order.module.generated.callback.OnClickListener(this, 9);
        mCallback20 = new binance.app.order.module.generated.callback.OnClickListener(this, 10);
        mCallback16 = new binance.app.order.module.generated.callback.OnClickListener(this, 6);
        mCallback14 = new binance.app.order.module.generated.callback.OnClickListener(this, 4);
        mCallback12 = new binance.app.order.module.generated.callback.OnClickListener(this, 2);
        mCallback22 = new binance.app.order.module.generated.callback.OnClickListener(this, 12);
        mCallback18 = new binance.app.order.module.generated.callback.OnClickListener(this, 8);
        // The field initializer has already set mDirtyFlags to all ones; this call narrows it to
        // 0x2 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns the whole flag word rather than OR-ing into it, so a pending 0x1 bit is
        // replaced; 0x2 alone is what triggers listener wiring.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true after setViewModel, even though executeBindings has no work for 0x1 alone;
            // the word is cleared only when a pass runs.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is recognized; any other id leaves state untouched and returns false.
        // A value that is not an OrderListViewModel fails in the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((OrderListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OrderListViewModel ViewModel) {
        // Clicks read this field directly, so a new model, or null, which silences every click,
        // applies from the next tap, even before any rebind.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding under BR.viewModel, then requests a rebind
        // that changes no views, because executeBindings acts only on 0x2.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a reported field change is ignored and never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setViewModel that races with this pass sets
        // a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderListViewModel viewModel = mViewModel;
        // Entered only after invalidateAll. The constructor leaves 0x2, so the first pass attaches
        // all twelve listeners, while a later setViewModel alone (0x1) skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            // This wiring decides what each tap does: llHideAllCancelled goes through id 4 to
            // hideOrShowCancelled, mboundView1, 2 and 3 go to chooseLeft, chooseCenter and
            // chooseRight, and mboundView12 and 13 go to resetData and confirmData.
            this.llHideAllCancelled.setOnClickListener(mCallback14);
            this.mboundView1.setOnClickListener(mCallback11);
            this.mboundView12.setOnClickListener(mCallback21);
            this.mboundView13.setOnClickListener(mCallback22);
            this.mboundView2.setOnClickListener(mCallback12);
            this.mboundView3.setOnClickListener(mCallback13);
            // The buy and sell views use ids 9 and 10; tvDay1, tvDay7, tvDay30 and tvDay90 use ids
            // 5, 6, 7 and 8, and each passes its own day count to checkDate.
            this.tvCheckBuy.setOnClickListener(mCallback19);
            this.tvCheckSell.setOnClickListener(mCallback20);
            this.tvDay1.setOnClickListener(mCallback15);
            this.tvDay30.setOnClickListener(mCallback17);
            this.tvDay7.setOnClickListener(mCallback16);
            this.tvDay90.setOnClickListener(mCallback18);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the id fixed when the listener was created, and an id with no case does
        // nothing. Each case skips the call when the model is null, so taps before a model is set
        // are ignored. For example, tapping tvDay30 runs mCallback17, id 7, which calls
        // checkDate(30).
        switch(sourceId) {
            case 7: {
                // localize variables for thread safety
                // viewModel
                OrderListViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Checking the local copy rather than the field means a concurrent
                // setViewModel(null) between the check and the call cannot cause a
                // NullPointerException.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.checkDate(30);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                OrderListViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.checkDate(1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                OrderListViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.chooseRight();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // viewModel
                OrderListViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.resetData();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                OrderListViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.chooseLeft();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // viewModel
                OrderListViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.checkBuySide();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // viewModel
                OrderListViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.checkSellSide();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                OrderListViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.checkDate(7);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                OrderListViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.hideOrShowCancelled();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel
                OrderListViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.checkDate(90);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                OrderListViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.chooseCenter();
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // viewModel
                OrderListViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.confirmData();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
