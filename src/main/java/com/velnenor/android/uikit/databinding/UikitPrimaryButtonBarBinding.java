/*
 * Binds the primary button bar layout: a ConstraintLayout root with one KitButton and three text
 * views. inflate builds the tree and passes its root to bind. bind looks up all four views in
 * order and wraps them with the root. It throws on the first one not found, so a returned holder
 * has all four set.
 */
package com.velnenor.android.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnenor.android.uikit.R;
import com.velnenor.android.uikit.button.KitButton;

public final class UikitPrimaryButtonBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as KitButton, so the view inflated under primary_button must be that type or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final KitButton primaryButton;

  @NonNull
  public final AppCompatTextView receiveTextView;

  @NonNull
  public final AppCompatTextView receiveTitleTextView;

  @NonNull
  public final AppCompatTextView receiveUnitTextView;

  private UikitPrimaryButtonBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull KitButton primaryButton, @NonNull AppCompatTextView receiveTextView,
      @NonNull AppCompatTextView receiveTitleTextView,
      @NonNull AppCompatTextView receiveUnitTextView) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.receiveTextView = receiveTextView;
    this.receiveTitleTextView = receiveTitleTextView;
    this.receiveUnitTextView = receiveUnitTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitPrimaryButtonBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitPrimaryButtonBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only shapes layout params; addView performs the attach,
    // which fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.uikit_primary_button_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitPrimaryButtonBarBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up, so that the error after a break names the view that
    // failed.
    int id;
    missingId: {
      // Lookup order runs primary_button, receive_text_view, receive_title_text_view,
      // receive_unit_text_view, and decides which missing view is reported when several are
      // absent.
      id = R.id.primary_button;
      KitButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.receive_text_view;
      AppCompatTextView receiveTextView = ViewBindings.findChildViewById(rootView, id);
      if (receiveTextView == null) {
        break missingId;
      }

      id = R.id.receive_title_text_view;
      AppCompatTextView receiveTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (receiveTitleTextView == null) {
        break missingId;
      }

      id = R.id.receive_unit_text_view;
      AppCompatTextView receiveUnitTextView = ViewBindings.findChildViewById(rootView, id);
      if (receiveUnitTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast runs only after all four lookups succeed.
      return new UikitPrimaryButtonBarBinding((ConstraintLayout) rootView, primaryButton,
          receiveTextView, receiveTitleTextView, receiveUnitTextView);
    }
    // Example: if the button and receive_text_view are found but receive_title_text_view is not,
    // id holds R.id.receive_title_text_view and the message ends with id/receive_title_text_view,
    // even if receive_unit_text_view is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
