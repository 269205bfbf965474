/*
 * Concrete binding for the verification form: it maps twelve slots, routes eleven of them into the
 * parent's fields and keeps the root LinearLayout in mboundView0. setViewModel only stores the
 * model, and executeBindings only resets the dirty mask. As a result, a binding pass changes no
 * view.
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

public class WalletIncludeWithdrawVerificationV2BindingImpl extends WalletIncludeWithdrawVerificationV2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root and slots 1 to 11 follow the order below: email (1–3), SMS (4–6), the
    // llGoogle group with tvTip (7–10) and the submit button (11). That makes 12 slots passed to
    // mapBindings.
    sViewsWithIds.put(R.id.ll_email, 1);
    sViewsWithIds.put(R.id.input_email_code, 2);
    sViewsWithIds.put(R.id.tv_email_tip, 3);
    sViewsWithIds.put(R.id.ll_sms, 4);
    sViewsWithIds.put(R.id.input_sms_code, 5);
    sViewsWithIds.put(R.id.tv_sms_hint, 6);
    sViewsWithIds.put(R.id.ll_google, 7);
    sViewsWithIds.put(R.id.tv_tip, 8);
    sViewsWithIds.put(R.id.input_google_code, 9);
    sViewsWithIds.put(R.id.tv_google_hint, 10);
    sViewsWithIds.put(R.id.btn_submit, 11);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public WalletIncludeWithdrawVerificationV2BindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private WalletIncludeWithdrawVerificationV2BindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, so the slots are not sequential. For example,
    // inputGoogleCode is bindings[9] and tvTip is bindings[8], although tvTip comes last in the
    // list.
    super(bindingComponent, root, 0
      , (com.velnenor.android.uikit.button.KitButton) bindings[11]
      , (com.cloud.lib.common.widget.Input) bindings[2]
      , (com.cloud.lib.common.widget.Input) bindings[9]
      , (com.cloud.lib.common.widget.Input) bindings[5]
      , (android.widget.LinearLayout) bindings[1]
      , (android.widget.LinearLayout) bindings[7]
      , (android.widget.LinearLayout) bindings[4]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[6]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that mapBindings used to find the root view; setRootTag then stores this
    // binding on root.
    this.mboundView0.setTag(null);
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
    // Any id other than BR.viewModel is rejected with false.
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
