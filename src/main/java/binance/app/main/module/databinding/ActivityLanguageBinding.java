/*
 * Abstract data-binding class for one layout: it exposes an app bar, a collapsing toolbar layout,
 * a RecyclerView and a Toolbar as final fields, and holds a LanguageViewModel reference. Every
 * inflate and bind factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the layout id R$layout.c, and the result is cast to this type. The overloads without a component
 * argument pass the default component from DataBindingUtil. The view model can only be set through
 * the abstract setViewModel, which the concrete subclass implements.
 */
package binance.app.main.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import binance.app.main.module.R$layout;
import binance.app.main.module.user.viewmodel.LanguageViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class ActivityLanguageBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final Toolbar titleBar;

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel; it stays null
   * until a model is set.
   */
  protected LanguageViewModel mViewModel;

  public ActivityLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, CollapsingToolbarLayout collapsing, RecyclerView rvContent,
      Toolbar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.collapsing = collapsing;
    this.rvContent = rvContent;
    this.titleBar = titleBar;
  }

  /**
   * The concrete subclass decides whether setting a model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable LanguageViewModel viewModel);

  @Nullable
  public LanguageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds only if the library maps R$layout.c to a subclass of this type.
    return (ActivityLanguageBinding) ViewDataBinding.inflateInternal(inflater, R$layout.c, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityLanguageBinding) ViewDataBinding.inflateInternal(inflater, R$layout.c, null, false, component);
  }

  /**
   * Binds a view that has already been inflated instead of creating a new one; the view is
   * expected to be the root of an R$layout.c inflation.
   */
  public static ActivityLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLanguageBinding) ViewDataBinding.bind(component, view, R$layout.c);
  }
}
