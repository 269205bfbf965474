/*
 * Declares typed fields for the nine views of the history list item layout, plus a History bean
 * slot whose setter a subclass provides. Every factory method passes R.layout.item_history_list to
 * ViewDataBinding's inflateInternal or bind. The overloads without a component argument use
 * DataBindingUtil's default component. The bind overloads return a binding for a view that is
 * already inflated.
 */
package binance.app.wallet.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import binance.app.wallet.module.R;
import binance.app.wallet.module.entity.History;

public abstract class ItemHistoryListBinding extends ViewDataBinding {
  public final ImageView ivStatus;

  public final RelativeLayout rlItem;

  public final RelativeLayout rlMemo;

  public final TextView tvAmount;

  public final TextView tvCancel;

  public final TextView tvMemo;

  public final TextView tvName;

  public final TextView tvStatus;

  public final TextView tvTime;

  /**
   * Holds the last bean given to setBean, and getBean returns it unchanged. It is null until a
   * bean is set.
   */
  protected History mBean;

  public ItemHistoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStatus, RelativeLayout rlItem, RelativeLayout rlMemo, TextView tvAmount,
      TextView tvCancel, TextView tvMemo, TextView tvName, TextView tvStatus, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStatus = ivStatus;
    this.rlItem = rlItem;
    this.rlMemo = rlMemo;
    this.tvAmount = tvAmount;
    this.tvCancel = tvCancel;
    this.tvMemo = tvMemo;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  /**
   * The concrete subclass stores the bean, sets a dirty bit and requests a rebind. tvName takes
   * the new value on the next binding pass, not during this call.
   */
  public abstract void setBean(History bean);

  public History getBean() {
    return mBean;
  }

  public static ItemHistoryListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Falls through to the four-argument form with the default component. root is used for layout
    // params and is attached to only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHistoryListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemHistoryListBinding>inflateInternal(inflater, R.layout.item_history_list, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemHistoryListBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<ItemHistoryListBinding>inflateInternal(inflater, R.layout.item_history_list, null, false, component);
  }

  public static ItemHistoryListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryListBinding bind(View view, Object component) {
    // The cast holds only if the view came from item_history_list, because the base bind chooses
    // the binding type by layout id.
    return (ItemHistoryListBinding)bind(component, view, R.layout.item_history_list);
  }
}
