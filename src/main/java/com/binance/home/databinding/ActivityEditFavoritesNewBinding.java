/*
 * Declares the typed view holder for edit-favorites layout d. It exposes twelve views: a drag-sort
 * list, an empty-state layout, a top parent layout, a bottom bar, a status bar view, a back view,
 * delete and select-all images, select-all, sort and done texts, and a progress view. One
 * data-binding variable, an EditFavoritesNewViewModel, is held in a protected field, and a
 * concrete subclass must implement its setter. Every static bind and inflate overload goes through
 * ViewDataBinding with layout d, using DataBindingUtil's default component unless one is passed.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.binance.common.library.widget.dragsortlistview.DragSortListView;
import com.binance.home.R;
import com.binance.home.newhome.viewmodel.EditFavoritesNewViewModel;

public abstract class ActivityEditFavoritesNewBinding extends ViewDataBinding {
  @NonNull
  public final DragSortListView dslvContent;

  /**
   * Typed as a plain View, as is vProgress, so callers get only View methods on them.
   */
  @NonNull
  public final View ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivSelectAll;

  @NonNull
  public final LinearLayout llNotData;

  @NonNull
  public final ConstraintLayout llTopParent;

  @NonNull
  public final RelativeLayout rlBottomBar;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final View vProgress;

  /**
   * Null until a subclass's setViewModel stores a model; getViewModel returns it unchanged.
   */
  protected EditFavoritesNewViewModel mViewModel;

  /**
   * Parameters follow alphabetical field order, so a subclass must pass its views in that order.
   */
  public ActivityEditFavoritesNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DragSortListView dslvContent, View ivBack, ImageView ivDelete, ImageView ivSelectAll,
      LinearLayout llNotData, ConstraintLayout llTopParent, RelativeLayout rlBottomBar,
      View statusBar, TextView tvDone, TextView tvSelectAll, TextView tvSort, View vProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dslvContent = dslvContent;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivSelectAll = ivSelectAll;
    this.llNotData = llNotData;
    this.llTopParent = llTopParent;
    this.rlBottomBar = rlBottomBar;
    this.statusBar = statusBar;
    this.tvDone = tvDone;
    this.tvSelectAll = tvSelectAll;
    this.tvSort = tvSort;
    this.vProgress = vProgress;
  }

  public static ActivityEditFavoritesNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditFavoritesNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Abstract here; only a concrete subclass can record the model in mViewModel.
   */
  public abstract void setViewModel(@Nullable EditFavoritesNewViewModel viewModel);

  @Nullable
  public EditFavoritesNewViewModel getViewModel() {
    return mViewModel;
  }

  @Deprecated
  public static ActivityEditFavoritesNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class's result, so the view must have been inflated from layout d.
    return (ActivityEditFavoritesNewBinding)bind(component, view, R.layout.d);
  }

  @Deprecated
  @NonNull
  public static ActivityEditFavoritesNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityEditFavoritesNewBinding)inflateInternal(inflater, R.layout.d, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditFavoritesNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditFavoritesNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root.
    return (ActivityEditFavoritesNewBinding)inflateInternal(inflater, R.layout.d, null, false, component);
  }
}
