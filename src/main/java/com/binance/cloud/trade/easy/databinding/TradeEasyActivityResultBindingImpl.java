/*
 * Builds the concrete binding for trade_easy_activity_result. The public constructor has
 * ViewDataBinding.mapBindings collect the inflated views into a 20-slot array, and the private
 * constructor casts each slot into the matching superclass field. No variables or observed fields
 * are kept, so setVariable stores nothing and executeBindings only clears the dirty flag that
 * invalidateAll sets.
 */
package com.binance.cloud.trade.easy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TradeEasyActivityResultBindingImpl extends TradeEasyActivityResultBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids take slots
   * 1 to 19.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.binance.cloud.trade.easy.R.id.titlebar, 1);
    sViewsWithIds.put(com.binance.cloud.trade.easy.R.id.iv_status, 2);
    sViewsWithIds.put(com.binance.cloud.trade.easy.R.id.tv_status, 3);
    sViewsWithIds.put(com.binance.cloud.trade.easy.R.id.tv_amount, 4);
    sViewsWithIds.put(com.binance.cloud.trade.easy.R.id.tv_asset, 5);
    sViewsWithIds.put(com.binance.cloud.trade.easy.R.id.cl_info, 6);
    sViewsWithIds.put(com.binance.cloud.trade.easy.R.id.tv_label_pay, 7);
    sViewsWithIds.put(com.binance.cloud.trade.easy.R.id.tv_pay, 8);
    sViewsWithIds.put(com.binance.cloud.trade.easy.R.id.tv_label_price, 9);
    sViewsWithIds.put(com.binance.cloud.trade.easy.R.id.tv_price, 10);
    sViewsWithIds.put(com.binance.cloud.trade.easy.R.id.tv_label_fee, 11);
    sViewsWithIds.put(com.binance.cloud.trade.easy.R.id.tv_fee, 12);
    sViewsWithIds.put(com.binance.cloud.trade.easy.R.id.tv_view_history, 13);
    sViewsWithIds.put(com.binance.cloud.trade.easy.R.id.tv_hint, 14);
    sViewsWithIds.put(com.binance.cloud.trade.easy.R.id.ll_success_bottom, 15);
    sViewsWithIds.put(com.binance.cloud.trade.easy.R.id.btn_back, 16);
    sViewsWithIds.put(com.binance.cloud.trade.easy.R.id.btn_history, 17);
    sViewsWithIds.put(com.binance.cloud.trade.easy.R.id.ll_failure_bottom, 18);
    sViewsWithIds.put(com.binance.cloud.trade.easy.R.id.btn_try, 19);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public TradeEasyActivityResultBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 20 is the slot count: the root in slot 0 plus the 19 ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private TradeEasyActivityResultBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in the superclass's parameter order, not slot order. For example, btn_back
    // sits in slot 16, so bindings[16] becomes btnBack, while bindings[1] (titlebar) is the eighth
    // view argument.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[16]
        , (androidx.appcompat.widget.AppCompatButton) bindings[17]
        , (androidx.appcompat.widget.AppCompatButton) bindings[19]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[15]
        , (com.cloud.lib.common.widget.TitleBar) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's "layout/..._0" tag that DataBinderMapperImpl matched, before setRootTag
    // stores this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind, so hasPendingBindings is true right after
    // construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single bit this binding uses, replacing the all-ones starting value.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reads the flag under the same lock that invalidateAll and executeBindings hold when they
      // write it.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variableId and object without storing either, and reports true.
    boolean variableSet = true;
      return variableSet;
  }

  /**
   * Nothing is observed, so a field change never asks for a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // No view is updated; a pass only resets the flag, so hasPendingBindings then returns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
