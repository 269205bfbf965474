/*
 * Maps fragment_ocbs_history_list's three id'd views into the base class and keeps a flag word
 * that only records whether a rebind is pending. The constructor runs invalidateAll last, and
 * executeBindings clears the flags.
 */
package com.binance.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.binance.home.BR;
import com.binance.home.R;

/**
 * Binds no expressions; the view model is only stored.
 */
public class FragmentOcbsHistoryListBindingImpl extends FragmentOcbsHistoryListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The slot order differs from the constructor's parameter order: refresh_view takes 1,
    // content_view 2 and ll_not_data 3, and slot 0 is the root.
    sViewsWithIds.put(R.id.refresh_view, 1);
    sViewsWithIds.put(R.id.content_view, 2);
    sViewsWithIds.put(R.id.ll_not_data, 3);
  }

  public FragmentOcbsHistoryListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 slots: the root plus the three id'd views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentOcbsHistoryListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slots are reordered to fit the parameters. contentView takes bindings[2], llNotData
    // takes bindings[3] and refreshView takes bindings[1].
    super(bindingComponent, root, 0
        , (com.x.library.pullableview.PullableListView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (com.x.library.pullableview.PullToRefreshLayout) bindings[1]
        );
    ((View) bindings[0]).setTag(null);
    // This binding is stored on the root so the binding can be found from the view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // mDirtyFlags is declared at the end of the class, but its initializer runs right after
        // the super call and before this method is reached, so the value 0x2 is the one that
        // stays.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first executeBindings.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel (12) is accepted; any other id stores nothing and returns false.
    if (BR.viewModel == variableId) {
      setViewModel((com.binance.home.ocbs.modle.OcbsHistoryListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.binance.home.ocbs.modle.OcbsHistoryListViewModel ViewModel) {
    // Only stored: no flag is set because no expression reads the model.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is all a rebind does here.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
