/*
 * Holds typed references to the views of one inflated layout whose root is a LinearLayout, with
 * sixteen required children: buttons, image views, a frame, a title bar and text views. Both
 * inflate overloads build the tree from R.layout.z and pass its root to bind. bind looks up every
 * child by id in a fixed order and calls the private constructor only when all of them are found.
 * The fields are final and set once, so an instance keeps pointing at the tree it was bound to,
 * and a new tree needs a new bind call.
 */
package com.cloud.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.account.R;
import com.cloud.lib.uikit.button.NuiButton;
import com.cloud.lib.uikit.titlebar.NuiTitleBar;

public final class AccountListActivityBinding implements ViewBinding {
  /**
   * Root of the tree that every child field was found under; it is kept private and exposed only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NuiButton btnConnectBinance;

  @NonNull
  public final NuiButton btnConnectTelegram;

  @NonNull
  public final NuiButton btnDisconnectBinance;

  @NonNull
  public final NuiButton btnDisconnectTelegram;

  @NonNull
  public final FrameLayout flConnectBinance;

  @NonNull
  public final AppCompatImageView ivBinance;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final AppCompatImageView ivTelegram;

  @NonNull
  public final NuiTitleBar titlebar;

  @NonNull
  public final TextView tvBinanceConnect;

  @NonNull
  public final TextView tvBinancePoint;

  @NonNull
  public final TextView tvBinanceStatus;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTelegramConnect;

  @NonNull
  public final TextView tvTelegramPoint;

  @NonNull
  public final TextView tvTelegramStatus;

  /**
   * Private, so bind is the only way to create an instance; it stores its arguments without checks
   * because bind has already rejected every null lookup.
   */
  private AccountListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull NuiButton btnConnectBinance, @NonNull NuiButton btnConnectTelegram,
      @NonNull NuiButton btnDisconnectBinance, @NonNull NuiButton btnDisconnectTelegram,
      @NonNull FrameLayout flConnectBinance, @NonNull AppCompatImageView ivBinance,
      @NonNull AppCompatImageView ivInfo, @NonNull AppCompatImageView ivTelegram,
      @NonNull NuiTitleBar titlebar, @NonNull TextView tvBinanceConnect,
      @NonNull TextView tvBinancePoint, @NonNull TextView tvBinanceStatus, @NonNull TextView tvInfo,
      @NonNull TextView tvTelegramConnect, @NonNull TextView tvTelegramPoint,
      @NonNull TextView tvTelegramStatus) {
    this.rootView = rootView;
    this.btnConnectBinance = btnConnectBinance;
    this.btnConnectTelegram = btnConnectTelegram;
    this.btnDisconnectBinance = btnDisconnectBinance;
    this.btnDisconnectTelegram = btnDisconnectTelegram;
    this.flConnectBinance = flConnectBinance;
    this.ivBinance = ivBinance;
    this.ivInfo = ivInfo;
    this.ivTelegram = ivTelegram;
    this.titlebar = titlebar;
    this.tvBinanceConnect = tvBinanceConnect;
    this.tvBinancePoint = tvBinancePoint;
    this.tvBinanceStatus = tvBinanceStatus;
    this.tvInfo = tvInfo;
    this.tvTelegramConnect = tvTelegramConnect;
    this.tvTelegramPoint = tvTelegramPoint;
    this.tvTelegramStatus = tvTelegramStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object on every call, and the LinearLayout return type narrows
    // ViewBinding's View so callers need no cast.
    return rootView;
  }

  @NonNull
  public static AccountListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is not attached, and its layout_ attributes have
    // no parent to turn into LayoutParams until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the inflater build LayoutParams for
    // that parent while leaving attachment to the step below.
    View root = inflater.inflate(R.layout.z, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so the missing-view check is the same on
    // both paths.
    return bind(root);
  }

  @NonNull
  public static AccountListActivityBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the id of the missing view.
    int id;
    // The normal path returns inside this labelled block, so the code after it runs only after a
    // break; for example, if the view for R.id.b0 is found but the one for R.id.c0 is not, id
    // still holds R.id.c0 when the break happens and the message names that resource.
    missingId: {
      id = R.id.b0;
      // findChildViewById is generic, and its type comes from the variable, so a view with this id
      // but of another class throws ClassCastException here instead of yielding null.
      NuiButton btnConnectBinance = ViewBindings.findChildViewById(rootView, id);
      if (btnConnectBinance == null) {
        break missingId;
      }

      id = R.id.c0;
      NuiButton btnConnectTelegram = ViewBindings.findChildViewById(rootView, id);
      if (btnConnectTelegram == null) {
        break missingId;
      }

      id = R.id.g0;
      NuiButton btnDisconnectBinance = ViewBindings.findChildViewById(rootView, id);
      if (btnDisconnectBinance == null) {
        break missingId;
      }

      id = R.id.h0;
      NuiButton btnDisconnectTelegram = ViewBindings.findChildViewById(rootView, id);
      if (btnDisconnectTelegram == null) {
        break missingId;
      }

      id = R.id.V0;
      FrameLayout flConnectBinance = ViewBindings.findChildViewById(rootView, id);
      if (flConnectBinance == null) {
        break missingId;
      }

      id = R.id.q1;
      AppCompatImageView ivBinance = ViewBindings.findChildViewById(rootView, id);
      if (ivBinance == null) {
        break missingId;
      }

      id = R.id.s1;
      AppCompatImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.x1;
      AppCompatImageView ivTelegram = ViewBindings.findChildViewById(rootView, id);
      if (ivTelegram == null) {
        break missingId;
      }

      id = R.id.K2;
      NuiTitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.O2;
      TextView tvBinanceConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvBinanceConnect == null) {
        break missingId;
      }

      id = R.id.P2;
      TextView tvBinancePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvBinancePoint == null) {
        break missingId;
      }

      id = R.id.Q2;
      TextView tvBinanceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBinanceStatus == null) {
        break missingId;
      }

      id = R.id.g3;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.D3;
      TextView tvTelegramConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvTelegramConnect == null) {
        break missingId;
      }

      id = R.id.E3;
      TextView tvTelegramPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvTelegramPoint == null) {
        break missingId;
      }

      id = R.id.F3;
      TextView tvTelegramStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTelegramStatus == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all sixteen lookups, so a root of
      // another type passes every lookup and then throws ClassCastException.
      return new AccountListActivityBinding((LinearLayout) rootView, btnConnectBinance,
          btnConnectTelegram, btnDisconnectBinance, btnDisconnectTelegram, flConnectBinance,
          ivBinance, ivInfo, ivTelegram, titlebar, tvBinanceConnect, tvBinancePoint,
          tvBinanceStatus, tvInfo, tvTelegramConnect, tvTelegramPoint, tvTelegramStatus);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported even if several are absent, and it
    // surfaces as a NullPointerException, which is what a caller must catch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
