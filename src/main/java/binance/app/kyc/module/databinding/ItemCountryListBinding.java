package binance.app.kyc.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import binance.app.constants.data.Country;

import binance.app.kyc.module.R;

/**
 * Binding for the item_country_list layout; exposes the root LinearLayout and the name TextView,
 * and holds one Country variable.
 */
/**
 * Binding of a row of the KYC1 country picker (item_country_list): the row and its name, bound to the country (bean).
 */
public abstract class ItemCountryListBinding extends ViewDataBinding {
  public final LinearLayout rlItem;
  
  public final TextView tvName;
  
  protected Country mBean;
  
  public ItemCountryListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rlItem, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlItem = rlItem;
    this.tvName = tvName;
  }
  
  /**
   * Subclasses must mark the bean dirty and request a rebind; only storing it would leave the view
   * stale until the next full invalidate.
   */
  public abstract void setBean(Country paramCountry);
  
  public Country getBean() {
    return this.mBean;
  }
  
  @NonNull
  public static ItemCountryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  @Deprecated
  public static ItemCountryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemCountryListBinding)ViewDataBinding.<ItemCountryListBinding>inflateInternal(inflater, R.layout.item_country_list, root, attachToRoot, component);
  }
  
  @NonNull
  public static ItemCountryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  @Deprecated
  public static ItemCountryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so layout params from a container are not applied until the caller
    // adds the root view somewhere.
    return (ItemCountryListBinding)ViewDataBinding.<ItemCountryListBinding>inflateInternal(inflater, R.layout.item_country_list, null, false, component);
  }
  
  public static ItemCountryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ItemCountryListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must carry the item_country_list layout tag, or the mapper lookup rejects it.
    return (ItemCountryListBinding)ViewDataBinding.bind(component, view, R.layout.item_country_list);
  }
}
