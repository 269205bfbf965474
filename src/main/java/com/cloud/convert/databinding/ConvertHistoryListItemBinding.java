/*
 * Binds the four text views of one row layout, found by id under a ConstraintLayout root, into a
 * holder with final fields. inflate defers attachment and then calls bind. bind looks up the views
 * in a fixed order and throws a NullPointerException naming the first id it cannot find, so a
 * returned instance never holds a null view.
 */
package com.cloud.convert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.convert.R;

public final class ConvertHistoryListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDateItem;

  @NonNull
  public final TextView tvFromItem;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvToItem;

  private ConvertHistoryListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDateItem, @NonNull TextView tvFromItem, @NonNull TextView tvStatus,
      @NonNull TextView tvToItem) {
    this.rootView = rootView;
    this.tvDateItem = tvDateItem;
    this.tvFromItem = tvFromItem;
    this.tvStatus = tvStatus;
    this.tvToItem = tvToItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConvertHistoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no parent supplies the root's layout params and the row is not added
    // to any container here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConvertHistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.m, parent, false);
    // A true attachToParent with a null parent throws from addView before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConvertHistoryListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.a0;
      TextView tvDateItem = ViewBindings.findChildViewById(rootView, id);
      if (tvDateItem == null) {
        break missingId;
      }

      id = R.id.i0;
      TextView tvFromItem = ViewBindings.findChildViewById(rootView, id);
      if (tvFromItem == null) {
        break missingId;
      }

      // The status view uses the same id constant as the status text in the history detail
      // binding.
      id = R.id.K0;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.O0;
      TextView tvToItem = ViewBindings.findChildViewById(rootView, id);
      if (tvToItem == null) {
        break missingId;
      }

      return new ConvertHistoryListItemBinding((ConstraintLayout) rootView, tvDateItem, tvFromItem,
          tvStatus, tvToItem);
    }
    // Reached only through a break; id still holds the constant that was being looked up when the
    // search returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
