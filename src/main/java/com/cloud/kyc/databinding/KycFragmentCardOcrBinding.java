/*
 * Gives typed access to the card recognition screen layout: a FrameLayout root holding a container
 * frame and three included sub-layouts. inflate builds the tree and hands it to bind. bind finds
 * the container, then each included view, and wraps each included view in its own binding class
 * before the next lookup runs. Callers reach views inside the included layouts through those three
 * nested binding fields.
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

public final class KycFragmentCardOcrBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final KycIncludeOcrFailedBinding includeFailed;

  @NonNull
  public final KycIncludeOcrProcessBinding includeProcess;

  @NonNull
  public final KycIncludeOcrSuccBinding includeSucc;

  /**
   * Called only from bind, once all four lookups have succeeded.
   */
  private KycFragmentCardOcrBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull KycIncludeOcrFailedBinding includeFailed,
      @NonNull KycIncludeOcrProcessBinding includeProcess,
      @NonNull KycIncludeOcrSuccBinding includeSucc) {
    this.rootView = rootView;
    this.container = container;
    this.includeFailed = includeFailed;
    this.includeProcess = includeProcess;
    this.includeSucc = includeSucc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KycFragmentCardOcrBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycFragmentCardOcrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the returned view is the layout root that bind casts. Attaching, when
    // asked for, happens by hand and calls addView on parent, so the parent must then be non-null.
    View root = inflater.inflate(R.layout.kyc_fragment_card_ocr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycFragmentCardOcrBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    // Ids are checked in field order: container, include_failed, include_process, include_succ.
    // The first one not found is the one the exception names.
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
      // The found view goes to the nested binding, which runs its own lookups inside that subtree
      // before the next id here is searched.
      KycIncludeOcrFailedBinding binding_includeFailed = KycIncludeOcrFailedBinding.bind(includeFailed);

      id = R.id.include_process;
      View includeProcess = ViewBindings.findChildViewById(rootView, id);
      if (includeProcess == null) {
        break missingId;
      }
      KycIncludeOcrProcessBinding binding_includeProcess = KycIncludeOcrProcessBinding.bind(includeProcess);

      id = R.id.include_succ;
      View includeSucc = ViewBindings.findChildViewById(rootView, id);
      if (includeSucc == null) {
        break missingId;
      }
      KycIncludeOcrSuccBinding binding_includeSucc = KycIncludeOcrSuccBinding.bind(includeSucc);

      // The root cast expects a FrameLayout; any other root type throws ClassCastException.
      return new KycFragmentCardOcrBinding((FrameLayout) rootView, container, binding_includeFailed,
          binding_includeProcess, binding_includeSucc);
    }
    // Shared exit for every break above; it resolves the id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
