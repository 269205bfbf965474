/*
 * Holds typed references to the views of the activity_country_utils layout plus the country-list
 * view model, and offers static factories that inflate that layout or bind a view already inflated
 * from it. The public inflate and bind overloads supply DataBindingUtil's default component and
 * forward to the deprecated overloads, which pass the layout id to ViewDataBinding so the library
 * can choose the concrete binding class. Subclasses must implement setViewModel; getViewModel only
 * returns the protected field they write.
 */
package binance.app.kyc.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.kyc.countries.CountryListUtilsViewModel;

import binance.app.kyc.module.R;

import com.x.library.widget.DrawableSizeEditText;

public abstract class ActivityCountryUtilsBinding extends ViewDataBinding {

  public final ImageView civClean;

  public final DrawableSizeEditText dsetSearch;

  public final ListView listView;

  public final LinearLayout llCancel;

  public final RelativeLayout llLists;

  public final View vShow;

  /**
   * Stays null until a subclass's setViewModel stores a model, and getViewModel returns it
   * unchecked, so callers must handle null.
   */
  protected CountryListUtilsViewModel mViewModel;

  /**
   * The views arrive already looked up by the caller; the constructor only stores them, so each
   * final field refers to the same view for the binding's whole lifetime.
   */
  public ActivityCountryUtilsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView civClean, DrawableSizeEditText dsetSearch, ListView listView,
      LinearLayout llCancel, RelativeLayout llLists, View vShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civClean = civClean;
    this.dsetSearch = dsetSearch;
    this.listView = listView;
    this.llCancel = llCancel;
    this.llLists = llLists;
    this.vShow = vShow;
  }

  public abstract void setViewModel(CountryListUtilsViewModel viewModel);

  public CountryListUtilsViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityCountryUtilsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new tree is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCountryUtilsBinding inflate(LayoutInflater inflater) {
    // Passes no parent, so layout parameters declared on the layout's root element are not applied
    // to the inflated view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCountryUtilsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCountryUtilsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityCountryUtilsBinding>inflateInternal(inflater, R.layout.activity_country_utils, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityCountryUtilsBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityCountryUtilsBinding>inflateInternal(inflater, R.layout.activity_country_utils, null, false, component);
  }

  @Deprecated
  public static ActivityCountryUtilsBinding bind(View view, Object component) {
    // The cast holds only when the view was inflated from activity_country_utils.
    return (ActivityCountryUtilsBinding)bind(component, view, R.layout.activity_country_utils);
  }
}
