/*
 * Declares the typed view references and entry points for the activity_check_order_filter layout.
 * Each public field is a final view handed to the constructor. The view model sits in a protected
 * field that only the concrete subclass writes, through setViewModel. The inflate methods create
 * the view tree from the layout resource, while bind wraps a view that is already inflated; both
 * routes end in ViewDataBinding and use the default component unless one is passed.
 */
package binance.app.order.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import binance.app.order.module.R;
import binance.app.order.module.newui.model.CheckOrderFilterViewModel;

public abstract class ActivityCheckOrderFilterBinding extends ViewDataBinding {
  /**
   * Stays null until setViewModel is called, and getViewModel returns whatever was last set,
   * including null.
   */
  protected CheckOrderFilterViewModel mViewModel;

  public final ImageView ivClose;

  public final LinearLayout llCancel;

  public final LinearLayout llLists;

  public final TextView tvAsset;

  public final TextView tvDay1;

  public final TextView tvDay30;

  public final TextView tvDay7;

  public final TextView tvDay90;

  public final TextView tvSideAll;

  public final TextView tvSideBuy;

  public final TextView tvSideSell;

  public final RelativeLayout xllSearchAsset;

  public ActivityCheckOrderFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, LinearLayout llCancel, LinearLayout llLists, TextView tvAsset,
      TextView tvDay1, TextView tvDay30, TextView tvDay7, TextView tvDay90, TextView tvSideAll,
      TextView tvSideBuy, TextView tvSideSell, RelativeLayout xllSearchAsset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llCancel = llCancel;
    this.llLists = llLists;
    this.tvAsset = tvAsset;
    this.tvDay1 = tvDay1;
    this.tvDay30 = tvDay30;
    this.tvDay7 = tvDay7;
    this.tvDay90 = tvDay90;
    this.tvSideAll = tvSideAll;
    this.tvSideBuy = tvSideBuy;
    this.tvSideSell = tvSideSell;
    this.xllSearchAsset = xllSearchAsset;
  }

  public abstract void setViewModel(CheckOrderFilterViewModel viewModel);

  public CheckOrderFilterViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityCheckOrderFilterBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckOrderFilterBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_check_order_filter, root, attachToRoot, component);
  }

  public static ActivityCheckOrderFilterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckOrderFilterBinding inflate(LayoutInflater inflater, Object component) {
    // Passes a null parent and false, so the new tree is not attached anywhere and the caller must
    // add the root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_check_order_filter, null, false, component);
  }

  public static ActivityCheckOrderFilterBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckOrderFilterBinding bind(View view, Object component) {
    // The cast relies on the mapper returning this binding type for this layout; a view whose tag
    // belongs to another layout makes the mapper throw instead.
    return (ActivityCheckOrderFilterBinding)bind(component, view, R.layout.activity_check_order_filter);
  }
}
