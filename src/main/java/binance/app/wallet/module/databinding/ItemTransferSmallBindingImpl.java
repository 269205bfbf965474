/*
 * Looks up the small transfer row's five child views by id and passes them with the root to the
 * parent. It keeps a dirty mask that invalidateAll sets and executeBindings clears. The
 * TransferSmall value is only stored, so setting it changes nothing in the views.
 */
package binance.app.wallet.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binance.app.wallet.module.R;
import binance.app.wallet.module.entity.TransferSmall;
import binance.app.wallet.module.BR;

public class ItemTransferSmallBindingImpl extends ItemTransferSmallBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ivSelect, 1);
    sViewsWithIds.put(R.id.tvSymbol, 2);
    sViewsWithIds.put(R.id.tvAvailable, 3);
    sViewsWithIds.put(R.id.tvYys, 4);
    sViewsWithIds.put(R.id.tvApprox, 5);
  }

  /**
   * The value -1 marks every bit dirty until invalidateAll replaces it with 0x2 at the end of
   * construction.
   */
  private long mDirtyFlags = -1L;

  public ItemTransferSmallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root plus five ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemTransferSmallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[1] is ivSelect and bindings[0] is rlItem, matching the ids put in the static block.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (RelativeLayout) bindings[0]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
    );
    // Clears the root's tag before setRootTag stores this binding on it.
    this.rlItem.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for any other variable id; a value of the wrong type throws
    // ClassCastException.
    if (BR.bean == variableId) {
      setBean((TransferSmall) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable TransferSmall Bean) {
    this.mBean = Bean;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // No bound expressions; only the dirty flags are cleared.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
