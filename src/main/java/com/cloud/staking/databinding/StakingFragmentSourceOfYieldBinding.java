/*
 * Exposes four AppCompatTextView children of a ConstraintLayout root, looked up as two desc/title
 * pairs. Every inflate path finishes in bind. bind tries the ids F, G, I0 and J0 in that order and
 * stops at the first that is absent. An instance therefore always carries all four views.
 */
package com.cloud.staking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cloud.staking.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StakingFragmentSourceOfYieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView flexibleDesc;

  @NonNull
  public final AppCompatTextView flexibleTitle;

  @NonNull
  public final AppCompatTextView lockedDesc;

  @NonNull
  public final AppCompatTextView lockedTitle;

  private StakingFragmentSourceOfYieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView flexibleDesc, @NonNull AppCompatTextView flexibleTitle,
      @NonNull AppCompatTextView lockedDesc, @NonNull AppCompatTextView lockedTitle) {
    this.rootView = rootView;
    this.flexibleDesc = flexibleDesc;
    this.flexibleTitle = flexibleTitle;
    this.lockedDesc = lockedDesc;
    this.lockedTitle = lockedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StakingFragmentSourceOfYieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StakingFragmentSourceOfYieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the root itself for bind. When attachToParent is true,
    // parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.x, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StakingFragmentSourceOfYieldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each found view is assigned through a generic lookup, so a child whose real class is not
      // AppCompatTextView fails with ClassCastException at the assignment, not with the
      // missing-view error.
      id = R.id.F;
      AppCompatTextView flexibleDesc = ViewBindings.findChildViewById(rootView, id);
      if (flexibleDesc == null) {
        break missingId;
      }

      // G and J0 are shared with the product-sheet binding, so both layouts must define views
      // under these ids with a compatible type.
      id = R.id.G;
      AppCompatTextView flexibleTitle = ViewBindings.findChildViewById(rootView, id);
      if (flexibleTitle == null) {
        break missingId;
      }

      id = R.id.I0;
      AppCompatTextView lockedDesc = ViewBindings.findChildViewById(rootView, id);
      if (lockedDesc == null) {
        break missingId;
      }

      id = R.id.J0;
      AppCompatTextView lockedTitle = ViewBindings.findChildViewById(rootView, id);
      if (lockedTitle == null) {
        break missingId;
      }

      // Reached only after the fourth lookup succeeds; the cast requires a ConstraintLayout root.
      return new StakingFragmentSourceOfYieldBinding((ConstraintLayout) rootView, flexibleDesc,
          flexibleTitle, lockedDesc, lockedTitle);
    }
    // For example, if R.id.I0 is absent, the two earlier lookups succeed, id is left at R.id.I0,
    // and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
