/*
 * Binds a ConstraintLayout root with two NuiButtons, an ImageView, a NuiImgCheckBox and three
 * TextViews. inflate builds the tree and passes it to bind, which resolves the seven children by
 * id in field order. The binding is built only when all seven are found. Otherwise the first
 * missing id is reported in a NullPointerException, and the ids after it are not looked up.
 */
package com.cloud.trade.easy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cloud.lib.uikit.button.NuiButton;
import com.cloud.lib.uikit.selection.NuiImgCheckBox;
import com.cloud.trade.easy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and assigned once in the constructor, so an instance keeps the same view
 * references for its whole life.
 */
public final class TradeEasyDialogConfrimBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NuiButton btnCancel;

  @NonNull
  public final NuiButton btnConfirm;

  @NonNull
  public final ImageView ivIcon;

  /**
   * bind casts the view found under R.id.r to NuiImgCheckBox, so a view of any other class with
   * that id throws ClassCastException.
   */
  @NonNull
  public final NuiImgCheckBox ivSelect;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvShowAgain;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and called only from bind after every lookup succeeds, so none of the seven fields is
   * null.
   */
  private TradeEasyDialogConfrimBinding(@NonNull ConstraintLayout rootView,
      @NonNull NuiButton btnCancel, @NonNull NuiButton btnConfirm, @NonNull ImageView ivIcon,
      @NonNull NuiImgCheckBox ivSelect, @NonNull TextView tvContent, @NonNull TextView tvShowAgain,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.ivIcon = ivIcon;
    this.ivSelect = ivSelect;
    this.tvContent = tvContent;
    this.tvShowAgain = tvShowAgain;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeEasyDialogConfrimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeEasyDialogConfrimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root instead of parent while still using parent for
    // layout params; attaching, if requested, happens on the next lines.
    View root = inflater.inflate(R.layout.e, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeEasyDialogConfrimBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // id is set before each lookup. For example, if both buttons resolve but R.id.q does not, the
    // block exits with id equal to R.id.q.
    missingId: {
      id = R.id.b;
      NuiButton btnCancel = (NuiButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.c;
      NuiButton btnConfirm = (NuiButton) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.q;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.r;
      // If the view under R.id.r is not a NuiImgCheckBox, the cast throws ClassCastException
      // rather than taking the missing-view path.
      NuiImgCheckBox ivSelect = (NuiImgCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.V;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.m0;
      TextView tvShowAgain = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShowAgain == null) {
        break missingId;
      }

      id = R.id.q0;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Three arguments are TextViews and two are NuiButtons, so their order must match the
      // constructor's parameters; a swap would compile but bind the wrong views.
      return new TradeEasyDialogConfrimBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          ivIcon, ivSelect, tvContent, tvShowAgain, tvTitle);
    }
    // Only reached through a break, so id holds the lookup that failed; getResourceName throws
    // Resources.NotFoundException for an id with no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
