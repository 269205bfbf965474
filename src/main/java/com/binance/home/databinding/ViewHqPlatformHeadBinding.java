/*
 * View binding for a header layout from R$layout.d2 that exposes many views plus one nested
 * binding for an included layout. inflate inflates the layout without attaching, adds the root to
 * the parent on request, and calls bind. bind runs a fixed sequence of typed lookups under the
 * root and builds the nested binding from the included view. It constructs this binding only when
 * every lookup succeeds. The first missing id stops the sequence and is reported in a
 * NullPointerException.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.binance.home.R$id;
import com.binance.home.R$layout;

public final class ViewHqPlatformHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView highText;

  @NonNull
  public final TextView highValue;

  @NonNull
  public final ImageView hqHeadIvSwitchVertical;

  /**
   * A container found under the root, so it is a different object from rootView. Its counterpart
   * hqHeadLayoutParentV is a LinearLayout.
   */
  @NonNull
  public final ConstraintLayout hqHeadLayoutParentH;

  @NonNull
  public final LinearLayout hqHeadLayoutParentV;

  @NonNull
  public final TextView hqHeadTvNameH;

  /**
   * Declared as AppCompatTextView rather than TextView, so the view with this id must be that
   * class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView hqHeadTvPrice;

  @NonNull
  public final TextView hqHeadTvPriceFiat;

  @NonNull
  public final TextView hqHeadTvPriceFiatH;

  @NonNull
  public final TextView hqHeadTvPriceH;

  @NonNull
  public final TextView hqHeadTvTimeH;

  @NonNull
  public final TextView hqHeadTvWere;

  @NonNull
  public final TextView hqHeadTvWereH;

  @NonNull
  public final TextView hqHighValueH;

  @NonNull
  public final TextView hqHighViewH;

  @NonNull
  public final TextView hqLowValueH;

  @NonNull
  public final TextView hqLowViewH;

  @NonNull
  public final TextView hqVolValueH;

  @NonNull
  public final TextView hqVolViewH;

  @NonNull
  public final TextView hqVomValueH;

  @NonNull
  public final TextView hqVomViewH;

  /**
   * A binding object, not a view: bind creates it by passing the included view to
   * IncludeCoinTokenBinding.bind.
   */
  @NonNull
  public final IncludeCoinTokenBinding includeCoinToken;

  @NonNull
  public final LinearLayout lnlyFiatPrice;

  @NonNull
  public final TextView lowText;

  @NonNull
  public final TextView lowValue;

  @NonNull
  public final TextView txnText;

  @NonNull
  public final TextView txnValue;

  @NonNull
  public final TextView volText;

  @NonNull
  public final TextView volValue;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private ViewHqPlatformHeadBinding(@NonNull LinearLayout rootView, @NonNull TextView highText,
      @NonNull TextView highValue, @NonNull ImageView hqHeadIvSwitchVertical,
      @NonNull ConstraintLayout hqHeadLayoutParentH, @NonNull LinearLayout hqHeadLayoutParentV,
      @NonNull TextView hqHeadTvNameH, @NonNull AppCompatTextView hqHeadTvPrice,
      @NonNull TextView hqHeadTvPriceFiat, @NonNull TextView hqHeadTvPriceFiatH,
      @NonNull TextView hqHeadTvPriceH, @NonNull TextView hqHeadTvTimeH,
      @NonNull TextView hqHeadTvWere, @NonNull TextView hqHeadTvWereH,
      @NonNull TextView hqHighValueH, @NonNull TextView hqHighViewH, @NonNull TextView hqLowValueH,
      @NonNull TextView hqLowViewH, @NonNull TextView hqVolValueH, @NonNull TextView hqVolViewH,
      @NonNull TextView hqVomValueH, @NonNull TextView hqVomViewH,
      @NonNull IncludeCoinTokenBinding includeCoinToken, @NonNull LinearLayout lnlyFiatPrice,
      @NonNull TextView lowText, @NonNull TextView lowValue, @NonNull TextView txnText,
      @NonNull TextView txnValue, @NonNull TextView volText, @NonNull TextView volValue) {
    this.rootView = rootView;
    this.highText = highText;
    this.highValue = highValue;
    this.hqHeadIvSwitchVertical = hqHeadIvSwitchVertical;
    this.hqHeadLayoutParentH = hqHeadLayoutParentH;
    this.hqHeadLayoutParentV = hqHeadLayoutParentV;
    this.hqHeadTvNameH = hqHeadTvNameH;
    this.hqHeadTvPrice = hqHeadTvPrice;
    this.hqHeadTvPriceFiat = hqHeadTvPriceFiat;
    this.hqHeadTvPriceFiatH = hqHeadTvPriceFiatH;
    this.hqHeadTvPriceH = hqHeadTvPriceH;
    this.hqHeadTvTimeH = hqHeadTvTimeH;
    this.hqHeadTvWere = hqHeadTvWere;
    this.hqHeadTvWereH = hqHeadTvWereH;
    this.hqHighValueH = hqHighValueH;
    this.hqHighViewH = hqHighViewH;
    this.hqLowValueH = hqLowValueH;
    this.hqLowViewH = hqLowViewH;
    this.hqVolValueH = hqVolValueH;
    this.hqVolViewH = hqVolViewH;
    this.hqVomValueH = hqVomValueH;
    this.hqVomViewH = hqVomViewH;
    this.includeCoinToken = includeCoinToken;
    this.lnlyFiatPrice = lnlyFiatPrice;
    this.lowText = lowText;
    this.lowValue = lowValue;
    this.txnText = txnText;
    this.txnValue = txnValue;
    this.volText = volText;
    this.volValue = volValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received as rootView.
    return rootView;
  }

  @NonNull
  public static ViewHqPlatformHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHqPlatformHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so that root is the layout's own root, which bind needs;
    // attachment is done by addView below.
    View root = inflater.inflate(R$layout.d2, parent, false);
    // Calling this with attachToParent true and a null parent throws NullPointerException from
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout that contains every id looked up below, or bind throws.
   */
  @NonNull
  public static ViewHqPlatformHeadBinding bind(@NonNull View rootView) {
    int id;
    // Each step records id before searching, so a break exits the block with id naming the view
    // that was not found. The code after the block turns that id into the message.
    missingId: {
      id = R$id.T0;
      // findChildViewById searches beneath rootView, never rootView itself, and its generic result
      // is cast to the declared local type.
      TextView highText = ViewBindings.findChildViewById(rootView, id);
      if (highText == null) {
        break missingId;
      }

      id = R$id.U0;
      TextView highValue = ViewBindings.findChildViewById(rootView, id);
      if (highValue == null) {
        break missingId;
      }

      id = R$id.Y0;
      // If a view with this id exists but is not an ImageView, the assignment throws
      // ClassCastException rather than reaching the missing-id path.
      ImageView hqHeadIvSwitchVertical = ViewBindings.findChildViewById(rootView, id);
      if (hqHeadIvSwitchVertical == null) {
        break missingId;
      }

      id = R$id.Z0;
      // Containers are looked up the same way as the text views, and both layout parents are
      // required.
      ConstraintLayout hqHeadLayoutParentH = ViewBindings.findChildViewById(rootView, id);
      if (hqHeadLayoutParentH == null) {
        break missingId;
      }

      id = R$id.a1;
      LinearLayout hqHeadLayoutParentV = ViewBindings.findChildViewById(rootView, id);
      if (hqHeadLayoutParentV == null) {
        break missingId;
      }

      id = R$id.b1;
      TextView hqHeadTvNameH = ViewBindings.findChildViewById(rootView, id);
      if (hqHeadTvNameH == null) {
        break missingId;
      }

      id = R$id.c1;
      AppCompatTextView hqHeadTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (hqHeadTvPrice == null) {
        break missingId;
      }

      id = R$id.d1;
      TextView hqHeadTvPriceFiat = ViewBindings.findChildViewById(rootView, id);
      if (hqHeadTvPriceFiat == null) {
        break missingId;
      }

      id = R$id.e1;
      TextView hqHeadTvPriceFiatH = ViewBindings.findChildViewById(rootView, id);
      if (hqHeadTvPriceFiatH == null) {
        break missingId;
      }

      id = R$id.f1;
      TextView hqHeadTvPriceH = ViewBindings.findChildViewById(rootView, id);
      if (hqHeadTvPriceH == null) {
        break missingId;
      }

      id = R$id.g1;
      TextView hqHeadTvTimeH = ViewBindings.findChildViewById(rootView, id);
      if (hqHeadTvTimeH == null) {
        break missingId;
      }

      id = R$id.h1;
      TextView hqHeadTvWere = ViewBindings.findChildViewById(rootView, id);
      if (hqHeadTvWere == null) {
        break missingId;
      }

      id = R$id.i1;
      TextView hqHeadTvWereH = ViewBindings.findChildViewById(rootView, id);
      if (hqHeadTvWereH == null) {
        break missingId;
      }

      id = R$id.j1;
      TextView hqHighValueH = ViewBindings.findChildViewById(rootView, id);
      if (hqHighValueH == null) {
        break missingId;
      }

      id = R$id.k1;
      TextView hqHighViewH = ViewBindings.findChildViewById(rootView, id);
      if (hqHighViewH == null) {
        break missingId;
      }

      id = R$id.l1;
      TextView hqLowValueH = ViewBindings.findChildViewById(rootView, id);
      if (hqLowValueH == null) {
        break missingId;
      }

      id = R$id.m1;
      TextView hqLowViewH = ViewBindings.findChildViewById(rootView, id);
      if (hqLowViewH == null) {
        break missingId;
      }

      id = R$id.o1;
      TextView hqVolValueH = ViewBindings.findChildViewById(rootView, id);
      if (hqVolValueH == null) {
        break missingId;
      }

      id = R$id.p1;
      TextView hqVolViewH = ViewBindings.findChildViewById(rootView, id);
      if (hqVolViewH == null) {
        break missingId;
      }

      id = R$id.q1;
      TextView hqVomValueH = ViewBindings.findChildViewById(rootView, id);
      if (hqVomValueH == null) {
        break missingId;
      }

      id = R$id.r1;
      TextView hqVomViewH = ViewBindings.findChildViewById(rootView, id);
      if (hqVomViewH == null) {
        break missingId;
      }

      id = R$id.X1;
      // Fetched as a plain View because it is handed on to the nested binding rather than stored
      // directly.
      View includeCoinToken = ViewBindings.findChildViewById(rootView, id);
      if (includeCoinToken == null) {
        break missingId;
      }
      // Runs before the later lookups, so any exception thrown by the nested bind surfaces before
      // the views further down are checked.
      IncludeCoinTokenBinding binding_includeCoinToken = IncludeCoinTokenBinding.bind(includeCoinToken);

      // Lookups resume under the outer root after the nested binding is built, and the remaining
      // ids are still checked in order.
      id = R$id.G4;
      LinearLayout lnlyFiatPrice = ViewBindings.findChildViewById(rootView, id);
      if (lnlyFiatPrice == null) {
        break missingId;
      }

      // If only one of these later views is missing, the earlier lookups and the nested bind have
      // already run before the exception.
      id = R$id.S4;
      TextView lowText = ViewBindings.findChildViewById(rootView, id);
      if (lowText == null) {
        break missingId;
      }

      id = R$id.T4;
      TextView lowValue = ViewBindings.findChildViewById(rootView, id);
      if (lowValue == null) {
        break missingId;
      }

      id = R$id.jb;
      TextView txnText = ViewBindings.findChildViewById(rootView, id);
      if (txnText == null) {
        break missingId;
      }

      id = R$id.kb;
      TextView txnValue = ViewBindings.findChildViewById(rootView, id);
      if (txnValue == null) {
        break missingId;
      }

      id = R$id.xb;
      TextView volText = ViewBindings.findChildViewById(rootView, id);
      if (volText == null) {
        break missingId;
      }

      id = R$id.Ab;
      TextView volValue = ViewBindings.findChildViewById(rootView, id);
      if (volValue == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new ViewHqPlatformHeadBinding((LinearLayout) rootView, highText, highValue,
          hqHeadIvSwitchVertical, hqHeadLayoutParentH, hqHeadLayoutParentV, hqHeadTvNameH,
          hqHeadTvPrice, hqHeadTvPriceFiat, hqHeadTvPriceFiatH, hqHeadTvPriceH, hqHeadTvTimeH,
          hqHeadTvWere, hqHeadTvWereH, hqHighValueH, hqHighViewH, hqLowValueH, hqLowViewH,
          hqVolValueH, hqVolViewH, hqVomValueH, hqVomViewH, binding_includeCoinToken, lnlyFiatPrice,
          lowText, lowValue, txnText, txnValue, volText, volValue);
    }
    // Reached only via a break. getResourceName turns the recorded id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
