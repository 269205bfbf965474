/*
 * Concrete binding for trade_easy_dialog_about_easy_trade. mapBindings collects the root and three
 * id-bearing views into a four-slot array, which the private constructor hands to the superclass.
 * No variables are bound, so a binding pass only clears the dirty flag.
 */
package com.binance.cloud.trade.easy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TradeEasyDialogAboutEasyTradeBindingImpl extends TradeEasyDialogAboutEasyTradeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots are cardView 1, tv_title 2 and btn_ok 3. With the root in slot 0, that gives the count
    // 4 used below.
    sViewsWithIds.put(com.binance.cloud.trade.easy.R.id.cardView, 1);
    sViewsWithIds.put(com.binance.cloud.trade.easy.R.id.tv_title, 2);
    sViewsWithIds.put(com.binance.cloud.trade.easy.R.id.btn_ok, 3);
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;

  public TradeEasyDialogAboutEasyTradeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private TradeEasyDialogAboutEasyTradeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bindings[3] (btn_ok) goes first because the superclass takes btnOk, cardView and tvTitle in
    // that order.
    super(bindingComponent, root, 0
        , (com.velnenor.android.uikit.button.KitButton) bindings[3]
        , (androidx.cardview.widget.CardView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the root's layout tag before setRootTag registers this binding there, then
    // invalidateAll queues the first pass.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
