/*
 * Binds a ConstraintLayout-rooted tree holding an ImageView, an AutoAdjustTextView and an
 * AppCompatTextView to final fields. Both inflate overloads create the tree and call bind. bind
 * finds the three children by ID in field order and, when one is absent, throws with that ID's
 * name.
 */
package com.velnenor.android.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velnenor.android.uikit.R;
import com.velnenor.android.uikit.textview.AutoAdjustTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UikitCustomAutoSizeAmountWithAssetViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAssetChangeArrow;

  /**
   * Typed as AutoAdjustTextView, so the view declared with this ID must be that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final AutoAdjustTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvAssetCode;

  private UikitCustomAutoSizeAmountWithAssetViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgAssetChangeArrow, @NonNull AutoAdjustTextView tvAmount,
      @NonNull AppCompatTextView tvAssetCode) {
    this.rootView = rootView;
    this.imgAssetChangeArrow = imgAssetChangeArrow;
    this.tvAmount = tvAmount;
    this.tvAssetCode = tvAssetCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitCustomAutoSizeAmountWithAssetViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitCustomAutoSizeAmountWithAssetViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the result; the parent argument only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.b0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitCustomAutoSizeAmountWithAssetViewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // If the tvAmount lookup fails, imgAssetChangeArrow has already been found and id holds the
    // second ID when the message is built.
    missingId: {
      id = R.id.I0;
      ImageView imgAssetChangeArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgAssetChangeArrow == null) {
        break missingId;
      }

      id = R.id.y2;
      AutoAdjustTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.z2;
      AppCompatTextView tvAssetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetCode == null) {
        break missingId;
      }

      // All three lookups succeeded; the root cast still requires a ConstraintLayout.
      return new UikitCustomAutoSizeAmountWithAssetViewBinding((ConstraintLayout) rootView,
          imgAssetChangeArrow, tvAmount, tvAssetCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
