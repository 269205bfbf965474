/*
 * Wraps the layout whose LinearLayout root contains a TitleBar, exposing that bar as titleBar.
 * Both inflate paths end in bind, which throws a NullPointerException naming the id if the title
 * bar is not found under the root.
 */
package com.binance.common.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.binance.common.library.R;
import com.x.library.widget.TitleBar;

public final class ActivityJumioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  private ActivityJumioBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJumioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJumioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the layout root that bind casts; with attachToParent true, a
    // non-null parent is required for the manual addView.
    View root = inflater.inflate(R.layout.activity_jumio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJumioBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup so the failure message below can name it.
    missingId: {
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityJumioBinding((LinearLayout) rootView, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
