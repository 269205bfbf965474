/*
 * Concrete binding for the OCBS history layout. A static table gives the three id-bearing views
 * slots 1 to 3, mapBindings fills a four-slot array from the root, and the private constructor
 * passes those slots to the parent. mDirtyFlags, guarded by the instance lock, records pending
 * work: invalidateAll sets it and requests a rebind, and executeBindings clears it. No fields are
 * observed and no view is bound to model data.
 */
package com.binance.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.binance.home.BR;
import com.binance.home.R;

public class ActivityOcbsHistoryBindingImpl extends ActivityOcbsHistoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleBar, 1);
    sViewsWithIds.put(R.id.tabLayout, 2);
    sViewsWithIds.put(R.id.ivpContent, 3);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityOcbsHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The slot array is built inside the this(...) call so the private constructor can hand views
    // to the parent.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityOcbsHistoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent wants viewpager, tabs, title bar, so slots are taken in reverse table order:
    // R.id.titleBar was put at 1, so bindings[1] becomes titleBar.
    super(bindingComponent, root, 0
        , (com.x.library.widget.IsSlideViewPager) bindings[3]
        , (com.google.android.material.tabs.TabLayout) bindings[2]
        , (com.x.library.widget.TitleBar) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag, then setRootTag records this binding on the root so the view can
    // later be resolved back to it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A nonzero value marks a pending rebind; the lock orders this write against
        // executeBindings.
        mDirtyFlags = 0x2L;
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
    // Only the viewModel id is accepted and returns true; other ids return false untouched, and a
    // wrong type fails the cast.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.binance.home.ocbs.modle.OcbsHistoryViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.binance.home.ocbs.modle.OcbsHistoryViewModel ViewModel) {
    // Only stores the reference; nothing is marked dirty because no binding reads the model.
    this.mViewModel = ViewModel;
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
