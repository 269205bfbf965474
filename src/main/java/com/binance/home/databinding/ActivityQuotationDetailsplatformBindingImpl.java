/*
 * Connects the quotation details layout to a QuotationDetailsPlatformViewModel through twelve
 * click listeners; no view text or state is set from the model. The constructor finds 38 views
 * with mapBindings, passes 34 to the base class and keeps four itself. It then creates one
 * listener for each clickable view, each tagged with a source id from 1 to 12. invalidateAll
 * raises the full-rebind flag, so the next executeBindings attaches the listeners. Each click then
 * reaches _internalCallbackOnClick, which switches on the id and calls one model method.
 * mDirtyFlags carries pending work from the setters to executeBindings, and each access to it
 * synchronizes on this.
 */
package com.binance.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.binance.home.BR;
import com.binance.home.R;

/**
 * Implements the click callback interface so each listener below can call _internalCallbackOnClick
 * with its own id.
 */
public class ActivityQuotationDetailsplatformBindingImpl extends ActivityQuotationDetailsplatformBinding implements com.binance.home.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 13 to 37 of the bindings array are found by these view ids; slots 0 to 12 are the
     * views located by binding tags, whose tags the constructor clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutTitle, 13);
        sViewsWithIds.put(R.id.tvTitle, 14);
        sViewsWithIds.put(R.id.refresh_layout, 15);
        sViewsWithIds.put(R.id.pstll_content, 16);
        sViewsWithIds.put(R.id.layoutIndex0, 17);
        sViewsWithIds.put(R.id.hqPlatformHead, 18);
        sViewsWithIds.put(R.id.tab_view, 19);
        sViewsWithIds.put(R.id.viewDivider2, 20);
        sViewsWithIds.put(R.id.fl_kline_parent, 21);
        sViewsWithIds.put(R.id.klineChartFragment, 22);
        sViewsWithIds.put(R.id.klineChartMainView, 23);
        sViewsWithIds.put(R.id.tvMainIndex, 24);
        sViewsWithIds.put(R.id.layoutIndex1, 25);
        sViewsWithIds.put(R.id.tv_deputy_index_view, 26);
        sViewsWithIds.put(R.id.klineChartDeputyView, 27);
        sViewsWithIds.put(R.id.ll_index_parent_h, 28);
        sViewsWithIds.put(R.id.lv_index_content, 29);
        sViewsWithIds.put(R.id.mpv_progress, 30);
        sViewsWithIds.put(R.id.viewKlineOption, 31);
        sViewsWithIds.put(R.id.viewDivider1, 32);
        sViewsWithIds.put(R.id.ll_bottom_parent, 33);
        sViewsWithIds.put(R.id.tab_layout, 34);
        sViewsWithIds.put(R.id.vp_content, 35);
        sViewsWithIds.put(R.id.topFloatView, 36);
        sViewsWithIds.put(R.id.layoutBuySell, 37);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * mboundView11 and mboundView12 are the rounded text views in slots 11 and 12; they receive
     * the handlers for ids 11 and 12.
     */
    @NonNull
    private final com.x.library.widget.RoundedTextView mboundView11;
    @NonNull
    private final com.x.library.widget.RoundedTextView mboundView12;
    // listeners
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Each field suffix equals the listener's source id plus 22: mCallback25 carries id 3 and ends
     * in onMoreClick. Declaration order has no meaning.
     */
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback26;
    private final android.view.View.OnClickListener mCallback34;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback31;

    public ActivityQuotationDetailsplatformBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is the slot count, one more than the highest index, 37.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityQuotationDetailsplatformBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields. Arguments are matched to the base constructor by
        // position only, and since many are plain TextViews, a swapped index compiles and binds
        // the wrong view. For example, tvBoll is slot 7 and tvClose is slot 8.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[21]
            , (com.binance.home.widget.hq_platform_head.HQPlatformHead) bindings[18]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.widget.stock.k_line.view.KLineChartDeputyView) bindings[27]
            , (com.widget.stock.k_line.view.KLineChartFrameLayout) bindings[22]
            , (com.widget.stock.k_line.view.KLineChartMainView) bindings[23]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[17]
            , (com.x.library.widget.layout.XLinearLayout) bindings[25]
            , (com.x.library.widget.layout.XRelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.ListView) bindings[29]
            , (com.x.library.widget.XProgressView) bindings[30]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (com.cloud.lib.common.widget.refreshlayout.CommonRefreshLayout) bindings[15]
            , (com.google.android.material.tabs.TabLayout) bindings[34]
            , (com.binance.home.widget.hq_platform_kline_cycle.HQPlatformTabView) bindings[19]
            , (com.binance.home.widget.KLineTopFloatView) bindings[36]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (com.x.library.widget.autofit_textview.AutofitTextView) bindings[14]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[20]
            , (com.binance.home.widget.KLineOptionView) bindings[31]
            , (androidx.viewpager2.widget.ViewPager2) bindings[35]
            );
        // Only views located by tag are cleared here, freeing each tag after mapBindings has used
        // it; views found by id, such as tvTitle in slot 14, are not touched.
        this.ivFavorites.setTag(null);
        this.ivMore.setTag(null);
        this.ivSwitchLandscape.setTag(null);
        // Slot 0 is the root LinearLayout. It is kept only so its tag can be cleared and gets no
        // listener.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.x.library.widget.RoundedTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.x.library.widget.RoundedTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.tvBoll.setTag(null);
        this.tvClose.setTag(null);
        this.tvEma.setTag(null);
        this.tvKLineError.setTag(null);
        this.tvMa.setTag(null);
        this.tvPriceAlert.setTag(null);
        // Marks the root as belonging to this binding so that later lookups on the root view find
        // this instance.
        setRootTag(root);
        // listeners
        mCallback27 = new com.binance.home.generated.callback.OnClickListener(this, 5);
        mCallback25 = new com.binance.home.generated.callback.OnClickListener(this, 3);
        mCallback23 = new com.binance.home.generated.callback.OnClickListener(this, 1);
        mCallback33 = new com.binance.home.generated.callback.OnClickListener(this, 11);
        mCallback29 = new com.binance.home.generated.callback.OnClickListener(this, 7);
        mCallback30 = new com.binance.home.generated.callback.OnClickListener(this, 8);
        mCallback28 = new com.binance.home.generated.callback.OnClickListener(this, 6);
        mCallback26 = new com.binance.home.generated.callback.OnClickListener(this, 4);
        mCallback34 = new com.binance.home.generated.callback.OnClickListener(this, 12);
        mCallback24 = new com.binance.home.generated.callback.OnClickListener(this, 2);
        mCallback32 = new com.binance.home.generated.callback.OnClickListener(this, 10);
        mCallback31 = new com.binance.home.generated.callback.OnClickListener(this, 9);
        // Called here so the first executeBindings attaches all twelve listeners even if no model
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with only 0x2, the full-rebind bit. Bit 0x1
                // marks a model change, and any pending 0x1 is dropped here.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit remains, until executeBindings clears all of
            // them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false with no effect.
        if (BR.viewModel == variableId) {
            setViewModel((com.binance.home.model.QuotationDetailsPlatformViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.binance.home.model.QuotationDetailsPlatformViewModel ViewModel) {
        // Listeners read this field when a view is clicked, so a new model applies to the next
        // click even before the rebind runs. Setting null makes every click do nothing.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the viewModel property and schedules a rebind that raises only
        // 0x1, which executeBindings does not act on.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable model fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset under the lock, so bits raised during this pass survive
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.binance.home.model.QuotationDetailsPlatformViewModel viewModel = mViewModel;


        // Listeners do not depend on the model, so they are set only on full invalidation. After
        // the constructor this block runs once, and later setViewModel calls skip it.
        if ((dirtyFlags & 0x2L) != 0) {

            // Source ids by view: mboundView1 1, ivFavorites 2, ivMore 3, ivSwitchLandscape 4,
            // tvMa 5, tvEma 6, tvBoll 7, tvClose 8, tvKLineError 9, tvPriceAlert 10, mboundView11
            // 11, mboundView12 12.
            this.ivFavorites.setOnClickListener(mCallback24);
            this.ivMore.setOnClickListener(mCallback25);
            this.ivSwitchLandscape.setOnClickListener(mCallback26);
            this.mboundView1.setOnClickListener(mCallback23);
            this.mboundView11.setOnClickListener(mCallback33);
            this.mboundView12.setOnClickListener(mCallback34);
            this.tvBoll.setOnClickListener(mCallback29);
            this.tvClose.setOnClickListener(mCallback30);
            this.tvEma.setOnClickListener(mCallback28);
            this.tvKLineError.setOnClickListener(mCallback31);
            this.tvMa.setOnClickListener(mCallback27);
            this.tvPriceAlert.setOnClickListener(mCallback32);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An id outside 1 to 12 matches no case and nothing happens. Trace: tapping ivMore fires
        // mCallback25, which carries id 3, so case 3 calls onMoreClick.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.binance.home.model.QuotationDetailsPlatformViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no model set, the click is dropped rather than throwing; every case below
                // follows the same rule.
                if (viewModelJavaLangObjectNull) {




                    viewModel.onBackClick();
                }
                break;
            }
            // Id 2 comes from ivFavorites.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.binance.home.model.QuotationDetailsPlatformViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onFavoritesClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.binance.home.model.QuotationDetailsPlatformViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onMoreClick();
                }
                break;
            }
            // Id 4 comes from ivSwitchLandscape.
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.binance.home.model.QuotationDetailsPlatformViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.switchLandscape();
                }
                break;
            }
            // Ids 5 to 8 come from tvMa, tvEma, tvBoll and tvClose, and each calls a different
            // switchMainIndex method on the model.
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.binance.home.model.QuotationDetailsPlatformViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.switchMainIndexMa();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.binance.home.model.QuotationDetailsPlatformViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.switchMainIndexEma();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.binance.home.model.QuotationDetailsPlatformViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.switchMainIndexBoll();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.binance.home.model.QuotationDetailsPlatformViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.switchMainIndexClose();
                }
                break;
            }
            // Id 9 comes from tvKLineError.
            case 9: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.binance.home.model.QuotationDetailsPlatformViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.getKLineClick();
                }
                break;
            }
            // Id 10 comes from tvPriceAlert.
            case 10: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.binance.home.model.QuotationDetailsPlatformViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.alertClick();
                }
                break;
            }
            // Ids 11 and 12 come from mboundView11 and mboundView12 in slots 11 and 12, which call
            // buyClick and sellClick.
            case 11: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.binance.home.model.QuotationDetailsPlatformViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.buyClick();
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.binance.home.model.QuotationDetailsPlatformViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.sellClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
