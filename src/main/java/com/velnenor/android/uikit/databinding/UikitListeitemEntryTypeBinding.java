/*
 * Binds the entry-type list item layout, whose root is a RelativeLayout, to typed fields: two
 * ImageViews and two TextViews found by id, plus the root itself exposed a second time as
 * entryTypeRoot. The inflate overloads inflate the layout and hand the root to bind. bind casts
 * the root, finds the four children in a fixed order and throws, naming the first one it cannot
 * find.
 */
package com.velnenor.android.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnenor.android.uikit.R;

public final class UikitListeitemEntryTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind gets it by casting the root, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout entryTypeRoot;

  @NonNull
  public final ImageView uikitLiEntryLabelTypeIc;

  @NonNull
  public final ImageView uikitLiEntryTypeArrowIc;

  @NonNull
  public final TextView uikitLiEntryTypeTv1;

  @NonNull
  public final TextView uikitLiEntryTypeTv2;

  /**
   * Private, and only bind calls it, after all four child lookups have returned views.
   */
  private UikitListeitemEntryTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout entryTypeRoot, @NonNull ImageView uikitLiEntryLabelTypeIc,
      @NonNull ImageView uikitLiEntryTypeArrowIc, @NonNull TextView uikitLiEntryTypeTv1,
      @NonNull TextView uikitLiEntryTypeTv2) {
    this.rootView = rootView;
    this.entryTypeRoot = entryTypeRoot;
    this.uikitLiEntryLabelTypeIc = uikitLiEntryLabelTypeIc;
    this.uikitLiEntryTypeArrowIc = uikitLiEntryTypeArrowIc;
    this.uikitLiEntryTypeTv1 = uikitLiEntryTypeTv1;
    this.uikitLiEntryTypeTv2 = uikitLiEntryTypeTv2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitListeitemEntryTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitListeitemEntryTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach the root, so it is added to parent afterwards when
    // attachToParent is true. That case needs a non-null parent.
    View root = inflater.inflate(R.layout.uikit_listeitem_entry_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitListeitemEntryTypeBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      // The root is taken by casting rather than searched for. A root that is not a RelativeLayout
      // throws ClassCastException here, before any child lookup runs.
      RelativeLayout entryTypeRoot = (RelativeLayout) rootView;

      id = R.id.uikit_li_entry_label_type_ic;
      ImageView uikitLiEntryLabelTypeIc = ViewBindings.findChildViewById(rootView, id);
      if (uikitLiEntryLabelTypeIc == null) {
        break missingId;
      }

      id = R.id.uikit_li_entry_type_arrow_ic;
      ImageView uikitLiEntryTypeArrowIc = ViewBindings.findChildViewById(rootView, id);
      if (uikitLiEntryTypeArrowIc == null) {
        break missingId;
      }

      id = R.id.uikit_li_entry_type_tv1;
      TextView uikitLiEntryTypeTv1 = ViewBindings.findChildViewById(rootView, id);
      if (uikitLiEntryTypeTv1 == null) {
        break missingId;
      }

      id = R.id.uikit_li_entry_type_tv2;
      TextView uikitLiEntryTypeTv2 = ViewBindings.findChildViewById(rootView, id);
      if (uikitLiEntryTypeTv2 == null) {
        break missingId;
      }

      return new UikitListeitemEntryTypeBinding((RelativeLayout) rootView, entryTypeRoot,
          uikitLiEntryLabelTypeIc, uikitLiEntryTypeArrowIc, uikitLiEntryTypeTv1,
          uikitLiEntryTypeTv2);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
