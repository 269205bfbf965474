/*
 * Gives typed access to the views of the single-question questionnaire item, so callers avoid
 * repeated id lookups. Both inflate methods build the layout and pass its root to bind. bind looks
 * up five required children by id and builds the holder only when every lookup succeeds. Otherwise
 * it throws a NullPointerException naming the first missing id, so a layout change that drops or
 * renames one of these ids fails at bind time rather than at first use.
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

import com.google.android.material.divider.MaterialDivider;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemQuestionnaireSingleQuestionBinding implements ViewBinding {
  /**
   * Returned through getRoot; kept private so the root is reached only through the ViewBinding
   * interface.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup answersContainer;

  @NonNull
  public final MaterialDivider firstDividerSingle;

  @NonNull
  public final MaterialDivider lastDividerTextSingle;

  @NonNull
  public final TextView questionTitle;

  @NonNull
  public final LinearLayout surveyHeader;

  private ItemQuestionnaireSingleQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup answersContainer, @NonNull MaterialDivider firstDividerSingle,
      @NonNull MaterialDivider lastDividerTextSingle, @NonNull TextView questionTitle,
      @NonNull LinearLayout surveyHeader) {
    this.rootView = rootView;
    this.answersContainer = answersContainer;
    this.firstDividerSingle = firstDividerSingle;
    this.lastDividerTextSingle = lastDividerTextSingle;
    this.questionTitle = questionTitle;
    this.surveyHeader = surveyHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionnaireSingleQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached and without a parent, so no parent-derived layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionnaireSingleQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the item's own root rather than the
    // parent, which is what bind needs; the parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.item_questionnaire_single_question, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionnaireSingleQuestionBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, so only the first missing view is reported; if both
    // questionTitle and survey_header are absent, the message names questionTitle.
    missingId: {
      id = R.ViewIds.answersContainer;
      RadioGroup answersContainer = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (answersContainer == null) {
        break missingId;
      }

      id = R.ViewIds.first_divider_single;
      MaterialDivider firstDividerSingle = (MaterialDivider) ViewBindings.findChildViewById(rootView, id);
      if (firstDividerSingle == null) {
        break missingId;
      }

      id = R.ViewIds.last_divider_text_single;
      MaterialDivider lastDividerTextSingle = (MaterialDivider) ViewBindings.findChildViewById(rootView, id);
      if (lastDividerTextSingle == null) {
        break missingId;
      }

      id = R.ViewIds.questionTitle;
      TextView questionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (questionTitle == null) {
        break missingId;
      }

      id = R.ViewIds.survey_header;
      LinearLayout surveyHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (surveyHeader == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ItemQuestionnaireSingleQuestionBinding((LinearLayout) rootView, answersContainer,
          firstDividerSingle, lastDividerTextSingle, questionTitle, surveyHeader);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
