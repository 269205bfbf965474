/*
 * Binds the common_layout_no_data layout, whose LinearLayout root is exposed both through getRoot
 * and as llNoData, plus a hint text view. bind looks up only the hint view by id; if it is absent,
 * bind throws a NullPointerException naming tv_hint.
 */
package com.cloud.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cloud.lib.common.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonLayoutNoDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root; bind assigns rootView here rather than finding a child.
   */
  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final TextView tvHint;

  private CommonLayoutNoDataBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNoData, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.llNoData = llNoData;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_layout_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutNoDataBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the error below.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout throws ClassCastException
      // even when tv_hint exists.
      LinearLayout llNoData = (LinearLayout) rootView;

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new CommonLayoutNoDataBinding((LinearLayout) rootView, llNoData, tvHint);
    }
    // id can only be tv_hint here, since it is the one lookup that can break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
