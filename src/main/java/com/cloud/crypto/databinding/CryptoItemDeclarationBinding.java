/*
 * Gives typed access to the eight views of the crypto_item_declaration layout under a
 * ConstraintLayout root: six AppCompatTextView children, an ImageView and a NuiButton from a
 * shared UI library. Callers either inflate the layout through one of the inflate methods, which
 * both end in bind, or hand an existing view to bind. bind resolves the children one by one in a
 * fixed order and throws on the first absent ID, so all fields of a returned binding are non-null
 * and set once.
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
import com.cloud.lib.uikit.button.NuiButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CryptoItemDeclarationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView desc1;

  @NonNull
  public final AppCompatTextView desc2;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final AppCompatTextView name;

  /**
   * Typed as NuiButton, so submit_button must be declared with that class; another type fails with
   * a ClassCastException when bind assigns it.
   */
  @NonNull
  public final NuiButton submitButton;

  @NonNull
  public final AppCompatTextView title1;

  @NonNull
  public final AppCompatTextView title2;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Private, so construction happens only inside bind once each of the eight views is found.
   */
  private CryptoItemDeclarationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView desc1, @NonNull AppCompatTextView desc2, @NonNull ImageView logo,
      @NonNull AppCompatTextView name, @NonNull NuiButton submitButton,
      @NonNull AppCompatTextView title1, @NonNull AppCompatTextView title2,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.desc1 = desc1;
    this.desc2 = desc2;
    this.logo = logo;
    this.name = name;
    this.submitButton = submitButton;
    this.title1 = title1;
    this.title2 = title2;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received.
    return rootView;
  }

  @NonNull
  public static CryptoItemDeclarationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CryptoItemDeclarationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params here; attaching is decided separately
    // below.
    View root = inflater.inflate(R.layout.crypto_item_declaration, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; with null it throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CryptoItemDeclarationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The eight lookups run in the order written, and the first null leaves the block with id
    // still set to that view's ID.
    missingId: {
      id = R.id.desc1;
      AppCompatTextView desc1 = ViewBindings.findChildViewById(rootView, id);
      if (desc1 == null) {
        break missingId;
      }

      id = R.id.desc2;
      AppCompatTextView desc2 = ViewBindings.findChildViewById(rootView, id);
      if (desc2 == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // name here is a view ID, not a string; a missing name view stops bind before submit_button,
      // title1, title2 and tv_time are searched.
      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.submit_button;
      NuiButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.title1;
      AppCompatTextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      AppCompatTextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new CryptoItemDeclarationBinding((ConstraintLayout) rootView, desc1, desc2, logo, name,
          submitButton, title1, title2, tvTime);
    }
    // Example: if title2 and tv_time are both absent, lookups stop at title2, the seventh, so only
    // title2 appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
