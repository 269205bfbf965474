/*
 * Gives typed access to the picture viewer layout: a LinearLayout root with a frame, a relative
 * layout, a PhotoViewPager and two TextViews. Instances come only from bind, reached directly or
 * through the inflate overloads. A binding exists only when all five views are found under the
 * root.
 */
package com.binance.common.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.binance.common.library.R;
import com.x.library.widget.PhotoViewPager;

public final class ActivityPictureViewerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final RelativeLayout mrlParent;

  @NonNull
  public final PhotoViewPager pvpContent;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order must match the argument order in bind; all parameters are non-null because
   * bind checks each one first.
   */
  private ActivityPictureViewerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flParent, @NonNull RelativeLayout mrlParent,
      @NonNull PhotoViewPager pvpContent, @NonNull TextView tvSave, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flParent = flParent;
    this.mrlParent = mrlParent;
    this.pvpContent = pvpContent;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPictureViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPictureViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated layout root, which bind casts to LinearLayout.
    // Attaching is done afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_picture_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPictureViewerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id always holds the id most recently searched, so a break
    // reports the first missing one. For instance, if pvp_content is absent, fl_parent and
    // mrl_parent pass and the message names pvp_content.
    missingId: {
      id = R.id.fl_parent;
      FrameLayout flParent = ViewBindings.findChildViewById(rootView, id);
      if (flParent == null) {
        break missingId;
      }

      id = R.id.mrl_parent;
      RelativeLayout mrlParent = ViewBindings.findChildViewById(rootView, id);
      if (mrlParent == null) {
        break missingId;
      }

      id = R.id.pvp_content;
      PhotoViewPager pvpContent = ViewBindings.findChildViewById(rootView, id);
      if (pvpContent == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityPictureViewerBinding((LinearLayout) rootView, flParent, mrlParent,
          pvpContent, tvSave, tvTitle);
    }
    // The resource name, in package:type/entry form, is appended to the message of the thrown
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
