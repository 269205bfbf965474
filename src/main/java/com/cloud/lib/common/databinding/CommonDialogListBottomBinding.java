/*
 * Binds the common_dialog_list_bottom layout to typed references: its LinearLayout root and eight
 * descendant views, among them a RecyclerView, two RelativeLayouts and three TextViews. The root
 * is exposed both through getRoot, as the private rootLayout, and as the public rootView field,
 * and both hold the same object. Either inflate overload inflates the layout and calls bind. bind
 * checks the eight child ids in a fixed order and throws naming the first one absent, so a
 * returned holder has every field set.
 */
package com.cloud.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.cloud.lib.common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonDialogListBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final View dividerCenter;

  @NonNull
  public final LinearLayout lnlyAlpha;

  @NonNull
  public final RelativeLayout rllyContent;

  @NonNull
  public final RelativeLayout rllyScroll;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private CommonDialogListBottomBinding(@NonNull LinearLayout rootLayout,
      @NonNull View dividerCenter, @NonNull LinearLayout lnlyAlpha,
      @NonNull RelativeLayout rllyContent, @NonNull RelativeLayout rllyScroll,
      @NonNull LinearLayout rootView, @NonNull RecyclerView rvContent, @NonNull TextView tvLeft,
      @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootLayout = rootLayout;
    this.dividerCenter = dividerCenter;
    this.lnlyAlpha = lnlyAlpha;
    this.rllyContent = rllyContent;
    this.rllyScroll = rllyScroll;
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CommonDialogListBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied, and because
    // attachToParent is false no addView runs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogListBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root. The explicit addView
    // attaches it when asked and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.common_dialog_list_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogListBottomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // Each lookup searches below the root only, returning the first match in child order. A view
    // of the wrong class under a matching id throws ClassCastException rather than being reported
    // missing.
    missingId: {
      id = R.id.divider_center;
      View dividerCenter = ViewBindings.findChildViewById(rootView, id);
      if (dividerCenter == null) {
        break missingId;
      }

      id = R.id.lnly_alpha;
      LinearLayout lnlyAlpha = ViewBindings.findChildViewById(rootView, id);
      if (lnlyAlpha == null) {
        break missingId;
      }

      id = R.id.rlly_content;
      RelativeLayout rllyContent = ViewBindings.findChildViewById(rootView, id);
      if (rllyContent == null) {
        break missingId;
      }

      id = R.id.rlly_scroll;
      RelativeLayout rllyScroll = ViewBindings.findChildViewById(rootView, id);
      if (rllyScroll == null) {
        break missingId;
      }

      // The root's own id cannot be found by findChildViewById, so the root is cast and reused
      // directly. This step can fail only with ClassCastException, and only if the root is not a
      // LinearLayout.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both the first argument, which becomes rootLayout, and rootView_, which becomes the public
      // rootView, are the same cast root, so binding.rootView == binding.getRoot().
      return new CommonDialogListBottomBinding((LinearLayout) rootView, dividerCenter, lnlyAlpha,
          rllyContent, rllyScroll, rootView_, rvContent, tvLeft, tvRight, tvTitle);
    }
    // For example, if the first four ids and rv_content resolve but tv_left does not, id holds
    // R.id.tv_left; the message names it and tv_right and tv_title are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
