/*
 * Concrete binding for the balances details screen: it finds the layout's views, keeps two
 * untagged TextViews and a root FrameLayout for itself, and wires click listeners on those two
 * text views. A click is passed through OnClickListener to _internalCallbackOnClick, which calls
 * deposit or withdraw on the current view model. mDirtyFlags is shared state guarded by
 * synchronized(this): invalidateAll and setViewModel set bits in it, and executeBindings reads the
 * bits and clears them in one step. Only bit 0x2, which invalidateAll sets, leads to any view
 * work.
 */
package binance.app.wallet.module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binance.app.wallet.module.BR;
import binance.app.wallet.module.R;
import binance.app.wallet.module.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so one callback method can handle clicks from both text
 * views, told apart by the source id given to each listener.
 */
public class ActivityBalancesDetailsNewBindingImpl extends ActivityBalancesDetailsNewBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array that mapBindings fills. Slots 0 to 2 are
    // not listed because the constructor reads those views from the array without an id lookup.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_top, 3);
    sViewsWithIds.put(R.id.pstll_content, 4);
    sViewsWithIds.put(R.id.iv_balances_icon, 5);
    sViewsWithIds.put(R.id.tv_balances_name, 6);
    sViewsWithIds.put(R.id.tv_balances_sybmol, 7);
    sViewsWithIds.put(R.id.tv_total, 8);
    sViewsWithIds.put(R.id.tv_available, 9);
    sViewsWithIds.put(R.id.tv_in_order, 10);
    sViewsWithIds.put(R.id.tv_equity_value_btc, 11);
    sViewsWithIds.put(R.id.tv_equity_value, 12);
    sViewsWithIds.put(R.id.xrl_go_history, 13);
    sViewsWithIds.put(R.id.ll_trade, 14);
    sViewsWithIds.put(R.id.tv_balances_title, 15);
    sViewsWithIds.put(R.id.pll_list, 16);
    sViewsWithIds.put(R.id.ll_top_parent, 17);
    sViewsWithIds.put(R.id.status_bar, 18);
    sViewsWithIds.put(R.id.title_bar, 19);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  /**
   * Created once in the constructor and attached in executeBindings; id 2 leads to withdraw and id
   * 1 (mCallback20) leads to deposit.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback21;
  @Nullable
  private final android.view.View.OnClickListener mCallback20;

  public ActivityBalancesDetailsNewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 20 covers slots 0 through 19, which is the highest index in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private ActivityBalancesDetailsNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 as the local field count because nothing observable is tracked, which is why
    // onFieldChange always returns false.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[5]
      , (android.widget.LinearLayout) bindings[17]
      , (android.widget.LinearLayout) bindings[14]
      , (com.x.library.pullableview.PullableGridView) bindings[16]
      , (com.x.library.pullableview.PullableScrollToLinearLayout) bindings[4]
      , (android.view.View) bindings[18]
      , (com.x.library.widget.TitleBar) bindings[19]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[15]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[8]
      , (android.view.View) bindings[3]
      , (com.x.library.widget.layout.XRelativeLayout) bindings[13]
      );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clearing the tag after mapping leaves the view's tag free for app code.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // listeners
    mCallback21 = new OnClickListener(this, 2);
    mCallback20 = new OnClickListener(this, 1);
    // Marks the binding dirty and requests a rebind, so the click listeners are attached on the
    // first executeBindings pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags instead of OR-ing them, so a pending 0x1 bit from setViewModel is
        // dropped; 0x2 alone is enough to attach the listeners.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, 0x1 or 0x2, counts as a pending binding.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel is handled; any other id returns false so the caller knows the variable
    // was not accepted.
    if (BR.viewModel == variableId) {
      setViewModel((binance.app.wallet.module.modle.BalancesDetailsNewViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable binance.app.wallet.module.modle.BalancesDetailsNewViewModel ViewModel) {
    this.mViewModel = ViewModel;
    // Sets bit 0x1, but executeBindings acts only on 0x2, so a new view model does not re-attach
    // listeners. That still works because each click reads mViewModel when it happens.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying the flags and resetting them under the lock keeps changes made during this pass for
    // the next rebind instead of losing them.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    binance.app.wallet.module.modle.BalancesDetailsNewViewModel viewModel = mViewModel;
    // True after invalidateAll; a pass caused only by setViewModel (flags 0x1) does nothing to the
    // views.
    if ((dirtyFlags & 0x2L) != 0) {

      this.mboundView1.setOnClickListener(mCallback20);
      this.mboundView2.setOnClickListener(mCallback21);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    binance.app.wallet.module.modle.BalancesDetailsNewViewModel viewModel = mViewModel;



    // Case 1 comes from mboundView1 and calls deposit; case 2 comes from mboundView2 and calls
    // withdraw. When no view model is set, the click is ignored instead of throwing.
    switch(sourceId) {
      case 1: {
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.deposit();
        }
        break;
      }
      case 2: {
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.withdraw();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
