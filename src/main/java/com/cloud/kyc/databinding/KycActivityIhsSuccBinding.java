/*
 * Binds the IHS success screen, a FrameLayout root holding four included success sub-layouts, each
 * wrapped by its own binding. inflate produces the tree and bind locates each include by id in
 * order, binds it, and then constructs the holder. A missing include ends the lookup and throws
 * with that id's resource name.
 */
package com.cloud.kyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cloud.kyc.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class KycActivityIhsSuccBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same binding type and id constant E as the face-auth result screen's success include, so both
   * screens bind that sub-layout through the same bind method.
   */
  @NonNull
  public final KycIncludeFaceauthSuccBinding includeSucc;

  @NonNull
  public final KycIncludeFaceauthSucc2Binding includeSucc2;

  @NonNull
  public final KycIncludeFaceauthSucc3Binding includeSucc3;

  @NonNull
  public final KycIncludeFaceauthSucc4Binding includeSucc4;

  private KycActivityIhsSuccBinding(@NonNull FrameLayout rootView,
      @NonNull KycIncludeFaceauthSuccBinding includeSucc,
      @NonNull KycIncludeFaceauthSucc2Binding includeSucc2,
      @NonNull KycIncludeFaceauthSucc3Binding includeSucc3,
      @NonNull KycIncludeFaceauthSucc4Binding includeSucc4) {
    this.rootView = rootView;
    this.includeSucc = includeSucc;
    this.includeSucc2 = includeSucc2;
    this.includeSucc3 = includeSucc3;
    this.includeSucc4 = includeSucc4;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KycActivityIhsSuccBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycActivityIhsSuccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation; attachment is done below, and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.k, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycActivityIhsSuccBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    missingId: {
      // Each include is found and bound before the next id is tried, so a nested bind failure in
      // the first include hides any problem with the later three.
      id = R.id.E;
      View includeSucc = ViewBindings.findChildViewById(rootView, id);
      if (includeSucc == null) {
        break missingId;
      }
      KycIncludeFaceauthSuccBinding binding_includeSucc = KycIncludeFaceauthSuccBinding.bind(includeSucc);

      id = R.id.F;
      View includeSucc2 = ViewBindings.findChildViewById(rootView, id);
      if (includeSucc2 == null) {
        break missingId;
      }
      KycIncludeFaceauthSucc2Binding binding_includeSucc2 = KycIncludeFaceauthSucc2Binding.bind(includeSucc2);

      id = R.id.G;
      View includeSucc3 = ViewBindings.findChildViewById(rootView, id);
      if (includeSucc3 == null) {
        break missingId;
      }
      KycIncludeFaceauthSucc3Binding binding_includeSucc3 = KycIncludeFaceauthSucc3Binding.bind(includeSucc3);

      id = R.id.H;
      View includeSucc4 = ViewBindings.findChildViewById(rootView, id);
      if (includeSucc4 == null) {
        break missingId;
      }
      KycIncludeFaceauthSucc4Binding binding_includeSucc4 = KycIncludeFaceauthSucc4Binding.bind(includeSucc4);

      // All four nested bindings are non-null here, matching the @NonNull fields; the root is cast
      // to FrameLayout without a check.
      return new KycActivityIhsSuccBinding((FrameLayout) rootView, binding_includeSucc,
          binding_includeSucc2, binding_includeSucc3, binding_includeSucc4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
