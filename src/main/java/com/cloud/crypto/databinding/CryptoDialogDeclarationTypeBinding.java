/*
 * Gives typed access to the crypto_dialog_declaration_type layout: a ConstraintLayout root with
 * three AppCompatTextView children and two ImageView children. Both inflate methods inflate the
 * layout without attaching it, optionally add it to the parent, and then delegate to bind. bind
 * checks the five children in turn and throws an exception naming the first missing ID, so a
 * returned binding never holds a null view.
 */
package com.cloud.crypto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cloud.crypto.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CryptoDialogDeclarationTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView declaration;

  @NonNull
  public final ImageView declarationIcon;

  @NonNull
  public final AppCompatTextView refund;

  @NonNull
  public final ImageView refundIcon;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private, so the only path to an instance is bind after every view was found.
   */
  private CryptoDialogDeclarationTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView declaration, @NonNull ImageView declarationIcon,
      @NonNull AppCompatTextView refund, @NonNull ImageView refundIcon,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.declaration = declaration;
    this.declarationIcon = declarationIcon;
    this.refund = refund;
    this.refundIcon = refundIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout passed to bind, not a copy.
    return rootView;
  }

  @NonNull
  public static CryptoDialogDeclarationTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CryptoDialogDeclarationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding below keeps the return value the layout's own root
    // instead of the parent.
    View root = inflater.inflate(R.layout.crypto_dialog_declaration_type, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CryptoDialogDeclarationTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so on any break id already names the view that was
    // missing.
    missingId: {
      id = R.id.declaration;
      AppCompatTextView declaration = ViewBindings.findChildViewById(rootView, id);
      if (declaration == null) {
        break missingId;
      }

      id = R.id.declaration_icon;
      ImageView declarationIcon = ViewBindings.findChildViewById(rootView, id);
      if (declarationIcon == null) {
        break missingId;
      }

      id = R.id.refund;
      AppCompatTextView refund = ViewBindings.findChildViewById(rootView, id);
      if (refund == null) {
        break missingId;
      }

      id = R.id.refund_icon;
      ImageView refundIcon = ViewBindings.findChildViewById(rootView, id);
      if (refundIcon == null) {
        break missingId;
      }

      // title is the last lookup; it is only reached when the four views before it were all found.
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException when the root view is not a ConstraintLayout.
      return new CryptoDialogDeclarationTypeBinding((ConstraintLayout) rootView, declaration,
          declarationIcon, refund, refundIcon, title);
    }
    // Example: if refund_icon is missing, declaration, declaration_icon and refund are found, the
    // fourth lookup breaks out, and the message ends with the resource name of refund_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
