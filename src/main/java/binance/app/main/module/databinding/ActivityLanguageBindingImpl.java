/*
 * Concrete binding for the language layout. The constructor maps the inflated view tree into an
 * array, passes four entries to the abstract parent as its view fields and keeps the root
 * CoordinatorLayout. The layout binds no expressions, so executeBindings only clears the dirty
 * flags, and setViewModel just stores the reference. Dirty state is kept in mDirtyFlags, which is
 * read and written only inside synchronized(this).
 */
package binance.app.main.module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import binance.app.main.module.BR;
import binance.app.main.module.R$id;
import binance.app.main.module.user.viewmodel.LanguageViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class ActivityLanguageBindingImpl extends ActivityLanguageBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Maps four view ids to slots 1–4 of the bindings array. Slot 0 holds the root, which gives
    // the size of 5 passed to mapBindings.
    sViewsWithIds.put(R$id.k, 1);
    sViewsWithIds.put(R$id.D, 2);
    sViewsWithIds.put(R$id.d1, 3);
    sViewsWithIds.put(R$id.W0, 4);
  }
  // views
  @NonNull
  private final CoordinatorLayout mboundView0;

  public ActivityLanguageBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 is the app bar, 2 the collapsing layout, 3 the toolbar and 4 the recycler list. The
    // parent takes its arguments in a different order, so each index must match the sViewsWithIds
    // entry for its view.
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[1]
        , (CollapsingToolbarLayout) bindings[2]
        , (RecyclerView) bindings[4]
        , (Toolbar) bindings[3]
        );
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the all-invalid bit. It replaces the starting all-ones value, so
        // hasPendingBindings reports true until executeBindings clears it.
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
    // Any other variable id returns false, so the caller can tell the variable was not accepted.
    if (BR.brViewModel == variableId) {
      setViewModel((LanguageViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable LanguageViewModel ViewModel) {
    // Only stores the reference: no dirty bit is set and no rebind is requested, because
    // executeBindings reads nothing from the model.
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
