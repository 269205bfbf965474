/*
 * Concrete binding for trade_easy_fragment_trade: it locates the views, adopts the included tab
 * binding and keeps a word of dirty bits. mapBindings fills a 14-slot array from the static
 * tables: slot 0 is the root, slot 1 is the LinearLayout holding the include, slot 2 is the tab
 * binding, and slots 3 to 13 are the views with ids. The private constructor then casts each slot
 * to its field. With no binding expressions, invalidation and execution only update the bits and
 * pass work on to icTab.
 */
package com.binance.cloud.trade.easy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.binance.cloud.trade.easy.BR;
import com.binance.cloud.trade.easy.R;

public class TradeEasyFragmentTradeBindingImpl extends TradeEasyFragmentTradeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 equals the slot count given to mapBindings; the view in slot 1 includes
        // trade_easy_include_trade_tab, whose binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"trade_easy_include_trade_tab"},
            new int[] {2},
            new int[] {R.layout.trade_easy_include_trade_tab});
        // Each id maps to a slot that the constructor reads back; for example, R.id.keyboard goes
        // to slot 10 and is cast to KitNumKeyboard.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 3);
        sViewsWithIds.put(R.id.selection_asset, 4);
        sViewsWithIds.put(R.id.input_asset, 5);
        sViewsWithIds.put(R.id.tv_base_amount, 6);
        sViewsWithIds.put(R.id.tv_base_asset, 7);
        sViewsWithIds.put(R.id.tv_label_available, 8);
        sViewsWithIds.put(R.id.tv_available, 9);
        sViewsWithIds.put(R.id.keyboard, 10);
        sViewsWithIds.put(R.id.iv_check, 11);
        sViewsWithIds.put(R.id.btn_submit, 12);
        sViewsWithIds.put(R.id.ll_about, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public TradeEasyFragmentTradeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private TradeEasyFragmentTradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the tab binding is the only observed field, and onFieldChange knows
        // it as id 0.
        super(bindingComponent, root, 1
            , (com.velnenor.android.uikit.button.KitButton) bindings[12]
            , (com.binance.cloud.trade.easy.databinding.TradeEasyIncludeTradeTabBinding) bindings[2]
            , (com.cloud.lib.common.widget.InputAsset) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.velnenor.android.uikit.keyboard.KitNumKeyboard) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (com.cloud.lib.common.widget.IconSelection) bindings[4]
            , (com.cloud.lib.common.widget.TitleBar) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Makes this binding the container of icTab, so the tab's rebind requests go through this
        // binding.
        setContainedBinding(this.icTab);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The two unnamed layouts lose the tags that mapBindings used to find them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Called last, once icTab and the unnamed views are assigned, because invalidateAll
        // touches icTab.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means invalidate everything; assigning it drops any 0x1 already set.
                mDirtyFlags = 0x2L;
        }
        icTab.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean local word still reports pending work while the tab has any.
        if (icTab.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        icTab.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIcTab((com.binance.cloud.trade.easy.databinding.TradeEasyIncludeTradeTabBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIcTab(com.binance.cloud.trade.easy.databinding.TradeEasyIncludeTradeTabBinding IcTab, int fieldId) {
        // Only BR._all from the tab sets bit 0x1 and returns true; other field ids leave the flags
        // alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Nothing else is bound here, so clearing the bits and running the tab's bindings is all
        // the work.
        executeBindingsOn(icTab);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
