/*
 * Concrete binding for activity_balances_history_list: mapBindings fills a six-slot array with the
 * FrameLayout root at index 0 and the five views with ids at 1 to 5, and the private constructor
 * casts and forwards them to the parent. With no bound expressions, setViewModel only stores the
 * reference, executeBindings clears mDirtyFlags, and hasPendingBindings reports whether that word
 * is nonzero, each access held under synchronized(this).
 */
package binance.app.wallet.module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binance.app.wallet.module.R;
import binance.app.wallet.module.modle.BalancesHistoryListViewModel;

import binance.app.wallet.module.BR;

public class ActivityBalancesHistoryListBindingImpl extends ActivityBalancesHistoryListBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Assigns each id its array slot; titleBar sits at 5 even though it is the fourth constructor
    // argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewTop, 1);
    sViewsWithIds.put(R.id.pstllContent, 2);
    sViewsWithIds.put(R.id.tabLayout, 3);
    sViewsWithIds.put(R.id.ivpContent, 4);
    sViewsWithIds.put(R.id.titleBar, 5);
  }

  private final android.widget.FrameLayout mboundView0;

  public ActivityBalancesHistoryListBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityBalancesHistoryListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.x.library.widget.IsSlideViewPager) bindings[4]
        , (com.x.library.pullableview.PullableScrollToLinearLayout) bindings[2]
        , (com.google.android.material.tabs.TabLayout) bindings[3]
        , (com.cloud.lib.uikit.titlebar.NuiTitleBar) bindings[5]
        , (android.view.View) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Removes the tag the root carried from inflation before setRootTag records this binding on
    // root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks a full rebind; requestRebind then schedules executeBindings.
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
      setViewModel((BalancesHistoryListViewModel) variable);
    }
    else {
      // Any id other than BR.viewModel is rejected with false, so the caller knows the variable
      // does not belong to this layout.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(BalancesHistoryListViewModel ViewModel) {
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
   * All bits are set at first; the constructor's invalidateAll narrows them to 0x2 before any
   * rebind runs.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
