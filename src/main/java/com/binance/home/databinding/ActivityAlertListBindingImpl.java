/*
 * Concrete binding for layout a, which has no variables or expressions and therefore only locates
 * views. The constructor has mapBindings fill a six-slot array: slot 0 is the root LinearLayout,
 * and sViewsWithIds routes five ids to slots 1 to 5, which are passed to the parent constructor in
 * its parameter order. mDirtyFlags holds pending work under the instance lock: invalidateAll sets
 * it and requests a rebind, executeBindings only clears it, and hasPendingBindings reports whether
 * it is non-zero.
 */
package com.binance.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.binance.home.R;

public class ActivityAlertListBindingImpl extends ActivityAlertListBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers must match the casts below: T6 maps to titleBar, k6 to rvAlerts, D4 to
    // lnlyEmpty, p2 to infoviewEmpty and U8 to tvCreate.
    sViewsWithIds.put(R.id.T6, 1);
    sViewsWithIds.put(R.id.k6, 2);
    sViewsWithIds.put(R.id.D4, 3);
    sViewsWithIds.put(R.id.p2, 4);
    sViewsWithIds.put(R.id.U8, 5);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public ActivityAlertListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityAlertListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.binance.home.widget.AssetInfoView) bindings[4]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.cloud.lib.common.widget.titlebar.TitleBar) bindings[1]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's binding tag once the root has been mapped.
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
