/*
 * Binds a LinearLayout root to two TextViews found by id beneath it. inflate creates the layout
 * and passes it to bind. bind checks both children in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. On success, the private constructor
 * stores the three references in final fields.
 */
package com.cloud.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.account.R;

public final class AccountLaeLayoutTablayoutBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns a LinearLayout and bind requires the root to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDailyMission;

  @NonNull
  public final TextView tvLearnMission;

  private AccountLaeLayoutTablayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDailyMission, @NonNull TextView tvLearnMission) {
    this.rootView = rootView;
    this.tvDailyMission = tvDailyMission;
    this.tvLearnMission = tvLearnMission;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountLaeLayoutTablayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountLaeLayoutTablayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params. Attaching, if asked for, is done below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.t, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountLaeLayoutTablayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is reported below.
    int id;
    // tvDailyMission is checked before tvLearnMission. If both are missing, only R.id.X2 is
    // reported.
    missingId: {
      id = R.id.X2;
      TextView tvDailyMission = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyMission == null) {
        break missingId;
      }

      id = R.id.j3;
      TextView tvLearnMission = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnMission == null) {
        break missingId;
      }

      // The cast throws a ClassCastException when the root is not a LinearLayout.
      return new AccountLaeLayoutTablayoutBinding((LinearLayout) rootView, tvDailyMission,
          tvLearnMission);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
