/*
 * Concrete binding for the verification screen: it locates the root, an inner container, the two
 * included layouts and the title bar, then passes each lifecycle operation on to the two includes.
 * Dirty state lives in one bit mask. Bits 0 and 1 mark a whole-object change reported by the
 * success include or the form include, and bit 2 is the full invalidation set by invalidateAll. A
 * rebind clears the mask and then runs each include's pending bindings, so this binding itself
 * writes no view properties.
 */
package binance.app.wallet.module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import binance.app.wallet.module.BR;
import binance.app.wallet.module.R;

public class WalletActivityVerificationV2BindingImpl extends WalletActivityVerificationV2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Five slots are mapped: 0 is the root, 1 is the container that holds both includes, 2 and 3
    // are the form and success includes, and 4 is the title bar. setIncludes(1, …) tells
    // mapBindings that the view in slot 1 hosts these layouts, and it pairs each layout name with
    // its slot and resource id in the same order.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(1, 
            new String[] {"wallet_include_withdraw_verification_v2", "wallet_include_withdraw_verification_success_v2"},
            new int[] {2, 3},
            new int[] {R.layout.wallet_include_withdraw_verification_v2,
                R.layout.wallet_include_withdraw_verification_success_v2});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titlebar, 4);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;

  public WalletActivityVerificationV2BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks root once and returns an Object array of length 5, filled according to
    // sIncludes and sViewsWithIds. The private constructor then casts each slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private WalletActivityVerificationV2BindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The local field count of 2 matches the ids used in onFieldChange: 0 for icSuccess and 1 for
    // icVerify.
    super(bindingComponent, root, 2
      , (binance.app.wallet.module.databinding.WalletIncludeWithdrawVerificationSuccessV2Binding) bindings[3]
      , (binance.app.wallet.module.databinding.WalletIncludeWithdrawVerificationV2Binding) bindings[2]
      , (com.cloud.lib.common.widget.TitleBar) bindings[4]
      );
    // Registers each include as a child of this binding, so the includes are driven by this
    // binding's rebind pass.
    setContainedBinding(this.icSuccess);
    setContainedBinding(this.icVerify);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that mapBindings used to find this view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR, so any earlier per-include bits are replaced by the
        // single full-invalidation bit 0x4.
        mDirtyFlags = 0x4L;
    }
    icVerify.invalidateAll();
    icSuccess.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (icVerify.hasPendingBindings()) {
        return true;
    }
    if (icSuccess.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    icVerify.setLifecycleOwner(lifecycleOwner);
    icSuccess.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIcSuccess((binance.app.wallet.module.databinding.WalletIncludeWithdrawVerificationSuccessV2Binding) object, fieldId);
      case 1 :
        return onChangeIcVerify((binance.app.wallet.module.databinding.WalletIncludeWithdrawVerificationV2Binding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIcSuccess(binance.app.wallet.module.databinding.WalletIncludeWithdrawVerificationSuccessV2Binding object, int fieldId) {
    // Only a whole-object change (BR._all) sets a dirty bit. A change to a single field of the
    // include returns false and is ignored here.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIcVerify(binance.app.wallet.module.databinding.WalletIncludeWithdrawVerificationV2Binding object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The mask is cleared under the lock before the includes run. executeBindingsOn runs each
      // include's own pending bindings, the form first and then the success panel.
      mDirtyFlags = 0;
    }
    executeBindingsOn(icVerify);
    executeBindingsOn(icSuccess);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): icSuccess
      flag 1 (0x2L): icVerify
      flag 2 (0x4L): null
    flag mapping end*/
}
