/*
 * Binds the second-confirmation dialog layout, whose root is a LinearLayout, to nine required
 * children: three NuiImgCheckBox views, four TextViews, a title bar and a confirm button. The
 * inflate overloads build the tree without attaching it to the parent during inflation and then
 * call bind. bind walks the IDs in a fixed order and constructs the binding only when all nine are
 * found. The class keeps no checkbox state and adds no listeners; it holds view references only.
 */
package com.cloud.staking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cloud.lib.uikit.button.NuiButton;
import com.cloud.lib.uikit.selection.NuiImgCheckBox;
import com.cloud.lib.uikit.titlebar.NuiTitleBar;
import com.cloud.staking.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("unused")
public final class StakingDialogSecondConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NuiButton btnConfirm;

  @NonNull
  public final NuiImgCheckBox ivAgreement1;

  @NonNull
  public final NuiImgCheckBox ivAgreement2;

  @NonNull
  public final NuiImgCheckBox ivAgreement3;

  @NonNull
  public final NuiTitleBar titleBar;

  @NonNull
  public final TextView tvAgreement1;

  @NonNull
  public final TextView tvAgreement2;

  @NonNull
  public final TextView tvAgreement3;

  @NonNull
  public final TextView tvSubtitle;

  private StakingDialogSecondConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull NuiButton btnConfirm, @NonNull NuiImgCheckBox ivAgreement1,
      @NonNull NuiImgCheckBox ivAgreement2, @NonNull NuiImgCheckBox ivAgreement3,
      @NonNull NuiTitleBar titleBar, @NonNull TextView tvAgreement1, @NonNull TextView tvAgreement2,
      @NonNull TextView tvAgreement3, @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivAgreement1 = ivAgreement1;
    this.ivAgreement2 = ivAgreement2;
    this.ivAgreement3 = ivAgreement3;
    this.titleBar = titleBar;
    this.tvAgreement1 = tvAgreement1;
    this.tvAgreement2 = tvAgreement2;
    this.tvAgreement3 = tvAgreement3;
    this.tvSubtitle = tvSubtitle;
  }

  /**
   * The return type is narrowed to LinearLayout, so callers can use LinearLayout methods on the
   * root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StakingDialogSecondConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent with no attach. In that case the root's layout_ attributes are
    // not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StakingDialogSecondConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's own root and not the
    // parent.
    View root = inflater.inflate(R.layout.staking_dialog_second_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StakingDialogSecondConfirmationBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // error path, with id still holding the ID that failed.
    missingId: {
      id = R.id.btn_confirm;
      NuiButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_agreement1;
      NuiImgCheckBox ivAgreement1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAgreement1 == null) {
        break missingId;
      }

      id = R.id.iv_agreement2;
      NuiImgCheckBox ivAgreement2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAgreement2 == null) {
        break missingId;
      }

      id = R.id.iv_agreement3;
      NuiImgCheckBox ivAgreement3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAgreement3 == null) {
        break missingId;
      }

      // title_bar is checked after the three iv_agreement IDs and before the tv_ ones. If both
      // iv_agreement2 and title_bar are missing, only iv_agreement2 is reported.
      id = R.id.title_bar;
      NuiTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_agreement1;
      TextView tvAgreement1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement1 == null) {
        break missingId;
      }

      id = R.id.tv_agreement2;
      TextView tvAgreement2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement2 == null) {
        break missingId;
      }

      id = R.id.tv_agreement3;
      TextView tvAgreement3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement3 == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, even though all
      // nine children were found.
      return new StakingDialogSecondConfirmationBinding((LinearLayout) rootView, btnConfirm,
          ivAgreement1, ivAgreement2, ivAgreement3, titleBar, tvAgreement1, tvAgreement2,
          tvAgreement3, tvSubtitle);
    }
    // getResourceName needs the root's Resources, so the failed ID is reported by name, for
    // example one ending in id/tv_subtitle, rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
