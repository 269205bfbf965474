/*
 * Gives callers typed references to the alert dialog layout's icon, button and message text, so
 * they can read and set these views without looking them up. Either inflate overload loads the
 * layout and hands its root to bind. bind resolves each child, builds the holder, and throws a
 * NullPointerException naming the first id it cannot find. The fields are final and are filled
 * only by bind, so a holder never changes after it is made.
 */
package ai.amani.amani_sdk.databinding;

import ai.amani.amani_sdk.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AlertDialogBinding implements ViewBinding {
  /**
   * bind casts the view it is given to ConstraintLayout, so a layout whose top view is another
   * type fails with ClassCastException before any field is read.
   */
  private final ConstraintLayout rootView;

  public final ImageView alertIcon;

  public final Button backToLogin;

  public final TextView textDialog;

  private AlertDialogBinding(ConstraintLayout rootView, ImageView alertIcon,
      Button backToLogin, TextView textDialog) {
    this.rootView = rootView;
    this.alertIcon = alertIcon;
    this.backToLogin = backToLogin;
    this.textDialog = textDialog;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AlertDialogBinding inflate(LayoutInflater inflater) {
    // With no parent, no parent-derived layout params are applied and the view stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  public static AlertDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view by hand still lets a non-null parent supply
    // layout params; a true attachToParent with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AlertDialogBinding bind(View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.alertIcon;
      ImageView alertIcon = ViewBindings.findChildViewById(rootView, id);
      if (alertIcon == null) {
        break missingId;
      }

      id = R.id.back_to_login;
      Button backToLogin = ViewBindings.findChildViewById(rootView, id);
      if (backToLogin == null) {
        break missingId;
      }

      id = R.id.text_dialog;
      TextView textDialog = ViewBindings.findChildViewById(rootView, id);
      if (textDialog == null) {
        break missingId;
      }

      return new AlertDialogBinding((ConstraintLayout) rootView, alertIcon, backToLogin,
          textDialog);
    }
    // Reached only through a break, when id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
