/*
 * Wraps one inflated plan-screen layout so that callers reach its thirteen child views through
 * typed final fields instead of repeated findViewById calls. Callers either go through one of the
 * two inflate overloads, which both end in bind, or pass an already inflated view straight to
 * bind. bind resolves every id first and only then calls the private constructor once with all the
 * results, so a binding object exists only when every view was found. None of the fields is
 * reassigned after construction, so the same view instances serve the binding for its whole
 * lifetime.
 */
package com.cloud.lorladex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.lorladex.R;
import com.cloud.lib.common.widget.button.PrimaryButton;
import com.cloud.lib.common.widget.refreshlayout.CommonRefreshLayout;

/**
 * Binds the views of R.layout.lorladex_fragment_plan, whose root must be a FrameLayout; every
 * field is required, so a layout variant lacking any of these ids fails in bind rather than
 * leaving a null field.
 */
public final class LorladexFragmentPlanBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it with its concrete FrameLayout type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PrimaryButton btnCreate;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout lnlyEmpty;

  @NonNull
  public final CommonRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final TextView tvPlanValue;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvProfitChange;

  @NonNull
  public final TextView tvProfitValue;

  /**
   * Private so that bind is the only way to build a binding; it only stores references and does no
   * lookup or check of its own.
   */
  private LorladexFragmentPlanBinding(@NonNull FrameLayout rootView,
      @NonNull PrimaryButton btnCreate, @NonNull CardView cardview, @NonNull FrameLayout content,
      @NonNull Guideline guideline, @NonNull LinearLayout lnlyEmpty,
      @NonNull CommonRefreshLayout refresh, @NonNull RecyclerView rvContent,
      @NonNull TextView tvCurrency, @NonNull TextView tvPlan, @NonNull TextView tvPlanValue,
      @NonNull TextView tvProfit, @NonNull TextView tvProfitChange,
      @NonNull TextView tvProfitValue) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.cardview = cardview;
    this.content = content;
    this.guideline = guideline;
    this.lnlyEmpty = lnlyEmpty;
    this.refresh = refresh;
    this.rvContent = rvContent;
    this.tvCurrency = tvCurrency;
    this.tvPlan = tvPlan;
    this.tvPlanValue = tvPlanValue;
    this.tvProfit = tvProfit;
    this.tvProfitChange = tvProfitChange;
    this.tvProfitValue = tvProfitValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns FrameLayout rather than plain View, so callers can use the root as a ViewGroup
    // without a cast.
    return rootView;
  }

  @NonNull
  public static LorladexFragmentPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent
    // until someone adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LorladexFragmentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, because inflate with true would return the parent instead of the
    // layout's root, and bind needs the layout's own root; the parent is still passed so that the
    // root's layout params are generated from it.
    View root = inflater.inflate(R.layout.lorladex_fragment_plan, parent, false);
    // When attachToParent is true the caller must supply a non-null parent, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LorladexFragmentPlanBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one shared error path; id always holds the id
    // currently being looked up, so after a break it names the first missing view in the order
    // below.
    missingId: {
      id = R.id.btn_create;
      // findChildViewById searches the root's descendants, not the root itself; its generic result
      // is cast to the declared type, so a view of the wrong class under this id throws
      // ClassCastException instead of yielding null.
      PrimaryButton btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.lnly_empty;
      LinearLayout lnlyEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lnlyEmpty == null) {
        break missingId;
      }

      id = R.id.refresh;
      CommonRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_plan;
      TextView tvPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvPlan == null) {
        break missingId;
      }

      id = R.id.tv_plan_value;
      TextView tvPlanValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanValue == null) {
        break missingId;
      }

      id = R.id.tv_profit;
      TextView tvProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.id.tv_profit_change;
      TextView tvProfitChange = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitChange == null) {
        break missingId;
      }

      id = R.id.tv_profit_value;
      TextView tvProfitValue = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitValue == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; a root of any other class throws
      // ClassCastException here even when every id was found.
      return new LorladexFragmentPlanBinding((FrameLayout) rootView, btnCreate, cardview, content,
          guideline, lnlyEmpty, refresh, rvContent, tvCurrency, tvPlan, tvPlanValue, tvProfit,
          tvProfitChange, tvProfitValue);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name, so the message ends in id/btn_create, for example, rather than
    // showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so code that catches that type also
    // catches layout mismatches here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
