/*
 * Binds the business_guide_layout_bottom layout to typed references: one for its root
 * ConstraintLayout and one for each of eight descendant views. Callers either inflate the layout
 * through one of the two inflate overloads, which both end in bind, or pass an already inflated
 * root straight to bind. bind looks up the ids in a fixed order. It either builds the holder or
 * throws naming the first id it could not find, so a returned instance has every field set. The
 * holder keeps no other state and adds no behaviour beyond getRoot.
 */
package com.cloud.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cloud.lib.common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BusinessGuideLayoutBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView imgThumbCard;

  @NonNull
  public final AppCompatImageView imgThumbContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final AppCompatTextView tvNext;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBg;

  private BusinessGuideLayoutBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView imgThumbCard, @NonNull AppCompatImageView imgThumbContent,
      @NonNull TextView tvContent, @NonNull TextView tvHint, @NonNull TextView tvLeft,
      @NonNull AppCompatTextView tvNext, @NonNull TextView tvTitle, @NonNull View vBg) {
    this.rootView = rootView;
    this.imgThumbCard = imgThumbCard;
    this.imgThumbContent = imgThumbContent;
    this.tvContent = tvContent;
    this.tvHint = tvHint;
    this.tvLeft = tvLeft;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessGuideLayoutBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's own
    // layout_ attributes are not applied. attachToParent is false, so the null parent is never
    // dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessGuideLayoutBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent shape the root's layout params
    // while the returned view stays the layout root, and addView below attaches it. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.business_guide_layout_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessGuideLayoutBottomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // findChildViewById searches each direct child of the root and that child's descendants, never
    // the root itself, and it returns null when the root is not a ViewGroup. A view of the wrong
    // class under a matching id is not skipped; it fails with ClassCastException at the
    // assignment.
    missingId: {
      id = R.id.img_thumb_card;
      CardView imgThumbCard = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbCard == null) {
        break missingId;
      }

      id = R.id.img_thumb_content;
      AppCompatImageView imgThumbContent = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_next;
      AppCompatTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, and this only
      // surfaces after all eight lookups have succeeded.
      return new BusinessGuideLayoutBottomBinding((ConstraintLayout) rootView, imgThumbCard,
          imgThumbContent, tvContent, tvHint, tvLeft, tvNext, tvTitle, vBg);
    }
    // This is reached only through a break, with id holding the lookup that failed. For example,
    // if img_thumb_card and img_thumb_content exist but tv_content does not, the message names
    // tv_content and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
