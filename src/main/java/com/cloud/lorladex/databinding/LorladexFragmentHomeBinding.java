/*
 * Binds the home fragment layout and gives callers fourteen typed fields: two LorlaDexInput views,
 * a search bar, a card, two image views, four text views, a preview button, a list, a plain View
 * and the scroll view itself. bind resolves thirteen of them by ID and takes the scroll view
 * straight from the root. Both inflate overloads delegate to bind. Resource IDs carry an
 * auto_invest prefix while the fields use LorlaDex, so searching the layout for a field's own name
 * will not find it.
 */
package com.cloud.lorladex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.lorladex.R;
import com.cloud.lorladex.view.LorlaDexInput;
import com.cloud.lib.common.widget.SearchBar;
import com.cloud.lib.common.widget.button.PrimaryButton;

/**
 * Binding for lorladex_fragment_home. Its root is the NestedScrollView itself, which is also
 * exposed as nsvLorlaDexHome.
 */
public final class LorladexFragmentHomeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LorlaDexInput aiiLorlaDexBuyCrypto;

  @NonNull
  public final LorlaDexInput aiiLorlaDexRecurringCycle;

  @NonNull
  public final PrimaryButton btnLorlaDexPreviewPlan;

  @NonNull
  public final CardView cvLorlaDexBuyCryptoCard;

  @NonNull
  public final AppCompatImageView ivLorlaDexBuyCryptoChooseTarget;

  @NonNull
  public final AppCompatImageView ivLorlaDexBuyCryptoTarget;

  @NonNull
  public final NestedScrollView nsvLorlaDexHome;

  @NonNull
  public final RecyclerView rvLorlaDexList;

  @NonNull
  public final SearchBar sbLorlaDexSearchBar;

  @NonNull
  public final AppCompatTextView tvLorlaDexLorlaDex;

  @NonNull
  public final AppCompatTextView tvLorlaDexBuyCrypto;

  @NonNull
  public final AppCompatTextView tvLorlaDexBuyCryptoTarget;

  @NonNull
  public final AppCompatTextView tvLorlaDexRecurringCycle;

  /**
   * Typed as a plain View, so callers get only base View operations such as visibility or layout
   * params unless they cast.
   */
  @NonNull
  public final View viewKeyboard;

  /**
   * Fifteen positional parameters, several sharing a type. The four AppCompatTextView arguments in
   * a row could be swapped without any compile error.
   */
  private LorladexFragmentHomeBinding(@NonNull NestedScrollView rootView,
      @NonNull LorlaDexInput aiiLorlaDexBuyCrypto,
      @NonNull LorlaDexInput aiiLorlaDexRecurringCycle,
      @NonNull PrimaryButton btnLorlaDexPreviewPlan, @NonNull CardView cvLorlaDexBuyCryptoCard,
      @NonNull AppCompatImageView ivLorlaDexBuyCryptoChooseTarget,
      @NonNull AppCompatImageView ivLorlaDexBuyCryptoTarget,
      @NonNull NestedScrollView nsvLorlaDexHome, @NonNull RecyclerView rvLorlaDexList,
      @NonNull SearchBar sbLorlaDexSearchBar,
      @NonNull AppCompatTextView tvLorlaDexLorlaDex,
      @NonNull AppCompatTextView tvLorlaDexBuyCrypto,
      @NonNull AppCompatTextView tvLorlaDexBuyCryptoTarget,
      @NonNull AppCompatTextView tvLorlaDexRecurringCycle, @NonNull View viewKeyboard) {
    this.rootView = rootView;
    this.aiiLorlaDexBuyCrypto = aiiLorlaDexBuyCrypto;
    this.aiiLorlaDexRecurringCycle = aiiLorlaDexRecurringCycle;
    this.btnLorlaDexPreviewPlan = btnLorlaDexPreviewPlan;
    this.cvLorlaDexBuyCryptoCard = cvLorlaDexBuyCryptoCard;
    this.ivLorlaDexBuyCryptoChooseTarget = ivLorlaDexBuyCryptoChooseTarget;
    this.ivLorlaDexBuyCryptoTarget = ivLorlaDexBuyCryptoTarget;
    this.nsvLorlaDexHome = nsvLorlaDexHome;
    this.rvLorlaDexList = rvLorlaDexList;
    this.sbLorlaDexSearchBar = sbLorlaDexSearchBar;
    this.tvLorlaDexLorlaDex = tvLorlaDexLorlaDex;
    this.tvLorlaDexBuyCrypto = tvLorlaDexBuyCrypto;
    this.tvLorlaDexBuyCryptoTarget = tvLorlaDexBuyCryptoTarget;
    this.tvLorlaDexRecurringCycle = tvLorlaDexRecurringCycle;
    this.viewKeyboard = viewKeyboard;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LorladexFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LorladexFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, is used only for layout params; the view joins it solely through addView
    // below.
    View root = inflater.inflate(R.layout.lorladex_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LorladexFragmentHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported below.
    int id;
    missingId: {
      // Lookups run alphabetically by ID. With aii_auto_invest_buy_crypto absent, id keeps that
      // value at the break, and the exception names it even if later views are also missing.
      id = R.id.aii_auto_invest_buy_crypto;
      LorlaDexInput aiiLorlaDexBuyCrypto = ViewBindings.findChildViewById(rootView, id);
      if (aiiLorlaDexBuyCrypto == null) {
        break missingId;
      }

      id = R.id.aii_auto_invest_recurring_cycle;
      LorlaDexInput aiiLorlaDexRecurringCycle = ViewBindings.findChildViewById(rootView, id);
      if (aiiLorlaDexRecurringCycle == null) {
        break missingId;
      }

      id = R.id.btn_auto_invest_preview_plan;
      PrimaryButton btnLorlaDexPreviewPlan = ViewBindings.findChildViewById(rootView, id);
      if (btnLorlaDexPreviewPlan == null) {
        break missingId;
      }

      id = R.id.cv_auto_invest_buy_crypto_card;
      CardView cvLorlaDexBuyCryptoCard = ViewBindings.findChildViewById(rootView, id);
      if (cvLorlaDexBuyCryptoCard == null) {
        break missingId;
      }

      id = R.id.iv_auto_invest_buy_crypto_choose_target;
      AppCompatImageView ivLorlaDexBuyCryptoChooseTarget = ViewBindings.findChildViewById(rootView, id);
      if (ivLorlaDexBuyCryptoChooseTarget == null) {
        break missingId;
      }

      id = R.id.iv_auto_invest_buy_crypto_target;
      AppCompatImageView ivLorlaDexBuyCryptoTarget = ViewBindings.findChildViewById(rootView, id);
      if (ivLorlaDexBuyCryptoTarget == null) {
        break missingId;
      }

      // nsvLorlaDexHome is taken by casting the root, with no findChildViewById call, so it
      // cannot trigger the missing-ID path. Because it is the root, it is the same object that
      // getRoot() returns.
      NestedScrollView nsvLorlaDexHome = (NestedScrollView) rootView;

      // Lookups resume after the root cast. id still holds the previous image view's ID up to this
      // assignment, which does no harm because no break happens in between.
      id = R.id.rv_auto_invest_list;
      RecyclerView rvLorlaDexList = ViewBindings.findChildViewById(rootView, id);
      if (rvLorlaDexList == null) {
        break missingId;
      }

      id = R.id.sb_auto_invest_search_bar;
      SearchBar sbLorlaDexSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (sbLorlaDexSearchBar == null) {
        break missingId;
      }

      id = R.id.tv_auto_invest_auto_invest;
      AppCompatTextView tvLorlaDexLorlaDex = ViewBindings.findChildViewById(rootView, id);
      if (tvLorlaDexLorlaDex == null) {
        break missingId;
      }

      id = R.id.tv_auto_invest_buy_crypto;
      AppCompatTextView tvLorlaDexBuyCrypto = ViewBindings.findChildViewById(rootView, id);
      if (tvLorlaDexBuyCrypto == null) {
        break missingId;
      }

      id = R.id.tv_auto_invest_buy_crypto_target;
      AppCompatTextView tvLorlaDexBuyCryptoTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvLorlaDexBuyCryptoTarget == null) {
        break missingId;
      }

      id = R.id.tv_auto_invest_recurring_cycle;
      AppCompatTextView tvLorlaDexRecurringCycle = ViewBindings.findChildViewById(rootView, id);
      if (tvLorlaDexRecurringCycle == null) {
        break missingId;
      }

      // The last lookup; once it succeeds, every @NonNull field has a value.
      id = R.id.view_keyboard;
      View viewKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (viewKeyboard == null) {
        break missingId;
      }

      // This cast repeats the one made for nsvLorlaDexHome and cannot fail here, since that
      // earlier cast would already have thrown.
      return new LorladexFragmentHomeBinding((NestedScrollView) rootView,
          aiiLorlaDexBuyCrypto, aiiLorlaDexRecurringCycle, btnLorlaDexPreviewPlan,
          cvLorlaDexBuyCryptoCard, ivLorlaDexBuyCryptoChooseTarget,
          ivLorlaDexBuyCryptoTarget, nsvLorlaDexHome, rvLorlaDexList,
          sbLorlaDexSearchBar, tvLorlaDexLorlaDex, tvLorlaDexBuyCrypto,
          tvLorlaDexBuyCryptoTarget, tvLorlaDexRecurringCycle, viewKeyboard);
    }
    // id is always one of the thirteen looked-up IDs, never the scroll view's, which is not looked
    // up by ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
