/*
 * Holds direct references to the views of the deposit screen layout so callers reach them without
 * repeated lookups. Both inflate overloads inflate the layout and then hand its root to bind, and
 * bind can also be called on a root that already exists. bind looks up each required child by id
 * in a fixed order. On the first lookup that fails it throws an exception naming that id, so a
 * binding object is built only when every view was found. The root must be a ConstraintLayout,
 * because bind casts it to one. All view fields are set once in the constructor and are final.
 */
package com.binance.cloud.fiat.tr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.binance.cloud.fiat.tr.R;
import com.cloud.lib.common.widget.TitleBar;

/**
 * Immutable holder: it has no setters, and every view it exposes was checked to be non-null before
 * construction.
 */
public final class FiatActivityDepositBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLimit;

  @NonNull
  public final ImageView ivAccountCopy;

  @NonNull
  public final ImageView ivChannelSwitch;

  @NonNull
  public final ImageView ivIbanCopy;

  @NonNull
  public final LinearLayout llWarning;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccountLabel;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvIban;

  @NonNull
  public final TextView tvIbanLabel;

  @NonNull
  public final TextView tvLimitDay;

  @NonNull
  public final TextView tvLimitLabel;

  @NonNull
  public final TextView tvLimitMonth;

  @NonNull
  public final TextView tvNoteContent;

  @NonNull
  public final TextView tvNoteTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * A ViewStub is replaced in its parent by the layout it inflates; this field keeps pointing at
   * the stub itself, not at the inflated content.
   */
  @NonNull
  public final ViewStub vsMaintenance;

  @NonNull
  public final ViewStub vsNoEnoughLevel;

  /**
   * Private, so instances only come from bind, after every argument has passed its null check.
   */
  private FiatActivityDepositBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLimit, @NonNull ImageView ivAccountCopy,
      @NonNull ImageView ivChannelSwitch, @NonNull ImageView ivIbanCopy,
      @NonNull LinearLayout llWarning, @NonNull NestedScrollView nsvContent,
      @NonNull TitleBar titlebar, @NonNull TextView tvAccount, @NonNull TextView tvAccountLabel,
      @NonNull TextView tvChannel, @NonNull TextView tvIban, @NonNull TextView tvIbanLabel,
      @NonNull TextView tvLimitDay, @NonNull TextView tvLimitLabel, @NonNull TextView tvLimitMonth,
      @NonNull TextView tvNoteContent, @NonNull TextView tvNoteTitle, @NonNull TextView tvTitle,
      @NonNull ViewStub vsMaintenance, @NonNull ViewStub vsNoEnoughLevel) {
    this.rootView = rootView;
    this.clLimit = clLimit;
    this.ivAccountCopy = ivAccountCopy;
    this.ivChannelSwitch = ivChannelSwitch;
    this.ivIbanCopy = ivIbanCopy;
    this.llWarning = llWarning;
    this.nsvContent = nsvContent;
    this.titlebar = titlebar;
    this.tvAccount = tvAccount;
    this.tvAccountLabel = tvAccountLabel;
    this.tvChannel = tvChannel;
    this.tvIban = tvIban;
    this.tvIbanLabel = tvIbanLabel;
    this.tvLimitDay = tvLimitDay;
    this.tvLimitLabel = tvLimitLabel;
    this.tvLimitMonth = tvLimitMonth;
    this.tvNoteContent = tvNoteContent;
    this.tvNoteTitle = tvNoteTitle;
    this.tvTitle = tvTitle;
    this.vsMaintenance = vsMaintenance;
    this.vsNoEnoughLevel = vsNoEnoughLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the top-level view of the layout, the same object bind received and cast.
    return rootView;
  }

  @NonNull
  public static FiatActivityDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root is created without parent-generated layout params
    // and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FiatActivityDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so the inflater returns the layout's own root instead of the parent;
    // the parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.fiat_activity_deposit, parent, false);
    if (attachToParent) {
      // Precondition: when attachToParent is true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FiatActivityDepositBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the failure path after it still knows which lookup was
    // the last one tried.
    int id;
    // Any break leaves this block and skips the return, landing on the throw below; falling
    // through to the end of the block never happens because it ends in a return.
    missingId: {
      id = R.id.cl_limit;
      // findChildViewById searches the descendants of rootView for the id. For example, if tv_iban
      // is absent, id still holds R.id.tv_iban when the break happens, so the error names tv_iban.
      ConstraintLayout clLimit = ViewBindings.findChildViewById(rootView, id);
      if (clLimit == null) {
        break missingId;
      }

      id = R.id.iv_account_copy;
      ImageView ivAccountCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountCopy == null) {
        break missingId;
      }

      id = R.id.iv_channel_switch;
      ImageView ivChannelSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivChannelSwitch == null) {
        break missingId;
      }

      id = R.id.iv_iban_copy;
      ImageView ivIbanCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivIbanCopy == null) {
        break missingId;
      }

      id = R.id.ll_warning;
      LinearLayout llWarning = ViewBindings.findChildViewById(rootView, id);
      if (llWarning == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_account_label;
      TextView tvAccountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountLabel == null) {
        break missingId;
      }

      id = R.id.tv_channel;
      TextView tvChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvChannel == null) {
        break missingId;
      }

      id = R.id.tv_iban;
      TextView tvIban = ViewBindings.findChildViewById(rootView, id);
      if (tvIban == null) {
        break missingId;
      }

      id = R.id.tv_iban_label;
      TextView tvIbanLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvIbanLabel == null) {
        break missingId;
      }

      id = R.id.tv_limit_day;
      TextView tvLimitDay = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitDay == null) {
        break missingId;
      }

      id = R.id.tv_limit_label;
      TextView tvLimitLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitLabel == null) {
        break missingId;
      }

      id = R.id.tv_limit_month;
      TextView tvLimitMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitMonth == null) {
        break missingId;
      }

      id = R.id.tv_note_content;
      TextView tvNoteContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteContent == null) {
        break missingId;
      }

      id = R.id.tv_note_title;
      TextView tvNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vs_maintenance;
      ViewStub vsMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (vsMaintenance == null) {
        break missingId;
      }

      id = R.id.vs_no_enough_level;
      ViewStub vsNoEnoughLevel = ViewBindings.findChildViewById(rootView, id);
      if (vsNoEnoughLevel == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // fails here with a ClassCastException.
      return new FiatActivityDepositBinding((ConstraintLayout) rootView, clLimit, ivAccountCopy,
          ivChannelSwitch, ivIbanCopy, llWarning, nsvContent, titlebar, tvAccount, tvAccountLabel,
          tvChannel, tvIban, tvIbanLabel, tvLimitDay, tvLimitLabel, tvLimitMonth, tvNoteContent,
          tvNoteTitle, tvTitle, vsMaintenance, vsNoEnoughLevel);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
