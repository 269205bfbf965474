/*
 * Binds the first KYC form to a Kyc1Step1ViewModel and wires one click: tapping the untagged
 * LinearLayout at slot 1 calls the model's checkNext. The constructor maps the layout into
 * nineteen slots, passes seventeen views to the parent, keeps the root and that LinearLayout for
 * itself, creates the listener and schedules a full rebind. Rebinds are tracked in one dirty-flag
 * word under the instance lock, where 0x2 means everything and 0x1 means the model changed.
 * executeBindings consumes the flags and attaches the listener only on a full rebind; the handler
 * reads the current model at click time.
 */
package binance.app.kyc.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binance.app.kyc.module.R;
import binance.app.kyc.module.model.Kyc1Step1ViewModel;

import callback.CallbackListener;
import resources.BindingVariables;

public class ActivityKyc1Step1BindingImpl extends ActivityKyc1Step1Binding implements CallbackListener.CallbackHandler {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Ids take slots 2 to 18; slot 0 (root RelativeLayout) and slot 1 (the clickable LinearLayout)
    // have no entry.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_citizenship, 2);
    sViewsWithIds.put(R.id.tv_citizenship, 3);
    sViewsWithIds.put(R.id.atv_citizenship, 4);
    sViewsWithIds.put(R.id.ll_nationality, 5);
    sViewsWithIds.put(R.id.tv_nationality, 6);
    sViewsWithIds.put(R.id.atv_nationality, 7);
    sViewsWithIds.put(R.id.iv_nationality, 8);
    sViewsWithIds.put(R.id.tv_trukishid, 9);
    sViewsWithIds.put(R.id.tv_99, 10);
    sViewsWithIds.put(R.id.et_trukishid, 11);
    sViewsWithIds.put(R.id.ll_id_card_error, 12);
    sViewsWithIds.put(R.id.et_first_name, 13);
    sViewsWithIds.put(R.id.et_middle_name, 14);
    sViewsWithIds.put(R.id.et_last_name, 15);
    sViewsWithIds.put(R.id.ll_top_parent, 16);
    sViewsWithIds.put(R.id.status_bar, 17);
    sViewsWithIds.put(R.id.title_bar, 18);
  }

  private final RelativeLayout mboundView0;

  private final LinearLayout mboundView1;

  private final View.OnClickListener mCallback1;

  private long mDirtyFlags = -1L;

  public ActivityKyc1Step1BindingImpl(DataBindingComponent bindingComponent, View root) {
    // 19 is the array length for slots 0 to 18; title_bar holds the highest index, 18.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private ActivityKyc1Step1BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each argument picks the slot its id was given above, for example atvCitizenship is
    // bindings[4] because atv_citizenship maps to 4, and etLastName is bindings[15], not 14, since
    // et_middle_name holds 14.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.EditText) bindings[13]
        , (android.widget.EditText) bindings[15]
        , (android.widget.EditText) bindings[14]
        , (android.widget.EditText) bindings[11]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[16]
        , (android.view.View) bindings[17]
        , (com.x.library.widget.TitleBar) bindings[18]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[9]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Kept private because only this class uses it, as the click target set in executeBindings.
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new CallbackListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites any pending 0x1; that bit is never read, so only 0x2 matters.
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
    // Only this id is accepted; for any other the method returns false and changes nothing.
    if (BindingVariables.MAX_VALUE == variableId) {
      setViewModel((Kyc1Step1ViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(Kyc1Step1ViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Flags become at least 0x1, which makes hasPendingBindings true, though executeBindings
      // acts on nothing for this bit alone.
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
    // With flags 0x3 the test gives 0x3 & 0x2 = 0x2, so the listener is set; with 0x1 alone it
    // gives 0 and is skipped.
    if ((dirtyFlags & 0x2L) != 0) {
      this.mboundView1.setOnClickListener(mCallback1);;
    }
  }
  // callback impl methods
  @Override
  public final  void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    Kyc1Step1ViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // The model was copied to a local above so the check and the checkNext call see the same
    // instance; with no model set, a tap does nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {



      viewModel.checkNext();
    }
}
}
