/*
 * Connects the check-order filter screen's views to CheckOrderFilterViewModel through click
 * listeners only. The constructor collects views from the layout, clears their binding tags,
 * builds nine click callbacks and marks the binding dirty; executeBindings then attaches the
 * callbacks. Each click reaches _internalCallbackOnClick with a source id and calls the current
 * view model. The model is read at click time, so replacing it needs no rebinding of listeners.
 * mDirtyFlags is guarded by synchronized(this) and records pending work: bit 0x1 for a new view
 * model, bit 0x2 for the full pass.
 */
package binance.app.order.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binance.app.order.module.R;
import binance.app.order.module.newui.model.CheckOrderFilterViewModel;

public class ActivityCheckOrderFilterBindingImpl extends ActivityCheckOrderFilterBinding implements binance.app.order.module.generated.callback.OnClickListener.Listener {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Views that have ids but no binding expressions get slots 10 to 14 in the bindings array; slots
   * 0 to 9 hold the root and the views wired to click handlers below.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_cancel, 10);
    sViewsWithIds.put(R.id.ll_lists, 11);
    sViewsWithIds.put(R.id.iv_close, 12);
    sViewsWithIds.put(R.id.xll_search_asset, 13);
    sViewsWithIds.put(R.id.tv_asset, 14);
  }
  // views
  private final RelativeLayout mboundView0;
  private final TextView mboundView8;
  private final TextView mboundView9;
  // listeners
  private final View.OnClickListener mCallback9;
  private final View.OnClickListener mCallback7;
  private final View.OnClickListener mCallback8;
  private final View.OnClickListener mCallback5;
  private final View.OnClickListener mCallback6;
  private final View.OnClickListener mCallback3;
  private final View.OnClickListener mCallback4;
  private final View.OnClickListener mCallback1;
  private final View.OnClickListener mCallback2;

  public ActivityCheckOrderFilterBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 15 is the size of the bindings array, one slot for each index from 0 to 14.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ActivityCheckOrderFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable fields are tracked, which is why onFieldChange never reports a
    // change. tvDay1, tvDay7, tvDay30 and tvDay90 take slots 1 to 4 in that order, and tvSideAll,
    // tvSideBuy and tvSideSell take slots 5 to 7.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[12]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.RelativeLayout) bindings[13]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // The binding markers on these views are no longer needed once mapBindings has collected them,
    // so each one is cleared; setRootTag then attaches this binding to the root.
    this.mboundView0.setTag(null);
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (android.widget.TextView) bindings[9];
    this.mboundView9.setTag(null);
    this.tvDay1.setTag(null);
    this.tvDay30.setTag(null);
    this.tvDay7.setTag(null);
    this.tvDay90.setTag(null);
    this.tvSideAll.setTag(null);
    this.tvSideBuy.setTag(null);
    this.tvSideSell.setTag(null);
    setRootTag(root);
    // listeners
    mCallback9 = new binance.app.order.module.generated.callback.OnClickListener(this, 9);
    mCallback7 = new binance.app.order.module.generated.callback.OnClickListener(this, 7);
    mCallback8 = new binance.app.order.module.generated.callback.OnClickListener(this, 8);
    mCallback5 = new binance.app.order.module.generated.callback.OnClickListener(this, 5);
    mCallback6 = new binance.app.order.module.generated.callback.OnClickListener(this, 6);
    mCallback3 = new binance.app.order.module.generated.callback.OnClickListener(this, 3);
    mCallback4 = new binance.app.order.module.generated.callback.OnClickListener(this, 4);
    mCallback1 = new binance.app.order.module.generated.callback.OnClickListener(this, 1);
    mCallback2 = new binance.app.order.module.generated.callback.OnClickListener(this, 2);
    // Runs after the callbacks exist, so the first executeBindings has listeners to attach. It
    // also replaces the all-ones field initializer with just 0x2.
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
      // Pending means any dirty bit is set, whether from a new view model or from invalidateAll.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only the viewModel variable id is accepted; any other id leaves the state unchanged and
    // returns false, so the caller can see it was not handled.
    if (binance.app.order.module.BR.viewModel == variableId) {
      setViewModel((CheckOrderFilterViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(CheckOrderFilterViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Only bit 0x1 is set, and executeBindings acts on 0x2 alone, so a new view model causes a
      // rebind pass that changes no views. Clicks still pick up the new model because they read
      // mViewModel when fired.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(binance.app.order.module.BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0: {
          return false;
        }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a change made during the pass sets new
      // bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Listeners are set only on a pass that follows invalidateAll; for example, flags of 0x1 from
    // setViewModel alone skip this block.
    if ((dirtyFlags & 0x2L) != 0) {
        this.mboundView8.setOnClickListener(mCallback8);
        this.mboundView9.setOnClickListener(mCallback9);
        this.tvDay1.setOnClickListener(mCallback1);
        this.tvDay30.setOnClickListener(mCallback3);
        this.tvDay7.setOnClickListener(mCallback2);
        this.tvDay90.setOnClickListener(mCallback4);
        this.tvSideAll.setOnClickListener(mCallback5);
        this.tvSideBuy.setOnClickListener(mCallback6);
        this.tvSideSell.setOnClickListener(mCallback7);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // Source ids map to actions. Ids 1 to 4 call checkDate with 1, 7, 30 and 90; ids 5, 6 and 7
    // call checkSide with -1, 0 and 1; id 8 calls resetData and id 9 calls submit. Each case does
    // nothing while no view model is set.
    switch(sourceId) {
      case 9: {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        CheckOrderFilterViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.submit();
        }
        break;
      }
      case 7: {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        CheckOrderFilterViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.checkSide(1);
        }
        break;
      }
      case 8: {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        CheckOrderFilterViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.resetData();
        }
        break;
      }
      case 5: {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        CheckOrderFilterViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.checkSide(-1);
        }
        break;
      }
      case 6: {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        CheckOrderFilterViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.checkSide(0);
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        CheckOrderFilterViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.checkDate(30);
        }
        break;
      }
      case 4: {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        CheckOrderFilterViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.checkDate(90);
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        CheckOrderFilterViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.checkDate(1);
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        CheckOrderFilterViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.checkDate(7);
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
