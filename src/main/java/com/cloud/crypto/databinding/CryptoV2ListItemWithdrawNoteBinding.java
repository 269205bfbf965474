/*
 * Binds a note list row: a LinearLayout root holding one text view, tv_note. bind checks for that
 * view, throws a NullPointerException naming tv_note if it is absent, and otherwise wraps the root
 * and the text view.
 */
package com.cloud.crypto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.crypto.R;

public final class CryptoV2ListItemWithdrawNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNote;

  private CryptoV2ListItemWithdrawNoteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNote) {
    this.rootView = rootView;
    this.tvNote = tvNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CryptoV2ListItemWithdrawNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CryptoV2ListItemWithdrawNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the row root; a true attachToParent with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.crypto_v2_list_item_withdraw_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CryptoV2ListItemWithdrawNoteBinding bind(@NonNull View rootView) {
    // With only one view to find, a plain if takes the place of the labeled block used by the
    // other bindings here.
    int id = R.id.tv_note;
    TextView tvNote = ViewBindings.findChildViewById(rootView, id);
    if (tvNote == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast runs after the lookup, so a root lacking tv_note reports the missing ID even if it
    // is also not a LinearLayout.
    return new CryptoV2ListItemWithdrawNoteBinding((LinearLayout) rootView, tvNote);
  }
}
