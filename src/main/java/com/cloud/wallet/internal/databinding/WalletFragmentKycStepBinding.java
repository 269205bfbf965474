/*
 * Binds the layout R.layout.w, whose root is a FrameLayout, and exposes four nested step bindings,
 * one for each included sub-layout. Both inflate overloads end in bind, which finds each include
 * by id, binds it with its own binding class and only then builds the instance. If any include is
 * absent, bind throws instead of returning a partial object, so every public field of a returned
 * binding is set.
 */
package com.cloud.wallet.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cloud.wallet.internal.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WalletFragmentKycStepBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WalletIncludeKycStep1Binding includeStep1;

  @NonNull
  public final WalletIncludeKycStep2Binding includeStep2;

  @NonNull
  public final WalletIncludeKycStep3Binding includeStep3;

  @NonNull
  public final WalletIncludeKycStep4Binding includeStep4;

  private WalletFragmentKycStepBinding(@NonNull FrameLayout rootView,
      @NonNull WalletIncludeKycStep1Binding includeStep1,
      @NonNull WalletIncludeKycStep2Binding includeStep2,
      @NonNull WalletIncludeKycStep3Binding includeStep3,
      @NonNull WalletIncludeKycStep4Binding includeStep4) {
    this.rootView = rootView;
    this.includeStep1 = includeStep1;
    this.includeStep2 = includeStep2;
    this.includeStep3 = includeStep3;
    this.includeStep4 = includeStep4;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletFragmentKycStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletFragmentKycStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params suited to it, but attachment is
    // always false here and is done explicitly below; when attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.w, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletFragmentKycStepBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a failed lookup breaks out with id still naming the
    // missing view; for example, if c0 and d0 resolve but e0 does not, the message names e0 and f0
    // is never looked up.
    missingId: {
      id = R.id.c0;
      View includeStep1;
      includeStep1 = ViewBindings.findChildViewById(rootView, id);
      if (includeStep1 == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup, so a missing view inside this include throws
      // from that bind before d0 is checked.
      WalletIncludeKycStep1Binding binding_includeStep1 = WalletIncludeKycStep1Binding.bind(includeStep1);

      id = R.id.d0;
      View includeStep2;
      includeStep2 = ViewBindings.findChildViewById(rootView, id);
      if (includeStep2 == null) {
        break missingId;
      }
      WalletIncludeKycStep2Binding binding_includeStep2 = WalletIncludeKycStep2Binding.bind(includeStep2);

      id = R.id.e0;
      View includeStep3;
      includeStep3 = ViewBindings.findChildViewById(rootView, id);
      if (includeStep3 == null) {
        break missingId;
      }
      WalletIncludeKycStep3Binding binding_includeStep3 = WalletIncludeKycStep3Binding.bind(includeStep3);

      id = R.id.f0;
      View includeStep4;
      includeStep4 = ViewBindings.findChildViewById(rootView, id);
      if (includeStep4 == null) {
        break missingId;
      }
      WalletIncludeKycStep4Binding binding_includeStep4 = WalletIncludeKycStep4Binding.bind(includeStep4);

      return new WalletFragmentKycStepBinding((FrameLayout) rootView, binding_includeStep1,
          binding_includeStep2, binding_includeStep3, binding_includeStep4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
