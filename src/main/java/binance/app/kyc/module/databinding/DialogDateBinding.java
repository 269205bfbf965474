/*
 * Gives typed access to a dialog layout with a date text, the lastMonth and nextMonth containers,
 * a RecyclerView for selecting dates, and two texts, middleCancel and middleDetermine. Both
 * inflate overloads end in bind, which requires all six children and a LinearLayout root. The
 * binding holds nothing but final view references, so one instance serves one inflated tree.
 */
package binance.app.kyc.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import binance.app.kyc.module.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateText;

  /**
   * lastMonth and nextMonth are LinearLayout containers rather than buttons, so a click listener
   * set on one covers its whole area.
   */
  @NonNull
  public final LinearLayout lastMonth;

  @NonNull
  public final TextView middleCancel;

  @NonNull
  public final TextView middleDetermine;

  @NonNull
  public final LinearLayout nextMonth;

  /**
   * Shows nothing until a caller gives it a layout manager and an adapter; the binding only finds
   * it and sets neither.
   */
  @NonNull
  public final RecyclerView recyclerSelectDate;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.s, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The tree is returned by bind whether or not it was attached; the binding does not record the
    // parent.
    return bind(root);
  }

  @NonNull
  public static DialogDateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null: if lastMonth is absent, id still holds its id, the
    // middleCancel and later lookups never run, and the exception names lastMonth.
    missingId: {
      id = R.id.l;
      TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.U;
      LinearLayout lastMonth = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lastMonth == null) {
        break missingId;
      }

      id = R.id.k0;
      TextView middleCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (middleCancel == null) {
        break missingId;
      }

      id = R.id.l0;
      TextView middleDetermine = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (middleDetermine == null) {
        break missingId;
      }

      id = R.id.r0;
      LinearLayout nextMonth = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (nextMonth == null) {
        break missingId;
      }

      id = R.id.u0;
      RecyclerView recyclerSelectDate = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerSelectDate == null) {
        break missingId;
      }

      // The root is cast only here, so a root of another type fails after all six child lookups.
      return new DialogDateBinding((LinearLayout) rootView, dateText, lastMonth, middleCancel,
          middleDetermine, nextMonth, recyclerSelectDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
