/*
 * Gives typed access to the face check screen layout: a FrameLayout root with a container frame
 * and three included sub-layouts for failure, progress and timeout. The progress part reuses the
 * progress binding type from the card recognition screen. inflate builds the tree and defers to
 * bind. bind looks up each view in turn and wraps each included view in its own binding. Every
 * field is set only after all lookups pass.
 */
package com.cloud.kyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cloud.kyc.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class KycFragmentFaceauthBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final KycIncludeFaceauthFailedBinding includeFailed;

  @NonNull
  public final KycIncludeOcrProcessBinding includeProcess;

  @NonNull
  public final KycIncludeFaceauthTimeoutBinding includeTimeout;

  /**
   * Reached only through bind, so every argument has already been found.
   */
  private KycFragmentFaceauthBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull KycIncludeFaceauthFailedBinding includeFailed,
      @NonNull KycIncludeOcrProcessBinding includeProcess,
      @NonNull KycIncludeFaceauthTimeoutBinding includeTimeout) {
    this.rootView = rootView;
    this.container = container;
    this.includeFailed = includeFailed;
    this.includeProcess = includeProcess;
    this.includeTimeout = includeTimeout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KycFragmentFaceauthBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycFragmentFaceauthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root rather than the parent. A
    // true attachToParent adds it by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.kyc_fragment_faceauth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycFragmentFaceauthBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    // Lookup order is container, include_failed, include_process, include_timeout. id always holds
    // the id being searched, so a break reports the first missing one.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.include_failed;
      View includeFailed = ViewBindings.findChildViewById(rootView, id);
      if (includeFailed == null) {
        break missingId;
      }
      // KycIncludeFaceauthFailedBinding.bind runs its own ten lookups and throws its own
      // NullPointerException if one of them is missing. In that case the exception names the inner
      // id and not an id from this layout.
      KycIncludeFaceauthFailedBinding binding_includeFailed = KycIncludeFaceauthFailedBinding.bind(includeFailed);

      id = R.id.include_process;
      View includeProcess = ViewBindings.findChildViewById(rootView, id);
      if (includeProcess == null) {
        break missingId;
      }
      KycIncludeOcrProcessBinding binding_includeProcess = KycIncludeOcrProcessBinding.bind(includeProcess);

      id = R.id.include_timeout;
      View includeTimeout = ViewBindings.findChildViewById(rootView, id);
      if (includeTimeout == null) {
        break missingId;
      }
      KycIncludeFaceauthTimeoutBinding binding_includeTimeout = KycIncludeFaceauthTimeoutBinding.bind(includeTimeout);

      // All four lookups passed; the cast expects the root to be a FrameLayout.
      return new KycFragmentFaceauthBinding((FrameLayout) rootView, container, binding_includeFailed,
          binding_includeProcess, binding_includeTimeout);
    }
    // Resolves the id left by the last lookup into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
