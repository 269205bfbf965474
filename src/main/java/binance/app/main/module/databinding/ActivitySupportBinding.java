/*
 * Abstract data-binding class for the support layout. It exposes five CatalogView rows and a
 * TitleBar as final fields. It declares no view model field or setter. Every inflate and bind
 * factory ends in the library call with layout R.layout.h, and the overloads without a component
 * argument pass DataBindingUtil's default. The returned object is cast to this type.
 */
package binance.app.main.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import binance.app.main.module.R;

import com.cloud.lib.common.widget.titlebar.TitleBar;
import com.x.library.widget.CatalogView;

public abstract class ActivitySupportBinding extends ViewDataBinding {
  @NonNull
  public final CatalogView clvAnnouncements;

  @NonNull
  public final CatalogView clvCenter;

  @NonNull
  public final CatalogView clvContact;

  @NonNull
  public final CatalogView clvFaq;

  @NonNull
  public final CatalogView clvGuidelines;

  @NonNull
  public final TitleBar titleBar;

  public ActivitySupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CatalogView clvAnnouncements, CatalogView clvCenter, CatalogView clvContact,
      CatalogView clvFaq, CatalogView clvGuidelines, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clvAnnouncements = clvAnnouncements;
    this.clvCenter = clvCenter;
    this.clvContact = clvContact;
    this.clvFaq = clvFaq;
    this.clvGuidelines = clvGuidelines;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the library maps R.layout.h to a subclass of this type.
    return (ActivitySupportBinding) ViewDataBinding.inflateInternal(inflater, R.layout.h, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySupportBinding) ViewDataBinding.inflateInternal(inflater, R.layout.h, null, false, component);
  }

  /**
   * Binds an existing view instead of inflating one; the view is expected to come from R.layout.h
   * for the cast to hold.
   */
  public static ActivitySupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySupportBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySupportBinding) ViewDataBinding.bind(component, view, R.layout.h);
  }
}
