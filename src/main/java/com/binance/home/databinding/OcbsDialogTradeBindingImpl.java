/*
 * Builds the concrete binding for ocbs_dialog_trade. A static table assigns each id'd view a slot
 * index, mapBindings walks the root view to fill a 28-slot array, and the private constructor
 * passes those slots to the parent's fields in its parameter order. Slot 0 holds the root
 * FrameLayout, which has no entry in the table. With no variables or observable fields,
 * mDirtyFlags only records whether a rebind is pending, and executeBindings only clears it.
 */
package com.binance.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.binance.home.R;

public class OcbsDialogTradeBindingImpl extends OcbsDialogTradeBinding {

    /**
     * Stays null because the layout pulls in no included layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array. Slot 0 is reserved for the root, so these
     * ids use slots 1 to 27.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Twenty-seven id'd views plus the root in slot 0 make the 28 slots requested from
        // mapBindings below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_buy_sell, 1);
        sViewsWithIds.put(R.id.tv_buy, 2);
        sViewsWithIds.put(R.id.tv_sell, 3);
        sViewsWithIds.put(R.id.view_index, 4);
        sViewsWithIds.put(R.id.vp_content, 5);
        sViewsWithIds.put(R.id.ll_confirm, 6);
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.ll_buy_detail, 8);
        sViewsWithIds.put(R.id.tv_buy_asset_num, 9);
        sViewsWithIds.put(R.id.tv_buy_asset_name, 10);
        sViewsWithIds.put(R.id.tv_buy_paymethod, 11);
        sViewsWithIds.put(R.id.tv_buy_price, 12);
        sViewsWithIds.put(R.id.tv_buy_purchase_amount, 13);
        sViewsWithIds.put(R.id.tv_buy_fees, 14);
        sViewsWithIds.put(R.id.tv_buy_total, 15);
        sViewsWithIds.put(R.id.tv_confirm_buy, 16);
        sViewsWithIds.put(R.id.tv_price_refresh_time_buy, 17);
        sViewsWithIds.put(R.id.ll_sell_detail, 18);
        sViewsWithIds.put(R.id.tv_sell_asset_num, 19);
        sViewsWithIds.put(R.id.tv_sell_asset_name, 20);
        sViewsWithIds.put(R.id.tv_sell_settle, 21);
        sViewsWithIds.put(R.id.tv_sell_price, 22);
        sViewsWithIds.put(R.id.tv_sell_will_get, 23);
        sViewsWithIds.put(R.id.tv_sell_fees, 24);
        sViewsWithIds.put(R.id.tv_sell_total, 25);
        sViewsWithIds.put(R.id.tv_confirm_sell, 26);
        sViewsWithIds.put(R.id.tv_price_refresh_time_sell, 27);
    }
    /**
     * The root FrameLayout from slot 0. It is kept here rather than in the parent because the
     * parent declares no field for it.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public OcbsDialogTradeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 28-entry array by matching view ids against sViewsWithIds before the
        // private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private OcbsDialogTradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot that its id received in sViewsWithIds. For example,
        // R.id.tv_confirm_sell was put at 26, so bindings[26] becomes tvConfirmSell. The local
        // field count is 0 because nothing observable is bound.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[4]
            , (com.x.library.widget.IndexViewPager) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root, so the root
        // view can later be mapped back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules a first pass of executeBindings.
        invalidateAll();
    }

    /**
     * Bit 0x1 is the only flag in use. The write is synchronized because hasPendingBindings and
     * executeBindings touch the same field under the same lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings has run. The field starts with all bits
     * set and is then overwritten with 0x1.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts every variable id, stores nothing and always reports success, since the layout
     * declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always false, so no field change ever schedules a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No expressions write into views. The only effect is clearing the flags, after which
     * hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
