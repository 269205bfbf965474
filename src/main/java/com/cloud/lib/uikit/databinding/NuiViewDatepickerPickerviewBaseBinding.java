/*
 * Binds a layout whose LinearLayout root holds a content FrameLayout, a button row with cancel and
 * confirm NuiButtons, and title and tips texts. inflate hands the root to bind. bind finds the six
 * children by id in alphabetical order, takes rootContainer from the root by cast, and throws a
 * NullPointerException naming the first missing id, so the holder exists only when all six are
 * present.
 */
package com.cloud.lib.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cloud.lib.uikit.R;
import com.cloud.lib.uikit.button.NuiButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NuiViewDatepickerPickerviewBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final LinearLayout llButtons;

  /**
   * Same object as rootView and getRoot(); bind fills it by cast, not by lookup.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final NuiButton tvCancel;

  @NonNull
  public final NuiButton tvConfirm;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private: only bind calls it, after every lookup has returned non-null.
   */
  private NuiViewDatepickerPickerviewBaseBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentContainer, @NonNull LinearLayout llButtons,
      @NonNull LinearLayout rootContainer, @NonNull NuiButton tvCancel,
      @NonNull NuiButton tvConfirm, @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.llButtons = llButtons;
    this.rootContainer = rootContainer;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NuiViewDatepickerPickerviewBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NuiViewDatepickerPickerviewBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the inflated layout instead of the parent; the
    // parent only supplies layout params until the manual addView.
    View root = inflater.inflate(R.layout.nui_view_datepicker_pickerview_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NuiViewDatepickerPickerviewBaseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.ll_buttons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      // This is a cast of the root, not a lookup; id keeps ll_buttons meanwhile, but no break
      // follows. A root that is not a LinearLayout throws ClassCastException.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.tv_cancel;
      NuiButton tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      NuiButton tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new NuiViewDatepickerPickerviewBaseBinding((LinearLayout) rootView, contentContainer,
          llButtons, rootContainer, tvCancel, tvConfirm, tvTips, tvTitle);
    }
    // For example, a layout without tv_confirm but with the other views passes four checks and
    // breaks with id set to tv_confirm. The message names tv_confirm, and tv_tips and tv_title go
    // unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
