/*
 * Gives typed access to the views of the free-text questionnaire item: an EditText answer field,
 * the title, the header and two dividers. The inflate methods produce the layout root and hand it
 * to bind. bind resolves each child by id and returns a holder only when every one exists;
 * otherwise it throws, naming the id that failed. The public fields are final and set once, so a
 * holder always refers to the views it was bound to.
 */
package ai.amani.amani_sdk.databinding;

import ai.amani.amani_sdk.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.divider.MaterialDivider;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemQuestionnaireTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText answerEditText;

  @NonNull
  public final MaterialDivider firstDividerText;

  @NonNull
  public final MaterialDivider lastDividerText;

  @NonNull
  public final TextView questionTitle;

  @NonNull
  public final LinearLayout surveyHeader;

  private ItemQuestionnaireTextBinding(@NonNull LinearLayout rootView,
      @NonNull EditText answerEditText, @NonNull MaterialDivider firstDividerText,
      @NonNull MaterialDivider lastDividerText, @NonNull TextView questionTitle,
      @NonNull LinearLayout surveyHeader) {
    this.rootView = rootView;
    this.answerEditText = answerEditText;
    this.firstDividerText = firstDividerText;
    this.lastDividerText = lastDividerText;
    this.questionTitle = questionTitle;
    this.surveyHeader = surveyHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionnaireTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionnaireTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the item root; attaching is done explicitly below
    // so bind never receives the parent.
    View root = inflater.inflate(R.layout.item_questionnaire_text, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionnaireTextBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set to the failing id, skipping
    // construction; e.g. a missing answerEditText reports that id even if later views are also
    // absent.
    missingId: {
      id = R.ViewIds.answerEditText;
      EditText answerEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (answerEditText == null) {
        break missingId;
      }

      id = R.ViewIds.first_divider_text;
      MaterialDivider firstDividerText = (MaterialDivider) ViewBindings.findChildViewById(rootView, id);
      if (firstDividerText == null) {
        break missingId;
      }

      id = R.ViewIds.last_divider_text;
      MaterialDivider lastDividerText = (MaterialDivider) ViewBindings.findChildViewById(rootView, id);
      if (lastDividerText == null) {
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

      // The root cast assumes the layout's top element is a LinearLayout.
      return new ItemQuestionnaireTextBinding((LinearLayout) rootView, answerEditText,
          firstDividerText, lastDividerText, questionTitle, surveyHeader);
    }
    // Converts the id to a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
