/*
 * Concrete binding for twofa_activity_twofa_single. It collects the root and ten id-bearing views
 * in one pass and tracks a dirty state for rebinding. mapBindings fills an array indexed by the
 * numbers in sViewsWithIds, and the private constructor hands those entries to the parent's
 * fields. invalidateAll marks the binding dirty and requests a rebind, whose executeBindings only
 * clears the flag.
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
import androidx.viewpager2.widget.ViewPager2;

import com.binance.cloud.twofa.R;
import com.cloud.lib.common.widget.TitleBar;

public class TwofaActivityTwofaSingleBindingImpl extends TwofaActivityTwofaSingleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Values 1 to 10 are slots in the bindings array. Slot 0 is left for the root, which is why
    // mapBindings is asked for 11 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titlebar, 1);
    sViewsWithIds.put(R.id.ll_nav, 2);
    sViewsWithIds.put(R.id.ll_google_auth, 3);
    sViewsWithIds.put(R.id.tv_google_auth, 4);
    sViewsWithIds.put(R.id.view_google_auth_underline, 5);
    sViewsWithIds.put(R.id.ll_sms_auth, 6);
    sViewsWithIds.put(R.id.tv_sms_auth, 7);
    sViewsWithIds.put(R.id.view_sms_auth_underline, 8);
    sViewsWithIds.put(R.id.view_nav_line, 9);
    sViewsWithIds.put(R.id.vp_auth, 10);
  }
  /**
   * Starts at -1 so hasPendingBindings is true until the first executeBindings. invalidateAll
   * narrows it to bit 0x1, and executeBindings clears it.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public TwofaActivityTwofaSingleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private TwofaActivityTwofaSingleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order. llGoogleAuth comes from slot
    // 3 because ll_google_auth was put at 3, and titlebar comes from slot 1.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[6]
        , (TitleBar) bindings[1]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[7]
        , (View) bindings[5]
        , (View) bindings[9]
        , (View) bindings[8]
        , (ViewPager2) bindings[10]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // The layout tag was only needed for the mapper to choose this class, so it is cleared.
    // setRootTag then attaches this binding to the root.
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
