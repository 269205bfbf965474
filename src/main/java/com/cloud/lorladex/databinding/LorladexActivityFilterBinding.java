/*
 * Inflates or wraps the filter screen layout and gives callers typed, non-null handles to its two
 * buttons, title bar, three RelativeLayouts and three TextViews. Both inflate overloads end in
 * bind, and bind does every lookup, so a view tree built elsewhere can still be wrapped by calling
 * bind directly. bind either returns a fully populated binding or throws. The instance holds only
 * final references after that.
 */
package com.cloud.lorladex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.lorladex.R;
import com.cloud.lib.common.widget.button.PrimaryButton;
import com.cloud.lib.common.widget.button.SecondaryButton;
import com.cloud.lib.common.widget.titlebar.TitleBar;

/**
 * Holds direct references to the children of the lorladex_activity_filter layout. Every field is
 * resolved once in bind, so none is ever null after construction.
 */
public final class LorladexActivityFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SecondaryButton btnReset;

  @NonNull
  public final PrimaryButton btnSearch;

  @NonNull
  public final RelativeLayout rllyCoin;

  @NonNull
  public final RelativeLayout rllyEnd;

  @NonNull
  public final RelativeLayout rllyStart;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvStartDate;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private LorladexActivityFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull SecondaryButton btnReset, @NonNull PrimaryButton btnSearch,
      @NonNull RelativeLayout rllyCoin, @NonNull RelativeLayout rllyEnd,
      @NonNull RelativeLayout rllyStart, @NonNull TitleBar titleBar, @NonNull TextView tvCoin,
      @NonNull TextView tvEndDate, @NonNull TextView tvStartDate) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.btnSearch = btnSearch;
    this.rllyCoin = rllyCoin;
    this.rllyEnd = rllyEnd;
    this.rllyStart = rllyStart;
    this.titleBar = titleBar;
    this.tvCoin = tvCoin;
    this.tvEndDate = tvEndDate;
    this.tvStartDate = tvStartDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LorladexActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root is inflated without parent layout params
    // and handed back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LorladexActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attachment happens only through addView below.
    // If attachToParent is true, parent must be non-null, because addView is called on it with no
    // check.
    View root = inflater.inflate(R.layout.lorladex_activity_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LorladexActivityFilterBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported below.
    int id;
    // Each failed lookup leaves this labeled block through break. id is assigned before each
    // lookup, so after a break it still holds the ID that was not found. The label and the String
    // below share the name missingId, which Java allows because labels have their own namespace.
    missingId: {
      // Lookups run alphabetically by ID. A layout missing both tv_coin and btn_search reports
      // btn_search.
      id = R.id.btn_reset;
      SecondaryButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_search;
      PrimaryButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.rlly_coin;
      RelativeLayout rllyCoin = ViewBindings.findChildViewById(rootView, id);
      if (rllyCoin == null) {
        break missingId;
      }

      id = R.id.rlly_end;
      RelativeLayout rllyEnd = ViewBindings.findChildViewById(rootView, id);
      if (rllyEnd == null) {
        break missingId;
      }

      id = R.id.rlly_start;
      RelativeLayout rllyStart = ViewBindings.findChildViewById(rootView, id);
      if (rllyStart == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root. Any other root type throws ClassCastException
      // here, but only after all nine lookups have passed.
      return new LorladexActivityFilterBinding((ConstraintLayout) rootView, btnReset, btnSearch,
          rllyCoin, rllyEnd, rllyStart, titleBar, tvCoin, tvEndDate, tvStartDate);
    }
    // getResourceName turns the numeric ID into its full package:type/name form, so the exception
    // names the missing view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
