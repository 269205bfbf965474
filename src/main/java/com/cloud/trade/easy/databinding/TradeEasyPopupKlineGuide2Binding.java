/*
 * Binds an inflated layout whose root is a CardView to its one child, the TextView btnOk. inflate
 * builds it from R.layout.p, and bind also accepts a view inflated elsewhere. bind throws a
 * NullPointerException naming R.id.e when that child is absent.
 */
package com.cloud.trade.easy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.trade.easy.R;

public final class TradeEasyPopupKlineGuide2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnOk;

  private TradeEasyPopupKlineGuide2Binding(@NonNull CardView rootView, @NonNull TextView btnOk) {
    this.rootView = rootView;
    this.btnOk = btnOk;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeEasyPopupKlineGuide2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeEasyPopupKlineGuide2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the CardView root; attaching, if requested, happens
    // next and needs a non-null parent.
    View root = inflater.inflate(R.layout.p, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeEasyPopupKlineGuide2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.e;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a CardView.
      return new TradeEasyPopupKlineGuide2Binding((CardView) rootView, btnOk);
    }
    // With only one lookup, the id here is always R.id.e.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
