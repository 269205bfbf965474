/*
 * Concrete binding for twofa_fragment_google_auth. It finds the root and three id-bearing views in
 * one mapBindings pass and keeps a dirty flag that governs rebinding. The constructor copies the
 * found views into the parent's fields, attaches itself to the root and invalidates once.
 * executeBindings only resets the flag.
 */
package com.binance.cloud.twofa.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.binance.cloud.twofa.R;
import com.cloud.lib.common.widget.Input;
import com.velnenor.android.uikit.button.KitButton;

public class TwofaFragmentGoogleAuthBindingImpl extends TwofaFragmentGoogleAuthBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_tip, 1);
    sViewsWithIds.put(R.id.input_code, 2);
    sViewsWithIds.put(R.id.btn_submit, 3);
  }
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public TwofaFragmentGoogleAuthBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: 0 for the root LinearLayout and 1 to 3 for the views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private TwofaFragmentGoogleAuthBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order runs opposite to the parameters: btnSubmit is slot 3 and tvTip is slot 1,
    // matching the numbers put into sViewsWithIds.
    super(bindingComponent, root, 0
        , (KitButton) bindings[3]
        , (Input) bindings[2]
        , (AppCompatTextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts, so both the initial -1 and the 0x1 from invalidateAll report pending
      // work.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
