/*
 * Concrete binding for layout b. It has no variables, so it only locates views. mapBindings fills
 * an eleven-slot array: slot 0 is the root LinearLayout, and sViewsWithIds sends ten ids to slots
 * 1 to 10, which the private constructor casts and passes on in the parent's parameter order.
 * mDirtyFlags is guarded by the instance lock. invalidateAll marks pending work and requests a
 * rebind, and executeBindings only clears the mark.
 */
package com.binance.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.binance.home.R;

public class ActivityCreateAlertBindingImpl extends ActivityCreateAlertBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot to field: 1 titleBar, 2 infoView, 3 rllyAlertType, 4 tvAlertType, 5 etPrice, 6
    // tvPriceTips, 7 rllyAlertFrequency, 8 tvFrequency, 9 viewSpace, 10 tvCreate. Changing a slot
    // here means changing its cast below as well.
    sViewsWithIds.put(R.id.T6, 1);
    sViewsWithIds.put(R.id.o2, 2);
    sViewsWithIds.put(R.id.M5, 3);
    sViewsWithIds.put(R.id.g7, 4);
    sViewsWithIds.put(R.id.n0, 5);
    sViewsWithIds.put(R.id.I7, 6);
    sViewsWithIds.put(R.id.L5, 7);
    sViewsWithIds.put(R.id.x7, 8);
    sViewsWithIds.put(R.id.sb, 9);
    sViewsWithIds.put(R.id.r7, 10);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public ActivityCreateAlertBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the slot count: the root plus ten id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityCreateAlertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[5]
        , (com.binance.home.widget.AssetInfoView) bindings[2]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[3]
        , (com.cloud.lib.common.widget.titlebar.TitleBar) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.Space) bindings[9]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
    // Returns true for any id, although the layout declares no variables and nothing is stored.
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
