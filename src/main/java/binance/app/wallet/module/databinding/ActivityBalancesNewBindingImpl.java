/*
 * Concrete binding for activity_balances_new that maps a 26-slot array (FrameLayout root at 0, a
 * RelativeLayout at 1, the two KitButtons at 2 and 3, the other views with ids at 4 to 25) and
 * forwards the views to its parent. Its only binding work is click handling: three ClickCallback
 * objects, built with source ids 1 to 3 and this as listener, are attached on a full rebind and
 * route taps into _internalCallbackOnClick, which calls goMoreTrade, withdraw or deposit on the
 * view model current at that moment. mDirtyFlags, guarded by synchronized(this), records pending
 * work: 0x1 after setViewModel, 0x2 for a full rebind.
 */
package binance.app.wallet.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binance.app.wallet.module.R;
import binance.app.wallet.module.newui.modle.BalancesNewViewModel;

import binance.app.wallet.module.BR;
import app.callback.ClickCallback;

public class ActivityBalancesNewBindingImpl extends ActivityBalancesNewBinding implements ClickCallback.Listener {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Starts at 4 because slots 0 to 3 (root, mboundView1 and both KitButtons) are not listed
    // here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTotal, 4);
    sViewsWithIds.put(R.id.tvTotalValue, 5);
    sViewsWithIds.put(R.id.tvPriceInfo, 6);
    sViewsWithIds.put(R.id.tvTotalofbtc, 7);
    sViewsWithIds.put(R.id.cryptoAssetInfoAreaCl, 8);
    sViewsWithIds.put(R.id.dividerTop, 9);
    sViewsWithIds.put(R.id.tvAvbl, 10);
    sViewsWithIds.put(R.id.tvAvblValue, 11);
    sViewsWithIds.put(R.id.tvInOrder, 12);
    sViewsWithIds.put(R.id.tvInOrderValue, 13);
    sViewsWithIds.put(R.id.guideLine, 14);
    sViewsWithIds.put(R.id.xrlGoHistory, 15);
    sViewsWithIds.put(R.id.llTrade, 16);
    sViewsWithIds.put(R.id.llGoToTrade, 17);
    sViewsWithIds.put(R.id.pllList, 18);
    sViewsWithIds.put(R.id.llTopParent, 19);
    sViewsWithIds.put(R.id.statusBar, 20);
    sViewsWithIds.put(R.id.toolbar, 21);
    sViewsWithIds.put(R.id.toolbarNavIcon, 22);
    sViewsWithIds.put(R.id.toolbarTitleContainer, 23);
    sViewsWithIds.put(R.id.toolbarTitleLeftIcon, 24);
    sViewsWithIds.put(R.id.toolbarTitle, 25);
  }

  private final FrameLayout mboundView0;
  private final RelativeLayout mboundView1;
  private final View.OnClickListener mCallback17;
  private final View.OnClickListener mCallback16;
  private final View.OnClickListener mCallback18;

  public ActivityBalancesNewBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }
  private ActivityBalancesNewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.velnenor.android.uikit.button.KitButton) bindings[3]
        , (com.velnenor.android.uikit.button.KitButton) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[14]
        , (android.widget.RelativeLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.LinearLayout) bindings[16]
        , (com.x.library.pullableview.PullableGridView) bindings[18]
        , (android.view.View) bindings[20]
        , (android.widget.RelativeLayout) bindings[21]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.TextView) bindings[25]
        , (android.widget.LinearLayout) bindings[23]
        , (android.widget.ImageView) bindings[24]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.RelativeLayout) bindings[15]
        );
    // Clears the tags on the four views that sViewsWithIds does not list, before setRootTag stores
    // this binding on root.
    this.bncBtnDeposit.setTag(null);
    this.bncBtnWithdrawal.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // The second argument is the sourceId later passed to _internalCallbackOnClick: 1 for
    // mboundView1, 2 for the withdrawal button, 3 for the deposit button, matching the assignments
    // in executeBindings.
    mCallback17 = new ClickCallback(this, 2);
    mCallback16 = new ClickCallback(this, 1);
    mCallback18 = new ClickCallback(this, 3);
    // Runs after the callbacks are built so the first rebind has listeners to attach.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-rebind bit that executeBindings checks before attaching listeners.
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
      setViewModel((BalancesNewViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(BalancesNewViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Sets bit 0x1 so hasPendingBindings reports true; executeBindings clears it but acts only
      // on 0x2, so a view-model change alone attaches nothing.
      mDirtyFlags |= 0x1L;
    }
    // Informs registered property-change callbacks of the new viewModel before a rebind is
    // requested.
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
      // Copies and clears the flags under the lock so bits set by a concurrent setViewModel land
      // in the next pass rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // click listeners are attached only on a full rebind
    if ((dirtyFlags & 0x2L) != 0) {
        this.bncBtnDeposit.setOnClickListener(mCallback18);
        this.bncBtnWithdrawal.setOnClickListener(mCallback17);
        this.mboundView1.setOnClickListener(mCallback16);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    boolean viewModelJavaLangObjectNull = false;
    // Reads mViewModel once so the null check and the call use the same reference even if
    // setViewModel runs meanwhile.
    BalancesNewViewModel viewModel = mViewModel;
    // Despite its name the flag is true when the view model is non-null; a tap with no view model
    // set does nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);

    // For example, a tap on bncBtnWithdrawal arrives with sourceId 2 from mCallback17 and calls
    // withdraw(); an unknown id matches no case and has no effect.
    switch(sourceId) {
      case 1: {
        if (viewModelJavaLangObjectNull) {
          viewModel.goMoreTrade();
        }
        break;
      }
      case 2: {
        if (viewModelJavaLangObjectNull) {
          viewModel.withdraw();
        }
        break;
      }
      case 3: {
        if (viewModelJavaLangObjectNull) {
          viewModel.deposit();
        }
        break;
      }
    }
  }

  /**
   * Starts with all bits set; the constructor's invalidateAll replaces this with 0x2, so the first
   * executeBindings attaches the three listeners.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
