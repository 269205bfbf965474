/*
 * Maps the kyc_include_faceauth_succ4 layout into eight required typed fields: an add-fund
 * container with an icon and two titles, an image, a video-call button, a tips icon and a step-2
 * progress include under a LinearLayout root. The inflate overloads inflate without attaching,
 * attach by hand when asked, and then call bind. bind resolves each id in a fixed sequence and
 * builds the nested progress binding along the way. It constructs the object only when every view
 * is found; otherwise it throws a NullPointerException that carries the first missing resource
 * name.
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

public final class KycIncludeFaceauthSucc4Binding implements ViewBinding {
  /**
   * The root that bind receives and casts to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ConstraintLayout although the root is a LinearLayout; the view under
   * add_fund_container must be a ConstraintLayout or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout addFundContainer;

  @NonNull
  public final ImageView addFundIcon;

  @NonNull
  public final TextView addFundTitle;

  /**
   * A second title view with its own id, add_fund_title2, checked right after add_fund_title.
   */
  @NonNull
  public final TextView addFundTitle2;

  @NonNull
  public final ImageView animView;

  @NonNull
  public final NuiButton btnStartVideocall;

  /**
   * Holds the progress include as a KycIncludeStep2ProgressBinding, whose fields reach its inner
   * views.
   */
  @NonNull
  public final KycIncludeStep2ProgressBinding includeProgress;

  @NonNull
  public final ImageView ivTips;

  private KycIncludeFaceauthSucc4Binding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout addFundContainer, @NonNull ImageView addFundIcon,
      @NonNull TextView addFundTitle, @NonNull TextView addFundTitle2, @NonNull ImageView animView,
      @NonNull NuiButton btnStartVideocall,
      @NonNull KycIncludeStep2ProgressBinding includeProgress, @NonNull ImageView ivTips) {
    this.rootView = rootView;
    this.addFundContainer = addFundContainer;
    this.addFundIcon = addFundIcon;
    this.addFundTitle = addFundTitle;
    this.addFundTitle2 = addFundTitle2;
    this.animView = animView;
    this.btnStartVideocall = btnStartVideocall;
    this.includeProgress = includeProgress;
    this.ivTips = ivTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KycIncludeFaceauthSucc4Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycIncludeFaceauthSucc4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; returning the inflated root instead of the
    // parent is what lets bind find the children, and a true attachToParent then requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.kyc_include_faceauth_succ4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycIncludeFaceauthSucc4Binding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    // Eight lookups run in alphabetical order of their id names; the first null leaves the block
    // with id set to that lookup's id.
    missingId: {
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

      id = R.id.add_fund_title2;
      TextView addFundTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (addFundTitle2 == null) {
        break missingId;
      }

      id = R.id.anim_view;
      ImageView animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.btn_start_videocall;
      NuiButton btnStartVideocall = ViewBindings.findChildViewById(rootView, id);
      if (btnStartVideocall == null) {
        break missingId;
      }

      id = R.id.include_progress;
      View includeProgress = ViewBindings.findChildViewById(rootView, id);
      if (includeProgress == null) {
        break missingId;
      }
      // The nested bind runs immediately, before iv_tips is checked.
      KycIncludeStep2ProgressBinding binding_includeProgress = KycIncludeStep2ProgressBinding.bind(includeProgress);

      id = R.id.iv_tips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      // Reached only when all eight views resolved; the cast requires a LinearLayout root.
      return new KycIncludeFaceauthSucc4Binding((LinearLayout) rootView, addFundContainer,
          addFundIcon, addFundTitle, addFundTitle2, animView, btnStartVideocall,
          binding_includeProgress, ivTips);
    }
    // If add_fund_title2 is the only absent view, the four earlier lookups pass, id is
    // R.id.add_fund_title2, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
