/*
 * Abstract binding for the activity_address_dialog layout that holds its five views with ids as
 * final fields and a protected AddressListViewModel, whose setter a subclass supplies. The static
 * inflate overloads build the view tree through ViewDataBinding.inflateInternal, and bind wraps a
 * tree that is already inflated; overloads without a component forward
 * DataBindingUtil.getDefaultComponent().
 */
package binance.app.wallet.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import binance.app.wallet.module.R;
import binance.app.wallet.module.modle.AddressListViewModel;

public abstract class ActivityAddressDialogBinding extends ViewDataBinding {
  public final ListView listView;

  public final LinearLayout llCancel;

  public final RelativeLayout llLists;

  public final TextView tvCancelBtn;

  public final TextView tvNoDataShow;

  protected AddressListViewModel mViewModel;

  /**
   * Receives views already found in the inflated tree; _localFieldCount tells ViewDataBinding how
   * many observable fields the subclass tracks.
   */
  public ActivityAddressDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView listView, LinearLayout llCancel, RelativeLayout llLists, TextView tvCancelBtn,
      TextView tvNoDataShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.llCancel = llCancel;
    this.llLists = llLists;
    this.tvCancelBtn = tvCancelBtn;
    this.tvNoDataShow = tvNoDataShow;
  }

  public abstract void setViewModel(AddressListViewModel viewModel);

  /**
   * Returns mViewModel as last stored by the subclass's setViewModel; it is null until then.
   */
  public AddressListViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityAddressDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only lends its layout parameters to the new top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAddressDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddressDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityAddressDialogBinding>inflateInternal(inflater, R.layout.activity_address_dialog, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityAddressDialogBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and no attachment, so the top view gets no layout parameters from a
    // container.
    return ViewDataBinding.<ActivityAddressDialogBinding>inflateInternal(inflater, R.layout.activity_address_dialog, null, false, component);
  }

  public static ActivityAddressDialogBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddressDialogBinding bind(View view, Object component) {
    // Wraps a view inflated from activity_address_dialog; the cast relies on that layout id
    // yielding this binding type.
    return (ActivityAddressDialogBinding)bind(component, view, R.layout.activity_address_dialog);
  }
}
