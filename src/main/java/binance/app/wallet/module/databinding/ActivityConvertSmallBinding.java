/*
 * Declares a typed view holder for the activity_convert_small layout. It has a public final field
 * for each view with an ID, including a pull-to-refresh container and its pullable list, plus a
 * ConvertSmallViewModel variable. Instances come from the static inflate and bind overloads, which
 * fill in the default binding component and pass the activity_convert_small resource to
 * ViewDataBinding. That call builds the concrete binding and supplies the views to the
 * constructor. setViewModel is left to that concrete class, and getViewModel reads back what it
 * stored.
 */
package binance.app.wallet.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import binance.app.wallet.module.R;
import binance.app.wallet.module.newui.modle.ConvertSmallViewModel;

import com.x.library.pullableview.PullToRefreshLayout;
import com.x.library.pullableview.PullableListView;

public abstract class ActivityConvertSmallBinding extends ViewDataBinding {
  /**
   * contentView and refreshView come from the pullable view library; this class only holds the
   * references and sets no listeners or adapters on them.
   */
  @NonNull
  public final PullableListView contentView;

  @NonNull
  public final TextView itemHeaderTitleTransferApprox;

  @NonNull
  public final ImageView ivSelectAll;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llNotData;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llTopParent;

  @NonNull
  public final PullToRefreshLayout refreshView;

  /**
   * statusBar and vShow are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final ImageView toolbarNavIcon;

  @NonNull
  public final ImageView toolbarNavIconRight;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final LinearLayout toolbarTitleContainer;

  @NonNull
  public final TextView tvSelectNumber;

  @NonNull
  public final TextView tvWillGetAmount;

  @NonNull
  public final TextView tvWillGetAsset;

  @NonNull
  public final TextView tvWithdrawSubmit;

  @NonNull
  public final View vShow;

  /**
   * Written by the concrete setViewModel; null until a view model is set.
   */
  @Bindable
  protected ConvertSmallViewModel mViewModel;

  /**
   * The argument order must match what the concrete class passes. Many parameters share a type
   * (TextView, LinearLayout, ImageView), so a swap still compiles but wires the wrong view.
   */
  public ActivityConvertSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PullableListView contentView, TextView itemHeaderTitleTransferApprox, ImageView ivSelectAll,
      LinearLayout llBottom, LinearLayout llNotData, LinearLayout llTop, LinearLayout llTopParent,
      PullToRefreshLayout refreshView, View statusBar, RelativeLayout toolbar, ImageView toolbarNavIcon,
      ImageView toolbarNavIconRight, TextView toolbarTitle, LinearLayout toolbarTitleContainer,
      TextView tvSelectNumber, TextView tvWillGetAmount, TextView tvWillGetAsset,
      TextView tvWithdrawSubmit, View vShow) {
    // _localFieldCount comes from the concrete class and sizes the base class's table of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.itemHeaderTitleTransferApprox = itemHeaderTitleTransferApprox;
    this.ivSelectAll = ivSelectAll;
    this.llBottom = llBottom;
    this.llNotData = llNotData;
    this.llTop = llTop;
    this.llTopParent = llTopParent;
    this.refreshView = refreshView;
    this.statusBar = statusBar;
    this.toolbar = toolbar;
    this.toolbarNavIcon = toolbarNavIcon;
    this.toolbarNavIconRight = toolbarNavIconRight;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTitleContainer = toolbarTitleContainer;
    this.tvSelectNumber = tvSelectNumber;
    this.tvWillGetAmount = tvWillGetAmount;
    this.tvWillGetAsset = tvWillGetAsset;
    this.tvWithdrawSubmit = tvWithdrawSubmit;
    this.vShow = vShow;
  }

  /**
   * The concrete implementation is expected to store mViewModel and request a rebind; assigning
   * the field directly would not refresh the views.
   */
  public abstract void setViewModel(@Nullable ConvertSmallViewModel viewModel);

  @Nullable
  public ConvertSmallViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityConvertSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConvertSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConvertSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the next overload with the same layout resource;
    // inflateInternal inflates it and returns the concrete binding.
    return ViewDataBinding.<ActivityConvertSmallBinding>inflateInternal(inflater, R.layout.activity_convert_small, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityConvertSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the view has no parent and no container layout
    // parameters.
    return ViewDataBinding.<ActivityConvertSmallBinding>inflateInternal(inflater, R.layout.activity_convert_small, null, false, component);
  }

  public static ActivityConvertSmallBinding bind(@NonNull View view) {
    // For a view already inflated from activity_convert_small, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConvertSmallBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the base class returns for this layout to this type.
    return (ActivityConvertSmallBinding)bind(component, view, R.layout.activity_convert_small);
  }
}
