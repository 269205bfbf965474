/*
 * Binds the kyc_activity_amani_result layout, whose two included sub-layouts get their own nested
 * bindings. bind finds the root of each include by id and passes it to that sub-layout's bind. A
 * child missing inside an include therefore fails there rather than here.
 */
package com.cloud.kyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.kyc.R;

public final class KycActivityAmaniResultBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * These are nested bindings rather than raw views, so their fields reach inside each included
   * layout.
   */
  public final KycIncludeFaceauthFailedBinding includeFailed;

  public final KycIncludeOcrProcessBinding includeProcess;

  private KycActivityAmaniResultBinding(FrameLayout rootView,
      KycIncludeFaceauthFailedBinding includeFailed,
      KycIncludeOcrProcessBinding includeProcess) {
    this.rootView = rootView;
    this.includeFailed = includeFailed;
    this.includeProcess = includeProcess;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static KycActivityAmaniResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static KycActivityAmaniResultBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kyc_activity_amani_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static KycActivityAmaniResultBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.include_failed;
      // Looked up as a plain View because only the nested binding needs its concrete type.
      View includeFailed = ViewBindings.findChildViewById(rootView, id);
      if (includeFailed == null) {
        break missingId;
      }
      // Runs before include_process is checked, so a fault in the include_failed layout is
      // reported even when the second include is also missing.
      KycIncludeFaceauthFailedBinding binding_includeFailed = KycIncludeFaceauthFailedBinding.bind(includeFailed);

      id = R.id.include_process;
      View includeProcess = ViewBindings.findChildViewById(rootView, id);
      if (includeProcess == null) {
        break missingId;
      }
      KycIncludeOcrProcessBinding binding_includeProcess = KycIncludeOcrProcessBinding.bind(includeProcess);

      // The root must be a FrameLayout, or this cast throws.
      return new KycActivityAmaniResultBinding((FrameLayout) rootView, binding_includeFailed,
          binding_includeProcess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
