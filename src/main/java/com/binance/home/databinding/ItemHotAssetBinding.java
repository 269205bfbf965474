/*
 * View binding for a hot asset row whose root is a LinearLayout. It exposes that root twice, as
 * rootView and as layoutParent, plus an inner LinearLayout and four text views. inflate hands the
 * new root to bind, which resolves the children by id in order and throws, naming the first one
 * that is absent.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.binance.home.R;

public final class ItemHotAssetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, because bind casts the root itself instead of searching for a
   * child.
   */
  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvFiatPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvWere;

  private ItemHotAssetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutParent,
      @NonNull LinearLayout llParent, @NonNull TextView tvFiatPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvSymbol, @NonNull TextView tvWere) {
    this.rootView = rootView;
    this.layoutParent = layoutParent;
    this.llParent = llParent;
    this.tvFiatPrice = tvFiatPrice;
    this.tvPrice = tvPrice;
    this.tvSymbol = tvSymbol;
    this.tvWere = tvWere;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotAssetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached but with the parent's layout params; attaching depends only on
    // attachToParent.
    View root = inflater.inflate(R.layout.R0, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotAssetBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      // Taken from the root before any lookup, so it can never be the view reported as missing. A
      // root that is not a LinearLayout throws ClassCastException at this line.
      LinearLayout layoutParent = (LinearLayout) rootView;

      // From here on, id is set before each lookup so the error path can name whichever child was
      // absent.
      id = R.id.o4;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.j9;
      TextView tvFiatPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFiatPrice == null) {
        break missingId;
      }

      id = R.id.ia;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.Ja;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.cb;
      TextView tvWere = ViewBindings.findChildViewById(rootView, id);
      if (tvWere == null) {
        break missingId;
      }

      // rootView and layoutParent receive the same reference.
      return new ItemHotAssetBinding((LinearLayout) rootView, layoutParent, llParent, tvFiatPrice,
          tvPrice, tvSymbol, tvWere);
    }
    // Resolves the failing id to its resource name, so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
