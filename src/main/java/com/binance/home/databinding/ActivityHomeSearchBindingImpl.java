/*
 * Concrete binding for the home-search layout. A static table assigns each view id a slot,
 * mapBindings fills an array of 11 slots from the root view, and the private constructor hands
 * those slots to the parent in its own argument order. Binding state is mDirtyFlags, guarded by
 * synchronizing on the instance: invalidateAll sets it and requests a rebind, hasPendingBindings
 * tests it, and executeBindings clears it. No observable fields are tracked, and setting the view
 * model only stores the reference.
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

public class ActivityHomeSearchBindingImpl extends ActivityHomeSearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is kept for the root view, so the highest slot here, 10, plus one gives the array size
   * of 11 passed to mapBindings.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.input_search, 1);
    sViewsWithIds.put(R.id.rlly_history, 2);
    sViewsWithIds.put(R.id.iv_delete, 3);
    sViewsWithIds.put(R.id.flex_tags, 4);
    sViewsWithIds.put(R.id.lnly_history_empty, 5);
    sViewsWithIds.put(R.id.ll_search_title, 6);
    sViewsWithIds.put(R.id.rlly_trade, 7);
    sViewsWithIds.put(R.id.tv_all_orders, 8);
    sViewsWithIds.put(R.id.rv_trade, 9);
    sViewsWithIds.put(R.id.lnly_trade_empty, 10);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityHomeSearchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings runs inside the this(...) call because the array must exist before the private
    // constructor can pass views to the parent.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityHomeSearchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's field order, not slot order, so each slot is picked by its
    // table number: R.id.iv_delete was put at 3, so bindings[3] is cast to ImageView and becomes
    // ivDelete. A local field count of 0 means nothing is observed.
    super(bindingComponent, root, 0
        , (com.google.android.flexbox.FlexboxLayout) bindings[4]
        , (com.velnenor.android.uikit.search.KitSearchBar) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.widget.TextView) bindings[8]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag, then setRootTag records this binding on the root view so later
    // lookups for that view return this instance.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests the first rebind as soon as construction ends.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value means a rebind is pending; the lock keeps this write from racing with
        // executeBindings clearing the flags.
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
    // Returns true only for the viewModel id; any other id changes nothing and returns false. A
    // value of the wrong type throws ClassCastException at the cast.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.binance.home.newhome.viewmodel.HomeSearchViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.binance.home.newhome.viewmodel.HomeSearchViewModel ViewModel) {
    // Only stores the reference: no flag is set and no rebind requested, and executeBindings never
    // reads the model.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false tells the base class no change needs a rebind; with zero local fields
    // nothing is registered anyway.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No view is bound to data here, so executing bindings only clears the flags, which turns
      // hasPendingBindings false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
