/*
 * Declares the typed view fields and the bean slot for the check-list item layout, and leaves the
 * bean setter to a subclass. Every factory method funnels into ViewDataBinding's inflateInternal
 * or bind with R.layout.item_check_list. The overloads without a component argument fill in
 * DataBindingUtil's default component.
 */
package binance.app.wallet.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import binance.app.constants.data.Capital;
import binance.app.wallet.module.R;

public abstract class ItemCheckListBinding extends ViewDataBinding {
  public final LinearLayout rlItem;

  public final TextView tvName;

  public final TextView tvSybmol;

  public final TextView tvTitle;

  /**
   * Holds the last bean handed to setBean, and getBean returns it as stored. It is null until a
   * bean is set.
   */
  protected Capital mBean;

  public ItemCheckListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rlItem, TextView tvName, TextView tvSybmol, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlItem = rlItem;
    this.tvName = tvName;
    this.tvSybmol = tvSybmol;
    this.tvTitle = tvTitle;
  }

  /**
   * The concrete subclass in this module stores the bean, marks it dirty and requests a rebind.
   * Views change on the next binding pass, not during this call.
   */
  public abstract void setBean(Capital bean);

  public Capital getBean() {
    return mBean;
  }

  public static ItemCheckListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCheckListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCheckListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates item_check_list and returns the binding tied to that layout. It
    // attaches to root only when attachToRoot is true.
    return ViewDataBinding.<ItemCheckListBinding>inflateInternal(inflater, R.layout.item_check_list, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemCheckListBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is passed, so the caller must attach the returned root itself.
    return ViewDataBinding.<ItemCheckListBinding>inflateInternal(inflater, R.layout.item_check_list, null, false, component);
  }

  public static ItemCheckListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCheckListBinding bind(View view, Object component) {
    // The cast holds only if the view was inflated from item_check_list, so that the base bind
    // returns this binding type.
    return (ItemCheckListBinding)bind(component, view, R.layout.item_check_list);
  }
}
