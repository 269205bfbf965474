/*
 * Binds the crypto dialog layout to a ChooseCryptoViewModel with no expressions or listeners. The
 * constructor maps six slots, passes five views to the parent and schedules one rebind through
 * invalidateAll. setViewModel only keeps the reference and executeBindings only clears the dirty
 * flags, so no view reads the model through this binding and setting it never triggers a rebind.
 */
package binance.app.kyc.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binance.app.kyc.module.R;
import binance.app.kyc.module.model.ChooseCryptoViewModel;

import resources.BindingVariables;

public class ActivityCryptoDialogBindingImpl extends ActivityCryptoDialogBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 5 come from view ids; slot 0 is the root LinearLayout, which needs no entry.
    sViewsWithIds.put(R.id.ll_cancel, 1);
    sViewsWithIds.put(R.id.ll_lists, 2);
    sViewsWithIds.put(R.id.list_view, 3);
    sViewsWithIds.put(R.id.tv_no_data_show, 4);
    sViewsWithIds.put(R.id.tv_cancel_btn, 5);
  }

  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityCryptoDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 6 slots, indices 0 to 5, matching the largest index 5 assigned to tv_cancel_btn.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityCryptoDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ListView) bindings[3]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks everything dirty, so hasPendingBindings reports true until executeBindings resets
        // the flags to 0.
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
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Returns false for any id but this one, telling the caller the variable is not part of this
    // layout.
    if (BindingVariables.MAX_VALUE == variableId) {
      setViewModel((ChooseCryptoViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(ChooseCryptoViewModel ViewModel) {
    // No dirty bit, property notification or rebind request follows, because executeBindings reads
    // nothing from the model.
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole rebind here; it makes hasPendingBindings return false
      // afterwards.
      mDirtyFlags = 0;
    }
  }
}
