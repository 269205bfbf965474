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

import binance.app.constants.data.District;

import binance.app.kyc.module.R;

/**
 * Binding for the item_district_list layout; exposes the root LinearLayout and the name TextView,
 * and holds one District variable.
 */
/**
 * Binding of a row of the KYC1 district picker (item_district_list): the row and its name, bound to the district (bean).
 */
public abstract class ItemDistrictListBinding extends ViewDataBinding {
  public final LinearLayout rlItem;
  
  public final TextView tvName;
  
  protected District mBean;
  
  public ItemDistrictListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rlItem, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlItem = rlItem;
    this.tvName = tvName;
  }
  
  /**
   * Subclasses must mark the bean dirty and request a rebind; only storing it would leave the view
   * stale until the next full invalidate.
   */
  public abstract void setBean(District paramDistrict);
  
  public District getBean() {
    return this.mBean;
  }
  
  @NonNull
  public static ItemDistrictListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  @Deprecated
  public static ItemDistrictListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemDistrictListBinding)ViewDataBinding.<ItemDistrictListBinding>inflateInternal(inflater, R.layout.item_district_list, root, attachToRoot, component);
  }
  
  @NonNull
  public static ItemDistrictListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  @Deprecated
  public static ItemDistrictListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so layout params from a container are not applied until the caller
    // adds the root view somewhere.
    return (ItemDistrictListBinding)ViewDataBinding.<ItemDistrictListBinding>inflateInternal(inflater, R.layout.item_district_list, null, false, component);
  }
  
  public static ItemDistrictListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ItemDistrictListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must carry the item_district_list layout tag, or the mapper lookup rejects it.
    return (ItemDistrictListBinding)ViewDataBinding.bind(component, view, R.layout.item_district_list);
  }
}
