/*
 * Declares the binding type for fragment_select_document_type, with final references to its root
 * layout, a RecyclerView and a CustomTextView, plus a bindable ConfigModel. A subclass implements
 * setDataModel to store the model in mDataModel, and getDataModel returns that field. The static
 * factories inflate or bind the layout by id, either with an explicit component or with
 * DataBindingUtil's default component.
 */
package ai.amani.amani_sdk.databinding;

import ai.amani.amani_sdk.R;
import ai.amani.sdk.model.ConfigModel;
import ai.amani.sdk.presentation.common.CustomTextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentSelectDocumentTypeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTextView text;

  /**
   * Null until setDataModel is called; getDataModel returns it as stored.
   */
  @Bindable
  protected ConfigModel mDataModel;

  /**
   * The subclass passes in the already-cast views; they are assigned once and are final.
   */
  public FragmentSelectDocumentTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout parentLayout, RecyclerView recyclerView,
      CustomTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parentLayout = parentLayout;
    this.recyclerView = recyclerView;
    this.text = text;
  }

  /**
   * The subclass decides how a new model reaches the views; callers should not write to mDataModel
   * directly.
   */
  public abstract void setDataModel(@Nullable ConfigModel dataModel);

  @Nullable
  public ConfigModel getDataModel() {
    return mDataModel;
  }

  @NonNull
  public static FragmentSelectDocumentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentSelectDocumentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root supplies only layout params and the view is not added to
    // it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_document_type, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectDocumentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentSelectDocumentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is not attached and its root layout params are not
    // resolved.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_document_type, null, false, component);
  }

  public static FragmentSelectDocumentTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentSelectDocumentTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding resolved for this layout id being a subclass of this type.
    return (FragmentSelectDocumentTypeBinding)bind(component, view, R.layout.fragment_select_document_type);
  }
}
