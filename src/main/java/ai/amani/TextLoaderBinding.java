/*
 * Gives typed access to the four views of the view_text_loader layout and holds a BaseViewModel.
 * The binding is created either by inflating that layout or by attaching to a view that is already
 * inflated. Every factory method ends in a ViewDataBinding inflate or bind call with
 * R.layout.view_text_loader, and the result is cast to this type. Subclasses pass in the view
 * references and implement setVm.
 */
package ai.amani;

import ai.amani.base.viewmodel.BaseViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TextLoaderBinding extends ViewDataBinding {

  public final ImageView imgGif;

  public final LinearLayout llyLoaderView;

  public final TextView loaderTextView;

  public final ProgressBar progressBar;

  /**
   * Holds the view model that a subclass's setVm stores; getVm returns it, and it is null until
   * one is set.
   */
  protected BaseViewModel mVm;

  public TextLoaderBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ImageView imgGif,
      final LinearLayout llyLoaderView, final TextView loaderTextView,
      final ProgressBar progressBar) {
    // The base class receives the binding component, the root view and the local field count; the
    // four view references are then stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgGif = imgGif;
    this.llyLoaderView = llyLoaderView;
    this.loaderTextView = loaderTextView;
    this.progressBar = progressBar;
  }

  public abstract void setVm(BaseViewModel vm);

  public BaseViewModel getVm() {
    return mVm;
  }

  public static TextLoaderBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot) {
    // Overloads with no component argument pass DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextLoaderBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot, final Object component) {
    return ((TextLoaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_text_loader, root, attachToRoot, component));
  }

  public static TextLoaderBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextLoaderBinding inflate(final LayoutInflater inflater,
      final Object component) {
    // The parent is null and attachToRoot is false, so the inflated view is not added to any
    // ViewGroup.
    return ((TextLoaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_text_loader, null, false, component));
  }

  public static TextLoaderBinding bind(final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextLoaderBinding bind(final View view, final Object component) {
    // Binds to a view already inflated from view_text_loader instead of inflating a new one.
    return ((TextLoaderBinding)bind(component, view, R.layout.view_text_loader));
  }
}
