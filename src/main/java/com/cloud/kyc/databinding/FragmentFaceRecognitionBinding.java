/*
 * Wraps the fragment_face_recognition layout in an object holding its root LinearLayout, five
 * buttons and a container frame. inflate creates the tree. bind can also wrap a view inflated
 * elsewhere; it resolves each child by id and refuses to build a partial binding.
 */
package com.cloud.kyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.kyc.R$id;
import com.cloud.kyc.R$layout;

public final class FragmentFaceRecognitionBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Fields are final and set once in the private constructor, so a binding either holds every view
   * or is never created.
   */
  public final Button btnAuth;

  public final Button btnLiveness;

  public final Button btnLivenessRegister;

  public final Button btnRegister;

  public final Button btnUpload;

  public final FrameLayout container;

  private FragmentFaceRecognitionBinding(LinearLayout rootView, Button btnAuth,
      Button btnLiveness, Button btnLivenessRegister,
      Button btnRegister, Button btnUpload, FrameLayout container) {
    this.rootView = rootView;
    this.btnAuth = btnAuth;
    this.btnLiveness = btnLiveness;
    this.btnLivenessRegister = btnLivenessRegister;
    this.btnRegister = btnRegister;
    this.btnUpload = btnUpload;
    this.container = container;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container and is not attached.
   */
  public static FragmentFaceRecognitionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentFaceRecognitionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R$layout.fragment_face_recognition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentFaceRecognitionBinding bind(View rootView) {
    int id;
    // Each lookup stores its id in id before checking, and a break leaves that value behind. The
    // exception therefore names the first missing view: for example, btn_liveness when btn_auth
    // exists but btn_liveness does not.
    missingId: {
      id = R$id.btn_auth;
      Button btnAuth = ViewBindings.findChildViewById(rootView, id);
      if (btnAuth == null) {
        break missingId;
      }

      id = R$id.btn_liveness;
      Button btnLiveness = ViewBindings.findChildViewById(rootView, id);
      if (btnLiveness == null) {
        break missingId;
      }

      id = R$id.btn_liveness_register;
      Button btnLivenessRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnLivenessRegister == null) {
        break missingId;
      }

      id = R$id.btn_register;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R$id.btn_upload;
      Button btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R$id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      return new FragmentFaceRecognitionBinding((LinearLayout) rootView, btnAuth, btnLiveness,
          btnLivenessRegister, btnRegister, btnUpload, container);
    }
    // getResourceName gives the full package:type/name form of the id, which the message appends
    // after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
