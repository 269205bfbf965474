/*
 * Gives typed access to the views of the R.layout.H0 item without data binding. inflate creates
 * the view tree and passes it to bind, so both entry points produce the binding the same way. The
 * root itself doubles as layoutParent, so rootView and layoutParent refer to the same
 * LinearLayout. bind either finds all six children by id or throws a NullPointerException that
 * names the first missing id, and never returns a partial binding.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.binance.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHomeBottomMarketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvBaseAsset;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuoteAsset;

  @NonNull
  public final TextView tvVol;

  @NonNull
  public final TextView tvWere;

  private ItemHomeBottomMarketBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutParent, @NonNull TextView textView,
      @NonNull TextView tvBaseAsset, @NonNull TextView tvPrice, @NonNull TextView tvQuoteAsset,
      @NonNull TextView tvVol, @NonNull TextView tvWere) {
    this.rootView = rootView;
    this.layoutParent = layoutParent;
    this.textView = textView;
    this.tvBaseAsset = tvBaseAsset;
    this.tvPrice = tvPrice;
    this.tvQuoteAsset = tvQuoteAsset;
    this.tvVol = tvVol;
    this.tvWere = tvWere;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBottomMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBottomMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and then adds the view by hand, so attachToParent true with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.H0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBottomMarketBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported below.
    int id;
    missingId: {
      // No lookup is done here: the root is cast directly, so a root that is not a LinearLayout
      // throws ClassCastException.
      LinearLayout layoutParent = (LinearLayout) rootView;

      // Each lookup stores its id first, so after a break, id names exactly the view that was not
      // found.
      id = R.id.S6;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.i7;
      TextView tvBaseAsset = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseAsset == null) {
        break missingId;
      }

      id = R.id.G7;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.K7;
      TextView tvQuoteAsset = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoteAsset == null) {
        break missingId;
      }

      id = R.id.R7;
      TextView tvVol = ViewBindings.findChildViewById(rootView, id);
      if (tvVol == null) {
        break missingId;
      }

      id = R.id.U7;
      TextView tvWere = ViewBindings.findChildViewById(rootView, id);
      if (tvWere == null) {
        break missingId;
      }

      // Reached only when all six children were found.
      return new ItemHomeBottomMarketBinding((LinearLayout) rootView, layoutParent, textView,
          tvBaseAsset, tvPrice, tvQuoteAsset, tvVol, tvWere);
    }
    // Example: if R.id.G7 is absent, the first two lookups succeed, the third breaks, and the
    // message carries the resource name of R.id.G7.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
