/*
 * Collects the ten required child views of R.layout.account_activity_capital_selector, rooted at a
 * ConstraintLayout, into public final fields. inflate creates the tree and delegates to bind. bind
 * resolves bar_container through selector_cancel one at a time and builds the binding only when
 * all ten are present; otherwise it throws with the name of the first absent id. The binding
 * stores references to the same view objects that live in the tree, so changes made through its
 * fields show up in the view returned by getRoot.
 */
package com.cloud.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.account.R;
import com.cloud.account.capital.view.CapitalHistoryLabelsView;

public final class AccountActivityCapitalSelectorBinding implements ViewBinding {
  /**
   * Holds exactly the view bind was called with; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout barContainer;

  @NonNull
  public final RecyclerView capitalListView;

  @NonNull
  public final LinearLayout capitalSelectorContainer;

  @NonNull
  public final AppCompatImageView clearSearchHistory;

  @NonNull
  public final LinearLayout noRecordsContainer;

  @NonNull
  public final LinearLayout searchHistoryContainer;

  /**
   * Declared with a project view class, so the node with id search_history_view must be that class
   * or a subclass; anything else makes the lookup in bind fail with ClassCastException.
   */
  @NonNull
  public final CapitalHistoryLabelsView searchHistoryView;

  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final AppCompatImageView searchInputClean;

  @NonNull
  public final AppCompatTextView selectorCancel;

  /**
   * Only stores references; null and type checks have all run in bind before this is reached.
   */
  private AccountActivityCapitalSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout barContainer, @NonNull RecyclerView capitalListView,
      @NonNull LinearLayout capitalSelectorContainer, @NonNull AppCompatImageView clearSearchHistory,
      @NonNull LinearLayout noRecordsContainer, @NonNull LinearLayout searchHistoryContainer,
      @NonNull CapitalHistoryLabelsView searchHistoryView, @NonNull AppCompatEditText searchInput,
      @NonNull AppCompatImageView searchInputClean, @NonNull AppCompatTextView selectorCancel) {
    this.rootView = rootView;
    this.barContainer = barContainer;
    this.capitalListView = capitalListView;
    this.capitalSelectorContainer = capitalSelectorContainer;
    this.clearSearchHistory = clearSearchHistory;
    this.noRecordsContainer = noRecordsContainer;
    this.searchHistoryContainer = searchHistoryContainer;
    this.searchHistoryView = searchHistoryView;
    this.searchInput = searchInput;
    this.searchInputClean = searchInputClean;
    this.selectorCancel = selectorCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountActivityCapitalSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent nothing is attached, so the caller adds getRoot() to a window or container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountActivityCapitalSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given; the parent is used only for
    // LayoutParams, and bind gets the inflated root.
    View root = inflater.inflate(R.layout.account_activity_capital_selector, parent, false);
    // parent must be non-null when this flag is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountActivityCapitalSelectorBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Each id is assigned before its lookup so that a break leaves the failing one behind; with
    // both capital_list_view and search_input absent, only capital_list_view is reported.
    missingId: {
      id = R.id.bar_container;
      ConstraintLayout barContainer = ViewBindings.findChildViewById(rootView, id);
      if (barContainer == null) {
        break missingId;
      }

      id = R.id.capital_list_view;
      RecyclerView capitalListView = ViewBindings.findChildViewById(rootView, id);
      if (capitalListView == null) {
        break missingId;
      }

      id = R.id.capital_selector_container;
      LinearLayout capitalSelectorContainer = ViewBindings.findChildViewById(rootView, id);
      if (capitalSelectorContainer == null) {
        break missingId;
      }

      id = R.id.clear_search_history;
      AppCompatImageView clearSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchHistory == null) {
        break missingId;
      }

      id = R.id.no_records_container;
      LinearLayout noRecordsContainer = ViewBindings.findChildViewById(rootView, id);
      if (noRecordsContainer == null) {
        break missingId;
      }

      id = R.id.search_history_container;
      LinearLayout searchHistoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryContainer == null) {
        break missingId;
      }

      id = R.id.search_history_view;
      CapitalHistoryLabelsView searchHistoryView = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryView == null) {
        break missingId;
      }

      id = R.id.search_input;
      AppCompatEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.search_input_clean;
      AppCompatImageView searchInputClean = ViewBindings.findChildViewById(rootView, id);
      if (searchInputClean == null) {
        break missingId;
      }

      id = R.id.selector_cancel;
      AppCompatTextView selectorCancel = ViewBindings.findChildViewById(rootView, id);
      if (selectorCancel == null) {
        break missingId;
      }

      // Cast to ConstraintLayout; a different root type throws ClassCastException after every
      // lookup has already succeeded.
      return new AccountActivityCapitalSelectorBinding((ConstraintLayout) rootView, barContainer,
          capitalListView, capitalSelectorContainer, clearSearchHistory, noRecordsContainer,
          searchHistoryContainer, searchHistoryView, searchInput, searchInputClean,
          selectorCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind and both inflate overloads give either a
    // complete binding or none, and the message carries the resource name, for example one ending
    // in id/selector_cancel.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
