/*
 * Keeps a dirty bit mask for the network list row, which setBean and invalidateAll set before each
 * asks for a rebind. executeBindings takes and clears the mask under the object lock. It writes
 * the network name into the text view only when either bit is set.
 */
package binance.app.wallet.module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import binance.app.constants.data.Networks;
import binance.app.wallet.module.BR;

public class ItemNetworkListBindingImpl extends ItemNetworkListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Bit 0x1 means the bean changed and bit 0x2 means a full refresh. Starting at -1 marks every
   * bit dirty until the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ItemNetworkListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // No ids or included layouts are listed, so mapBindings collects one view: the root text view
    // at index 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ItemNetworkListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[0]
    );
    // Clears the text view's tag, which is also root's tag, before setRootTag stores this binding
    // on root.
    this.tvItem.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so a pending bean bit is replaced by the refresh bit; either one
      // still passes the 0x3 test in executeBindings.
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
    // Only the bean variable is known; any other id returns false and leaves state unchanged. A
    // value of the wrong type throws ClassCastException.
    if (BR.bean == variableId) {
      setBean((Networks) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable Networks Bean) {
    this.mBean = Bean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.bean);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String beanNetworkName = null;
    binance.app.constants.data.Networks bean = mBean;

    // 0x3 covers both bits. For example, after setBean the mask is 0x1, and 0x1 & 0x3 is nonzero,
    // so the name is read. A null bean leaves beanNetworkName null, and the text is set to null.
    if ((dirtyFlags & 0x3L) != 0) {



        if (bean != null) {
          // read bean.networkName
          beanNetworkName = bean.getNetworkName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.tvItem, beanNetworkName);
    }
  }
}
