/*
 * Exposes the toolbar layout through the data binding library, with typed fields for the back
 * image, the Toolbar and its title text. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated variants. Those variants give the layout
 * id to ViewDataBinding and cast the result back to this type. The concrete subclass decides how
 * the fields are filled from the inflated views.
 */
package ai.amani.amani_sdk.databinding;

import ai.amani.amani_sdk.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarLinearLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTxt;

  /**
   * The subclass passes 0 for _localFieldCount and supplies the root as toolbar, so toolbar and
   * getRoot() refer to the same view.
   */
  public ToolbarLinearLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, Toolbar toolbar, TextView toolbarTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.toolbar = toolbar;
    this.toolbarTxt = toolbarTxt;
  }

  @NonNull
  public static ToolbarLinearLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarLinearLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarLinearLayoutBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Inflates detached, with no parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_linear_layout, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ToolbarLinearLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // Unlike the view-binding holders, attachment is left to ViewDataBinding through attachToRoot.
    return ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_linear_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarLinearLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarLinearLayoutBinding bind(@NonNull View view, Object component) {
    // Assumes the layout id maps to a ToolbarLinearLayoutBinding; the cast fails otherwise.
    return (ToolbarLinearLayoutBinding)bind(component, view, R.layout.toolbar_linear_layout);
  }
}
