/*
 * Concrete binding for the OCBS history details layout, whose root is a FrameLayout. A static
 * table gives twelve id-bearing views slots 1 to 12, mapBindings fills a 13-slot array from the
 * root, and the private constructor reorders those slots into the parent's argument list.
 * mDirtyFlags, locked on the instance, tracks pending work: invalidateAll sets it and requests a
 * rebind, executeBindings clears it. No fields are observed and no view is bound to model data.
 */
package com.binance.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.binance.home.BR;
import com.binance.home.R;

public class ActivityOcbsHistoryDetailsBindingImpl extends ActivityOcbsHistoryDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_top, 1);
    sViewsWithIds.put(R.id.tv_asset, 2);
    sViewsWithIds.put(R.id.tv_status, 3);
    sViewsWithIds.put(R.id.tv_time, 4);
    sViewsWithIds.put(R.id.tv_amount, 5);
    sViewsWithIds.put(R.id.tv_price, 6);
    sViewsWithIds.put(R.id.tv_fee, 7);
    sViewsWithIds.put(R.id.tv_total, 8);
    sViewsWithIds.put(R.id.tv_transaction, 9);
    sViewsWithIds.put(R.id.ll_top_parent, 10);
    sViewsWithIds.put(R.id.status_bar, 11);
    sViewsWithIds.put(R.id.title_bar, 12);
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;

  public ActivityOcbsHistoryDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The slot array is built inside the this(...) call so the private constructor can pass views
    // straight to the parent.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ActivityOcbsHistoryDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are picked by table number, not position: R.id.tv_amount was put at 5, so bindings[5]
    // becomes tvAmount, the fourth view argument, and R.id.title_bar at 12 becomes titleBar.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[10]
        , (android.view.View) bindings[11]
        , (com.x.library.widget.TitleBar) bindings[12]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.view.View) bindings[1]
        );
    // The root is a FrameLayout here, unlike the LinearLayout roots of the other activity
    // bindings.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // After clearing the root's tag, setRootTag records this binding on the root so the view
    // resolves back to it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Nonzero means a rebind is pending; the lock orders this write against executeBindings.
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
    // Accepts only the viewModel id, returning true; other ids return false unchanged, and a wrong
    // type fails the cast.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.binance.home.ocbs.modle.OcbsHistoryDetailsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.binance.home.ocbs.modle.OcbsHistoryDetailsViewModel ViewModel) {
    // Only stores the reference; nothing is marked dirty since no binding reads the model.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // False means no change needs a rebind; no local fields are registered.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With nothing to bind, executing just clears the flags so hasPendingBindings turns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
