/*
 * Abstract data-binding class for the settings layout. It exposes five CatalogView rows, a
 * TitleBar and a sign-out TextView as final fields, and holds a SettingsViewModel for the concrete
 * subclass. Every inflate and bind factory delegates to the library with layout R$layout.f, and
 * the shorter overloads supply DataBindingUtil's default component. Clicks on the rows are wired
 * by the subclass, which reads mViewModel at the moment each click arrives.
 */
package binance.app.main.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import binance.app.main.module.R$layout;
import binance.app.main.module.user.viewmodel.SettingsViewModel;

import com.cloud.lib.common.widget.titlebar.TitleBar;
import com.x.library.widget.CatalogView;

public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final CatalogView about;

  @NonNull
  public final CatalogView cleanCache;

  @NonNull
  public final CatalogView currency;

  @NonNull
  public final CatalogView language;

  @NonNull
  public final CatalogView notification;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvSignOut;

  /**
   * Protected so that the subclass's click handler can read it at click time; it is null until
   * setViewModel is called.
   */
  protected SettingsViewModel mViewModel;

  public ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CatalogView about, CatalogView cleanCache, CatalogView currency, CatalogView language,
      CatalogView notification, TitleBar titleBar, TextView tvSignOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.about = about;
    this.cleanCache = cleanCache;
    this.currency = currency;
    this.language = language;
    this.notification = notification;
    this.titleBar = titleBar;
    this.tvSignOut = tvSignOut;
  }

  /**
   * The subclass stores the model, sets its dirty bit and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the library maps R$layout.f to a subclass of this type.
    return (ActivitySettingsBinding) ViewDataBinding.inflateInternal(inflater, R$layout.f, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySettingsBinding) ViewDataBinding.inflateInternal(inflater, R$layout.f, null, false, component);
  }

  /**
   * Binds an existing view rather than inflating one; the view is expected to be the root of an
   * R$layout.f inflation.
   */
  public static ActivitySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingsBinding) ViewDataBinding.bind(component, view, R$layout.f);
  }
}
