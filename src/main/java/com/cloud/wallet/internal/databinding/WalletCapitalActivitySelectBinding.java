/*
 * Binds R.layout.i, a layout with a ConstraintLayout root, and exposes eight of its child views as
 * final fields. Among them are two RecyclerViews, a Group and the custom LetterIndexView and
 * SearchBar widgets. The inflate overloads build the view tree and then call bind, which checks
 * the ids one by one in field order. The first missing id ends binding with a NullPointerException
 * that carries its resource name. A binding is built only when all eight views are found.
 */
package com.cloud.wallet.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.lib.common.widget.LetterIndexView;
import com.cloud.lib.common.widget.SearchBar;
import com.cloud.wallet.internal.R;

public final class WalletCapitalActivitySelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group: changing its visibility toggles every view it references together.
   */
  @NonNull
  public final Group groupHistory;

  @NonNull
  public final ImageView ivDeleteHistory;

  @NonNull
  public final LetterIndexView letterIndexView;

  /**
   * rvHistory and rvList are separate RecyclerView instances with distinct ids, so each can take
   * its own adapter and layout manager.
   */
  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SearchBar searchBar;

  /**
   * A Space view takes up layout room but draws nothing. It is bound like any other view, so its
   * id must still be present in the layout.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvHistoryTitle;

  private WalletCapitalActivitySelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupHistory, @NonNull ImageView ivDeleteHistory,
      @NonNull LetterIndexView letterIndexView, @NonNull RecyclerView rvHistory,
      @NonNull RecyclerView rvList, @NonNull SearchBar searchBar, @NonNull Space space,
      @NonNull TextView tvHistoryTitle) {
    this.rootView = rootView;
    this.groupHistory = groupHistory;
    this.ivDeleteHistory = ivDeleteHistory;
    this.letterIndexView = letterIndexView;
    this.rvHistory = rvHistory;
    this.rvList = rvList;
    this.searchBar = searchBar;
    this.space = space;
    this.tvHistoryTitle = tvHistoryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletCapitalActivitySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletCapitalActivitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build matching layout params
    // without attaching the view. The explicit addView below attaches it on request, and that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.i, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletCapitalActivitySelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    // The lookup order matches the fields. If R.id.T and R.id.z0 are found but R.id.l1 is not, id
    // is R.id.l1 at the break, and the five later lookups never run.
    missingId: {
      id = R.id.T;
      Group groupHistory = ViewBindings.findChildViewById(rootView, id);
      if (groupHistory == null) {
        break missingId;
      }

      id = R.id.z0;
      ImageView ivDeleteHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteHistory == null) {
        break missingId;
      }

      id = R.id.l1;
      LetterIndexView letterIndexView = ViewBindings.findChildViewById(rootView, id);
      if (letterIndexView == null) {
        break missingId;
      }

      id = R.id.i2;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.j2;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.p2;
      SearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.r2;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.i4;
      TextView tvHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTitle == null) {
        break missingId;
      }

      // The cast is unchecked; a root of any type other than ConstraintLayout throws
      // ClassCastException after every lookup has passed.
      return new WalletCapitalActivitySelectBinding((ConstraintLayout) rootView, groupHistory,
          ivDeleteHistory, letterIndexView, rvHistory, rvList, searchBar, space, tvHistoryTitle);
    }
    // Only a break reaches this point. getResourceName turns the failing id into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
