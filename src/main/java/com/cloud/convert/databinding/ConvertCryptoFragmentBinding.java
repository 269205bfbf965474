/*
 * Gives typed access to a layout whose LinearLayout root holds a confirm button, a reverse image,
 * a number keyboard, a notification, a spacer, a title bar, a terms text and three included
 * sub-layouts. During bind, the included spend, receive and preview-price layouts are each wrapped
 * in their own binding class, so callers reach their children through nested fields. inflate
 * builds the tree and delegates to bind, which checks every child in declaration order and throws
 * on the first one missing.
 */
package com.cloud.convert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.convert.R;
import com.cloud.lib.uikit.button.NuiButton;
import com.cloud.lib.uikit.keyboard.NuiNumKeyboard;
import com.cloud.lib.uikit.notification.NuiNotification;
import com.cloud.lib.uikit.titlebar.NuiTitleBar;

public final class ConvertCryptoFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NuiButton btnConfirm;

  /**
   * Declared as ImageView, not a button class, so it has only the View and ImageView API.
   */
  @NonNull
  public final ImageView btnReverse;

  @NonNull
  public final NuiNumKeyboard keyboard;

  /**
   * The included layouts are held as their binding classes, each created from the View found under
   * its include id.
   */
  @NonNull
  public final ConvertLayoutPreviewPriceBinding layoutPreviewPrice;

  @NonNull
  public final ConvertLayoutInputReceiveBinding layoutReceive;

  @NonNull
  public final ConvertLayoutInputSpendBinding layoutSpend;

  @NonNull
  public final NuiNotification notificationTip;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final NuiTitleBar titleBar;

  @NonNull
  public final TextView tvConvertTerm;

  /**
   * Private; bind is the only path that builds an instance, and only after all ten lookups pass.
   */
  private ConvertCryptoFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull NuiButton btnConfirm, @NonNull ImageView btnReverse,
      @NonNull NuiNumKeyboard keyboard,
      @NonNull ConvertLayoutPreviewPriceBinding layoutPreviewPrice,
      @NonNull ConvertLayoutInputReceiveBinding layoutReceive,
      @NonNull ConvertLayoutInputSpendBinding layoutSpend,
      @NonNull NuiNotification notificationTip, @NonNull Space spaceTop,
      @NonNull NuiTitleBar titleBar, @NonNull TextView tvConvertTerm) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReverse = btnReverse;
    this.keyboard = keyboard;
    this.layoutPreviewPrice = layoutPreviewPrice;
    this.layoutReceive = layoutReceive;
    this.layoutSpend = layoutSpend;
    this.notificationTip = notificationTip;
    this.spaceTop = spaceTop;
    this.titleBar = titleBar;
    this.tvConvertTerm = tvConvertTerm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConvertCryptoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConvertCryptoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching so the parent supplies layout params; attaching is
    // done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.convert_crypto_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConvertCryptoFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Every break leaves id set to the view just checked, so the code after the block can report
    // it without tracking which lookup failed.
    missingId: {
      id = R.id.btn_confirm;
      NuiButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_reverse;
      ImageView btnReverse = ViewBindings.findChildViewById(rootView, id);
      if (btnReverse == null) {
        break missingId;
      }

      id = R.id.keyboard;
      NuiNumKeyboard keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      // Each include is checked for presence, then bound inline, so a nested bind that throws
      // stops the remaining lookups.
      id = R.id.layout_preview_price;
      View layoutPreviewPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPreviewPrice == null) {
        break missingId;
      }
      ConvertLayoutPreviewPriceBinding binding_layoutPreviewPrice = ConvertLayoutPreviewPriceBinding.bind(layoutPreviewPrice);

      id = R.id.layout_receive;
      View layoutReceive = ViewBindings.findChildViewById(rootView, id);
      if (layoutReceive == null) {
        break missingId;
      }
      ConvertLayoutInputReceiveBinding binding_layoutReceive = ConvertLayoutInputReceiveBinding.bind(layoutReceive);

      id = R.id.layout_spend;
      View layoutSpend = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpend == null) {
        break missingId;
      }
      ConvertLayoutInputSpendBinding binding_layoutSpend = ConvertLayoutInputSpendBinding.bind(layoutSpend);

      id = R.id.notification_tip;
      NuiNotification notificationTip = ViewBindings.findChildViewById(rootView, id);
      if (notificationTip == null) {
        break missingId;
      }

      id = R.id.space_top;
      Space spaceTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceTop == null) {
        break missingId;
      }

      // The lookup searches only under this rootView, so views with the same title_bar id in other
      // layouts do not interfere.
      id = R.id.title_bar;
      NuiTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_convert_term;
      TextView tvConvertTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvConvertTerm == null) {
        break missingId;
      }

      // Casts rootView to LinearLayout after all ten lookups pass; a root of another type throws
      // ClassCastException.
      return new ConvertCryptoFragmentBinding((LinearLayout) rootView, btnConfirm, btnReverse,
          keyboard, binding_layoutPreviewPrice, binding_layoutReceive, binding_layoutSpend,
          notificationTip, spaceTop, titleBar, tvConvertTerm);
    }
    // If layout_receive is absent, id holds R.id.layout_receive at the break and the message names
    // it, even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
