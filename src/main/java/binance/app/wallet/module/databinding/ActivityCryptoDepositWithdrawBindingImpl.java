/*
 * Concrete binding for the crypto deposit and withdraw screen. It maps the layout's views into the
 * base class fields and keeps the root LinearLayout privately. It has no binding expressions or
 * listeners, so its dirty flags are set and cleared but never read to update views.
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

public class ActivityCryptoDepositWithdrawBindingImpl extends ActivityCryptoDepositWithdrawBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.toolbar_nav_icon, 2);
    sViewsWithIds.put(R.id.toolbar_title_container, 3);
    sViewsWithIds.put(R.id.toolbar_title, 4);
    sViewsWithIds.put(R.id.toolbar_right_icon, 5);
    // Slots 1 to 8 come from these ids; slot 0 is the root, which the constructor reads without an
    // id lookup.
    sViewsWithIds.put(R.id.layoutParent, 6);
    sViewsWithIds.put(R.id.mask, 7);
    sViewsWithIds.put(R.id.pageError, 8);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityCryptoDepositWithdrawBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A size of 9 holds slots 0 through 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityCryptoDepositWithdrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each array slot is cast to the type of the matching base class field; a slot that did not
    // match the layout's view type would fail with a ClassCastException here.
    super(bindingComponent, root, 0
      , (android.widget.FrameLayout) bindings[6]
      , (android.view.View) bindings[7]
      , (com.x.library.widget.PageErrorView) bindings[8]
      , (android.widget.RelativeLayout) bindings[1]
      , (android.widget.RelativeLayout) bindings[2]
      , (android.widget.RelativeLayout) bindings[5]
      , (android.widget.TextView) bindings[4]
      , (android.widget.LinearLayout) bindings[3]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Requests the first bind; since executeBindings only clears the flags, this affects just
    // hasPendingBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The value 0x2 matters only because it is nonzero, which lets hasPendingBindings report
        // true until the next pass.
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
    if (BR.viewModel == variableId) {
      setViewModel((binance.app.wallet.module.modle.CryptoDepositWithdrawViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable binance.app.wallet.module.modle.CryptoDepositWithdrawViewModel ViewModel) {
    // Only stores the reference; it sets no dirty flag and requests no rebind, since no view reads
    // from the view model.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count is 0), so there is never a change
    // to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    // No views depend on any variable, so a binding pass only resets the flags.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
