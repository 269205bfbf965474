/*
 * Binds the kyc_activity_faceauth layout, whose FrameLayout root must contain a FrameLayout child
 * with id container; bind throws if that child is missing.
 */
package com.cloud.kyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.kyc.R;

public final class KycActivityFaceauthBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Distinct from the root view although both are FrameLayouts; children added here sit inside the
   * root, not beside it.
   */
  public final FrameLayout container;

  private KycActivityFaceauthBinding(FrameLayout rootView,
      FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static KycActivityFaceauthBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static KycActivityFaceauthBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false and adding afterwards returns the inflated root itself, even when it is
    // attached to parent.
    View root = inflater.inflate(R.layout.kyc_activity_faceauth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static KycActivityFaceauthBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a FrameLayout.
      return new KycActivityFaceauthBinding((FrameLayout) rootView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
