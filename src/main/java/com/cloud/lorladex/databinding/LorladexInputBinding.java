/*
 * Wraps one inflated input row, made up of an edit field, a coin selector with its image, label
 * and arrow image, a tip line and a divider, as typed final fields. Both inflate overloads end in
 * bind, and bind also accepts a view that was inflated elsewhere. All seven lookups must succeed
 * before the private constructor runs, so every field of a binding refers to a real view, and none
 * of them changes afterwards.
 */
package com.cloud.lorladex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.lorladex.R;

/**
 * Binds R.layout.lorladex_input, whose root must be a LinearLayout; viewLine is typed as plain
 * View, so any view class carrying that id satisfies the lookup.
 */
public final class LorladexInputBinding implements ViewBinding {
  /**
   * Private root, handed out as LinearLayout through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final AppCompatImageView ivCoin;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final LinearLayout llSelectCoin;

  @NonNull
  public final AppCompatTextView tvCoin;

  @NonNull
  public final TextView tvUnderTip;

  @NonNull
  public final View viewLine;

  /**
   * Reached only through bind, after every view has been found; it performs no checks itself.
   */
  private LorladexInputBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull AppCompatImageView ivCoin, @NonNull AppCompatImageView ivSelect,
      @NonNull LinearLayout llSelectCoin, @NonNull AppCompatTextView tvCoin,
      @NonNull TextView tvUnderTip, @NonNull View viewLine) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivCoin = ivCoin;
    this.ivSelect = ivSelect;
    this.llSelectCoin = llSelectCoin;
    this.tvCoin = tvCoin;
    this.tvUnderTip = tvUnderTip;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LorladexInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LorladexInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false so that the return value is the input row's root, which bind
    // expects; the parent, when given, still supplies the layout params.
    View root = inflater.inflate(R.layout.lorladex_input, parent, false);
    // A true attachToParent needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LorladexInputBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break carries the first missing id down to the error
    // path.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_coin;
      AppCompatImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.iv_select;
      AppCompatImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_select_coin;
      LinearLayout llSelectCoin = ViewBindings.findChildViewById(rootView, id);
      if (llSelectCoin == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      // The result is cast to AppCompatTextView, so the view under tv_coin must be that class or a
      // subclass, or a ClassCastException follows.
      AppCompatTextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_under_tip;
      TextView tvUnderTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUnderTip == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even after every child was
      // found.
      return new LorladexInputBinding((LinearLayout) rootView, etContent, ivCoin, ivSelect,
          llSelectCoin, tvCoin, tvUnderTip, viewLine);
    }
    // Runs only after a break and resolves the numeric id to its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
