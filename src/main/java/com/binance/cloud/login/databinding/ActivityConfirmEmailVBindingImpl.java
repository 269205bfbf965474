/*
 * Binds the confirm-email layout without expressions or listeners. It maps the view tree to
 * fields, keeps the confirmEmailViewModel reference, and clears the dirty bits when asked to bind.
 * No view here reads the view model, so binding passes change nothing on screen.
 */
package com.binance.cloud.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.binance.cloud.login.BR;

import com.binance.cloud.login.R;
import com.binance.cloud.login.viewmodel.ConfirmEmailViewModel;

public class ActivityConfirmEmailVBindingImpl extends ActivityConfirmEmailVBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * The four child ids take slots 1 to 4. Slot 0 is the root LinearLayout, which has no id entry.
   */
  private static final SparseIntArray sViewsWithIds;

  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleBar, 1);
    sViewsWithIds.put(R.id.tvEmailSend, 2);
    sViewsWithIds.put(R.id.inputCode, 3);
    sViewsWithIds.put(R.id.tvSubmit, 4);
  }
  public ActivityConfirmEmailVBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 5 slots: the root and the four ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityConfirmEmailVBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.cloud.lib.common.widget.input.Input) bindings[3]
        , (com.cloud.lib.common.widget.titlebar.TitleBar) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // invalidate target/s
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the full-rebind bit, which executeBindings clears without doing further work.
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
    // Only BR.confirmEmailViewModel is accepted. Any other id, including BR.viewModel, returns
    // false.
    if (BR.confirmEmailViewModel == variableId) {
      setConfirmEmailViewModel((ConfirmEmailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setConfirmEmailViewModel(ConfirmEmailViewModel ConfirmEmailViewModel) {
    // Only stores the reference: no dirty bit is set and no rebind is requested, and no view reads
    // the value.
    this.mConfirmEmailViewModel = ConfirmEmailViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole pass, so hasPendingBindings returns false after the first
      // bind.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): confirmEmailViewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
