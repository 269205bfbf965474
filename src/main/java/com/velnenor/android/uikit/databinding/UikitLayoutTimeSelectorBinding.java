/*
 * Holds typed references to the views of the time selector layout: a LinearLayout content
 * container, cancel, confirm and title text views, and two WheelView wheels. The inflate overloads
 * inflate the layout and pass its root to bind, and a root that is already inflated can go to bind
 * directly. bind finds each child by id and builds the object only when all six are found, so
 * every public field is non-null after construction. A missing child throws an exception that
 * names its id.
 */
package com.velnenor.android.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.velnenor.android.uikit.R;

public final class UikitLayoutTimeSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout timeSelectorContent;

  @NonNull
  public final AppCompatTextView uikitSelectorCancel;

  @NonNull
  public final AppCompatTextView uikitSelectorConfirm;

  @NonNull
  public final AppCompatTextView uikitSelectorTitle;

  @NonNull
  public final WheelView uikitTimeSelectorHour;

  @NonNull
  public final WheelView uikitTimeSelectorMinute;

  /**
   * Private, so bind is the only place an instance is made, and bind calls it only after every
   * lookup has succeeded.
   */
  private UikitLayoutTimeSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout timeSelectorContent, @NonNull AppCompatTextView uikitSelectorCancel,
      @NonNull AppCompatTextView uikitSelectorConfirm,
      @NonNull AppCompatTextView uikitSelectorTitle, @NonNull WheelView uikitTimeSelectorHour,
      @NonNull WheelView uikitTimeSelectorMinute) {
    this.rootView = rootView;
    this.timeSelectorContent = timeSelectorContent;
    this.uikitSelectorCancel = uikitSelectorCancel;
    this.uikitSelectorConfirm = uikitSelectorConfirm;
    this.uikitSelectorTitle = uikitSelectorTitle;
    this.uikitTimeSelectorHour = uikitTimeSelectorHour;
    this.uikitTimeSelectorMinute = uikitTimeSelectorMinute;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static UikitLayoutTimeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitLayoutTimeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params for the root, but attachToRoot is
    // always false, and attaching happens next through addView if asked. parent must be non-null
    // when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.uikit_layout_time_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitLayoutTimeSelectorBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // Each step sets id before its lookup, so breaking out leaves id holding exactly the view that
    // was not found. If several are missing, the first one in this order is the one reported.
    missingId: {
      id = R.id.time_selector_content;
      LinearLayout timeSelectorContent = ViewBindings.findChildViewById(rootView, id);
      if (timeSelectorContent == null) {
        break missingId;
      }

      id = R.id.uikit_selector_cancel;
      AppCompatTextView uikitSelectorCancel = ViewBindings.findChildViewById(rootView, id);
      if (uikitSelectorCancel == null) {
        break missingId;
      }

      id = R.id.uikit_selector_confirm;
      AppCompatTextView uikitSelectorConfirm = ViewBindings.findChildViewById(rootView, id);
      if (uikitSelectorConfirm == null) {
        break missingId;
      }

      id = R.id.uikit_selector_title;
      AppCompatTextView uikitSelectorTitle = ViewBindings.findChildViewById(rootView, id);
      if (uikitSelectorTitle == null) {
        break missingId;
      }

      id = R.id.uikit_time_selector_hour;
      WheelView uikitTimeSelectorHour = ViewBindings.findChildViewById(rootView, id);
      if (uikitTimeSelectorHour == null) {
        break missingId;
      }

      id = R.id.uikit_time_selector_minute;
      WheelView uikitTimeSelectorMinute = ViewBindings.findChildViewById(rootView, id);
      if (uikitTimeSelectorMinute == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout here, or the cast throws ClassCastException.
      return new UikitLayoutTimeSelectorBinding((ConstraintLayout) rootView, timeSelectorContent,
          uikitSelectorCancel, uikitSelectorConfirm, uikitSelectorTitle, uikitTimeSelectorHour,
          uikitTimeSelectorMinute);
    }
    // Turns the numeric id into its resource name for the message, for example the
    // time_selector_content name when that container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
