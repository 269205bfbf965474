/*
 * Concrete settings binding that turns clicks on six views into calls on the SettingsViewModel.
 * The constructor maps the view tree and passes seven views to the parent. It then creates one
 * BindingClickListener per clickable view, each with its own number, and invalidates everything.
 * executeBindings attaches those listeners when the all-invalid bit is set. On a click,
 * _internalCallbackOnClick switches on the listener's number, reads the current view model and
 * calls the matching method, and it does nothing when no model is set. Dirty bits live in
 * mDirtyFlags and are touched only under synchronized(this).
 */
package binance.app.main.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binance.app.main.module.BR;
import binance.app.main.module.R$id;
import binance.app.main.module.user.viewmodel.SettingsViewModel;

import com.cloud.lib.common.widget.titlebar.TitleBar;
import com.x.library.widget.CatalogView;

import callback.BindingClickListener;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding implements BindingClickListener.BindingClickHandler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only the title bar is listed here, in slot 7. mapBindings fills slots 0–6 itself, with slot
    // 0 holding the root, which gives the array size of 8.
    sViewsWithIds.put(R$id.d1, 7);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Each listener is created once and reused. The number passed to its BindingClickListener
   * selects the case in _internalCallbackOnClick; for example, mCallback10 carries 5, which calls
   * about().
   */
  private final android.view.View.OnClickListener mCallback10;
  private final android.view.View.OnClickListener mCallback11;
  private final android.view.View.OnClickListener mCallback9;
  private final android.view.View.OnClickListener mCallback7;
  private final android.view.View.OnClickListener mCallback8;
  private final android.view.View.OnClickListener mCallback6;

  public ActivitySettingsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivitySettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 is language, 2 currency, 3 cleanCache, 4 notification, 5 about, 6 tvSignOut and 7
    // titleBar. The parent takes its arguments in a different order, so each index must match its
    // field.
    super(bindingComponent, root, 0
        , (CatalogView) bindings[5]
        , (CatalogView) bindings[3]
        , (CatalogView) bindings[2]
        , (CatalogView) bindings[1]
        , (CatalogView) bindings[4]
        , (TitleBar) bindings[7]
        , (TextView) bindings[6]
        );
    // mapBindings has already resolved these views, so their tags are reset to null before the
    // root tag is set.
    this.about.setTag(null);
    this.cleanCache.setTag(null);
    this.currency.setTag(null);
    this.language.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.notification.setTag(null);
    this.tvSignOut.setTag(null);
    setRootTag(root);
    // listeners
    mCallback10 = new BindingClickListener(this, 5);
    mCallback11 = new BindingClickListener(this, 6);
    mCallback9 = new BindingClickListener(this, 4);
    mCallback7 = new BindingClickListener(this, 2);
    mCallback8 = new BindingClickListener(this, 3);
    mCallback6 = new BindingClickListener(this, 1);
    // Runs last, so all six listeners exist before the first executeBindings attaches them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the bit executeBindings tests before attaching listeners. The assignment
        // overwrites the flags rather than OR-ing into them, so any pending 0x1 is dropped.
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
    // Any other id returns false, so an unknown variable is neither cast nor stored.
    if (BR.brViewModel == variableId) {
      setViewModel((SettingsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SettingsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x1 marks the model as changed, but executeBindings never tests it, because the click
      // handler reads mViewModel when a click happens. Example: after setViewModel alone the flags
      // are 0x1; the next pass clears them and leaves the listeners as they were.
      mDirtyFlags |= 0x1L;
    }
    // Notifies property callbacks registered on this binding that brViewModel changed, then
    // schedules a rebind.
    notifyPropertyChanged(BR.brViewModel);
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
      // The flags are copied and cleared together under the lock. A setViewModel that runs during
      // this pass therefore sets fresh bits for the next pass instead of having them cleared here.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Listeners are attached only on a full invalidation, and the constructor ensures one for the
    // first pass.
    if ((dirtyFlags & 0x2L) != 0) {
      this.about.setOnClickListener(mCallback10);
      this.cleanCache.setOnClickListener(mCallback8);
      this.currency.setOnClickListener(mCallback7);
      this.language.setOnClickListener(mCallback6);
      this.notification.setOnClickListener(mCallback9);
      this.tvSignOut.setOnClickListener(mCallback11);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // sourceId is the number of the listener that fired. A value outside 1–6 matches no case and
    // has no effect.
    switch(sourceId) {
      case 6: {
        // localize variables for thread safety
        // viewModel
        SettingsViewModel mViewModel = this.mViewModel;
        // viewModel != null
        boolean mViewModelJavaLangObjectNull = false;



        // Clicks that arrive before a model is set, or after it has been set to null, are ignored.
        mViewModelJavaLangObjectNull = (mViewModel) != (null);
        if (mViewModelJavaLangObjectNull) {




          // Reached from a tap on tvSignOut, which holds mCallback11 with number 6.
          mViewModel.signOut();
        }
        break;
      }
      case 5: {
        // localize variables for thread safety
        // viewModel
        SettingsViewModel mViewModel = this.mViewModel;
        // viewModel != null
        boolean mViewModelJavaLangObjectNull = false;



        mViewModelJavaLangObjectNull = (mViewModel) != (null);
        if (mViewModelJavaLangObjectNull) {




          // Reached from the about row through mCallback10, number 5.
          mViewModel.about();
        }
        break;
      }
      case 4: {
        // localize variables for thread safety
        // viewModel
        SettingsViewModel mViewModel = this.mViewModel;
        // viewModel != null
        boolean mViewModelJavaLangObjectNull = false;



        mViewModelJavaLangObjectNull = (mViewModel) != (null);
        if (mViewModelJavaLangObjectNull) {




          mViewModel.notification();
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // viewModel
        SettingsViewModel mViewModel = this.mViewModel;
        // viewModel != null
        boolean mViewModelJavaLangObjectNull = false;



        mViewModelJavaLangObjectNull = (mViewModel) != (null);
        if (mViewModelJavaLangObjectNull) {




          // Reached from the cleanCache row through mCallback8, number 3.
          mViewModel.cleanCache();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // viewModel
        SettingsViewModel mViewModel = this.mViewModel;
        // viewModel != null
        boolean mViewModelJavaLangObjectNull = false;



        mViewModelJavaLangObjectNull = (mViewModel) != (null);
        if (mViewModelJavaLangObjectNull) {




          mViewModel.currency();
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        // viewModel
        SettingsViewModel mViewModel = this.mViewModel;
        // viewModel != null
        boolean mViewModelJavaLangObjectNull = false;



        mViewModelJavaLangObjectNull = (mViewModel) != (null);
        if (mViewModelJavaLangObjectNull) {




          // Reached from the language row through mCallback6, number 1.
          mViewModel.language();
        }
        break;
      }
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
