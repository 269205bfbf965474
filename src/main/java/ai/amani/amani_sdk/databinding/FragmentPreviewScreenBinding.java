/*
 * Declares the binding type for fragment_preview_screen, with final references to its bound views
 * and a bindable PreviewScreenModel. A subclass implements setDataModel so that it stores the
 * model in mDataModel and schedules a rebind, and getDataModel returns the stored value. The
 * static factories inflate or bind the layout by its id, either with an explicit component or with
 * DataBindingUtil's default component.
 */
package ai.amani.amani_sdk.databinding;

import ai.amani.amani_sdk.R;
import ai.amani.sdk.model.PreviewScreenModel;
import ai.amani.sdk.presentation.common.CustomButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPreviewScreenBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton confirmButton;

  @NonNull
  public final ImageView imagePreview;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final ProgressBar progressLoaderCentered;

  @NonNull
  public final AppCompatTextView textDescription;

  @NonNull
  public final CustomButton tryAgainButton;

  /**
   * Set through setDataModel and null until then; in the shown subclass, a null model makes every
   * bound value null.
   */
  @Bindable
  protected PreviewScreenModel mDataModel;

  /**
   * The subclass casts each view out of its bindings array and passes it in; the references are
   * final and never reassigned.
   */
  public FragmentPreviewScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton confirmButton, ImageView imagePreview, LinearLayout linearLayout,
      ConstraintLayout parentLayout, ProgressBar progressLoaderCentered,
      AppCompatTextView textDescription, CustomButton tryAgainButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.imagePreview = imagePreview;
    this.linearLayout = linearLayout;
    this.parentLayout = parentLayout;
    this.progressLoaderCentered = progressLoaderCentered;
    this.textDescription = textDescription;
    this.tryAgainButton = tryAgainButton;
  }

  /**
   * In the shown implementation, views do not change on this call; they update on the next
   * executeBindings pass.
   */
  public abstract void setDataModel(@Nullable PreviewScreenModel dataModel);

  @Nullable
  public PreviewScreenModel getDataModel() {
    return mDataModel;
  }

  @NonNull
  public static FragmentPreviewScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentPreviewScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_preview_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPreviewScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentPreviewScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is unattached and its root layout params are not
    // resolved against a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_preview_screen, null, false, component);
  }

  public static FragmentPreviewScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentPreviewScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding resolved for fragment_preview_screen extending this type.
    return (FragmentPreviewScreenBinding)bind(component, view, R.layout.fragment_preview_screen);
  }
}
