/*
 * Exposes the document-selection item layout through the data binding library, with one typed
 * field for its CustomButton. Each inflate and bind overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to the variant that takes one. Those variants pass the
 * layout id to ViewDataBinding, which creates the binding, and cast the result to this type.
 */
package ai.amani.amani_sdk.databinding;

import ai.amani.amani_sdk.R;
import ai.amani.sdk.presentation.common.CustomButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSelectDocumentFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnDocument;

  /**
   * The subclass passes 0 for _localFieldCount, and its onFieldChange never reports a change.
   */
  public ItemSelectDocumentFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomButton btnDocument) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDocument = btnDocument;
  }

  @NonNull
  public static ItemSelectDocumentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSelectDocumentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectDocumentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_select_document_fragment, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemSelectDocumentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_select_document_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectDocumentFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectDocumentFragmentBinding bind(@NonNull View view, Object component) {
    // ViewDataBinding resolves the binding from the layout id; the cast assumes that id maps to
    // this binding type.
    return (ItemSelectDocumentFragmentBinding)bind(component, view, R.layout.item_select_document_fragment);
  }
}
