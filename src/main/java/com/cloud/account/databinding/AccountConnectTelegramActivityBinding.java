/*
 * Resolves the eight required child views of R.layout.account_connect_telegram_activity into
 * public final fields: a NuiButton, an ImageView, a NuiTitleBar and five TextViews under a
 * LinearLayout root. Callers either go through inflate, which hands the new tree to bind, or call
 * bind on a tree inflated elsewhere. bind constructs the binding only after every id has been
 * found, and otherwise throws naming the first missing one.
 */
package com.cloud.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.account.R;
import com.cloud.lib.uikit.button.NuiButton;
import com.cloud.lib.uikit.titlebar.NuiTitleBar;

public final class AccountConnectTelegramActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout rather than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NuiButton btnConnect;

  @NonNull
  public final ImageView ivNote;

  @NonNull
  public final NuiTitleBar titlebar;

  /**
   * tv_note and tv_note1 to tv_note4 are five separate ids bound to five separate fields, not a
   * list; code that treats them alike has to name each one.
   */
  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvNote1;

  @NonNull
  public final TextView tvNote2;

  @NonNull
  public final TextView tvNote3;

  @NonNull
  public final TextView tvNote4;

  /**
   * Only stores references; bind has already checked each one for null.
   */
  private AccountConnectTelegramActivityBinding(@NonNull LinearLayout rootView,
      @NonNull NuiButton btnConnect, @NonNull ImageView ivNote, @NonNull NuiTitleBar titlebar,
      @NonNull TextView tvNote, @NonNull TextView tvNote1, @NonNull TextView tvNote2,
      @NonNull TextView tvNote3, @NonNull TextView tvNote4) {
    this.rootView = rootView;
    this.btnConnect = btnConnect;
    this.ivNote = ivNote;
    this.titlebar = titlebar;
    this.tvNote = tvNote;
    this.tvNote1 = tvNote1;
    this.tvNote2 = tvNote2;
    this.tvNote3 = tvNote3;
    this.tvNote4 = tvNote4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountConnectTelegramActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached here; the caller adds getRoot() to its container or window.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountConnectTelegramActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes LayoutParams because attachToRoot is false; attaching is
    // done separately just below.
    View root = inflater.inflate(R.layout.account_connect_telegram_activity, parent, false);
    // Requires a non-null parent whenever this is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountConnectTelegramActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // The order is btn_connect, iv_note, titlebar, then the notes; a layout lacking both iv_note
    // and tv_note4 reports iv_note.
    missingId: {
      id = R.id.btn_connect;
      NuiButton btnConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.iv_note;
      ImageView ivNote = ViewBindings.findChildViewById(rootView, id);
      if (ivNote == null) {
        break missingId;
      }

      id = R.id.titlebar;
      NuiTitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_note1;
      TextView tvNote1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNote1 == null) {
        break missingId;
      }

      id = R.id.tv_note2;
      TextView tvNote2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNote2 == null) {
        break missingId;
      }

      id = R.id.tv_note3;
      TextView tvNote3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNote3 == null) {
        break missingId;
      }

      id = R.id.tv_note4;
      TextView tvNote4 = ViewBindings.findChildViewById(rootView, id);
      if (tvNote4 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here even though all eight
      // lookups succeeded.
      return new AccountConnectTelegramActivityBinding((LinearLayout) rootView, btnConnect, ivNote,
          titlebar, tvNote, tvNote1, tvNote2, tvNote3, tvNote4);
    }
    // The id left by the failed check is turned into its resource name, so the
    // NullPointerException message ends in the missing entry, such as id/tv_note3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
