/*
 * Binds the refresh_head layout so that its RelativeLayout root, a LinearLayout, two ImageViews
 * and two TextViews become final fields of one holder. The inflate overloads build the view tree
 * and delegate to bind. bind looks up each child in a fixed order and either returns the complete
 * holder or throws naming the first id it could not find.
 */
package com.x.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.x.library.R;

public final class RefreshHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout headView;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final ImageView pullIcon;

  @NonNull
  public final ImageView refreshingIcon;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final TextView tvEcentUpdate;

  private RefreshHeadBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout headView,
      @NonNull LinearLayout llState, @NonNull ImageView pullIcon,
      @NonNull ImageView refreshingIcon, @NonNull TextView stateTv,
      @NonNull TextView tvEcentUpdate) {
    this.rootView = rootView;
    this.headView = headView;
    this.llState = llState;
    this.pullIcon = pullIcon;
    this.refreshingIcon = refreshingIcon;
    this.stateTv = stateTv;
    this.tvEcentUpdate = tvEcentUpdate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. The parent, when given, only supplies layout params, and the explicit
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.refresh_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshHeadBinding bind(@NonNull View rootView) {
    // headView and rootView are the same RelativeLayout, which has to be cast because child
    // lookups do not cover the root. The cast runs before any lookup, so a root of another type
    // fails with ClassCastException before the missing-id path.
    RelativeLayout headView = (RelativeLayout) rootView;

    // id is declared outside the labeled block so the code after the block can still read the id
    // of the failed lookup.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss, so when several views are absent
      // only the first one, starting with ll_state, is reported.
      id = R.id.ll_state;
      LinearLayout llState = ViewBindings.findChildViewById(rootView, id);
      if (llState == null) {
        break missingId;
      }

      id = R.id.pull_icon;
      ImageView pullIcon = ViewBindings.findChildViewById(rootView, id);
      if (pullIcon == null) {
        break missingId;
      }

      id = R.id.refreshing_icon;
      ImageView refreshingIcon = ViewBindings.findChildViewById(rootView, id);
      if (refreshingIcon == null) {
        break missingId;
      }

      id = R.id.state_tv;
      TextView stateTv = ViewBindings.findChildViewById(rootView, id);
      if (stateTv == null) {
        break missingId;
      }

      id = R.id.tv_ecent_update;
      TextView tvEcentUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvEcentUpdate == null) {
        break missingId;
      }

      return new RefreshHeadBinding((RelativeLayout) rootView, headView, llState, pullIcon,
          refreshingIcon, stateTv, tvEcentUpdate);
    }
    // Only reached by break. getResourceName turns the numeric id back into its resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
