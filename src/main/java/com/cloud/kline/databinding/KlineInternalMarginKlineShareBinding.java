/*
 * Binds the k-line share layout, a LinearLayout holding three AppCompatImageViews, six TextViews
 * and a plain View named tvLine. inflate builds the tree detached and passes its root to bind.
 * bind resolves the ten children by id in a fixed order, then wraps them with the root. The first
 * missing child stops binding with a NullPointerException naming its id. No image or text is set
 * here; the fields are only references for the caller to fill.
 */
package com.cloud.kline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.cloud.kline.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class KlineInternalMarginKlineShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgContent;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final AppCompatImageView imgQrcode;

  /**
   * textReferralCode and tvReferralCode are distinct TextViews with separate ids,
   * text_referral_code and tv_referral_code, so setting one leaves the other unchanged.
   */
  @NonNull
  public final TextView textReferralCode;

  @NonNull
  public final TextView tvCoin;

  /**
   * This is declared as View, not TextView, so callers get only View methods from it without a
   * cast.
   */
  @NonNull
  public final View tvLine;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvReferralCode;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so every instance comes from bind with all ten children already
   * checked as non-null.
   */
  private KlineInternalMarginKlineShareBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgContent, @NonNull AppCompatImageView imgLogo,
      @NonNull AppCompatImageView imgQrcode, @NonNull TextView textReferralCode,
      @NonNull TextView tvCoin, @NonNull View tvLine, @NonNull TextView tvPeriod,
      @NonNull TextView tvReferralCode, @NonNull TextView tvSymbol, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgContent = imgContent;
    this.imgLogo = imgLogo;
    this.imgQrcode = imgQrcode;
    this.textReferralCode = textReferralCode;
    this.tvCoin = tvCoin;
    this.tvLine = tvLine;
    this.tvPeriod = tvPeriod;
    this.tvReferralCode = tvReferralCode;
    this.tvSymbol = tvSymbol;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KlineInternalMarginKlineShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no container, the returned root is unattached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KlineInternalMarginKlineShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and the parent only shapes layout params. Attaching happens
    // separately, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.kline_internal_margin_kline_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KlineInternalMarginKlineShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Suppose img_qrcode is absent. The two image lookups before it succeed, id stays
    // R.id.img_qrcode, and the seven later lookups are never attempted.
    missingId: {
      id = R.id.img_content;
      AppCompatImageView imgContent = ViewBindings.findChildViewById(rootView, id);
      if (imgContent == null) {
        break missingId;
      }

      id = R.id.img_logo;
      AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_qrcode;
      AppCompatImageView imgQrcode = ViewBindings.findChildViewById(rootView, id);
      if (imgQrcode == null) {
        break missingId;
      }

      id = R.id.text_referral_code;
      TextView textReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (textReferralCode == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      // This uses the same generic lookup; the type is taken from the assignment, here plain View,
      // so any view with this id passes.
      id = R.id.tv_line;
      View tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_period;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tv_referral_code;
      TextView tvReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralCode == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast runs only once all ten lookups succeed, so a missing child is always
      // reported ahead of a wrong root type.
      return new KlineInternalMarginKlineShareBinding((LinearLayout) rootView, imgContent, imgLogo,
          imgQrcode, textReferralCode, tvCoin, tvLine, tvPeriod, tvReferralCode, tvSymbol,
          tvTitle);
    }
    // Reached only through a break, this turns the last assigned id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
