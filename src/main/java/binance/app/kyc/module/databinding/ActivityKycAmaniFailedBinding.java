/*
 * Declares the view references and the view-model slot for layout R.layout.h, and offers static
 * bind and inflate entry points that all end in the data binding library's bind or inflateInternal
 * with that layout id. The overloads that take no component fill it in from
 * DataBindingUtil.getDefaultComponent. The concrete subclass supplies setViewModel.
 */
package binance.app.kyc.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import binance.app.kyc.module.R;
import binance.app.kyc.module.model.KycAmaniFailedViewModel;

import com.x.library.widget.TitleBar;

public abstract class ActivityKycAmaniFailedBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvCotent;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llTopParent;

  @NonNull
  public final LinearLayout llUpdateInfo;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TitleBar titleBar;

  protected KycAmaniFailedViewModel mViewModel;

  /**
   * Parameters come in a different order from the field declarations, so a subclass must pass
   * views positionally in exactly this order; _localFieldCount goes straight to ViewDataBinding.
   */
  public ActivityKycAmaniFailedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, LinearLayout llTopParent, LinearLayout llUpdateInfo, View statusBar,
      TitleBar titleBar, TextView tvCotent, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.llTopParent = llTopParent;
    this.llUpdateInfo = llUpdateInfo;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.tvCotent = tvCotent;
    this.tvStatus = tvStatus;
  }

  public static ActivityKycAmaniFailedBinding bind(@NonNull View view) {
    // Uses the default component and returns the binding created for R.layout.h on this view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityKycAmaniFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityKycAmaniFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards parent and attach choice unchanged to
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityKycAmaniFailedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityKycAmaniFailedBinding)bind(component, view, R.layout.h);
  }

  @Deprecated
  @NonNull
  public static ActivityKycAmaniFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityKycAmaniFailedBinding)inflateInternal(inflater, R.layout.h, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityKycAmaniFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached and
    // carries no layout params from a parent.
    return (ActivityKycAmaniFailedBinding)inflateInternal(inflater, R.layout.h, null, false, component);
  }

  public abstract void setViewModel(@Nullable KycAmaniFailedViewModel viewModel);

  @Nullable
  public KycAmaniFailedViewModel getViewModel() {
    // Null until setViewModel has been called on the subclass.
    return mViewModel;
  }
}
