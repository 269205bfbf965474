/*
 * Binds the footer_home_view_more layout: a RelativeLayout root with a single TextView child. Both
 * inflate overloads route through bind, which finds that child by id and either returns a binding
 * holding it or throws an exception that names the missing id.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.binance.home.R;

public final class FooterHomeViewMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvViewMore;

  private FooterHomeViewMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvViewMore) {
    this.rootView = rootView;
    this.tvViewMore = tvViewMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterHomeViewMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterHomeViewMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflating with true would return the parent instead of the
    // new root. Attaching happens afterwards through addView, which throws on a null parent.
    View root = inflater.inflate(R.layout.footer_home_view_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterHomeViewMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_view_more;
      // The lookup covers only descendants of rootView, so the id must sit on a child, not on the
      // RelativeLayout itself.
      TextView tvViewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMore == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a RelativeLayout.
      return new FooterHomeViewMoreBinding((RelativeLayout) rootView, tvViewMore);
    }
    // This line is reached only by break, with id still set to tv_view_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
