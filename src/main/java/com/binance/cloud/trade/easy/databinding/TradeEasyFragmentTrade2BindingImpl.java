/*
 * Concrete binding for trade_easy_fragment_trade2: it locates the views, adopts the included tab
 * binding and keeps a word of dirty bits. mapBindings fills a 21-slot array from the static
 * tables: slot 0 is the root, slot 1 is the LinearLayout holding the include, slot 2 is the tab
 * binding, and slots 3 to 20 are the views with ids. The private constructor then casts each slot
 * to its field. The layout has no binding expressions, so invalidation and execution only update
 * the bits and pass work on to icTab.
 */
package com.binance.cloud.trade.easy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.binance.cloud.trade.easy.BR;
import com.binance.cloud.trade.easy.R;

public class TradeEasyFragmentTrade2BindingImpl extends TradeEasyFragmentTrade2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 21 equals the slot count given to mapBindings; setIncludes says the view in slot 1 holds
        // trade_easy_include_trade_tab, whose binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, 
            new String[] {"trade_easy_include_trade_tab"},
            new int[] {2},
            new int[] {R.layout.trade_easy_include_trade_tab});
        // Each id maps to a slot that the constructor reads back; for example, R.id.btn_submit
        // lands in slot 19 and is cast to TextView for btnSubmit.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_history, 3);
        sViewsWithIds.put(R.id.ll_selected_asset, 4);
        sViewsWithIds.put(R.id.iv_selected_asset, 5);
        sViewsWithIds.put(R.id.tv_selected_asset, 6);
        sViewsWithIds.put(R.id.tv_market_price, 7);
        sViewsWithIds.put(R.id.tv_change_24h, 8);
        sViewsWithIds.put(R.id.webView, 9);
        sViewsWithIds.put(R.id.et_input, 10);
        sViewsWithIds.put(R.id.view_input_line, 11);
        sViewsWithIds.put(R.id.tv_input_asset, 12);
        sViewsWithIds.put(R.id.tv_error, 13);
        sViewsWithIds.put(R.id.iv_avaliable_asset, 14);
        sViewsWithIds.put(R.id.tv_label_available, 15);
        sViewsWithIds.put(R.id.tv_available, 16);
        sViewsWithIds.put(R.id.ll_check, 17);
        sViewsWithIds.put(R.id.iv_check, 18);
        sViewsWithIds.put(R.id.btn_submit, 19);
        sViewsWithIds.put(R.id.ll_about, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public TradeEasyFragmentTrade2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private TradeEasyFragmentTrade2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the tab binding is the only observed field, and onFieldChange knows
        // it as id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (com.binance.cloud.trade.easy.databinding.TradeEasyIncludeTradeTabBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[11]
            , (android.webkit.WebView) bindings[9]
            );
        // Makes this binding the container of icTab, so rebind requests from the tab are routed
        // through this binding.
        setContainedBinding(this.icTab);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The two unnamed layouts lose the tags that mapBindings used to find them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same view can find it.
        setRootTag(root);
        // Called last, once icTab and the unnamed views are assigned, because invalidateAll
        // touches icTab.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means invalidate everything; assigning it, rather than OR-ing it in,
                // drops any 0x1 already set.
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
        // Forwarded so the included tab observes with the same lifecycle owner.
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
        // Nothing else is bound here, so clearing the bits and running the tab's pending bindings
        // is all the work.
        executeBindingsOn(icTab);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
