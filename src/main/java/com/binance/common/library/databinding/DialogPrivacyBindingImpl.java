/*
 * Concrete binding for the privacy dialog: it resolves the layout's root and seven id'd children
 * into an array, hands them to DialogPrivacyBinding and tracks a dirty flag. No variable is stored
 * and no field is observed, so rebinding only clears that flag. invalidateAll, hasPendingBindings
 * and executeBindings share mDirtyFlags under synchronization on this.
 */
package com.binance.common.library.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.binance.common.library.R;

public class DialogPrivacyBindingImpl extends DialogPrivacyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each child view id to its slot in the bindings array; slot 0 is the root, so
    // mapBindings is asked for 8 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.tv_content, 2);
    sViewsWithIds.put(R.id.tv_police1, 3);
    sViewsWithIds.put(R.id.tv_police2, 4);
    sViewsWithIds.put(R.id.xll_submit, 5);
    sViewsWithIds.put(R.id.tv_next_time, 6);
    sViewsWithIds.put(R.id.tv_continue, 7);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public DialogPrivacyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private DialogPrivacyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Array indices follow sViewsWithIds, not the parameter order; for example, tvContent is slot
    // 2 and tvContinue is slot 7.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's layout tag once the binding exists, then setRootTag records this binding
    // on root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting the single flag bit marks everything for rebinding before requestRebind
        // schedules it.
        mDirtyFlags = 0x1L;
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
      return variableSet;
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
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
