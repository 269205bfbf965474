/*
 * Wraps the item layout of the numeric keyboard: a LinearLayout root holding one TextView. inflate
 * builds the item, attaches it to the parent only when asked, and hands it to bind. bind looks up
 * the TextView by id and returns a binding whose two references stay fixed for its lifetime. A
 * root without that child fails with a NullPointerException carrying the id's resource name.
 */
package com.velnenor.android.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velnenor.android.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UikitCustomNumKeyboardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvUikitNumItem;

  private UikitCustomNumKeyboardItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvUikitNumItem) {
    this.rootView = rootView;
    this.tvUikitNumItem = tvUikitNumItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitCustomNumKeyboardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not turn the root's layout_ attributes into
    // LayoutParams. Use the three-argument overload when the target container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitCustomNumKeyboardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.uikit_custom_num_keyboard_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitCustomNumKeyboardItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.tv_uikit_num_item;
      TextView tvUikitNumItem = ViewBindings.findChildViewById(rootView, id);
      if (tvUikitNumItem == null) {
        break missingId;
      }

      return new UikitCustomNumKeyboardItemBinding((LinearLayout) rootView, tvUikitNumItem);
    }
    // getResourceName returns the full package:type/entry form, so the message ends in something
    // like ...:id/tv_uikit_num_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
