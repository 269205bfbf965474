/*
 * Holds typed references to a ConstraintLayout root and ten views inside it: one PrimaryButton,
 * five TextViews and four plain Views. Both inflate overloads end in bind, and bind is also used
 * directly on a view tree built elsewhere. bind looks up every child by id and calls the private
 * constructor only when all ten are present. All fields are final, so an instance stays tied to
 * the one view tree it was bound to.
 */
package com.cloud.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.account.R;
import com.cloud.lib.common.widget.button.PrimaryButton;

public final class AccountLaeDialogTermsBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is private, so callers reach the root only through the ViewBinding
   * interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PrimaryButton btnOk;

  @NonNull
  public final TextView tvTerm1;

  @NonNull
  public final TextView tvTerm2;

  @NonNull
  public final TextView tvTerm3;

  @NonNull
  public final TextView tvTerm4;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDot1;

  @NonNull
  public final View viewDot2;

  @NonNull
  public final View viewDot3;

  @NonNull
  public final View viewDot4;

  /**
   * Called only from bind, and only after every lookup has returned non-null, so none of these
   * arguments can be null here.
   */
  private AccountLaeDialogTermsBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrimaryButton btnOk, @NonNull TextView tvTerm1, @NonNull TextView tvTerm2,
      @NonNull TextView tvTerm3, @NonNull TextView tvTerm4, @NonNull TextView tvTitle,
      @NonNull View viewDot1, @NonNull View viewDot2, @NonNull View viewDot3,
      @NonNull View viewDot4) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.tvTerm1 = tvTerm1;
    this.tvTerm2 = tvTerm2;
    this.tvTerm3 = tvTerm3;
    this.tvTerm4 = tvTerm4;
    this.tvTitle = tvTitle;
    this.viewDot1 = viewDot1;
    this.viewDot2 = viewDot2;
    this.viewDot3 = viewDot3;
    this.viewDot4 = viewDot4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountLaeDialogTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountLaeDialogTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets LayoutInflater build layout params for the root
    // from parent without adding it to parent. Attaching is done separately on the next lines.
    View root = inflater.inflate(R.layout.q, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountLaeDialogTermsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is reported below.
    int id;
    // Lookups run in a fixed order and stop at the first null, so id holds the id of that view.
    // For example, if btnOk is found but tvTerm1 is not, id is R.id.G3 when control leaves the
    // block, and the later views are never searched.
    missingId: {
      id = R.id.l0;
      PrimaryButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.G3;
      TextView tvTerm1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTerm1 == null) {
        break missingId;
      }

      id = R.id.H3;
      TextView tvTerm2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTerm2 == null) {
        break missingId;
      }

      id = R.id.I3;
      TextView tvTerm3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTerm3 == null) {
        break missingId;
      }

      id = R.id.J3;
      TextView tvTerm4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTerm4 == null) {
        break missingId;
      }

      id = R.id.O3;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.U3;
      View viewDot1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDot1 == null) {
        break missingId;
      }

      id = R.id.V3;
      View viewDot2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDot2 == null) {
        break missingId;
      }

      id = R.id.W3;
      View viewDot3 = ViewBindings.findChildViewById(rootView, id);
      if (viewDot3 == null) {
        break missingId;
      }

      id = R.id.X3;
      View viewDot4 = ViewBindings.findChildViewById(rootView, id);
      if (viewDot4 == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a ConstraintLayout, even when
      // every child was found.
      return new AccountLaeDialogTermsBinding((ConstraintLayout) rootView, btnOk, tvTerm1, tvTerm2,
          tvTerm3, tvTerm4, tvTitle, viewDot1, viewDot2, viewDot3, viewDot4);
    }
    // getResourceName turns the numeric id into its "package:type/entry" name, so the exception
    // message names the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
