/*
 * Binds the action_bar_title layout, whose LinearLayout root holds one AppCompatTextView title.
 * Both inflate overloads inflate the layout and pass its root to bind. bind finds the title view
 * by id and throws if it is missing.
 */
package com.meltenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.meltenia.R;

public final class ActionBarTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvActionBarTitle;

  public ActionBarTitleBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvActionBarTitle) {
    this.rootView = rootView;
    this.tvActionBarTitle = tvActionBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionBarTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBarTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the returned view is the layout root and not the parent. When
    // attachToParent is true the root is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.action_bar_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionBarTitleBinding bind(@NonNull View rootView) {
    int id;
    // In this labelled block a missing view breaks out to the error path below instead of
    // returning. The root must be a LinearLayout, or the cast throws ClassCastException.
    missingId: {
      id = R.id.tvActionBarTitle;
      AppCompatTextView tvActionBarTitle = rootView.findViewById(id);
      if (tvActionBarTitle == null) {
        break missingId;
      }

      return new ActionBarTitleBinding((LinearLayout) rootView, tvActionBarTitle);
    }
    // The message ends with the full resource name of the missing id, so the absent view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
