/*
 * Binds the staking FAQ layout, a ConstraintLayout root holding a RecyclerView and a title bar, to
 * a holder of typed fields. inflate builds the tree and hands it to bind. bind resolves both
 * children and throws rather than return a partial binding when either one is absent.
 */
package com.cloud.staking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.lib.uikit.titlebar.NuiTitleBar;
import com.cloud.staking.R;

public final class StakingActivityFaqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView faqs;

  @NonNull
  public final NuiTitleBar titleBar;

  private StakingActivityFaqBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView faqs, @NonNull NuiTitleBar titleBar) {
    this.rootView = rootView;
    this.faqs = faqs;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StakingActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StakingActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.staking_activity_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StakingActivityFaqBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor to the error path with id
    // still set. If both views are missing, only faqs is reported because it is checked first.
    missingId: {
      id = R.id.faqs;
      RecyclerView faqs = ViewBindings.findChildViewById(rootView, id);
      if (faqs == null) {
        break missingId;
      }

      id = R.id.title_bar;
      NuiTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new StakingActivityFaqBinding((ConstraintLayout) rootView, faqs, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
