/*
 * Binds the add-password layout and sends clicks on tvAddPassword to
 * AddPasswordPresenter.submitPassword. Construction maps the view tree into nine slots, passes
 * eight to the parent, and clears the tags on the root and tvAddPassword. It then creates one
 * click listener and schedules a first bind. mDirtyFlags uses two bits: 0x1 for a new view model
 * and 0x2 for the one-time listener setup. executeBindings acts only on 0x2.
 */
package com.binance.cloud.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.binance.cloud.login.BR;
import callback.BindingClickListener;

import com.binance.cloud.login.R;
import com.binance.cloud.login.viewmodel.AddPasswordPresenter;

public class ActivityAddPasswordVBindingImpl extends ActivityAddPasswordVBinding implements BindingClickListener.ClickCallback {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * The seven ids take slots 2 to 8. Slot 0 is the root and slot 1 is tvAddPassword, which has no
   * id entry.
   */
  private static final SparseIntArray sViewsWithIds;

  private final android.view.View.OnClickListener mCallback1;

  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleBar, 2);
    sViewsWithIds.put(R.id.inputPsw, 3);
    sViewsWithIds.put(R.id.tvPasswordName, 4);
    sViewsWithIds.put(R.id.inputRepsw, 5);
    sViewsWithIds.put(R.id.layoutReferral, 6);
    sViewsWithIds.put(R.id.inputReferral, 7);
    sViewsWithIds.put(R.id.tvReferralRate, 8);
  }
  public ActivityAddPasswordVBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 9 slots: the root, tvAddPassword, and the seven ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityAddPasswordVBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot to field: 3 inputPsw, 7 inputReferral, 5 inputRepsw, 6 layoutReferral, 2 titleBar, 1
    // tvAddPassword, 4 tvPasswordName, 8 tvReferralRate. The order follows the parent's
    // constructor parameters, not the slot numbers.
    super(bindingComponent, root, 0
        , (com.cloud.lib.common.widget.input.Input) bindings[3]
        , (com.cloud.lib.common.widget.input.Input) bindings[7]
        , (com.cloud.lib.common.widget.input.Input) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (com.cloud.lib.common.widget.titlebar.TitleBar) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[8]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvAddPassword.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new BindingClickListener(this, 1);
    // invalidate target/s
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Resets to the listener bit only. With requestRebind, this makes the next executeBindings
        // attach the click listener.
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
      setViewModel((AddPasswordPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(AddPasswordPresenter ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Marks 0x1 and then asks for a rebind. Since executeBindings ignores 0x1, the rebind
      // changes no view; the click path reads the new presenter directly.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshotting and zeroing under the lock keeps bits raised during the pass for the
      // following pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      this.tvAddPassword.setOnClickListener(mCallback1);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    AddPasswordPresenter viewModel = mViewModel;



    // A single read of mViewModel is both tested and used, so a click while no presenter is set is
    // ignored.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




      viewModel.submitPassword();
    }
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
