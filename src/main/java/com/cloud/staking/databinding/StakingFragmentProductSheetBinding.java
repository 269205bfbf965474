/*
 * Exposes three AppCompatTextView children of a ConstraintLayout root as final fields. Callers
 * inflate the layout through either inflate method or hand an existing tree to bind. bind resolves
 * the children in field order and builds the object only when all three resolve.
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

public final class StakingFragmentProductSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView flexibleTitle;

  @NonNull
  public final AppCompatTextView lockedTitle;

  @NonNull
  public final AppCompatTextView title;

  private StakingFragmentProductSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView flexibleTitle, @NonNull AppCompatTextView lockedTitle,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.flexibleTitle = flexibleTitle;
    this.lockedTitle = lockedTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StakingFragmentProductSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StakingFragmentProductSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root. attachToParent then decides
    // whether it is added to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.w, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StakingFragmentProductSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // R.id.G and R.id.J0 are the same id constants the source-of-yield binding uses for its
      // title views, so a tree holding both layouts can match either copy.
      id = R.id.G;
      AppCompatTextView flexibleTitle = ViewBindings.findChildViewById(rootView, id);
      if (flexibleTitle == null) {
        break missingId;
      }

      id = R.id.J0;
      AppCompatTextView lockedTitle = ViewBindings.findChildViewById(rootView, id);
      if (lockedTitle == null) {
        break missingId;
      }

      // R.id.o1 also backs the title field of the tier-rate binding.
      id = R.id.o1;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed. A wrong root type therefore shows
      // up as ClassCastException, not as a missing-view error.
      return new StakingFragmentProductSheetBinding((ConstraintLayout) rootView, flexibleTitle,
          lockedTitle, title);
    }
    // getResourceName turns the failed id into its full resource name. It throws
    // Resources.NotFoundException instead if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
