/*
 * Binds the FAQ view holder layout, exposing its question and answer text views and the expand
 * icon. inflate creates the layout and hands it to bind. bind resolves the three children by id,
 * in the order answer, icon, question, and either constructs the binding or throws a
 * NullPointerException naming the first id not found. Callers keep the returned binding and reach
 * the views through its final fields.
 */
package com.cloud.staking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cloud.staking.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StakingViewholderFaqItemBinding implements ViewBinding {
  /**
   * bind casts the supplied root to ConstraintLayout, so a layout with another root type fails
   * with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView answerText;

  @NonNull
  public final AppCompatImageView expandIcon;

  @NonNull
  public final AppCompatTextView questionText;

  private StakingViewholderFaqItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView answerText, @NonNull AppCompatImageView expandIcon,
      @NonNull AppCompatTextView questionText) {
    this.rootView = rootView;
    this.answerText = answerText;
    this.expandIcon = expandIcon;
    this.questionText = questionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StakingViewholderFaqItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StakingViewholderFaqItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only provides layout params; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.staking_viewholder_faq_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StakingViewholderFaqItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // For example, if only question_text is missing, the first two lookups succeed, id becomes
    // R.id.question_text, the third lookup returns null, and the break sends that id to the error
    // path.
    missingId: {
      id = R.id.answer_text;
      AppCompatTextView answerText = ViewBindings.findChildViewById(rootView, id);
      if (answerText == null) {
        break missingId;
      }

      id = R.id.expand_icon;
      AppCompatImageView expandIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandIcon == null) {
        break missingId;
      }

      id = R.id.question_text;
      AppCompatTextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      // Reached only when all three lookups return non-null views, so every field of the new
      // binding is set.
      return new StakingViewholderFaqItemBinding((ConstraintLayout) rootView, answerText,
          expandIcon, questionText);
    }
    // getResourceName gives the readable name of the id that failed, used in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
