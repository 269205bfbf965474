/*
 * Binds the kyc_include_faceauth_succ2 layout, a LinearLayout root with an add-fund block, an
 * image, a tips icon and a step-2 progress include, to final typed fields. Both inflate overloads
 * inflate detached and then call bind. bind looks up every child in turn, wraps include_progress
 * in its own binding and only then calls the private constructor. The first id it cannot find is
 * turned into a NullPointerException that carries that id's resource name.
 */
package com.cloud.kyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.kyc.R;
import com.cloud.lib.uikit.button.NuiButton;

public final class KycIncludeFaceauthSucc2Binding implements ViewBinding {
  /**
   * Set from the view given to bind, which casts it to LinearLayout, so any other root class fails
   * there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NuiButton addFundButton;

  /**
   * findChildViewById is generic, so the assignment in bind casts the found view; a child of
   * another class under add_fund_container fails with ClassCastException rather than taking the
   * null break.
   */
  @NonNull
  public final ConstraintLayout addFundContainer;

  @NonNull
  public final ImageView addFundIcon;

  @NonNull
  public final TextView addFundTitle;

  @NonNull
  public final ImageView animView;

  /**
   * Wraps the include's root; its inner views come from KycIncludeStep2ProgressBinding's own
   * fields.
   */
  @NonNull
  public final KycIncludeStep2ProgressBinding includeProgress;

  @NonNull
  public final ImageView ivTips;

  private KycIncludeFaceauthSucc2Binding(@NonNull LinearLayout rootView,
      @NonNull NuiButton addFundButton, @NonNull ConstraintLayout addFundContainer,
      @NonNull ImageView addFundIcon, @NonNull TextView addFundTitle, @NonNull ImageView animView,
      @NonNull KycIncludeStep2ProgressBinding includeProgress, @NonNull ImageView ivTips) {
    this.rootView = rootView;
    this.addFundButton = addFundButton;
    this.addFundContainer = addFundContainer;
    this.addFundIcon = addFundIcon;
    this.addFundTitle = addFundTitle;
    this.animView = animView;
    this.includeProgress = includeProgress;
    this.ivTips = ivTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KycIncludeFaceauthSucc2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycIncludeFaceauthSucc2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here even when the caller asks to attach; the parent only supplies
    // layout params, and the explicit addView below does the attaching, so parent must be non-null
    // in that case.
    View root = inflater.inflate(R.layout.kyc_include_faceauth_succ2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycIncludeFaceauthSucc2Binding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    // Ids are tried in alphabetical order of their names, and only the first missing one is
    // reported even when several are absent.
    missingId: {
      id = R.id.add_fund_button;
      NuiButton addFundButton = ViewBindings.findChildViewById(rootView, id);
      if (addFundButton == null) {
        break missingId;
      }

      id = R.id.add_fund_container;
      ConstraintLayout addFundContainer = ViewBindings.findChildViewById(rootView, id);
      if (addFundContainer == null) {
        break missingId;
      }

      id = R.id.add_fund_icon;
      ImageView addFundIcon = ViewBindings.findChildViewById(rootView, id);
      if (addFundIcon == null) {
        break missingId;
      }

      id = R.id.add_fund_title;
      TextView addFundTitle = ViewBindings.findChildViewById(rootView, id);
      if (addFundTitle == null) {
        break missingId;
      }

      id = R.id.anim_view;
      ImageView animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.include_progress;
      View includeProgress = ViewBindings.findChildViewById(rootView, id);
      if (includeProgress == null) {
        break missingId;
      }
      // The nested binding is built before iv_tips is looked up, so its own lookups happen first.
      KycIncludeStep2ProgressBinding binding_includeProgress = KycIncludeStep2ProgressBinding.bind(includeProgress);

      id = R.id.iv_tips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout.
      return new KycIncludeFaceauthSucc2Binding((LinearLayout) rootView, addFundButton,
          addFundContainer, addFundIcon, addFundTitle, animView, binding_includeProgress, ivTips);
    }
    // For example, if every lookup up to anim_view succeeds but include_progress is absent, id
    // equals R.id.include_progress and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
