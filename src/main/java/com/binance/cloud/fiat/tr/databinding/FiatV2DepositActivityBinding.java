/*
 * Holds typed references to the child views of a deposit screen layout whose root is a
 * LinearLayout, so callers reach those views without repeated lookups. inflate builds the view
 * tree and delegates to bind. bind looks up each required child by id in a fixed order and either
 * returns a fully populated instance or throws, naming the first id it could not find. One child
 * is an included layout, and it is wrapped in its own FiatV2DepositLayoutMaintenanceBinding. All
 * fields are final and set once in the private constructor, so instances come only from inflate or
 * bind.
 */
package com.binance.cloud.fiat.tr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.binance.cloud.fiat.tr.R;
import com.cloud.lib.uikit.input.NuiInputSelector;
import com.cloud.lib.uikit.notification.NuiNotification;
import com.cloud.lib.uikit.titlebar.NuiTitleBar;

public final class FiatV2DepositActivityBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is returned by getRoot and is not exposed as a public field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAccount;

  @NonNull
  public final ConstraintLayout clLimit;

  @NonNull
  public final NuiInputSelector inputChannel;

  @NonNull
  public final AppCompatImageView ivChannel;

  @NonNull
  public final AppCompatImageView ivCopyAccount;

  @NonNull
  public final AppCompatImageView ivCopyIban;

  @NonNull
  public final AppCompatImageView ivDepositViaArrow;

  /**
   * Binding for an included sub-layout, created by FiatV2DepositLayoutMaintenanceBinding.bind on
   * the view found at its include id.
   */
  @NonNull
  public final FiatV2DepositLayoutMaintenanceBinding layoutMaintenance;

  @NonNull
  public final LinearLayout llChannelLink;

  @NonNull
  public final NuiNotification notification;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final RecyclerView rvNote;

  @NonNull
  public final NuiTitleBar titleBar;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccountLabel;

  @NonNull
  public final TextView tvDepositVia;

  @NonNull
  public final TextView tvIban;

  @NonNull
  public final TextView tvIbanLabel;

  @NonNull
  public final TextView tvLimitDay;

  @NonNull
  public final TextView tvLimitDayLabel;

  @NonNull
  public final TextView tvLimitMonth;

  @NonNull
  public final TextView tvLimitMonthLabel;

  @NonNull
  public final TextView tvLimitTitle;

  /**
   * Declared as a plain View, so callers get only View methods on it.
   */
  @NonNull
  public final View viewAccountDivider;

  /**
   * Private, so an instance is built only after bind has found all 24 child views. The argument
   * order mirrors the field order.
   */
  private FiatV2DepositActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAccount, @NonNull ConstraintLayout clLimit,
      @NonNull NuiInputSelector inputChannel, @NonNull AppCompatImageView ivChannel,
      @NonNull AppCompatImageView ivCopyAccount, @NonNull AppCompatImageView ivCopyIban,
      @NonNull AppCompatImageView ivDepositViaArrow,
      @NonNull FiatV2DepositLayoutMaintenanceBinding layoutMaintenance,
      @NonNull LinearLayout llChannelLink, @NonNull NuiNotification notification,
      @NonNull NestedScrollView nsvContent, @NonNull RecyclerView rvNote,
      @NonNull NuiTitleBar titleBar, @NonNull TextView tvAccount, @NonNull TextView tvAccountLabel,
      @NonNull TextView tvDepositVia, @NonNull TextView tvIban, @NonNull TextView tvIbanLabel,
      @NonNull TextView tvLimitDay, @NonNull TextView tvLimitDayLabel,
      @NonNull TextView tvLimitMonth, @NonNull TextView tvLimitMonthLabel,
      @NonNull TextView tvLimitTitle, @NonNull View viewAccountDivider) {
    this.rootView = rootView;
    this.clAccount = clAccount;
    this.clLimit = clLimit;
    this.inputChannel = inputChannel;
    this.ivChannel = ivChannel;
    this.ivCopyAccount = ivCopyAccount;
    this.ivCopyIban = ivCopyIban;
    this.ivDepositViaArrow = ivDepositViaArrow;
    this.layoutMaintenance = layoutMaintenance;
    this.llChannelLink = llChannelLink;
    this.notification = notification;
    this.nsvContent = nsvContent;
    this.rvNote = rvNote;
    this.titleBar = titleBar;
    this.tvAccount = tvAccount;
    this.tvAccountLabel = tvAccountLabel;
    this.tvDepositVia = tvDepositVia;
    this.tvIban = tvIban;
    this.tvIbanLabel = tvIbanLabel;
    this.tvLimitDay = tvLimitDay;
    this.tvLimitDayLabel = tvLimitDayLabel;
    this.tvLimitMonth = tvLimitMonth;
    this.tvLimitMonthLabel = tvLimitMonthLabel;
    this.tvLimitTitle = tvLimitTitle;
    this.viewAccountDivider = viewAccountDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FiatV2DepositActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout params in the XML are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FiatV2DepositActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attaching, so inflate returns the layout's own root
    // rather than the parent. The parent is used only to resolve layout params.
    View root = inflater.inflate(R.layout.l, parent, false);
    // When attaching, the root is added as the parent's last child, so parent must be non-null
    // whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FiatV2DepositActivityBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that on a miss the code after the labeled block
    // can report which view was absent.
    int id;
    // The labeled block is the single failure exit: each failed lookup breaks out to the throw
    // below, and success returns from inside the block.
    missingId: {
      id = R.id.e;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the id. The result is cast to the declared type on assignment, so a view of another type
      // throws ClassCastException instead.
      ConstraintLayout clAccount = ViewBindings.findChildViewById(rootView, id);
      if (clAccount == null) {
        break missingId;
      }

      id = R.id.i;
      ConstraintLayout clLimit = ViewBindings.findChildViewById(rootView, id);
      if (clLimit == null) {
        break missingId;
      }

      id = R.id.l;
      NuiInputSelector inputChannel = ViewBindings.findChildViewById(rootView, id);
      if (inputChannel == null) {
        break missingId;
      }

      id = R.id.p;
      AppCompatImageView ivChannel = ViewBindings.findChildViewById(rootView, id);
      if (ivChannel == null) {
        break missingId;
      }

      id = R.id.r;
      AppCompatImageView ivCopyAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyAccount == null) {
        break missingId;
      }

      id = R.id.s;
      AppCompatImageView ivCopyIban = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyIban == null) {
        break missingId;
      }

      id = R.id.u;
      AppCompatImageView ivDepositViaArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDepositViaArrow == null) {
        break missingId;
      }

      id = R.id.z;
      // The included layout's root carries the include id, so it is fetched as a plain View and
      // then handed to the sub-binding.
      View layoutMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (layoutMaintenance == null) {
        break missingId;
      }
      // The sub-binding's bind casts this view to LinearLayout, so the included layout must keep a
      // LinearLayout root.
      FiatV2DepositLayoutMaintenanceBinding binding_layoutMaintenance = FiatV2DepositLayoutMaintenanceBinding.bind(layoutMaintenance);

      id = R.id.B;
      LinearLayout llChannelLink = ViewBindings.findChildViewById(rootView, id);
      if (llChannelLink == null) {
        break missingId;
      }

      id = R.id.G;
      NuiNotification notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.H;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.K;
      RecyclerView rvNote = ViewBindings.findChildViewById(rootView, id);
      if (rvNote == null) {
        break missingId;
      }

      id = R.id.L;
      NuiTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.N;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.O;
      TextView tvAccountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountLabel == null) {
        break missingId;
      }

      id = R.id.b0;
      TextView tvDepositVia = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositVia == null) {
        break missingId;
      }

      id = R.id.l0;
      TextView tvIban = ViewBindings.findChildViewById(rootView, id);
      if (tvIban == null) {
        break missingId;
      }

      id = R.id.m0;
      TextView tvIbanLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvIbanLabel == null) {
        break missingId;
      }

      id = R.id.v0;
      TextView tvLimitDay = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitDay == null) {
        break missingId;
      }

      id = R.id.w0;
      TextView tvLimitDayLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitDayLabel == null) {
        break missingId;
      }

      id = R.id.x0;
      TextView tvLimitMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitMonth == null) {
        break missingId;
      }

      id = R.id.y0;
      TextView tvLimitMonthLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitMonthLabel == null) {
        break missingId;
      }

      id = R.id.B0;
      TextView tvLimitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitTitle == null) {
        break missingId;
      }

      id = R.id.Q0;
      View viewAccountDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewAccountDivider == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded. rootView is cast to LinearLayout, so a
      // different root type throws ClassCastException here.
      return new FiatV2DepositActivityBinding((LinearLayout) rootView, clAccount, clLimit,
          inputChannel, ivChannel, ivCopyAccount, ivCopyIban, ivDepositViaArrow,
          binding_layoutMaintenance, llChannelLink, notification, nsvContent, rvNote, titleBar,
          tvAccount, tvAccountLabel, tvDepositVia, tvIban, tvIbanLabel, tvLimitDay, tvLimitDayLabel,
          tvLimitMonth, tvLimitMonthLabel, tvLimitTitle, viewAccountDivider);
    }
    // id still holds the last id tried, which is the one that returned null. For example, if the
    // tvIban lookup fails, the message names the id assigned just before that lookup.
    // getResourceName turns the id into its readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
