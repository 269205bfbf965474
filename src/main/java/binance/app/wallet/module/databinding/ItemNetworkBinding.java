/*
 * Declares typed fields for the five views of the network item layout, plus a Networks bean slot
 * whose setter a subclass supplies. Every factory method passes R.layout.item_network to
 * ViewDataBinding's inflateInternal or bind. The overloads without a component argument fill in
 * DataBindingUtil's default component.
 */
package binance.app.wallet.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import binance.app.constants.data.Networks;
import binance.app.wallet.module.R;

public abstract class ItemNetworkBinding extends ViewDataBinding {
  public final ImageView ivCheck;

  public final ConstraintLayout rlItem;

  public final TextView tvFee;

  public final TextView tvNetworkName;

  public final TextView tvSuspend;

  /**
   * Holds what setBean last stored, and getBean returns it as is. It is null until a bean is set.
   */
  protected Networks mBean;

  public ItemNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheck, ConstraintLayout rlItem, TextView tvFee, TextView tvNetworkName,
      TextView tvSuspend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.rlItem = rlItem;
    this.tvFee = tvFee;
    this.tvNetworkName = tvNetworkName;
    this.tvSuspend = tvSuspend;
  }

  /**
   * The concrete subclass only stores the bean, with no dirty bit or rebind, so setting it changes
   * nothing on screen through this binding.
   */
  public abstract void setBean(Networks bean);

  public Networks getBean() {
    return mBean;
  }

  public static ItemNetworkBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component. root is used for layout
    // params and is attached to only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemNetworkBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNetworkBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemNetworkBinding>inflateInternal(inflater, R.layout.item_network, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemNetworkBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a container.
    return ViewDataBinding.<ItemNetworkBinding>inflateInternal(inflater, R.layout.item_network, null, false, component);
  }

  public static ItemNetworkBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNetworkBinding bind(View view, Object component) {
    // The cast holds only if the view was inflated from item_network, because the base bind
    // selects the binding type by layout id.
    return (ItemNetworkBinding)bind(component, view, R.layout.item_network);
  }
}
