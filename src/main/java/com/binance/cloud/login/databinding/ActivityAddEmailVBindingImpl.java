/*
 * Binds the add-email layout and routes clicks on ivAddEmail to AddEmailViewModel.submitEmail. The
 * constructor maps the view tree into an array of five slots and passes four of them to the
 * parent's fields. It then installs one click listener and marks the listener bit dirty.
 * mDirtyFlags is read and written inside synchronized blocks and records what changed.
 * executeBindings takes and clears those bits and reapplies the listener only when bit 0x2 is set.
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
import com.binance.cloud.login.viewmodel.AddEmailViewModel;

public class ActivityAddEmailVBindingImpl extends ActivityAddEmailVBinding implements BindingClickListener.ClickCallback {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to array slots for mapBindings. Slot 0 is the root LinearLayout, and slot 1,
   * ivAddEmail, has no entry here; its tag is cleared in the constructor.
   */
  private static final SparseIntArray sViewsWithIds;

  private final android.view.View.OnClickListener mCallback3;

  private final LinearLayout mboundView0;

  /**
   * Starts at -1 with every bit set. The constructor's invalidateAll replaces it with 0x2 before
   * any binding pass runs.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleBar, 2);
    sViewsWithIds.put(R.id.tvEmailName, 3);
    sViewsWithIds.put(R.id.inputEmail, 4);
  }
  public ActivityAddEmailVBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 5 is the slot count: the root, ivAddEmail, and the three ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityAddEmailVBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.cloud.lib.common.widget.input.Input) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (com.cloud.lib.common.widget.titlebar.TitleBar) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.ivAddEmail.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback3 = new BindingClickListener(this, 1);
    // invalidate target/s
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Assigning 0x2 instead of OR-ing it drops any pending 0x1 bit. executeBindings reads only
    // 0x2, so nothing is lost.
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((AddEmailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(AddEmailViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 marks the view model as changed, but executeBindings never tests it. Clicks still
      // pick up the new model because the callback reads mViewModel at click time.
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
      // Copying and clearing under the lock keeps any bit set by another thread during the pass
      // for the next pass. Example: after construction the flags are 0x2, so the listener is set.
      // After setViewModel they are 0x1, and 0x1 & 0x2 is 0, so nothing is redone.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      this.ivAddEmail.setOnClickListener(mCallback3);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    AddEmailViewModel viewModel = mViewModel;



    // The model is read once into a local, so a concurrent setViewModel cannot null it between the
    // check and the call. A click with no model does nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




      viewModel.submitEmail();
    }
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
