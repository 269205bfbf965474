/*
 * Binds the nui_dialog_simple_list layout: a ConstraintLayout root holding an empty-state view, a
 * RecyclerView, a search bar, a ConstraintLayout Group and two text views. bind checks six ids in
 * order and fails on the first absent one with its resource name; inflate builds the tree and then
 * delegates to bind. No field aliases the root, which is reached only through getRoot.
 */
package com.cloud.lib.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.cloud.lib.uikit.R;
import androidx.viewbinding.ViewBindings;

import com.cloud.lib.uikit.empty.NuiEmptyView;
import com.cloud.lib.uikit.searchbar.NuiSearchBar;

/**
 * A view binding class for the layout layout/nui_dialog_simple_list.xml
 */
public final class NuiDialogSimpleListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NuiEmptyView emptyView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final NuiSearchBar searchBar;

  /**
   * A ConstraintLayout Group is a helper that applies visibility to the views it references; it is
   * not a container, so it holds no children.
   */
  @NonNull
  public final Group searchGroup;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvTitle;

  private NuiDialogSimpleListBinding(@NonNull ConstraintLayout rootView,
      @NonNull NuiEmptyView emptyView, @NonNull RecyclerView rvList,
      @NonNull NuiSearchBar searchBar, @NonNull Group searchGroup, @NonNull TextView tvCancle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.rvList = rvList;
    this.searchBar = searchBar;
    this.searchGroup = searchGroup;
    this.tvCancle = tvCancle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NuiDialogSimpleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NuiDialogSimpleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params unless attachToParent is true, in which case it must be
    // non-null.
    View root = inflater.inflate(R.layout.nui_dialog_simple_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NuiDialogSimpleListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set, so the thrown message names the exact view.
    // For a layout missing search_group, the first three lookups pass and the message names
    // search_group.
    missingId: {
      id = R.id.empty_view;
      NuiEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.search_bar;
      NuiSearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.search_group;
      Group searchGroup = ViewBindings.findChildViewById(rootView, id);
      if (searchGroup == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a ConstraintLayout throws a
      // ClassCastException.
      return new NuiDialogSimpleListBinding((ConstraintLayout) rootView, emptyView, rvList,
          searchBar, searchGroup, tvCancle, tvTitle);
    }
    // Only a break reaches this line, so the message always reflects the id of the lookup that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
