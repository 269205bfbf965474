/*
 * Implements the daily-history binding. At construction it maps the inflated view tree into an
 * array, hands the views to the base class, tags the root and schedules a first binding pass. A
 * dirty-flag word, guarded by the instance lock, records whether a pass is pending: invalidateAll
 * sets it and executeBindings clears it. setVariable accepts only the bean variable, and setBean
 * stores the DistributionDto in mBean without writing anything to the views.
 */
package com.binance.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.binance.home.BR;

import com.binance.home.R;
import com.binance.home.entity.DistributionDto;

public class ItemDailyHistoryBindingImpl extends ItemDailyHistoryBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array. Slot 0 is left for the root, so the four ids
   * here fill slots 1 to 4.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.s8, 1);
    sViewsWithIds.put(R.id.V8, 2);
    sViewsWithIds.put(R.id.Wa, 3);
    sViewsWithIds.put(R.id.l8, 4);
  }

  private long mDirtyFlags = -1L;

  public ItemDailyHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the array size: the root plus the four ids in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemDailyHistoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots follow sViewsWithIds. R.id.s8 maps to 1 and becomes tvAsset, and R.id.l8 maps to 4 and
    // becomes tvAmount. The 0 means no observable fields are tracked.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    // Clears the tag the layout carried for mapping. setRootTag then links the root view back to
    // this binding.
    rlItem.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until executeBindings runs, because invalidateAll sets the flags to
      // a nonzero value.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other variable id is reported as not set. A value of the wrong type throws
    // ClassCastException at the cast.
    if (BR.bean == variableId) {
      setBean((DistributionDto) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable DistributionDto Bean) {
    this.mBean = Bean;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields there is nothing to observe, so no change ever triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
