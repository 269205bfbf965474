/*
 * Declares the binding type for the item_network_list layout. It holds that layout's single text
 * view and the Networks value shown in it. The concrete subclass decides how setting that value
 * updates the view. Every static inflate and bind helper ends in the ViewDataBinding machinery
 * with R.layout.item_network_list, and the shorter forms pass DataBindingUtil's default component.
 */
package binance.app.wallet.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import binance.app.constants.data.Networks;
import binance.app.wallet.module.R;

public abstract class ItemNetworkListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvItem;

  /**
   * Holds the last value given to setBean. getBean reads it, and so does the subclass when it
   * rebinds. It stays null until a value is set.
   */
  protected Networks mBean;

  public ItemNetworkListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItem = tvItem;
  }

  /**
   * Subclasses store the value and decide whether storing it triggers a rebind.
   */
  public abstract void setBean(@Nullable Networks bean);

  @Nullable
  public Networks getBean() {
    return mBean;
  }

  @NonNull
  public static ItemNetworkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNetworkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal adds the inflated view to root only when attachToRoot is true, and returns
    // the binding tied to the new view.
    return ViewDataBinding.<ItemNetworkListBinding>inflateInternal(inflater, R.layout.item_network_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNetworkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNetworkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNetworkListBinding>inflateInternal(inflater, R.layout.item_network_list, null, false, component);
  }

  public static ItemNetworkListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNetworkListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast relies on that view coming from
    // item_network_list.
    return (ItemNetworkListBinding)bind(component, view, R.layout.item_network_list);
  }
}
