/*
 * Wraps the date dialog layout: a LinearLayout root holding a date text, previous and next month
 * containers, two action TextViews and a RecyclerView for picking dates. The inflate overloads
 * create the view tree and delegate to bind, which resolves all six children by id. bind either
 * returns a binding holding them or throws naming the first one missing.
 */
package com.binance.common.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.binance.common.library.R;

public final class DialogDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final LinearLayout lastMonth;

  @NonNull
  public final TextView middleCancel;

  @NonNull
  public final TextView middleDetermine;

  @NonNull
  public final LinearLayout nextMonth;

  @NonNull
  public final RecyclerView recyclerSelectDate;

  /**
   * Argument order mirrors the lookup order in bind. Swapping two same-typed parameters, such as
   * lastMonth and nextMonth, would compile but bind the wrong views.
   */
  private DialogDateBinding(@NonNull LinearLayout rootView, @NonNull TextView dateText,
      @NonNull LinearLayout lastMonth, @NonNull TextView middleCancel,
      @NonNull TextView middleDetermine, @NonNull LinearLayout nextMonth,
      @NonNull RecyclerView recyclerSelectDate) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.lastMonth = lastMonth;
    this.middleCancel = middleCancel;
    this.middleDetermine = middleDetermine;
    this.nextMonth = nextMonth;
    this.recyclerSelectDate = recyclerSelectDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment, so no container-supplied layout
    // params apply to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so root is the LinearLayout that bind casts; a non-null parent is needed
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDateBinding bind(@NonNull View rootView) {
    int id;
    // Each step records id before searching, so on a break the id left behind is the first missing
    // view. The order is date_text, last_month, middle_cancel, middle_determine, next_month,
    // recycler_select_date.
    missingId: {
      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.last_month;
      LinearLayout lastMonth = ViewBindings.findChildViewById(rootView, id);
      if (lastMonth == null) {
        break missingId;
      }

      id = R.id.middle_cancel;
      TextView middleCancel = ViewBindings.findChildViewById(rootView, id);
      if (middleCancel == null) {
        break missingId;
      }

      id = R.id.middle_determine;
      TextView middleDetermine = ViewBindings.findChildViewById(rootView, id);
      if (middleDetermine == null) {
        break missingId;
      }

      id = R.id.next_month;
      LinearLayout nextMonth = ViewBindings.findChildViewById(rootView, id);
      if (nextMonth == null) {
        break missingId;
      }

      id = R.id.recycler_select_date;
      RecyclerView recyclerSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSelectDate == null) {
        break missingId;
      }

      return new DialogDateBinding((LinearLayout) rootView, dateText, lastMonth, middleCancel,
          middleDetermine, nextMonth, recyclerSelectDate);
    }
    // getResourceName gives the package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
