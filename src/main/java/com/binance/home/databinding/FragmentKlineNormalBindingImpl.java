/*
 * Concrete binding for fragment_kline_normal. The constructor resolves every view into a 34-slot
 * array, passes the slots to the parent constructor, and creates six click callbacks numbered 1 to
 * 6. A dirty-flag word, guarded by synchronized(this), records what must be rebound;
 * executeBindings attaches the callbacks to their views only on a full rebind. Each click comes
 * back through _internalCallbackOnClick with its callback number, which selects a view-model
 * method to call if a view model is set at that moment.
 */
package com.binance.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.binance.home.BR;

import com.binance.home.R;

public class FragmentKlineNormalBindingImpl extends FragmentKlineNormalBinding implements com.binance.home.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are registered here; the drawing-options include is found by its id in
     * slot 9 and bound separately in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, covering slots 9 to 33. Slots 0 to
        // 8 are not listed: they hold the root and the views that have bindings, for example 3 for
        // ivSwitchLandscape and 7 for tvBoll.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.kline_drawing_options, 9);
        sViewsWithIds.put(R.id.layout_draw_line_message, 10);
        sViewsWithIds.put(R.id.refresh_layout, 11);
        sViewsWithIds.put(R.id.nest_content, 12);
        sViewsWithIds.put(R.id.layout_index0, 13);
        sViewsWithIds.put(R.id.hq_platform_head, 14);
        sViewsWithIds.put(R.id.tab_view, 15);
        sViewsWithIds.put(R.id.view_divider2, 16);
        sViewsWithIds.put(R.id.fl_kline_parent, 17);
        sViewsWithIds.put(R.id.kline_chart_fragment, 18);
        sViewsWithIds.put(R.id.kline_chart_main_view, 19);
        sViewsWithIds.put(R.id.tv_main_index, 20);
        sViewsWithIds.put(R.id.layout_index1, 21);
        sViewsWithIds.put(R.id.tv_deputy_index_view, 22);
        sViewsWithIds.put(R.id.kline_chart_deputy_view, 23);
        sViewsWithIds.put(R.id.magnifier, 24);
        sViewsWithIds.put(R.id.ll_index_parent_h, 25);
        sViewsWithIds.put(R.id.lv_index_content, 26);
        sViewsWithIds.put(R.id.image_view_draw, 27);
        sViewsWithIds.put(R.id.view_kline_option, 28);
        sViewsWithIds.put(R.id.fl_multiple_change, 29);
        sViewsWithIds.put(R.id.ll_bottom_parent, 30);
        sViewsWithIds.put(R.id.tab_layout, 31);
        sViewsWithIds.put(R.id.vp_content, 32);
        sViewsWithIds.put(R.id.top_float_view, 33);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView0, mboundView1 and mboundView4 have no field in the parent class; they are kept
     * here only so their binding tags can be cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Each mCallbackN is built with source id N and calls back into _internalCallbackOnClick(N,
     * view); executeBindings decides which view each one is attached to.
     */
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;

    public FragmentKlineNormalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the slot count, covering indices 0 to 33, the highest index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentKlineNormalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the parent constructor's parameters exactly, and each cast
        // must match the view type in the layout or this throws ClassCastException. The 0 is the
        // local field count, since nothing here is observed. Slot 9 becomes a nested binding only
        // when the include view was found.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[29]
            , (com.binance.home.widget.hq_platform_head.HQPlatformHead) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (android.widget.ImageView) bindings[3]
            , (com.cloud.android.kline.view.KLineChartDeputyView) bindings[23]
            , (com.cloud.android.kline.view.KLineChartFrameLayout) bindings[18]
            , (com.cloud.android.kline.view.KLineChartMainView) bindings[19]
            , bindings[9] != null ? com.binance.home.databinding.MarketKlineDrawingOptionsBinding.bind((android.view.View) bindings[9]) : null
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.ListView) bindings[26]
            , (com.cloud.android.kline.magnify.MagnifierAutoLayout) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (com.cloud.lib.common.widget.refreshlayout.CommonRefreshLayout) bindings[11]
            , (com.velnenor.android.uikit2.tabs.KitTabLayout) bindings[31]
            , (com.binance.home.widget.hq_platform_kline_cycle.HQPlatformTabView) bindings[15]
            , (com.cloud.android.kline.view.KLineTopFloatView) bindings[33]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[16]
            , (com.binance.home.widget.KLineOptionView) bindings[28]
            , (androidx.viewpager2.widget.ViewPager2) bindings[32]
            );
        // Clears the tags that mapBindings used to locate the bound views, so the views no longer
        // carry them after binding.
        this.ivSwitchLandscape.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tvBoll.setTag(null);
        this.tvClose.setTag(null);
        this.tvEma.setTag(null);
        this.tvKLineError.setTag(null);
        this.tvMa.setTag(null);
        // Records this binding on the root view so later lookups of the root's binding return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback6 = new com.binance.home.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.binance.home.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.binance.home.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.binance.home.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.binance.home.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.binance.home.generated.callback.OnClickListener(this, 1);
        // Must follow the callback setup: it schedules the first rebind, and that rebind attaches
        // these callbacks as listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 bit is replaced by the full-rebind
                // bit, which covers it.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True when any dirty bit is set; there are no child bindings to check as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false and changes nothing, and a
        // value of the wrong type throws ClassCastException.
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
        // The field is set before the flag and the rebind request. executeBindings does nothing
        // for bit 0x1 alone, but the click handlers read mViewModel at click time, so a new model
        // takes effect at once.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered there is nothing to react to, so no change ever
        // causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the flags in one locked step, so a setViewModel call
            // during binding sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind, meaning the first pass after construction
        // or one requested by invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            // Callback ids map to views as follows: 1 tvKLineError, 2 ivSwitchLandscape, 3 tvMa, 4
            // tvEma, 5 tvBoll, 6 tvClose.
            this.ivSwitchLandscape.setOnClickListener(mCallback2);
            this.tvBoll.setOnClickListener(mCallback5);
            this.tvClose.setOnClickListener(mCallback6);
            this.tvEma.setOnClickListener(mCallback4);
            this.tvKLineError.setOnClickListener(mCallback1);
            this.tvMa.setOnClickListener(mCallback3);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel once into a local variable and skips the call when it is
        // null; unknown ids do nothing. Example: a tap on tvBoll arrives as id 5 and calls
        // switchMainIndexBoll.
        switch(sourceId) {
            case 1: {
                com.binance.home.model.QuotationDetailsPlatformViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.getKLineClick();
                }
                break;
            }
            case 2: {
                com.binance.home.model.QuotationDetailsPlatformViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.switchLandscape();
                }
                break;
            }
            case 3: {
                com.binance.home.model.QuotationDetailsPlatformViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.switchMainIndexMa();
                }
                break;
            }
            case 4: {
                com.binance.home.model.QuotationDetailsPlatformViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.switchMainIndexEma();
                }
                break;
            }
            case 5: {
                com.binance.home.model.QuotationDetailsPlatformViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.switchMainIndexBoll();
                }
                break;
            }
            case 6: {
                com.binance.home.model.QuotationDetailsPlatformViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.switchMainIndexClose();
                }
                break;
            }
        }
    }
    // dirty flag: 0x1L view model changed, 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
