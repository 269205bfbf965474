/*
 * Holds typed references to the views of R.layout.activity_ts_history_details, together with a
 * slot for a TsHistoryDetailViewModel. Every static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id. The object
 * these return is a concrete subclass, which fills the view fields through this constructor.
 * Callers store a view model through setViewModel, which the subclass implements, and read it back
 * through getViewModel.
 */
package binance.app.wallet.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import binance.app.wallet.module.R;
import binance.app.wallet.module.modle.TsHistoryDetailViewModel;

public abstract class ActivityTsHistoryDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout llNotData;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llTopParent;

  @NonNull
  public final View statusBar;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final ImageView toolbarNavIcon;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final LinearLayout toolbarTitleContainer;

  @NonNull
  public final TextView tvConvertedAsset;

  @NonNull
  public final TextView tvDatetime;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvFeeUnit;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalAmountUnit;

  protected TsHistoryDetailViewModel mViewModel;

  /**
   * Subclasses must pass the views in exactly this parameter order. The subclass picks each view
   * from its mapped array by index and casts it, so swapping two arguments would put the wrong
   * view in a field or make a cast fail. _localFieldCount goes to ViewDataBinding unchanged.
   */
  public ActivityTsHistoryDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView listView, LinearLayout llNotData, LinearLayout llTop, LinearLayout llTopParent,
      View statusBar, RelativeLayout toolbar, ImageView toolbarNavIcon, TextView toolbarTitle,
      LinearLayout toolbarTitleContainer, TextView tvConvertedAsset, TextView tvDatetime,
      TextView tvFee, TextView tvFeeUnit, TextView tvTotalAmount, TextView tvTotalAmountUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.llNotData = llNotData;
    this.llTop = llTop;
    this.llTopParent = llTopParent;
    this.statusBar = statusBar;
    this.toolbar = toolbar;
    this.toolbarNavIcon = toolbarNavIcon;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTitleContainer = toolbarTitleContainer;
    this.tvConvertedAsset = tvConvertedAsset;
    this.tvDatetime = tvDatetime;
    this.tvFee = tvFee;
    this.tvFeeUnit = tvFeeUnit;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalAmountUnit = tvTotalAmountUnit;
  }

  /**
   * Abstract, so the concrete binding decides whether storing a view model also marks bindings
   * dirty or schedules a rebind.
   */
  public abstract void setViewModel(@Nullable TsHistoryDetailViewModel viewModel);

  @Nullable
  public TsHistoryDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Fills in the default binding component and delegates to the four-argument overload.
   * attachToRoot follows LayoutInflater rules: when it is true, the inflated tree is added to
   * root.
   */
  @NonNull
  public static ActivityTsHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, by way of the two-argument overload.
   */
  @NonNull
  public static ActivityTsHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated overloads pass this class's layout id to ViewDataBinding.inflateInternal,
   * which creates the view tree and its binding together.
   */
  @NonNull
  @Deprecated
  public static ActivityTsHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTsHistoryDetailsBinding>inflateInternal(inflater, R.layout.activity_ts_history_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTsHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new tree is returned detached.
    return ViewDataBinding.<ActivityTsHistoryDetailsBinding>inflateInternal(inflater, R.layout.activity_ts_history_details, null, false, component);
  }

  /**
   * Binds a view tree that is already inflated instead of inflating a new one, using the default
   * component.
   */
  public static ActivityTsHistoryDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTsHistoryDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from activity_ts_history_details, because
    // ViewDataBinding's bind is keyed by that layout id.
    return (ActivityTsHistoryDetailsBinding)bind(component, view, R.layout.activity_ts_history_details);
  }
}
