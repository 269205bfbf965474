/*
 * Holds typed references to two text views in a note list row rooted at a LinearLayout. bind looks
 * them up by id and throws, naming the missing id. inflate creates the row and delegates to bind,
 * attaching the row to the parent only when asked.
 */
package com.binance.cloud.fiat.tr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.binance.cloud.fiat.tr.R;

public final class FiatV2DepositListItemNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvPosition;

  private FiatV2DepositListItemNoteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNote, @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.tvNote = tvNote;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FiatV2DepositListItemNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FiatV2DepositListItemNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the row itself, which bind needs. The parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.r, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FiatV2DepositListItemNoteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run tvNote, then tvPosition. The first one that returns null ends the block with
      // id still set to its id.
      id = R.id.D0;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.G0;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      // The LinearLayout cast matches the field type and fails if the row root changes type.
      return new FiatV2DepositListItemNoteBinding((LinearLayout) rootView, tvNote, tvPosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
