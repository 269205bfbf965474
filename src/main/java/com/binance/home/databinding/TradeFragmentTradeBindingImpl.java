/*
 * Maps the trade page layout's views into the binding's fields and keeps data binding's rebind
 * cycle, although there is nothing to bind. The public constructor has mapBindings walk the
 * inflated root into a 38-slot array: slot 0 holds the root LinearLayout, and slots 1 to 37 hold
 * the ids listed in sViewsWithIds. The private constructor then casts each slot, in order, into
 * the superclass fields. invalidateAll marks a rebind as pending and requests it, and
 * executeBindings only clears that mark, so the views keep whatever the holder of the binding
 * writes into them.
 */
package com.binance.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.binance.home.R;

/**
 * Binds no expressions; its owner writes the views.
 */
public class TradeFragmentTradeBindingImpl extends TradeFragmentTradeBinding {

  /**
   * Null because the layout has no include tags that need bindings of their own.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each id's number is its slot in the bindings array, and it must match the index the private
    // constructor casts. For example, et_price is put at 4, and bindings[4] becomes the fourth
    // view argument, an AddAndSubView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bt_buy_title, 1);
    sViewsWithIds.put(R.id.bt_sell_title, 2);
    sViewsWithIds.put(R.id.btn_place_order, 3);
    sViewsWithIds.put(R.id.et_price, 4);
    sViewsWithIds.put(R.id.et_quantity, 5);
    sViewsWithIds.put(R.id.et_stop_limit_price, 6);
    sViewsWithIds.put(R.id.et_stop_price, 7);
    sViewsWithIds.put(R.id.et_turnover, 8);
    sViewsWithIds.put(R.id.fl_order_type, 9);
    sViewsWithIds.put(R.id.img_favorite, 10);
    sViewsWithIds.put(R.id.iv_all_orders, 11);
    sViewsWithIds.put(R.id.iv_hide_others, 12);
    sViewsWithIds.put(R.id.iv_kline, 13);
    sViewsWithIds.put(R.id.iv_order_desc, 14);
    sViewsWithIds.put(R.id.iv_order_type, 15);
    sViewsWithIds.put(R.id.ll_hide_others, 16);
    sViewsWithIds.put(R.id.ll_no_data, 17);
    sViewsWithIds.put(R.id.ll_trade_pair, 18);
    sViewsWithIds.put(R.id.ly_popw_left, 19);
    sViewsWithIds.put(R.id.percent_bar, 20);
    sViewsWithIds.put(R.id.refresh_layout, 21);
    sViewsWithIds.put(R.id.rv_list_bottom, 22);
    sViewsWithIds.put(R.id.rv_list_top, 23);
    sViewsWithIds.put(R.id.rv_order, 24);
    sViewsWithIds.put(R.id.tv_amount_label, 25);
    sViewsWithIds.put(R.id.tv_avl, 26);
    sViewsWithIds.put(R.id.tv_cancel_all, 27);
    sViewsWithIds.put(R.id.tv_change24h, 28);
    sViewsWithIds.put(R.id.tv_equal, 29);
    sViewsWithIds.put(R.id.tv_hide_others, 30);
    sViewsWithIds.put(R.id.tv_market_label, 31);
    sViewsWithIds.put(R.id.tv_middle_price, 32);
    sViewsWithIds.put(R.id.tv_middle_price_fiat, 33);
    sViewsWithIds.put(R.id.tv_order_type, 34);
    sViewsWithIds.put(R.id.tv_popw, 35);
    sViewsWithIds.put(R.id.tv_price_label, 36);
    sViewsWithIds.put(R.id.tv_symbol, 37);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public TradeFragmentTradeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 38 is the array size: slot 0 for the root plus the 37 ids mapped above. Adding an id
    // means growing this number and the map together, or the cast indices run past the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
  }

  private TradeFragmentTradeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (com.x.library.widget.AddAndSubView) bindings[4]
        , (com.x.library.widget.AddAndSubView) bindings[5]
        , (com.x.library.widget.AddAndSubView) bindings[6]
        , (com.x.library.widget.AddAndSubView) bindings[7]
        , (com.x.library.widget.AddAndSubView) bindings[8]
        , (android.widget.FrameLayout) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[19]
        , (com.cloud.lib.common.widget.TradePercentBar) bindings[20]
        , (com.cloud.lib.common.widget.refreshlayout.CommonRefreshLayout) bindings[21]
        , (androidx.recyclerview.widget.RecyclerView) bindings[22]
        , (androidx.recyclerview.widget.RecyclerView) bindings[23]
        , (androidx.recyclerview.widget.RecyclerView) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[34]
        , (android.widget.TextView) bindings[35]
        , (android.widget.TextView) bindings[36]
        , (android.widget.TextView) bindings[37]
        );
    // The root has no entry in the id map, so it reaches the binding only through slot 0.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that data binding's layout processing set on the root, which the binding no
    // longer needs once it is mapped.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so the binding can later be looked up from that view.
    setRootTag(root);
    // Starts with a pending rebind. The rebind only clears the flag, because no expression writes
    // a view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough with no variables. It also replaces the field's all-ones starting
        // value.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from invalidateAll until the next executeBindings clears the flag.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is registered (the superclass got 0 local fields), so no change leads to a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
