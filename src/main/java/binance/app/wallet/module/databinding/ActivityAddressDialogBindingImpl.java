/*
 * Concrete binding for activity_address_dialog: mapBindings fills a six-slot array with the
 * LinearLayout root and five views with ids, and the private constructor hands them to the parent.
 * No layout expressions are bound, so setViewModel only stores the reference, executeBindings just
 * clears mDirtyFlags, and hasPendingBindings reports whether that word is nonzero, each access
 * under synchronized(this).
 */
package binance.app.wallet.module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binance.app.wallet.module.R;
import binance.app.wallet.module.modle.AddressListViewModel;

import binance.app.wallet.module.BR;

public class ActivityAddressDialogBindingImpl extends ActivityAddressDialogBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its array slot; slot 0 is left for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llCancel, 1);
    sViewsWithIds.put(R.id.llLists, 2);
    sViewsWithIds.put(R.id.listView, 3);
    sViewsWithIds.put(R.id.tvNoDataShow, 4);
    sViewsWithIds.put(R.id.tvCancelBtn, 5);
  }

  private final android.widget.LinearLayout mboundView0;

  public ActivityAddressDialogBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // 6 covers the root at index 0 plus indexes 1 to 5 from sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityAddressDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order: listView is slot 3 yet comes
    // first.
    super(bindingComponent, root, 0
        , (android.widget.ListView) bindings[3]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the full-rebind bit 0x2, then requestRebind schedules executeBindings.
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
    if (BR.viewModel == variableId) {
      // The cast throws ClassCastException if the object is of another type.
      setViewModel((AddressListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(AddressListViewModel ViewModel) {
    this.mViewModel = ViewModel;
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

  /**
   * Starts with all bits set; the constructor's invalidateAll replaces it with 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
