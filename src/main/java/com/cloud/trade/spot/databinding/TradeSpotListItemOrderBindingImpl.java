/*
 * Concrete binding for the order list item: it finds the layout's views, passes them to the parent
 * constructor, and runs a binding pass that updates no view, since setVariable stores nothing.
 * sViewsWithIds maps each child view id to a slot in the array that mapBindings fills. Slot 0 is
 * the root ConstraintLayout and slots 1 to 15 are the child views, which is why 16 slots are
 * requested. mDirtyFlags records whether a pass is pending: invalidateAll sets it, executeBindings
 * clears it and hasPendingBindings reads it, each under the instance lock.
 */
package com.cloud.trade.spot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cloud.trade.spot.R;

public class TradeSpotListItemOrderBindingImpl extends TradeSpotListItemOrderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are no included layouts, so mapBindings has no include slots to fill.
    sIncludes = null;
    // Slot numbers must stay unique and below the 16 passed to mapBindings; adding a view id here
    // means raising that count too.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_order_type, 1);
    sViewsWithIds.put(R.id.progressbar, 2);
    sViewsWithIds.put(R.id.tv_pair, 3);
    sViewsWithIds.put(R.id.tv_amount_label, 4);
    sViewsWithIds.put(R.id.tv_amount_executed, 5);
    sViewsWithIds.put(R.id.tv_amount_total, 6);
    sViewsWithIds.put(R.id.tv_price_label, 7);
    sViewsWithIds.put(R.id.tv_price, 8);
    sViewsWithIds.put(R.id.iv_edit, 9);
    sViewsWithIds.put(R.id.tv_total_label, 10);
    sViewsWithIds.put(R.id.tv_total, 11);
    sViewsWithIds.put(R.id.tv_condition_label, 12);
    sViewsWithIds.put(R.id.tv_condition, 13);
    sViewsWithIds.put(R.id.tv_date, 14);
    sViewsWithIds.put(R.id.tv_cancel, 15);
  }

  public TradeSpotListItemOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root once and returns the views indexed by the slot numbers above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private TradeSpotListItemOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable fields are tracked, which matches onFieldChange always returning
    // false. The arguments follow the parent constructor's order, not slot order; for example,
    // ivEdit comes from slot 9 and tvOrderType from slot 1.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[9]
        , (com.cloud.lib.common.widget.CircleProgressBar) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[10]
        );
    // Clears the root's tag, which held the layout marker read by mapBindings. setRootTag then
    // stores this binding on the root so a later bind on the same view can find it.
    this.clRoot.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1L is the only flag bit in use, since the layout has no variables that would need bits
      // of their own.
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
    // Reports every variable id as handled while storing nothing.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flags is the whole pass; no view is touched.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
