/*
 * Concrete binding for the device details layout that binds no expressions of its own and mainly
 * manages the included pullable_listview_mine binding. The constructor maps five slots, registers
 * the include as a contained binding and as observed field 0, then invalidates both.
 * invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each forward to
 * includeContent, and setViewModel only stores the model.
 */
package com.binance.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.binance.mine.R;
import com.binance.mine.viewmodel.DeviceDetailsViewModel;
import com.cloud.lib.common.widget.titlebar.TitleBar;
import com.binance.mine.BR;

public class ActivityDeviceDetailsBindingImpl extends ActivityDeviceDetailsBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Root slot 0 includes pullable_listview_mine, and that layout's binding goes to slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(
        0, new String[] {"pullable_listview_mine"},
        new int[] {1},
        new int[] {R.layout.pullable_listview_mine});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 2);
    sViewsWithIds.put(R.id.iv_platform, 3);
    sViewsWithIds.put(R.id.tv_device, 4);
  }
  // views
  private final LinearLayout mboundView0;

  public ActivityDeviceDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityDeviceDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves field 0 for includeContent, which onFieldChange handles.
    super(bindingComponent, root, 1
        , (PullableListviewMineBinding) bindings[1]
        , (ImageView) bindings[3]
        , (TitleBar) bindings[2]
        , (TextView) bindings[4]
        );
    // Registers includeContent as a child binding of this one.
    setContainedBinding(this.includeContent);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 is the full-invalidate bit, and the include is invalidated too so that both
        // rebind.
        mDirtyFlags = 0x4L;
    }
    includeContent.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the include counts as pending here.
    if (includeContent.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((DeviceDetailsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(DeviceDetailsViewModel ViewModel) {
    // Only stores the model: no dirty bit, property notification or rebind follows.
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeContent((PullableListviewMineBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeIncludeContent(PullableListviewMineBinding IncludeContent, int fieldId) {
    // Only a change to the whole include sets bit 0x1; a change to a single property returns
    // false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There are no views of its own to update, so the flags are just cleared before the include
      // runs its pending bindings.
      mDirtyFlags = 0;
    }
    executeBindingsOn(includeContent);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so the include uses the same owner as this binding.
    includeContent.setLifecycleOwner(lifecycleOwner);
  }
}
