/*
 * Builds the mission-item binding from an inflated view tree. mapBindings collects the root and
 * seven id-mapped views into an eight-slot array, and the private constructor passes them to the
 * base class by slot. Construction ends by tagging the root and calling invalidateAll, so a
 * binding pass is pending right away. The variable setter keeps the MissionDto in the base-class
 * field, and executeBindings only resets the dirty flags, so the views receive no values from it.
 */
package com.binance.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.binance.home.BR;

import com.binance.home.R;
import com.binance.home.entity.MissionDto;

public class ItemDailymissionBindingImpl extends ItemDailymissionBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Seven ids map to slots 1 through 7, and slot 0 is the root view.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.N9, 1);
    sViewsWithIds.put(R.id.a9, 2);
    sViewsWithIds.put(R.id.qa, 3);
    sViewsWithIds.put(R.id.V1, 4);
    sViewsWithIds.put(R.id.N8, 5);
    sViewsWithIds.put(R.id.T8, 6);
    sViewsWithIds.put(R.id.U1, 7);
  }

  /**
   * Starts nonzero and is overwritten by invalidateAll in the constructor. Reads and writes happen
   * under the instance lock.
   */
  private long mDirtyFlags = -1L;

  public ItemDailymissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ItemDailymissionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Trace: R.id.U1 is slot 7 and becomes imgDo, R.id.V1 is slot 4 and becomes imgUndo, and the
    // root in slot 0 becomes prlParent.
    super(bindingComponent, root, 0
        , (ImageView) bindings[7]
        , (ImageView) bindings[4]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        );
    // The root's mapping tag is cleared before setRootTag stores this binding on it.
    prlParent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2;
    }
    // Asks the library to schedule executeBindings instead of running it inline.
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
    // Only this variable id is accepted. The method returns false for any other id, and a
    // non-MissionDto value fails the cast.
    if (BR.campaignitembeanmodel == variableId) {
      setCampaignitembeanmodel((MissionDto) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCampaignitembeanmodel(@Nullable MissionDto Campaignitembeanmodel) {
    this.mCampaignitembeanmodel = Campaignitembeanmodel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clearing the flags makes hasPendingBindings return false until the next invalidateAll.
        mDirtyFlags = 0;
    }
  }
}
