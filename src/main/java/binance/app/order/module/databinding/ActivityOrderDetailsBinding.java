/*
 * Declares the typed view references and entry points for the activity_order_details layout, with
 * OrderDetailsViewModel as its one variable, exposed as mainModel. All 21 view fields are final
 * and set once in the constructor, so they stay fixed for the binding's lifetime. The inflate
 * overloads build the view tree from R.layout.activity_order_details, and bind wraps a view
 * already inflated from it; each uses the default component unless one is passed.
 */
package binance.app.order.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import binance.app.order.module.R;
import binance.app.order.module.model.OrderDetailsViewModel;

public abstract class ActivityOrderDetailsBinding extends ViewDataBinding {
  /**
   * Written only by the subclass through setMainModel. It is null until then, and getMainModel
   * returns it unchanged.
   */
  protected OrderDetailsViewModel mMainModel;

  public final ListView listView;

  public final LinearLayout llNotData;

  public final LinearLayout llTopParent;

  public final RelativeLayout rlTop;

  /**
   * statusBar and viewTop are typed as plain View, so callers get no widget-specific methods on
   * them.
   */
  public final View statusBar;

  public final RelativeLayout toolbar;

  public final ImageView toolbarNavIcon;

  public final TextView toolbarTitle;

  public final LinearLayout toolbarTitleContainer;

  public final TextView tvAveragePrice;

  public final TextView tvConditions;

  public final TextView tvFee;

  public final TextView tvFeeTitle;

  public final TextView tvFilledAmount;

  public final TextView tvSideType;

  public final TextView tvStatus;

  public final TextView tvSymbol;

  public final TextView tvTotal;

  public final TextView tvTotalTitle;

  public final TextView tvType;

  public final View viewTop;

  /**
   * Arguments are assigned by position, so a subclass must pass each view in exactly this order.
   * Swapping two arguments of the same type would still compile but point the fields at the wrong
   * views.
   */
  public ActivityOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView listView, LinearLayout llNotData, LinearLayout llTopParent,
      RelativeLayout rlTop, View statusBar, RelativeLayout toolbar,
      ImageView toolbarNavIcon, TextView toolbarTitle, LinearLayout toolbarTitleContainer,
      TextView tvAveragePrice, TextView tvConditions, TextView tvFee, TextView tvFeeTitle,
      TextView tvFilledAmount, TextView tvSideType, TextView tvStatus, TextView tvSymbol,
      TextView tvTotal, TextView tvTotalTitle, TextView tvType, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.llNotData = llNotData;
    this.llTopParent = llTopParent;
    this.rlTop = rlTop;
    this.statusBar = statusBar;
    this.toolbar = toolbar;
    this.toolbarNavIcon = toolbarNavIcon;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTitleContainer = toolbarTitleContainer;
    this.tvAveragePrice = tvAveragePrice;
    this.tvConditions = tvConditions;
    this.tvFee = tvFee;
    this.tvFeeTitle = tvFeeTitle;
    this.tvFilledAmount = tvFilledAmount;
    this.tvSideType = tvSideType;
    this.tvStatus = tvStatus;
    this.tvSymbol = tvSymbol;
    this.tvTotal = tvTotal;
    this.tvTotalTitle = tvTotalTitle;
    this.tvType = tvType;
    this.viewTop = viewTop;
  }

  public abstract void setMainModel(OrderDetailsViewModel mainModel);

  public OrderDetailsViewModel getMainModel() {
    return mMainModel;
  }

  public static ActivityOrderDetailsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so the result matches the deprecated overload called
    // with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_details, root, attachToRoot, component);
  }

  public static ActivityOrderDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailsBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent and false mean the inflated tree is not attached, and the caller adds the
    // binding's root view where needed.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_details, null, false, component);
  }

  public static ActivityOrderDetailsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailsBinding bind(View view, Object component) {
    // The cast holds because the mapper builds this binding type only for a view tagged with this
    // layout; any other tag throws there.
    return (ActivityOrderDetailsBinding)bind(component, view, R.layout.activity_order_details);
  }
}
