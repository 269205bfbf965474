/*
 * Concrete binding for the country telephone layout that turns two clicks into CountryTelViewModel
 * calls. The constructor maps the tree into a 10-slot array, hands the views to the base class,
 * and creates two OnClickListener callbacks whose ids select a branch in _internalCallbackOnClick.
 * invalidateAll sets bit 0x2, the only bit executeBindings acts on to attach the listeners.
 * setViewModel sets 0x1 and requests a rebind, and each click reads mViewModel when it fires.
 */
package com.binance.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.binance.mine.R;
import com.binance.mine.viewmodel.CountryTelViewModel;
import com.binance.mine.widget.LetterIndexView;
import com.x.library.widget.DrawableSizeEditText;
import com.binance.mine.BR;
import com.binance.mine.generated.callback.OnClickListener;

/**
 * Only the cancel and clean views have click handlers, via OnClickListener ids 1 and 2.
 */
public class ActivityCountryTelBindingImpl extends ActivityCountryTelBinding implements OnClickListener.Listener {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps seven id-only views to slots 3 to 9; slot 0 is the root, and slots 1 and 2 are tvCancel
   * and ivClean.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.xrl_searchbar, 3);
    sViewsWithIds.put(R.id.dset_search, 4);
    sViewsWithIds.put(R.id.lv_country_tel, 5);
    sViewsWithIds.put(R.id.fl_letter, 6);
    sViewsWithIds.put(R.id.tv_letter, 7);
    sViewsWithIds.put(R.id.letter_index_view, 8);
    sViewsWithIds.put(R.id.ll_no_data, 9);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  // callbacks
  private final View.OnClickListener mCallback21;
  /**
   * mCallback21 holds id 1 and mCallback22 holds id 2.
   */
  private final View.OnClickListener mCallback22;

  public ActivityCountryTelBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Ten slots cover the highest index used, which is 9 for llNoData.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityCountryTelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (DrawableSizeEditText) bindings[4]
        , (FrameLayout) bindings[6]
        , (ImageView) bindings[2]
        , (LetterIndexView) bindings[8]
        , (LinearLayout) bindings[9]
        , (ListView) bindings[5]
        , (RelativeLayout) bindings[0]
        , (TextView) bindings[1]
        , (TextView) bindings[7]
        , (RelativeLayout) bindings[3]
        );
    // Clears the layout binding tags on the three views that were found by tag.
    this.ivClean.setTag(null);
    this.rlRootview.setTag(null);
    this.tvCancel.setTag(null);
    setRootTag(root);
    // listeners
    mCallback21 = new OnClickListener(this, 1);
    mCallback22 = new OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment replaces the initial all-ones value, leaving only the bit that
        // executeBindings checks.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // A lone 0x1 from setViewModel also counts as pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only viewModel is recognised; other ids return false.
    if (BR.viewModel == variableId) {
      setViewModel((CountryTelViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(CountryTelViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so there is no observed field to react to.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Read and cleared together under the lock, so a flag set later is kept for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // For example, the first pass has 0x2 and installs both listeners, while 0x1 from setViewModel
    // alone skips this block.
    if ((dirtyFlags & 0x2L) != 0) {
      this.ivClean.setOnClickListener(mCallback22);
      this.tvCancel.setOnClickListener(mCallback21);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        CountryTelViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Clicks that arrive before a model is set are ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Reached from tvCancel through mCallback21.
            viewModel.cancelClick();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        CountryTelViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Reached from ivClean through mCallback22.
            viewModel.clearSearch();
        }
        break;
      }
    }
  }
}
