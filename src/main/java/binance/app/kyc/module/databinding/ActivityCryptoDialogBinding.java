/*
 * Holds typed references to the views of the activity_crypto_dialog layout and a
 * ChooseCryptoViewModel, and provides factories to inflate that layout or bind an existing view.
 * The non-deprecated overloads add DataBindingUtil's default component and forward to the
 * deprecated ones, which hand the layout id to ViewDataBinding. Concrete subclasses decide in
 * setViewModel how the model is stored.
 */
package binance.app.kyc.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import binance.app.kyc.module.R;
import binance.app.kyc.module.model.ChooseCryptoViewModel;

public abstract class ActivityCryptoDialogBinding extends ViewDataBinding {

  public final ListView listView;

  public final LinearLayout llCancel;

  public final RelativeLayout llLists;

  public final TextView tvCancelBtn;

  public final TextView tvNoDataShow;

  /**
   * Written only by a subclass's setViewModel; null until then, and getViewModel returns it as is.
   */
  protected ChooseCryptoViewModel mViewModel;

  /**
   * Only stores the views it is given, in the parameter order; the caller must pass them in this
   * order.
   */
  public ActivityCryptoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView listView, LinearLayout llCancel, RelativeLayout llLists, TextView tvCancelBtn,
      TextView tvNoDataShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.llCancel = llCancel;
    this.llLists = llLists;
    this.tvCancelBtn = tvCancelBtn;
    this.tvNoDataShow = tvNoDataShow;
  }

  public abstract void setViewModel(ChooseCryptoViewModel viewModel);

  public ChooseCryptoViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityCryptoDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCryptoDialogBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so no layout parameters come from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCryptoDialogBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCryptoDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityCryptoDialogBinding>inflateInternal(inflater, R.layout.activity_crypto_dialog, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityCryptoDialogBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityCryptoDialogBinding>inflateInternal(inflater, R.layout.activity_crypto_dialog, null, false, component);
  }

  @Deprecated
  public static ActivityCryptoDialogBinding bind(View view, Object component) {
    // Valid only for a view inflated from activity_crypto_dialog, or the cast to this type cannot
    // hold.
    return (ActivityCryptoDialogBinding)bind(component, view, R.layout.activity_crypto_dialog);
  }
}
