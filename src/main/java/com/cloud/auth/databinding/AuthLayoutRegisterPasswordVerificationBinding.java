/*
 * Binds the auth_layout_register_password_verification layout, which holds four image views and
 * four text views, to typed fields. The root here is a ConstraintLayout rather than a
 * LinearLayout. inflate builds the tree from the layout and hands the root to bind. bind resolves
 * the eight children by id in a fixed order and then passes them to the private constructor. Each
 * field is final and non-null on any instance that is returned. A single missing id makes bind
 * throw a NullPointerException that names that id.
 */
package com.cloud.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cloud.auth.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AuthLayoutRegisterPasswordVerificationBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout, so binding a view of any other type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The eight public fields pair up by name, an image view and a text view for each of 8chars,
   * lowercase, number and uppercase; bind requires all eight.
   */
  @NonNull
  public final AppCompatImageView ivCheck8chars;

  @NonNull
  public final AppCompatImageView ivCheckLowercase;

  @NonNull
  public final AppCompatImageView ivCheckNumber;

  @NonNull
  public final AppCompatImageView ivCheckUppercase;

  @NonNull
  public final AppCompatTextView tvCheck8chars;

  @NonNull
  public final AppCompatTextView tvCheckLowercase;

  @NonNull
  public final AppCompatTextView tvCheckNumber;

  @NonNull
  public final AppCompatTextView tvCheckUppercase;

  private AuthLayoutRegisterPasswordVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCheck8chars, @NonNull AppCompatImageView ivCheckLowercase,
      @NonNull AppCompatImageView ivCheckNumber, @NonNull AppCompatImageView ivCheckUppercase,
      @NonNull AppCompatTextView tvCheck8chars, @NonNull AppCompatTextView tvCheckLowercase,
      @NonNull AppCompatTextView tvCheckNumber, @NonNull AppCompatTextView tvCheckUppercase) {
    this.rootView = rootView;
    this.ivCheck8chars = ivCheck8chars;
    this.ivCheckLowercase = ivCheckLowercase;
    this.ivCheckNumber = ivCheckNumber;
    this.ivCheckUppercase = ivCheckUppercase;
    this.tvCheck8chars = tvCheck8chars;
    this.tvCheckLowercase = tvCheckLowercase;
    this.tvCheckNumber = tvCheckNumber;
    this.tvCheckUppercase = tvCheckUppercase;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthLayoutRegisterPasswordVerificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root has no layout params from a container until a caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthLayoutRegisterPasswordVerificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the inflated root, not the parent, is returned and passed to
    // bind. parent, when given, only shapes the layout params.
    View root = inflater.inflate(R.layout.auth_layout_register_password_verification, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthLayoutRegisterPasswordVerificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any null lookup breaks to the throw after this block. The four image views are checked
    // before the four text views, so if iv_check_number and tv_check_8chars are both missing,
    // iv_check_number is the one reported.
    missingId: {
      id = R.id.iv_check_8chars;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no descendant has the id.
      AppCompatImageView ivCheck8chars = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck8chars == null) {
        break missingId;
      }

      id = R.id.iv_check_lowercase;
      AppCompatImageView ivCheckLowercase = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckLowercase == null) {
        break missingId;
      }

      id = R.id.iv_check_number;
      AppCompatImageView ivCheckNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckNumber == null) {
        break missingId;
      }

      id = R.id.iv_check_uppercase;
      AppCompatImageView ivCheckUppercase = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckUppercase == null) {
        break missingId;
      }

      id = R.id.tv_check_8chars;
      AppCompatTextView tvCheck8chars = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck8chars == null) {
        break missingId;
      }

      id = R.id.tv_check_lowercase;
      AppCompatTextView tvCheckLowercase = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckLowercase == null) {
        break missingId;
      }

      id = R.id.tv_check_number;
      AppCompatTextView tvCheckNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckNumber == null) {
        break missingId;
      }

      id = R.id.tv_check_uppercase;
      AppCompatTextView tvCheckUppercase = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckUppercase == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views; the argument order matches the
      // constructor parameters, images first and then texts.
      return new AuthLayoutRegisterPasswordVerificationBinding((ConstraintLayout) rootView,
          ivCheck8chars, ivCheckLowercase, ivCheckNumber, ivCheckUppercase, tvCheck8chars,
          tvCheckLowercase, tvCheckNumber, tvCheckUppercase);
    }
    // getResourceName yields the package:type/entry form, for example an entry of
    // tv_check_uppercase when that text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a caller never gets a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
