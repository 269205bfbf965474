/*
 * Concrete binding for layout c. mapBindings fills a thirteen-slot array: slot 0 is the root
 * FrameLayout, slot 1 is the refresh layout, and slots 2 and 3 are wrapped in RefreshHeadBinding
 * and LoadMoreBinding when present. sViewsWithIds routes nine ids to slots 4 to 12. The viewModel
 * variable is accepted through setVariable and stored by setViewModel, but executeBindings reads
 * nothing from it and only clears mDirtyFlags.
 */
package com.binance.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.binance.home.R;
import com.binance.home.model.DailyHistoryViewModel;
import com.x.library.databinding.LoadMoreBinding;
import com.x.library.databinding.RefreshHeadBinding;
import com.binance.home.BR;

public class ActivityDailyHistoryBindingImpl extends ActivityDailyHistoryBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot to field: 4 llTimer, 5 tvBeginTime, 6 tvEndTime, 7 contentView, 8 llNotData, 9
    // llTopParent, 10 statusBar, 11 toolbarNavIcon, 12 toolbarTitle.
    sViewsWithIds.put(R.id.r4, 4);
    sViewsWithIds.put(R.id.x8, 5);
    sViewsWithIds.put(R.id.g9, 6);
    sViewsWithIds.put(R.id.e0, 7);
    sViewsWithIds.put(R.id.m4, 8);
    sViewsWithIds.put(R.id.t4, 9);
    sViewsWithIds.put(R.id.G6, 10);
    sViewsWithIds.put(R.id.U6, 11);
    sViewsWithIds.put(R.id.Z6, 12);
  }

  @NonNull
  private final FrameLayout mboundView0;
  @Nullable
  private final RefreshHeadBinding mboundView1;
  @Nullable
  private final LoadMoreBinding mboundView11;

  public ActivityDailyHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 slots: the root, the refresh layout, two included layouts and nine id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ActivityDailyHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.x.library.pullableview.PullableListView) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[9]
        , (com.x.library.pullableview.PullToRefreshLayout) bindings[1]
        , (android.view.View) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // An empty slot leaves the matching included binding null, which is why both fields are
    // nullable.
    this.mboundView1 = bindings[2] != null ? com.x.library.databinding.RefreshHeadBinding.bind((android.view.View) bindings[2]) : null;
    this.mboundView11 = bindings[3] != null ? com.x.library.databinding.LoadMoreBinding.bind((android.view.View) bindings[3]) : null;
    // Slots 0 and 1 have no entry in the id map; their tags are cleared once they have been
    // mapped.
    this.refreshView.setTag(null);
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
    // Only BR.viewModel is accepted. Any other id returns false, and a value of the wrong type
    // fails the cast.
    if (BR.viewModel == variableId) {
      setViewModel((DailyHistoryViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable DailyHistoryViewModel ViewModel) {
    // Stores the model only: no dirty bit is set and no rebind is requested.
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
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
