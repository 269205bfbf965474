/*
 * Holds view-binding references for fragment_profile_info: the root ConstraintLayout plus sixteen
 * child views, with no variables or rebinding. inflate always inflates without attaching, adds the
 * root to the parent itself if asked, and passes the root to bind. bind looks up each child by id
 * in a fixed order. At the first lookup that returns null it stops and throws an exception naming
 * that id; otherwise it builds an instance holding all the references.
 */
package ai.amani.amani_sdk.databinding;

import ai.amani.amani_sdk.R;
import ai.amani.sdk.presentation.common.CustomButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentProfileInfoBinding implements ViewBinding {
  /**
   * bind casts the given view to ConstraintLayout, so a root of any other type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText birthDateInput;

  @NonNull
  public final ConstraintLayout birthDateLayout;

  @NonNull
  public final TextView birthDateTitle;

  @NonNull
  public final ImageView bottomLogo;

  @NonNull
  public final CustomButton continueBtn;

  @NonNull
  public final ImageView datePicker;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final LinearLayout editTextLayout;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final TextView nameTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final EditText surnameInput;

  @NonNull
  public final LinearLayout surnameLayout;

  @NonNull
  public final TextView surnameTitle;

  /**
   * Private, so bind is the only way in, and it calls this only after every lookup has succeeded;
   * no field can hold null.
   */
  private FragmentProfileInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText birthDateInput, @NonNull ConstraintLayout birthDateLayout,
      @NonNull TextView birthDateTitle, @NonNull ImageView bottomLogo,
      @NonNull CustomButton continueBtn, @NonNull ImageView datePicker,
      @NonNull TextView descriptionText, @NonNull LinearLayout editTextLayout,
      @NonNull EditText nameInput, @NonNull LinearLayout nameLayout, @NonNull TextView nameTitle,
      @NonNull ProgressBar progressBar, @NonNull ScrollView scrollView2,
      @NonNull EditText surnameInput, @NonNull LinearLayout surnameLayout,
      @NonNull TextView surnameTitle) {
    this.rootView = rootView;
    this.birthDateInput = birthDateInput;
    this.birthDateLayout = birthDateLayout;
    this.birthDateTitle = birthDateTitle;
    this.bottomLogo = bottomLogo;
    this.continueBtn = continueBtn;
    this.datePicker = datePicker;
    this.descriptionText = descriptionText;
    this.editTextLayout = editTextLayout;
    this.nameInput = nameInput;
    this.nameLayout = nameLayout;
    this.nameTitle = nameTitle;
    this.progressBar = progressBar;
    this.scrollView2 = scrollView2;
    this.surnameInput = surnameInput;
    this.surnameLayout = surnameLayout;
    this.surnameTitle = surnameTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the XML layout params on the root are not applied against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view separately makes the result the inflated root,
    // which bind needs; with true, LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_profile_info, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileInfoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;

    // Any break in this block skips the return and reaches the throw below, with id still holding
    // the lookup that failed.
    missingId: {
      id = R.ViewIds.birth_date_input;
      // findChildViewById searches the root's descendants. If a view is found with the wrong type,
      // the cast throws ClassCastException rather than the missing-view error.
      EditText birthDateInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (birthDateInput == null) {
        break missingId;
      }

      id = R.ViewIds.birth_date_layout;
      ConstraintLayout birthDateLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (birthDateLayout == null) {
        break missingId;
      }

      id = R.ViewIds.birth_date_title;
      TextView birthDateTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (birthDateTitle == null) {
        break missingId;
      }

      id = R.ViewIds.bottom_logo;
      ImageView bottomLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bottomLogo == null) {
        break missingId;
      }

      id = R.ViewIds.continue_btn;
      CustomButton continueBtn = (CustomButton) ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.ViewIds.date_picker;
      ImageView datePicker = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.ViewIds.description_text;
      TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.ViewIds.edit_text_layout;
      LinearLayout editTextLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (editTextLayout == null) {
        break missingId;
      }

      id = R.ViewIds.name_input;
      EditText nameInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.ViewIds.name_layout;
      LinearLayout nameLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.ViewIds.name_title;
      TextView nameTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameTitle == null) {
        break missingId;
      }

      // The lookup order decides which id is reported. For example, if both progressBar and
      // surnameTitle are absent, the error names progressBar, because the search stops there.
      id = R.ViewIds.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.ViewIds.scrollView2;
      ScrollView scrollView2 = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.ViewIds.surname_input;
      EditText surnameInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (surnameInput == null) {
        break missingId;
      }

      id = R.ViewIds.surname_layout;
      LinearLayout surnameLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (surnameLayout == null) {
        break missingId;
      }

      id = R.ViewIds.surname_title;
      TextView surnameTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (surnameTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups are non-null.
      return new FragmentProfileInfoBinding((ConstraintLayout) rootView, birthDateInput,
          birthDateLayout, birthDateTitle, bottomLogo, continueBtn, datePicker, descriptionText,
          editTextLayout, nameInput, nameLayout, nameTitle, progressBar, scrollView2, surnameInput,
          surnameLayout, surnameTitle);
    }
    // getResourceName returns the full package:type/entry name for the id that failed. Unlike the
    // lookups, an unknown id here throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
