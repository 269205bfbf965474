/*
 * Concrete binding for the deposit-closed layout. The constructor fills a 10-slot bindings array
 * from the root, passes slots 1 to 9 to the superclass, and keeps slot 0 as the root FrameLayout.
 * The dirty-flag methods follow the same pattern as the other bindings, but executeBindings only
 * clears the flags, because no view reads the view model. setViewModel just stores the reference.
 */
package binance.app.wallet.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binance.app.wallet.module.R;

import binance.app.wallet.module.BR;

public class ActivityDepositClosedBindingImpl extends ActivityDepositClosedBinding {

  /**
   * Stays null because this layout has no included layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to their bindings-array slots 1 to 9; slot 0 is the tagged root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.w2, 1);
    sViewsWithIds.put(R.id.q1, 2);
    sViewsWithIds.put(R.id.a0, 3);
    sViewsWithIds.put(R.id.r0, 4);
    sViewsWithIds.put(R.id.y0, 5);
    sViewsWithIds.put(R.id.z0, 6);
    sViewsWithIds.put(R.id.D0, 7);
    sViewsWithIds.put(R.id.C0, 8);
    sViewsWithIds.put(R.id.B0, 9);
  }

  // views
  @NonNull
  private final FrameLayout mboundView0;

  public ActivityDepositClosedBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 10 covers slots 0 through 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityDepositClosedBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts are listed in superclass parameter order, not slot order; for example, slot 3 becomes
    // llTopParent and slot 1 becomes viewTop.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[3]
        , (android.view.View) bindings[4]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the tag that marked the root for binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Queues a pass, which here only clears the flags.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 requests a full rebind, and the field starts at all ones before this call.
        mDirtyFlags = 0x2L;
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
    // False only after executeBindings has reset the flags to zero.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((binance.app.wallet.module.newui.modle.DepositClosedViewModel) variable);
    }
    else {
      variableSet = false;
    }
    // False for any id other than BR.viewModel.
    return variableSet;
  }

  @Override
  public void setViewModel(
      @Nullable binance.app.wallet.module.newui.modle.DepositClosedViewModel ViewModel) {
    // No dirty bit is set and no rebind is requested, because executeBindings reads nothing from
    // the model.
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no field change is tracked.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole pass, since no view takes a value from the view model.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
