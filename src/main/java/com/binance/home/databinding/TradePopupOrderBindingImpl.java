/*
 * Builds the popup's binding from a two-slot view array and keeps data binding's rebind flag with
 * nothing to bind. Slot 0 is the root LinearLayout, kept in mboundView0, and slot 1 is rv_list,
 * handed to the superclass. invalidateAll sets a pending flag and requests a rebind, and
 * executeBindings clears the flag again.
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
public class TradePopupOrderBindingImpl extends TradePopupOrderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_list, 1);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public TradePopupOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 2 is slot 0 for the root plus the one mapped id, rv_list at slot 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private TradePopupOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    // The root has no id, so it is read from slot 0 rather than mapped by id.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that data binding's layout processing set on the root once the view has been
    // mapped.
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
