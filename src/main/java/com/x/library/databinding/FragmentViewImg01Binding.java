/*
 * Gives typed access to the fragment_view_img01 layout, whose FrameLayout root holds an ImageView
 * and a PhotoView. inflate builds the tree and defers to bind. bind resolves iv_player and then
 * pv_view_img, and constructs the binding only when both are found. Otherwise it throws an
 * exception naming the first absent id.
 */
package com.x.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.x.library.R;
import com.x.library.photoview.PhotoView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentViewImg01Binding implements ViewBinding {
  /**
   * getRoot returns this as a FrameLayout rather than a LinearLayout, matching the cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPlayer;

  @NonNull
  public final PhotoView pvViewImg;

  private FragmentViewImg01Binding(@NonNull FrameLayout rootView, @NonNull ImageView ivPlayer,
      @NonNull PhotoView pvViewImg) {
    this.rootView = rootView;
    this.ivPlayer = ivPlayer;
    this.pvViewImg = pvViewImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewImg01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches. When attachToParent is true, addView on parent does it instead,
   * so parent must not be null in that case.
   */
  @NonNull
  public static FragmentViewImg01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_view_img01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If iv_player is absent, the block exits before pv_view_img is searched, and the message names
   * iv_player.
   */
  @NonNull
  public static FragmentViewImg01Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_player;
      ImageView ivPlayer = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlayer == null) {
        break missingId;
      }

      id = R.id.pv_view_img;
      PhotoView pvViewImg = (PhotoView) ViewBindings.findChildViewById(rootView, id);
      if (pvViewImg == null) {
        break missingId;
      }

      // Reached only when both lookups returned views.
      return new FragmentViewImg01Binding((FrameLayout) rootView, ivPlayer, pvViewImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
