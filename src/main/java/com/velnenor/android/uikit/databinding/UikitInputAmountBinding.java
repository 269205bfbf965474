/*
 * Binds the uikit_input_amount layout to public final fields: a ConstraintLayout root holding an
 * amount EditText, guidelines, a Group, image and text views, and plain background and line views.
 * Both inflate overloads pass the new view to bind. bind resolves sixteen child ids in declaration
 * order and aborts with a NullPointerException naming the first absent one. coinSelectLayout is
 * not a child lookup: it is the root itself, so it and getRoot() return the same ConstraintLayout.
 */
package com.velnenor.android.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.velnenor.android.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UikitInputAmountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns it from a cast of the root rather
   * than from a child search.
   */
  @NonNull
  public final ConstraintLayout coinSelectLayout;

  @NonNull
  public final AppCompatEditText etAmount;

  @NonNull
  public final Guideline glBottom;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final Guideline glTop;

  @NonNull
  public final Group groupLeft;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivCoin;

  @NonNull
  public final TextView tvCoinName;

  @NonNull
  public final AppCompatTextView tvErrorHint;

  @NonNull
  public final AppCompatTextView tvInputSymbol;

  @NonNull
  public final TextView tvInputTitle;

  @NonNull
  public final AppCompatTextView tvMax;

  @NonNull
  public final AppCompatTextView tvSentence;

  @NonNull
  public final View vInputBg;

  @NonNull
  public final View vLeftClickLayer;

  @NonNull
  public final View vLine;

  private UikitInputAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout coinSelectLayout, @NonNull AppCompatEditText etAmount,
      @NonNull Guideline glBottom, @NonNull Guideline glStart, @NonNull Guideline glTop,
      @NonNull Group groupLeft, @NonNull ImageView ivArrow, @NonNull AppCompatImageView ivCoin,
      @NonNull TextView tvCoinName, @NonNull AppCompatTextView tvErrorHint,
      @NonNull AppCompatTextView tvInputSymbol, @NonNull TextView tvInputTitle,
      @NonNull AppCompatTextView tvMax, @NonNull AppCompatTextView tvSentence,
      @NonNull View vInputBg, @NonNull View vLeftClickLayer, @NonNull View vLine) {
    this.rootView = rootView;
    this.coinSelectLayout = coinSelectLayout;
    this.etAmount = etAmount;
    this.glBottom = glBottom;
    this.glStart = glStart;
    this.glTop = glTop;
    this.groupLeft = groupLeft;
    this.ivArrow = ivArrow;
    this.ivCoin = ivCoin;
    this.tvCoinName = tvCoinName;
    this.tvErrorHint = tvErrorHint;
    this.tvInputSymbol = tvInputSymbol;
    this.tvInputTitle = tvInputTitle;
    this.tvMax = tvMax;
    this.tvSentence = tvSentence;
    this.vInputBg = vInputBg;
    this.vLeftClickLayer = vLeftClickLayer;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitInputAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps default layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitInputAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point; attaching happens below, so
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.uikit_input_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitInputAmountBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // Each missing lookup breaks out of this block to the shared error path, leaving id set to the
    // id that failed.
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException instead of the missing-view message.
      ConstraintLayout coinSelectLayout = (ConstraintLayout) rootView;

      id = R.id.et_amount;
      // If a view has this id but a different class, the assignment throws ClassCastException;
      // only an id that is absent altogether reaches the error path.
      AppCompatEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.gl_bottom;
      Guideline glBottom = ViewBindings.findChildViewById(rootView, id);
      if (glBottom == null) {
        break missingId;
      }

      id = R.id.gl_start;
      Guideline glStart = ViewBindings.findChildViewById(rootView, id);
      if (glStart == null) {
        break missingId;
      }

      id = R.id.gl_top;
      Guideline glTop = ViewBindings.findChildViewById(rootView, id);
      if (glTop == null) {
        break missingId;
      }

      id = R.id.group_left;
      // The Group and the three Guidelines are required like every other id, so a layout without
      // one of them cannot be bound.
      Group groupLeft = ViewBindings.findChildViewById(rootView, id);
      if (groupLeft == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_coin;
      AppCompatImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.tv_coin_name;
      TextView tvCoinName = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinName == null) {
        break missingId;
      }

      id = R.id.tv_error_hint;
      AppCompatTextView tvErrorHint = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorHint == null) {
        break missingId;
      }

      id = R.id.tv_input_symbol;
      AppCompatTextView tvInputSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvInputSymbol == null) {
        break missingId;
      }

      id = R.id.tv_input_title;
      TextView tvInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInputTitle == null) {
        break missingId;
      }

      id = R.id.tv_max;
      AppCompatTextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tv_sentence;
      AppCompatTextView tvSentence = ViewBindings.findChildViewById(rootView, id);
      if (tvSentence == null) {
        break missingId;
      }

      id = R.id.v_input_bg;
      View vInputBg = ViewBindings.findChildViewById(rootView, id);
      if (vInputBg == null) {
        break missingId;
      }

      id = R.id.v_left_click_layer;
      View vLeftClickLayer = ViewBindings.findChildViewById(rootView, id);
      if (vLeftClickLayer == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as coinSelectLayout.
      return new UikitInputAmountBinding((ConstraintLayout) rootView, coinSelectLayout, etAmount,
          glBottom, glStart, glTop, groupLeft, ivArrow, ivCoin, tvCoinName, tvErrorHint,
          tvInputSymbol, tvInputTitle, tvMax, tvSentence, vInputBg, vLeftClickLayer, vLine);
    }
    // For example, if et_amount and gl_bottom resolve but gl_start does not, id still holds
    // R.id.gl_start and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
