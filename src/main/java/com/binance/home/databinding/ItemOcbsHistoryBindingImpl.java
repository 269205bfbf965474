/*
 * Concrete binding for one OCBS history row. It maps the root and three ids into slots and passes
 * them to the base class in that class's parameter order. No expression reads the order variable,
 * so binding only clears a dirty flag. setTradinginfobean just stores the value.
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

/**
 * Binds no expressions; the row's order is only stored, the adapter writes the texts.
 */
public class ItemOcbsHistoryBindingImpl extends ItemOcbsHistoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers for each id; the root takes slot 0.
    sViewsWithIds = new SparseIntArray();
    // tv_amount fills slot 1.
    sViewsWithIds.put(R.id.tv_amount, 1);
    // tv_time fills slot 2, although tvTime is the last constructor argument.
    sViewsWithIds.put(R.id.tv_time, 2);
    // tv_status fills slot 3.
    sViewsWithIds.put(R.id.tv_status, 3);
  }

  public ItemOcbsHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: the root plus three ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemOcbsHistoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the base constructor order, not the slot order: tvStatus takes bindings[3] and
    // tvTime takes bindings[2], so swapping them would put status text in the time view.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // The root is layoutParent itself, so its tag is cleared through that field.
    this.layoutParent.setTag(null);
    setRootTag(root);
    // Marks the row pending and schedules its first bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Single pending bit; any nonzero value keeps hasPendingBindings true.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction or invalidateAll until executeBindings runs.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.tradinginfobean matches; other ids return false, and a non-OcbsOrder value fails the
    // cast.
    if (BR.tradinginfobean == variableId) {
      setTradinginfobean((com.binance.home.OcbsOrder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTradinginfobean(@Nullable com.binance.home.OcbsOrder Tradinginfobean) {
    // Stored only: the row's texts are not touched by this call.
    this.mTradinginfobean = Tradinginfobean;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are watched.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole bind.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
