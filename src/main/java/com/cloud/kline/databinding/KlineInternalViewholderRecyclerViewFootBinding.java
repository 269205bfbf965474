/*
 * Binds the kline_internal_viewholder_recycler_view_foot layout, a LinearLayout root holding a
 * ProgressBar and a TextView, to typed final fields. The inflate overloads inflate detached, add
 * to a parent only on request and call bind. bind finds foot_progress and foot_tip beneath the
 * root, throws naming the first one missing, and exposes the root a second time as footer.
 */
package com.cloud.kline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cloud.kline.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class KlineInternalViewholderRecyclerViewFootBinding implements ViewBinding {
  /**
   * The root view of the binding, returned when using
   * {@link ViewBinding#getRoot()}.
   */
  private final LinearLayout rootView;

  public final ProgressBar footProgress;

  public final TextView footTip;

  /**
   * Not a separate view: bind sets it to the root, so footer and getRoot() always return the same
   * LinearLayout.
   */
  public final LinearLayout footer;

  private KlineInternalViewholderRecyclerViewFootBinding(LinearLayout rootView,
      ProgressBar footProgress, TextView footTip,
      LinearLayout footer) {
    this.rootView = rootView;
    this.footProgress = footProgress;
    this.footTip = footTip;
    this.footer = footer;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static KlineInternalViewholderRecyclerViewFootBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static KlineInternalViewholderRecyclerViewFootBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand afterwards so that this call returns the foot view itself, which
    // bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.kline_internal_viewholder_recycler_view_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * foot_progress is checked before foot_tip, so when both are absent the exception names
   * foot_progress.
   */
  public static KlineInternalViewholderRecyclerViewFootBinding bind(View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.foot_progress;
      ProgressBar footProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (footProgress == null) {
        break missingId;
      }

      id = R.id.foot_tip;
      TextView footTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footTip == null) {
        break missingId;
      }

      // Cast directly because findChildViewById does not match the root; if the root is not a
      // LinearLayout this throws ClassCastException.
      LinearLayout footer = (LinearLayout) rootView;

      return new KlineInternalViewholderRecyclerViewFootBinding((LinearLayout) rootView,
          footProgress, footTip, footer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
