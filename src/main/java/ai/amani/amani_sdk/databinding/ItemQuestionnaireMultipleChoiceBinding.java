/*
 * Holds typed references to the views of the multiple-choice questionnaire item, whose root is a
 * LinearLayout. The inflate overloads inflate the layout detached, add the root to the parent
 * themselves if asked, then hand it to bind. bind looks up each required child by id and builds
 * the holder. If a child is not found, it throws with the resource name of the first id that was
 * missing. The info layout is the root view itself, not a child lookup.
 */
package ai.amani.amani_sdk.databinding;

import ai.amani.amani_sdk.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;

public final class ItemQuestionnaireMultipleChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup answersContainer;

  @NonNull
  public final MaterialDivider firstDividerMultiple;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final MaterialDivider lastDividerMultiple;

  @NonNull
  public final TextView questionTitle;

  @NonNull
  public final LinearLayout surveyHeader;

  /**
   * Private, so instances are created only by bind after every lookup has succeeded.
   */
  private ItemQuestionnaireMultipleChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup answersContainer, @NonNull MaterialDivider firstDividerMultiple,
      @NonNull LinearLayout infoLayout, @NonNull MaterialDivider lastDividerMultiple,
      @NonNull TextView questionTitle, @NonNull LinearLayout surveyHeader) {
    this.rootView = rootView;
    this.answersContainer = answersContainer;
    this.firstDividerMultiple = firstDividerMultiple;
    this.infoLayout = infoLayout;
    this.lastDividerMultiple = lastDividerMultiple;
    this.questionTitle = questionTitle;
    this.surveyHeader = surveyHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionnaireMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionnaireMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards. With attachToParent true, parent must be non-null
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_questionnaire_multiple_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionnaireMultipleChoiceBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the id that
    // failed. The code after the block uses it to build the error message.
    missingId: {
      id = R.id.answersContainer;
      RadioGroup answersContainer = ViewBindings.findChildViewById(rootView, id);
      if (answersContainer == null) {
        break missingId;
      }

      id = R.id.first_divider_multiple;
      MaterialDivider firstDividerMultiple = ViewBindings.findChildViewById(rootView, id);
      if (firstDividerMultiple == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it is never reported as missing. A root that is
      // not a LinearLayout throws a ClassCastException here.
      LinearLayout infoLayout = (LinearLayout) rootView;

      id = R.id.last_divider_multiple;
      MaterialDivider lastDividerMultiple = ViewBindings.findChildViewById(rootView, id);
      if (lastDividerMultiple == null) {
        break missingId;
      }

      id = R.id.questionTitle;
      TextView questionTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionTitle == null) {
        break missingId;
      }

      id = R.id.survey_header;
      LinearLayout surveyHeader = ViewBindings.findChildViewById(rootView, id);
      if (surveyHeader == null) {
        break missingId;
      }

      return new ItemQuestionnaireMultipleChoiceBinding((LinearLayout) rootView, answersContainer,
          firstDividerMultiple, infoLayout, lastDividerMultiple, questionTitle, surveyHeader);
    }
    // Turns the failing numeric id into its resource name, so the message names the view that is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
