/*
 * Builds the open-order row's binding from an inflated view tree and runs data binding's rebind
 * cycle with nothing to bind. mapBindings fills a 13-slot array. Because the root has its own id,
 * the root sits in slot 0 and arrives as llRoot, while slots 1 to 12 come from the id map.
 * invalidateAll sets the dirty flag and requests a rebind, and executeBindings only clears it
 * again.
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
public class TradeListItemOrderBindingImpl extends TradeListItemOrderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers must match the bindings[] indices in the private constructor. For example,
    // tv_date is put at 7, and bindings[7] is the sixth TextView argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progressbar, 1);
    sViewsWithIds.put(R.id.tv_amount_closed, 2);
    sViewsWithIds.put(R.id.tv_amount_total, 3);
    sViewsWithIds.put(R.id.tv_cancel, 4);
    sViewsWithIds.put(R.id.tv_condition, 5);
    sViewsWithIds.put(R.id.tv_condition_label, 6);
    sViewsWithIds.put(R.id.tv_date, 7);
    sViewsWithIds.put(R.id.tv_order_type, 8);
    sViewsWithIds.put(R.id.tv_pair, 9);
    sViewsWithIds.put(R.id.tv_price, 10);
    sViewsWithIds.put(R.id.tv_total, 11);
    sViewsWithIds.put(R.id.tv_total_label, 12);
  }

  public TradeListItemOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 13 is the twelve mapped ids plus slot 0 for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private TradeListItemOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (com.x.library.widget.CircleProgressBar) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        );
    // Unlike the page binding, the root is reached through the superclass field llRoot, so no
    // separate root field is kept here.
    this.llRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit marks a pending rebind; executeBindings sets it back to 0, which ends
        // hasPendingBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return false;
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
