/*
 * Gives typed access to the views of the dialog_save_address layout. Either inflate overload
 * builds the view tree and hands its root to bind. bind finds ten required children by id, casts
 * each to its widget class, and passes them with the root to the private constructor. If any child
 * is missing, binding stops with an exception naming that id, so an instance exists only when
 * every field is filled. After construction the object only holds references and does no further
 * work.
 */
package com.x.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.x.library.R;
import com.x.library.widget.CleanImageView;
import com.x.library.widget.DrawableSizeTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DialogSaveAddressBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root view to LinearLayout, so a layout whose root is any
   * other class fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CleanImageView civIbanClear;

  @NonNull
  public final CleanImageView civLabelClear;

  @NonNull
  public final EditText etIban;

  @NonNull
  public final EditText etLabel;

  @NonNull
  public final LinearLayout lyIbanTip;

  @NonNull
  public final LinearLayout lyLabelTip;

  @NonNull
  public final TextView tvAmountTip;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final DrawableSizeTextView tvTitle;

  private DialogSaveAddressBinding(@NonNull LinearLayout rootView,
      @NonNull CleanImageView civIbanClear, @NonNull CleanImageView civLabelClear,
      @NonNull EditText etIban, @NonNull EditText etLabel, @NonNull LinearLayout lyIbanTip,
      @NonNull LinearLayout lyLabelTip, @NonNull TextView tvAmountTip, @NonNull TextView tvLeft,
      @NonNull TextView tvRight, @NonNull DrawableSizeTextView tvTitle) {
    this.rootView = rootView;
    this.civIbanClear = civIbanClear;
    this.civLabelClear = civLabelClear;
    this.etIban = etIban;
    this.etLabel = etLabel;
    this.lyIbanTip = lyIbanTip;
    this.lyLabelTip = lyLabelTip;
    this.tvAmountTip = tvAmountTip;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so layout params declared on the layout's root element are
   * not applied to the returned root.
   */
  @NonNull
  public static DialogSaveAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and parent is used only so the root gets layout
   * params suited to that container. Attaching happens afterwards through addView. With
   * attachToParent true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static DialogSaveAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_save_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id in id before searching, and break leaves the labeled block with id
   * still holding the first child not found. For example, if et_iban and tv_title were both
   * absent, the message would name et_iban, since et_iban is checked earlier.
   */
  @NonNull
  public static DialogSaveAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.civ_iban_clear;
      CleanImageView civIbanClear = (CleanImageView) ViewBindings.findChildViewById(rootView, id);
      if (civIbanClear == null) {
        break missingId;
      }

      id = R.id.civ_label_clear;
      CleanImageView civLabelClear = (CleanImageView) ViewBindings.findChildViewById(rootView, id);
      if (civLabelClear == null) {
        break missingId;
      }

      id = R.id.et_iban;
      EditText etIban = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etIban == null) {
        break missingId;
      }

      id = R.id.et_label;
      EditText etLabel = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etLabel == null) {
        break missingId;
      }

      id = R.id.ly_iban_tip;
      LinearLayout lyIbanTip = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyIbanTip == null) {
        break missingId;
      }

      id = R.id.ly_label_tip;
      LinearLayout lyLabelTip = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyLabelTip == null) {
        break missingId;
      }

      id = R.id.tv_amount_tip;
      TextView tvAmountTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTip == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DrawableSizeTextView tvTitle = (DrawableSizeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This line is reached only after all ten lookups succeeded, so no constructor argument is
      // null.
      return new DialogSaveAddressBinding((LinearLayout) rootView, civIbanClear, civLabelClear,
          etIban, etLabel, lyIbanTip, lyLabelTip, tvAmountTip, tvLeft, tvRight, tvTitle);
    }
    // getResourceName gives the readable package:type/entry name, so the message is clearer than
    // the bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
