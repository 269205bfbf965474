/*
 * Concrete binding for the add-address detail layout that routes seven clicks to
 * AddAddressViewModel actions. The constructor maps the inflated tree into a 17-slot array, passes
 * the named views to the base class, keeps five more locally, and creates ClickCallback objects
 * whose ids 1 to 7 pick a branch in _internalCallbackOnClick. invalidateAll sets bit 0x2, and
 * executeBindings installs the listeners only when that bit is set. setViewModel sets only bit
 * 0x1, so a new model changes no listener, and each click reads mViewModel at the moment it fires.
 */
package com.binance.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.binance.mine.R;
import com.binance.mine.viewmodel.AddAddressViewModel;
import com.cloud.lib.common.widget.titlebar.TitleBar;
import com.binance.mine.BR;
import app.callback.ClickCallback;

public class ActivityAddAddressDetailBindingImpl extends ActivityAddAddressDetailBinding implements ClickCallback.ClickCallbackHandler {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Views with an id but no binding expression, mapped to array slots 8 to 16; slots 0 to 7 hold
   * the root and the views that carry click bindings.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 8);
    sViewsWithIds.put(R.id.iv_asset, 9);
    sViewsWithIds.put(R.id.tv_name, 10);
    sViewsWithIds.put(R.id.tv_select_network, 11);
    sViewsWithIds.put(R.id.et_label, 12);
    sViewsWithIds.put(R.id.et_address, 13);
    sViewsWithIds.put(R.id.lnly_memo, 14);
    sViewsWithIds.put(R.id.et_memo, 15);
    sViewsWithIds.put(R.id.iv_whitelist_check, 16);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  // views
  private final LinearLayout mboundView1;
  /**
   * Slots 1 to 4 and 6 have no field in the base class, so they are kept here only to receive
   * click listeners.
   */
  private final LinearLayout mboundView2;
  private final ImageView mboundView3;
  private final ImageView mboundView4;
  private final ImageView mboundView6;
  // callbacks
  private final View.OnClickListener mCallback12;
  /**
   * Each callback field pairs with a source id: mCallback6 to mCallback12 carry ids 1 to 7 in
   * order.
   */
  private final View.OnClickListener mCallback10;
  private final View.OnClickListener mCallback11;
  private final View.OnClickListener mCallback9;
  private final View.OnClickListener mCallback7;
  private final View.OnClickListener mCallback8;
  private final View.OnClickListener mCallback6;

  public ActivityAddAddressDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The count 17 must exceed the highest slot used, which is 16 for ivWhitelistCheck.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private ActivityAddAddressDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable field is tracked, which matches onFieldChange
    // returning false.
    super(bindingComponent, root, 0
        , (EditText) bindings[13]
        , (EditText) bindings[12]
        , (EditText) bindings[15]
        , (ImageView) bindings[9]
        , (ImageView) bindings[16]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[0]
        , (LinearLayout) bindings[14]
        , (TitleBar) bindings[8]
        , (TextView) bindings[10]
        , (TextView) bindings[7]
        , (TextView) bindings[11]
        );
    // Clears the binding tag each view carried in the layout, once mapBindings has used it to find
    // the view.
    this.llJoinWhitelist.setTag(null);
    this.llRoot.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (ImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (ImageView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView6 = (ImageView) bindings[6];
    this.mboundView6.setTag(null);
    this.tvSave.setTag(null);
    // Stores this binding on the root so a later bind on the same view can return it.
    setRootTag(root);
    // listeners
    mCallback12 = new ClickCallback(this, 7);
    mCallback10 = new ClickCallback(this, 5);
    mCallback11 = new ClickCallback(this, 6);
    mCallback9 = new ClickCallback(this, 4);
    mCallback7 = new ClickCallback(this, 2);
    mCallback8 = new ClickCallback(this, 3);
    mCallback6 = new ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment rather than OR, since 0x2 already covers everything executeBindings
        // does.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any bit counts, so a lone 0x1 from setViewModel reports pending work even though
        // executeBindings acts only on 0x2.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only the viewModel id is accepted; any other id returns false and leaves state unchanged.
    if (BR.viewModel == variableId) {
      setViewModel((AddAddressViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(AddAddressViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Marks the model as changed, though executeBindings never reads 0x1.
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
      // Flags are read and cleared under the lock, so a flag set while bindings run waits for the
      // next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // For example, after invalidateAll the flags are 0x2 and all seven listeners are set. After
    // setViewModel alone they are 0x1, 0x1 & 0x2 is 0, and nothing is rebound.
    if ((dirtyFlags & 0x2L) != 0) {
      this.llJoinWhitelist.setOnClickListener(mCallback10);
      this.mboundView1.setOnClickListener(mCallback6);
      this.mboundView2.setOnClickListener(mCallback7);
      this.mboundView3.setOnClickListener(mCallback8);
      this.mboundView4.setOnClickListener(mCallback9);
      this.mboundView6.setOnClickListener(mCallback11);
      this.tvSave.setOnClickListener(mCallback12);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // An id outside 1 to 7 falls through the switch, and the click does nothing.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        AddAddressViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click that arrives before setViewModel, or after the model is set to null, is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.openAccountScan();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        AddAddressViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.selectNetwork();
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        AddAddressViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // mboundView3 passes 1 here and mboundView4 passes 4 below, so the view model can tell
            // the two camera requests apart.
            viewModel.requestCameraPermission(1);
        }
        break;
      }
      case 4: {
        // localize variables for thread safety
        AddAddressViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.requestCameraPermission(4);
        }
        break;
      }
      case 5: {
        // localize variables for thread safety
        AddAddressViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.toggleWhitelist();
        }
        break;
      }
      case 6: {
        // localize variables for thread safety
        AddAddressViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.showSecuritySetupDialog();
        }
        break;
      }
      case 7: {
        // localize variables for thread safety
        AddAddressViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Fired by tvSave through mCallback12.
            viewModel.onSaveClick();
        }
        break;
      }
    }
  }
}
