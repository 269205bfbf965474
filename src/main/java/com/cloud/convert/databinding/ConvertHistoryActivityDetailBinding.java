/*
 * Inflates one layout and collects typed references to 21 of its child views, plus the root, into
 * a single holder whose fields are all final. Both inflate overloads funnel into bind, which looks
 * each view up by id in a fixed order and only then calls the private constructor, so a returned
 * instance never holds a null view. If any lookup fails, bind stops at that view and throws a
 * NullPointerException carrying the missing id's resource name. The root must be a
 * ConstraintLayout, because bind casts it without checking.
 */
package com.cloud.convert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.convert.R;
import com.cloud.lib.uikit.titlebar.NuiTitleBar;

public final class ConvertHistoryActivityDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final NuiTitleBar titleBar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateValue;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvFeeValue;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvFromValue;

  @NonNull
  public final TextView tvInversePrice;

  @NonNull
  public final TextView tvInversePriceValue;

  @NonNull
  public final TextView tvPair;

  @NonNull
  public final TextView tvPairValue;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceValue;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final TextView tvToValue;

  /**
   * Held as a plain View, so callers get only base View methods on it; viewLine1 below is the
   * same.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  /**
   * Private so that bind is the only way to build an instance, which keeps every field the result
   * of a successful lookup; arguments are stored in the order bind passes them.
   */
  private ConvertHistoryActivityDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivStatus, @NonNull NuiTitleBar titleBar,
      @NonNull TextView tvAmount, @NonNull TextView tvDate, @NonNull TextView tvDateValue,
      @NonNull TextView tvFee, @NonNull TextView tvFeeValue, @NonNull TextView tvFrom,
      @NonNull TextView tvFromValue, @NonNull TextView tvInversePrice,
      @NonNull TextView tvInversePriceValue, @NonNull TextView tvPair,
      @NonNull TextView tvPairValue, @NonNull TextView tvPrice, @NonNull TextView tvPriceValue,
      @NonNull TextView tvReceive, @NonNull TextView tvStatus, @NonNull TextView tvTo,
      @NonNull TextView tvToValue, @NonNull View viewLine, @NonNull View viewLine1) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.titleBar = titleBar;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvDateValue = tvDateValue;
    this.tvFee = tvFee;
    this.tvFeeValue = tvFeeValue;
    this.tvFrom = tvFrom;
    this.tvFromValue = tvFromValue;
    this.tvInversePrice = tvInversePrice;
    this.tvInversePriceValue = tvInversePriceValue;
    this.tvPair = tvPair;
    this.tvPairValue = tvPairValue;
    this.tvPrice = tvPrice;
    this.tvPriceValue = tvPriceValue;
    this.tvReceive = tvReceive;
    this.tvStatus = tvStatus;
    this.tvTo = tvTo;
    this.tvToValue = tvToValue;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConvertHistoryActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout_ attributes have no
    // parent to resolve against and nothing here adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConvertHistoryActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always deferred here: with attachToRoot true, LayoutInflater would return the
    // parent instead of the inflated root, while passing the parent still lets it generate the
    // root's layout params.
    View root = inflater.inflate(R.layout.k, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException; the view is added before bind runs, so a failed lookup leaves it
    // attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConvertHistoryActivityDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after it can still read the id of whichever
    // lookup failed.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves id pointing at the first missing
      // view; for example, if ivStatus and tvFee were both absent, only the ivStatus id would be
      // reported, because the block exits at the first null.
      id = R.id.x;
      AppCompatImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.T;
      NuiTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.U;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.Z;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.b0;
      TextView tvDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDateValue == null) {
        break missingId;
      }

      id = R.id.f0;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.g0;
      TextView tvFeeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeValue == null) {
        break missingId;
      }

      id = R.id.h0;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.j0;
      TextView tvFromValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFromValue == null) {
        break missingId;
      }

      id = R.id.k0;
      TextView tvInversePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvInversePrice == null) {
        break missingId;
      }

      id = R.id.m0;
      TextView tvInversePriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInversePriceValue == null) {
        break missingId;
      }

      id = R.id.o0;
      TextView tvPair = ViewBindings.findChildViewById(rootView, id);
      if (tvPair == null) {
        break missingId;
      }

      id = R.id.p0;
      TextView tvPairValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPairValue == null) {
        break missingId;
      }

      id = R.id.r0;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.t0;
      TextView tvPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceValue == null) {
        break missingId;
      }

      id = R.id.v0;
      TextView tvReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvReceive == null) {
        break missingId;
      }

      // The same id constant is looked up for the status text in the history list item binding, so
      // both layouts use this view id.
      id = R.id.K0;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.N0;
      TextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      id = R.id.P0;
      TextView tvToValue = ViewBindings.findChildViewById(rootView, id);
      if (tvToValue == null) {
        break missingId;
      }

      id = R.id.V0;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.W0;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      // Reached only when all 21 lookups returned non-null; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ConvertHistoryActivityDetailBinding((ConstraintLayout) rootView, ivStatus, titleBar,
          tvAmount, tvDate, tvDateValue, tvFee, tvFeeValue, tvFrom, tvFromValue, tvInversePrice,
          tvInversePriceValue, tvPair, tvPairValue, tvPrice, tvPriceValue, tvReceive, tvStatus,
          tvTo, tvToValue, viewLine, viewLine1);
    }
    // Turns the integer id into its full resource name for the message; this line runs only after
    // a break out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
