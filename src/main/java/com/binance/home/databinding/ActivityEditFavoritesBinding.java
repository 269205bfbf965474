/*
 * Abstract binding for the activity_edit_favorites layout. It holds final, typed references to the
 * drag-sort list, the select-all and delete controls, the empty-state container, the progress view
 * and the title bar, assigned once in the constructor. It also holds the bindable
 * EditFavoritesViewModel that the subclass writes through setViewModel. Each static inflate or
 * bind overload ends in ViewDataBinding with R.layout.activity_edit_favorites, and overloads
 * without a component argument pass the default component from DataBindingUtil.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.binance.common.library.widget.dragsortlistview.DragSortListView;
import com.binance.home.R;
import com.binance.home.model.EditFavoritesViewModel;
import com.x.library.widget.TitleBar;

public abstract class ActivityEditFavoritesBinding extends ViewDataBinding {
  @NonNull
  public final DragSortListView dslvContent;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivSelectAll;

  @NonNull
  public final LinearLayout llNotData;

  @NonNull
  public final LinearLayout llTopParent;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final View vProgress;

  /**
   * This is null until setViewModel runs, so getViewModel can return null.
   */
  @Bindable
  protected EditFavoritesViewModel mViewModel;

  /**
   * The argument order must match the casts the subclass makes from its bindings array, because
   * each view is cast to the type of its parameter.
   */
  protected ActivityEditFavoritesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DragSortListView dslvContent, ImageView ivDelete, ImageView ivSelectAll,
      LinearLayout llNotData, LinearLayout llTopParent, View statusBar, TitleBar titleBar,
      TextView tvDelete, View vProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dslvContent = dslvContent;
    this.ivDelete = ivDelete;
    this.ivSelectAll = ivSelectAll;
    this.llNotData = llNotData;
    this.llTopParent = llTopParent;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.tvDelete = tvDelete;
    this.vProgress = vProgress;
  }

  /**
   * The implementation stores the model, sets the model dirty bit and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable EditFavoritesViewModel viewModel);

  @Nullable
  public EditFavoritesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEditFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated hierarchy is added to root. Otherwise root only supplies
    // layout parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditFavoritesBinding>inflateInternal(inflater, R.layout.activity_edit_favorites, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached hierarchy with no parent, which the caller must place in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditFavoritesBinding>inflateInternal(inflater, R.layout.activity_edit_favorites, null, false, component);
  }

  /**
   * The view must be the root of a hierarchy inflated from activity_edit_favorites.
   */
  public static ActivityEditFavoritesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditFavoritesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditFavoritesBinding)bind(component, view, R.layout.activity_edit_favorites);
  }
}
