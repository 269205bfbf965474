/*
 * Binds the business_guide_layout_bubble layout to typed references: its root ConstraintLayout, a
 * nested ConstraintLayout, and six text and image views. Both inflate overloads inflate the layout
 * and hand the root to bind. bind can also be called on its own with a root the caller already
 * has. bind resolves the ids in a fixed order and either returns a fully populated holder or
 * throws a NullPointerException naming the first id that is absent. Nothing is cached, so each
 * bind call does its own lookups and returns a new holder.
 */
package com.cloud.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cloud.lib.common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BusinessGuideLayoutBubbleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bubbleContent;

  @NonNull
  public final AppCompatTextView tvGuideTitle;

  @NonNull
  public final AppCompatTextView tvPre;

  @NonNull
  public final AppCompatTextView txtBtn;

  @NonNull
  public final AppCompatTextView txtContent;

  @NonNull
  public final AppCompatImageView txtContentThumb;

  @NonNull
  public final AppCompatTextView txtLeave;

  private BusinessGuideLayoutBubbleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bubbleContent, @NonNull AppCompatTextView tvGuideTitle,
      @NonNull AppCompatTextView tvPre, @NonNull AppCompatTextView txtBtn,
      @NonNull AppCompatTextView txtContent, @NonNull AppCompatImageView txtContentThumb,
      @NonNull AppCompatTextView txtLeave) {
    this.rootView = rootView;
    this.bubbleContent = bubbleContent;
    this.tvGuideTitle = tvGuideTitle;
    this.tvPre = tvPre;
    this.txtBtn = txtBtn;
    this.txtContent = txtContent;
    this.txtContentThumb = txtContentThumb;
    this.txtLeave = txtLeave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessGuideLayoutBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the root's layout_ attributes have no parent to build params from.
    // Because attachToParent is false, no addView call is made on that null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessGuideLayoutBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation, so the returned view is the layout root itself.
    // Attaching happens in the explicit addView only when the caller asks for it, and that call
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.business_guide_layout_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessGuideLayoutBubbleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // bubbleContent is itself a container, but each later lookup still starts from the root's
    // children. The views after it are therefore found whether or not they sit inside
    // bubbleContent.
    missingId: {
      id = R.id.bubbleContent;
      ConstraintLayout bubbleContent = ViewBindings.findChildViewById(rootView, id);
      if (bubbleContent == null) {
        break missingId;
      }

      id = R.id.tvGuideTitle;
      AppCompatTextView tvGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideTitle == null) {
        break missingId;
      }

      id = R.id.tvPre;
      AppCompatTextView tvPre = ViewBindings.findChildViewById(rootView, id);
      if (tvPre == null) {
        break missingId;
      }

      id = R.id.txtBtn;
      AppCompatTextView txtBtn = ViewBindings.findChildViewById(rootView, id);
      if (txtBtn == null) {
        break missingId;
      }

      id = R.id.txtContent;
      AppCompatTextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txtContentThumb;
      AppCompatImageView txtContentThumb = ViewBindings.findChildViewById(rootView, id);
      if (txtContentThumb == null) {
        break missingId;
      }

      id = R.id.txtLeave;
      AppCompatTextView txtLeave = ViewBindings.findChildViewById(rootView, id);
      if (txtLeave == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout passes every lookup and then fails here with
      // ClassCastException.
      return new BusinessGuideLayoutBubbleBinding((ConstraintLayout) rootView, bubbleContent,
          tvGuideTitle, tvPre, txtBtn, txtContent, txtContentThumb, txtLeave);
    }
    // getResourceName returns the id in package:type/name form. For example, if only txtBtn is
    // absent, id still holds R.id.txtBtn and the message ends with that qualified txtBtn name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
