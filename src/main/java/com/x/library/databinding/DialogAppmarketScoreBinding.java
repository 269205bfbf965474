/*
 * Exposes the dialog_appmarket_score layout's HorizontalListView and two TextViews as typed fields
 * on a LinearLayout root. The inflate overloads inflate the layout and delegate to bind, which
 * looks up each child by id in a fixed order and builds an immutable holder. The first child not
 * found ends binding with a NullPointerException naming that id.
 */
package com.x.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.x.library.R;
import com.x.library.widget.HorizontalListView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds layout R.layout.dialog_appmarket_score with a LinearLayout root and three required children.
 */
public final class DialogAppmarketScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalListView hlvContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  private DialogAppmarketScoreBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalListView hlvContent, @NonNull TextView tvCancel,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.hlvContent = hlvContent;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppmarketScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppmarketScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflated root is returned, and parent only provides its layout
    // params.
    View root = inflater.inflate(R.layout.dialog_appmarket_score, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppmarketScoreBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so a break leaves it naming the missing child; if
    // hlv_content and tv_title are both absent, hlv_content is reported.
    missingId: {
      id = R.id.hlv_content;
      // A view under this id that is not a HorizontalListView makes the cast throw
      // ClassCastException.
      HorizontalListView hlvContent = (HorizontalListView) ViewBindings.findChildViewById(rootView, id);
      if (hlvContent == null) {
        break missingId;
      }

      // R.id.tv_cancel is the same id ActivityClipBinding uses for tvCancel; it resolves only inside this
      // root.
      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Succeeds only when the layout root is a LinearLayout.
      return new DialogAppmarketScoreBinding((LinearLayout) rootView, hlvContent, tvCancel,
          tvTitle);
    }
    // Converts the id held at the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
