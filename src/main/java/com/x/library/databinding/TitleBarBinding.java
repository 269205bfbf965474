/*
 * Binds the title_bar layout into a holder with a RelativeLayout root, two DrawableSizeTextView
 * sides, an AppCompatTextView title and a plain divider View. Callers either inflate the layout
 * through the overloads or bind an existing tree, and both paths end in bind. bind resolves the
 * four children in order, leaves the labeled block at the first miss and throws with that id's
 * name, otherwise returning the holder.
 */
package com.x.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.x.library.R;
import com.x.library.widget.DrawableSizeTextView;

public final class TitleBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DrawableSizeTextView baseTitleTvLeft;

  @NonNull
  public final DrawableSizeTextView baseTitleTvRight;

  @NonNull
  public final AppCompatTextView baseTitleTvTitle;

  @NonNull
  public final View baseTitleViewDivider;

  private TitleBarBinding(@NonNull RelativeLayout rootView,
      @NonNull DrawableSizeTextView baseTitleTvLeft,
      @NonNull DrawableSizeTextView baseTitleTvRight,
      @NonNull AppCompatTextView baseTitleTvTitle, @NonNull View baseTitleViewDivider) {
    this.rootView = rootView;
    this.baseTitleTvLeft = baseTitleTvLeft;
    this.baseTitleTvRight = baseTitleTvRight;
    this.baseTitleTvTitle = baseTitleTvTitle;
    this.baseTitleViewDivider = baseTitleViewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.base_title_tv_left;
      // Looked up below the root. A match of the wrong class throws ClassCastException at this
      // assignment, while an absent id yields null.
      DrawableSizeTextView baseTitleTvLeft = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleTvLeft == null) {
        break missingId;
      }

      id = R.id.base_title_tv_right;
      DrawableSizeTextView baseTitleTvRight = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleTvRight == null) {
        break missingId;
      }

      id = R.id.base_title_tv_title;
      AppCompatTextView baseTitleTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleTvTitle == null) {
        break missingId;
      }

      id = R.id.base_title_view_divider;
      // Typed as plain View, so any widget carrying this id satisfies the lookup.
      View baseTitleViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleViewDivider == null) {
        break missingId;
      }

      // The RelativeLayout cast waits until every child is found, so a root of another class fails
      // here only after all lookups succeeded.
      return new TitleBarBinding((RelativeLayout) rootView, baseTitleTvLeft, baseTitleTvRight,
          baseTitleTvTitle, baseTitleViewDivider);
    }
    // Reached only via break, with id holding the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
