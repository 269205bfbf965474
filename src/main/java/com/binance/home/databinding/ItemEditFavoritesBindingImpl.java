/*
 * Creates the edit-favorites binding. mapBindings gathers the RelativeLayout root and five
 * id-mapped views into a six-slot array, which the private constructor hands to the base class by
 * position. The constructor then clears the root's mapping tag, stores itself on the root and
 * marks all bindings dirty. setVariable recognises only tradinginfobean, and executeBindings
 * clears the pending state without touching the views.
 */
package com.binance.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.binance.home.BR;

import com.binance.home.R;
import com.binance.home.entity.TradPairInfo;

public class ItemEditFavoritesBindingImpl extends ItemEditFavoritesBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * R.id.p4, f3, Ja, s4 and i0 take slots 1 to 5, in that order.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.p4, 1);
    sViewsWithIds.put(R.id.f3, 2);
    sViewsWithIds.put(R.id.Ja, 3);
    sViewsWithIds.put(R.id.s4, 4);
    sViewsWithIds.put(R.id.i0, 5);
  }

  private long mDirtyFlags = -1L;

  public ItemEditFavoritesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 counts slot 0 for the root plus the five mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemEditFavoritesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Example: R.id.i0 is slot 5 and becomes dragHandle, R.id.p4 is slot 1 and becomes llSelect,
    // and slot 0, the root, becomes mrlParent.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[5]
        , (ImageView) bindings[2]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[4]
        , (RelativeLayout) bindings[0]
        , (TextView) bindings[3]
        );
    mrlParent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value means a rebind is pending. requestRebind then schedules
        // executeBindings.
        mDirtyFlags = 2;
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
    boolean variableSet = true;
    // Returns false for any other variable id. A value that is not a TradPairInfo fails the cast
    // with ClassCastException.
    if (BR.tradinginfobean == variableId) {
      setTradinginfobean((TradPairInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTradinginfobean(@Nullable TradPairInfo Tradinginfobean) {
    // Only stores the value. It does not mark the binding dirty or request a rebind.
    this.mTradinginfobean = Tradinginfobean;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable local fields exist (the constructor passes a count of 0), so field changes are
    // never handled.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
