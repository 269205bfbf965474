/*
 * Binds lite_include_kyc_steps, a FrameLayout containing four included sub-layouts, and exposes
 * each one as its step binding rather than as a raw view. bind finds the root of each include by
 * its include id and passes it at once to that step's own bind, so the whole nested tree is
 * checked before this instance exists. Steps are handled in order from 1 to 4. A miss at this
 * level reports the include id, while a miss inside a step is thrown by that step's bind with the
 * inner id, before any later step is looked up.
 */
package com.cloud.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.lite.R;

public final class LiteIncludeKycStepsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each step field wraps its own subtree, and the included view is reachable as that binding's
   * getRoot() rather than as a field here.
   */
  @NonNull
  public final LiteIncludeKycSteps1Binding includeKycStep1;

  @NonNull
  public final LiteIncludeKycSteps2Binding includeKycStep2;

  @NonNull
  public final LiteIncludeKycSteps3Binding includeKycStep3;

  @NonNull
  public final LiteIncludeKycSteps4Binding includeKycStep4;

  private LiteIncludeKycStepsBinding(@NonNull FrameLayout rootView,
      @NonNull LiteIncludeKycSteps1Binding includeKycStep1,
      @NonNull LiteIncludeKycSteps2Binding includeKycStep2,
      @NonNull LiteIncludeKycSteps3Binding includeKycStep3,
      @NonNull LiteIncludeKycSteps4Binding includeKycStep4) {
    this.rootView = rootView;
    this.includeKycStep1 = includeKycStep1;
    this.includeKycStep2 = includeKycStep2;
    this.includeKycStep3 = includeKycStep3;
    this.includeKycStep4 = includeKycStep4;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiteIncludeKycStepsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiteIncludeKycStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so bind gets the FrameLayout root; attaching afterwards needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lite_include_kyc_steps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiteIncludeKycStepsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.include_kyc_step1;
      // The include id names the included layout's root, which LiteIncludeKycSteps1Binding.bind
      // then casts to ConstraintLayout and searches beneath.
      View includeKycStep1 = ViewBindings.findChildViewById(rootView, id);
      if (includeKycStep1 == null) {
        break missingId;
      }
      // Any NullPointerException or ClassCastException thrown by the nested bind propagates from
      // here unchanged, so include_kyc_step2 through include_kyc_step4 are never looked up.
      LiteIncludeKycSteps1Binding binding_includeKycStep1 = LiteIncludeKycSteps1Binding.bind(includeKycStep1);

      id = R.id.include_kyc_step2;
      View includeKycStep2 = ViewBindings.findChildViewById(rootView, id);
      if (includeKycStep2 == null) {
        break missingId;
      }
      LiteIncludeKycSteps2Binding binding_includeKycStep2 = LiteIncludeKycSteps2Binding.bind(includeKycStep2);

      id = R.id.include_kyc_step3;
      View includeKycStep3 = ViewBindings.findChildViewById(rootView, id);
      if (includeKycStep3 == null) {
        break missingId;
      }
      LiteIncludeKycSteps3Binding binding_includeKycStep3 = LiteIncludeKycSteps3Binding.bind(includeKycStep3);

      id = R.id.include_kyc_step4;
      View includeKycStep4 = ViewBindings.findChildViewById(rootView, id);
      if (includeKycStep4 == null) {
        break missingId;
      }
      LiteIncludeKycSteps4Binding binding_includeKycStep4 = LiteIncludeKycSteps4Binding.bind(includeKycStep4);

      // The root must be a FrameLayout, or this cast throws ClassCastException after all four
      // steps have already been bound.
      return new LiteIncludeKycStepsBinding((FrameLayout) rootView, binding_includeKycStep1,
          binding_includeKycStep2, binding_includeKycStep3, binding_includeKycStep4);
    }
    // id here is always one of the four include ids, never the id of a view inside a step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
