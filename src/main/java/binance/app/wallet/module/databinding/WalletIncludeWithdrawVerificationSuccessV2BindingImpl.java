/*
 * Concrete binding for the success panel: it maps eight slots, hands the seven named views to the
 * parent constructor and keeps the root itself in mboundView0. Setting the view model only stores
 * it, and executeBindings only resets the dirty mask. As a result, a binding pass writes no view
 * in this layout.
 */
package binance.app.wallet.module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binance.app.wallet.module.BR;
import binance.app.wallet.module.R;
import binance.app.wallet.module.newui.modle.VerificationViewModel;

public class WalletIncludeWithdrawVerificationSuccessV2BindingImpl extends WalletIncludeWithdrawVerificationSuccessV2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root, so the ids take slots 1 to 7, and mapBindings is asked for 8 slots.
    sViewsWithIds.put(R.id.tv_amount, 1);
    sViewsWithIds.put(R.id.ll_address, 2);
    sViewsWithIds.put(R.id.tv_address_title, 3);
    sViewsWithIds.put(R.id.tv_address, 4);
    sViewsWithIds.put(R.id.ll_memo, 5);
    sViewsWithIds.put(R.id.tv_memo, 6);
    sViewsWithIds.put(R.id.btn_history, 7);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public WalletIncludeWithdrawVerificationSuccessV2BindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private WalletIncludeWithdrawVerificationSuccessV2BindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the parent constructor's parameter order, not in slot order. For
    // example, btnHistory is bindings[7] while tvAmount is bindings[1].
    super(bindingComponent, root, 0
      , (com.velnenor.android.uikit.button.KitButton) bindings[7]
      , (android.widget.LinearLayout) bindings[2]
      , (android.widget.LinearLayout) bindings[5]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[6]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero mask keeps hasPendingBindings true until executeBindings resets it.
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
    // Only BR.viewModel is accepted. Any other id returns false, which tells the caller that the
    // variable is not part of this layout.
    if (BR.viewModel == variableId) {
      setViewModel((VerificationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable VerificationViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  private  long mDirtyFlags = 0xffffffffffffffffL;
}
