/*
 * Binds the country-list layout to a CountryListUtilsViewModel and wires one click, sending taps
 * on civClean to the model's clearClick. The constructor maps the layout into a seven-slot array,
 * passes six views to the parent, creates the click listener and schedules a full rebind. The
 * shared state is one dirty-flag word guarded by the instance lock: 0x2 means rebind everything
 * and 0x1 means the view model changed. executeBindings consumes the flags and attaches the
 * listener only on a full rebind.
 */
package binance.app.kyc.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.kyc.countries.CountryListUtilsViewModel;

import binance.app.kyc.module.R;

import callback.CallbackListener;
import resources.BindingVariables;

public class ActivityCountryUtilsBindingImpl extends ActivityCountryUtilsBinding implements CallbackListener.CallbackHandler {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to slots in the bindings array; slots 0 (root) and 1 (civClean) have no entry
    // here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_cancel, 2);
    sViewsWithIds.put(R.id.ll_lists, 3);
    sViewsWithIds.put(R.id.dset_search, 4);
    sViewsWithIds.put(R.id.list_view, 5);
    sViewsWithIds.put(R.id.v_show, 6);
  }

  private final LinearLayout mboundView0;

  private final View.OnClickListener mCallback7;

  private long mDirtyFlags = -1L;

  public ActivityCountryUtilsBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 7 is the array length, covering slots 0 to 6; v_show at slot 6 is the highest index used.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityCountryUtilsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (com.x.library.widget.DrawableSizeEditText) bindings[4]
        , (android.widget.ListView) bindings[5]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.view.View) bindings[6]
        );
    this.civClean.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback7 = new CallbackListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending 0x1 is dropped; executeBindings never tests 0x1,
        // so nothing is lost.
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
    // Any other id returns false, so the caller can tell the variable does not belong to this
    // layout.
    if (BindingVariables.MAX_VALUE == variableId) {
      setViewModel((CountryListUtilsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(CountryListUtilsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.MAX_VALUE);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      // Runs only when 0x2 is set, as after the constructor's invalidateAll. A setViewModel alone
      // leaves the flags at 0x1, and 0x1 & 0x2 is 0, so no view is touched.
      this.civClean.setOnClickListener(mCallback7);;
    }
  }
  // callback impl methods
  @Override
  public final  void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    CountryListUtilsViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // mViewModel is copied into a local first, so the null test and the call use the same
    // reference even if setViewModel runs in between. A null model makes the tap do nothing, and a
    // newly set model takes effect on the next tap with no rebind.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {



      viewModel.clearClick();
    }
}
}
