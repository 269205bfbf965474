/*
 * Binds the nine required child views of R.layout.account_activity_capital_networks_selector,
 * whose root is a ConstraintLayout, to public final fields so callers can use them without their
 * own lookups. Both inflate overloads build the view tree and hand it to bind. bind resolves each
 * child id in a fixed order and calls the private constructor only when every one was found;
 * otherwise it throws naming the first missing id. getRoot returns the top view for setContentView
 * or for adding to a container, and the field references never change after construction.
 */
package com.cloud.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.account.R;

public final class AccountActivityCapitalNetworksSelectorBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, whose return type narrows ViewBinding's View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatTextView confirmButton;

  @NonNull
  public final LinearLayout networkConfirmHintContainer;

  @NonNull
  public final ConstraintLayout networkContainer;

  @NonNull
  public final AppCompatTextView networkContent;

  @NonNull
  public final RecyclerView networkList;

  @NonNull
  public final AppCompatTextView networkTitle;

  @NonNull
  public final AppCompatTextView tvWarningContent;

  /**
   * Private, so every instance comes from bind, which has already null-checked each argument.
   */
  private AccountActivityCapitalNetworksSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull AppCompatImageView closeButton,
      @NonNull AppCompatTextView confirmButton,
      @NonNull LinearLayout networkConfirmHintContainer,
      @NonNull ConstraintLayout networkContainer, @NonNull AppCompatTextView networkContent,
      @NonNull RecyclerView networkList, @NonNull AppCompatTextView networkTitle,
      @NonNull AppCompatTextView tvWarningContent) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.networkConfirmHintContainer = networkConfirmHintContainer;
    this.networkContainer = networkContainer;
    this.networkContent = networkContent;
    this.networkList = networkList;
    this.networkTitle = networkTitle;
    this.tvWarningContent = tvWarningContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountActivityCapitalNetworksSelectorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means nothing is attached, and the root's layout_ attributes have no parent to
    // build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountActivityCapitalNetworksSelectorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given it only supplies LayoutParams, because attachToRoot is false;
    // attaching happens below, so bind always receives the inflated root and never the parent.
    View root = inflater.inflate(R.layout.account_activity_capital_networks_selector, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountActivityCapitalNetworksSelectorBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Lookups run in field order and the first failure wins, so a layout missing both barrier and
    // close_button reports barrier.
    missingId: {
      id = R.id.barrier;
      // findChildViewById is generic, so a view that has this id but another class fails here with
      // ClassCastException instead of reaching the null check.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.close_button;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      AppCompatTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.network_confirm_hint_container;
      LinearLayout networkConfirmHintContainer = ViewBindings.findChildViewById(rootView, id);
      if (networkConfirmHintContainer == null) {
        break missingId;
      }

      id = R.id.network_container;
      ConstraintLayout networkContainer = ViewBindings.findChildViewById(rootView, id);
      if (networkContainer == null) {
        break missingId;
      }

      id = R.id.network_content;
      AppCompatTextView networkContent = ViewBindings.findChildViewById(rootView, id);
      if (networkContent == null) {
        break missingId;
      }

      id = R.id.network_list;
      RecyclerView networkList = ViewBindings.findChildViewById(rootView, id);
      if (networkList == null) {
        break missingId;
      }

      id = R.id.network_title;
      AppCompatTextView networkTitle = ViewBindings.findChildViewById(rootView, id);
      if (networkTitle == null) {
        break missingId;
      }

      id = R.id.tv_warning_content;
      AppCompatTextView tvWarningContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningContent == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root throws
      // ClassCastException even after all nine lookups pass.
      return new AccountActivityCapitalNetworksSelectorBinding((ConstraintLayout) rootView, barrier,
          closeButton, confirmButton, networkConfirmHintContainer, networkContainer, networkContent,
          networkList, networkTitle, tvWarningContent);
    }
    // Reached only through a break; getResourceName turns the int back into its full resource
    // name, so a missing network_list gives a message naming id/network_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
