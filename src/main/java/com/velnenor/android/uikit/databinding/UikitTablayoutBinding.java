/*
 * Binds three child views of layout R.layout.q1 after inflating that layout straight into a
 * caller's container. inflate adds the layout's views to parent and then calls bind on parent, so
 * getRoot returns the container the caller passed in, not a separate root. bind looks up the three
 * ids in order and throws a NullPointerException naming the first one missing.
 */
package com.velnenor.android.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnenor.android.uikit.R;

public final class UikitTablayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View baseline;

  @NonNull
  public final FrameLayout indicatorContainer;

  @NonNull
  public final LinearLayout titleContainer;

  private UikitTablayoutBinding(@NonNull View rootView, @NonNull View baseline,
      @NonNull FrameLayout indicatorContainer, @NonNull LinearLayout titleContainer) {
    this.rootView = rootView;
    this.baseline = baseline;
    this.indicatorContainer = indicatorContainer;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitTablayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail with the message "parent" before inflation,
    // because this layout is always added to parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, and its return value is not
    // needed.
    inflater.inflate(R.layout.q1, parent);
    // parent becomes the root passed to bind, so the lookups search the container and getRoot()
    // later returns it.
    return bind(parent);
  }

  @NonNull
  public static UikitTablayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.n;
      View baseline = ViewBindings.findChildViewById(rootView, id);
      if (baseline == null) {
        break missingId;
      }

      id = R.id.N0;
      FrameLayout indicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (indicatorContainer == null) {
        break missingId;
      }

      id = R.id.p2;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      // rootView is stored as a plain View with no cast, so any view that contains all three ids
      // can be bound.
      return new UikitTablayoutBinding(rootView, baseline, indicatorContainer, titleContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
