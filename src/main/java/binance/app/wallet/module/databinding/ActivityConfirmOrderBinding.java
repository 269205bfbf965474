/*
 * Declares a typed view holder for the activity_confirm_order layout, with a public final field
 * for each view that has an ID and a ConfirmOrderViewModel variable. The static inflate and bind
 * overloads supply the default binding component when none is given. They hand the same layout
 * resource to ViewDataBinding, which builds the concrete subclass and passes the looked-up views
 * to its constructor.
 */
package binance.app.wallet.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import binance.app.wallet.module.R;
import binance.app.wallet.module.modle.ConfirmOrderViewModel;

public abstract class ActivityConfirmOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llLists;

  @NonNull
  public final TextView tvApprox;

  @NonNull
  public final TextView tvApproxTitle;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvWillGet;

  @NonNull
  public final TextView tvWillGetAsset;

  /**
   * Written by the subclass's setViewModel; null until a view model is set.
   */
  @Bindable
  protected ConfirmOrderViewModel mViewModel;

  /**
   * The argument order must match what the subclass passes. Five of the parameters are TextViews,
   * so a swapped argument still compiles but binds the wrong view.
   */
  public ActivityConfirmOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, LinearLayout llCancel, LinearLayout llLists, TextView tvApprox,
      TextView tvApproxTitle, TextView tvFee, TextView tvWillGet, TextView tvWillGetAsset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llCancel = llCancel;
    this.llLists = llLists;
    this.tvApprox = tvApprox;
    this.tvApproxTitle = tvApproxTitle;
    this.tvFee = tvFee;
    this.tvWillGet = tvWillGet;
    this.tvWillGetAsset = tvWillGetAsset;
  }

  /**
   * The subclass implementation marks the binding dirty and requests a rebind; assigning
   * mViewModel directly skips both.
   */
  public abstract void setViewModel(@Nullable ConfirmOrderViewModel viewModel);

  @Nullable
  public ConfirmOrderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the result stays detached while root still supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: this ends in a null root with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the next overload with the activity_confirm_order
    // resource.
    return ViewDataBinding.<ActivityConfirmOrderBinding>inflateInternal(inflater, R.layout.activity_confirm_order, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConfirmOrderBinding>inflateInternal(inflater, R.layout.activity_confirm_order, null, false, component);
  }

  public static ActivityConfirmOrderBinding bind(@NonNull View view) {
    // For a view already inflated from activity_confirm_order, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityConfirmOrderBinding)bind(component, view, R.layout.activity_confirm_order);
  }
}
