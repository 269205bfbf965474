/*
 * Wraps an inflated face-auth result layout whose FrameLayout root holds two included sub-layouts,
 * and exposes each include as its own nested binding. inflate builds the view tree and passes its
 * root to bind. bind looks up each include by id and binds it, then either constructs the holder
 * or throws naming the first id it could not find. Fields are final and set once in the private
 * constructor, so instances come only from bind.
 */
package com.cloud.kyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cloud.kyc.R$id;
import com.cloud.kyc.R$layout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class KycActivityFaceauthResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final KycIncludeFaceauthFailedBinding includeFailed;

  @NonNull
  public final KycIncludeFaceauthSuccBinding includeSucc;

  private KycActivityFaceauthResultBinding(@NonNull FrameLayout rootView,
      @NonNull KycIncludeFaceauthFailedBinding includeFailed,
      @NonNull KycIncludeFaceauthSuccBinding includeSucc) {
    this.rootView = rootView;
    this.includeFailed = includeFailed;
    this.includeSucc = includeSucc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KycActivityFaceauthResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycActivityFaceauthResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent while this method decides attachment itself; when attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R$layout.g, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycActivityFaceauthResultBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, after a break, it still holds the id that
      // failed and the message names that view.
      id = R$id.A;
      View includeFailed = ViewBindings.findChildViewById(rootView, id);
      if (includeFailed == null) {
        break missingId;
      }
      KycIncludeFaceauthFailedBinding binding_includeFailed = KycIncludeFaceauthFailedBinding.bind(includeFailed);

      id = R$id.E;
      View includeSucc = ViewBindings.findChildViewById(rootView, id);
      if (includeSucc == null) {
        break missingId;
      }
      KycIncludeFaceauthSuccBinding binding_includeSucc = KycIncludeFaceauthSuccBinding.bind(includeSucc);

      return new KycActivityFaceauthResultBinding((FrameLayout) rootView, binding_includeFailed,
          binding_includeSucc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
