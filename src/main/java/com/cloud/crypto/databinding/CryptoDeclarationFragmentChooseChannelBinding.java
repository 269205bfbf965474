/*
 * Turns one inflated layout into a ViewBinding holding a LinearLayout root plus three
 * AppCompatTextView children. inflate creates the view tree and always defers to bind. bind
 * resolves R.id.v1, R.id.n2 and R.id.v2 in that order and builds the instance only once all three
 * resolve, so every public field is non-null on any returned binding.
 */
package com.cloud.crypto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.crypto.R;

public final class CryptoDeclarationFragmentChooseChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvAnotherProvider;

  @NonNull
  public final AppCompatTextView tvPrivateWallet;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  /**
   * Private: bind is the only caller, and it calls this only after every lookup has succeeded.
   */
  private CryptoDeclarationFragmentChooseChannelBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvAnotherProvider, @NonNull AppCompatTextView tvPrivateWallet,
      @NonNull AppCompatTextView tvSubtitle) {
    this.rootView = rootView;
    this.tvAnotherProvider = tvAnotherProvider;
    this.tvPrivateWallet = tvPrivateWallet;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CryptoDeclarationFragmentChooseChannelBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CryptoDeclarationFragmentChooseChannelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only when attachToParent is true, and then parent must not be
    // null or addView throws.
    View root = inflater.inflate(R.layout.m, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CryptoDeclarationFragmentChooseChannelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.v1;
      AppCompatTextView tvAnotherProvider = ViewBindings.findChildViewById(rootView, id);
      if (tvAnotherProvider == null) {
        break missingId;
      }

      id = R.id.n2;
      AppCompatTextView tvPrivateWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateWallet == null) {
        break missingId;
      }

      id = R.id.v2;
      AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new CryptoDeclarationFragmentChooseChannelBinding((LinearLayout) rootView,
          tvAnotherProvider, tvPrivateWallet, tvSubtitle);
    }
    // Reached only by a break out of the block; id then names the first lookup that returned null,
    // resolved to its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
