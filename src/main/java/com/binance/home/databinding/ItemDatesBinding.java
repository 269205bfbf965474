/*
 * Binds layout R$layout.x0, a LinearLayout root holding one TextView with id R$id.r2; inflate
 * creates the root and bind resolves that single view, throwing a NullPointerException with its
 * resource name if it is absent.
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

import com.binance.home.R$id;
import com.binance.home.R$layout;

public final class ItemDatesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemNumber;

  private ItemDatesBinding(@NonNull LinearLayout rootView, @NonNull TextView itemNumber) {
    this.rootView = rootView;
    this.itemNumber = itemNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, shapes the layout params only. Attachment happens below when requested,
    // and then parent must not be null.
    View root = inflater.inflate(R$layout.x0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDatesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // A failed lookup leaves this block and skips the constructor.
    missingId: {
      id = R$id.r2;
      TextView itemNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemNumber == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new ItemDatesBinding((LinearLayout) rootView, itemNumber);
    }
    // With only one lookup, id here is always R$id.r2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
