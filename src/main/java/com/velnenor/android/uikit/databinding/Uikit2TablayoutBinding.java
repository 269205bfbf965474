/*
 * Binds a layout whose children are inflated straight into a parent the caller supplies, so that
 * parent becomes the binding's root, typed only as View. After inflation, bind looks up the
 * baseline view, the indicator FrameLayout and the title LinearLayout beneath that parent.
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

public final class Uikit2TablayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View baseline;

  @NonNull
  public final FrameLayout indicatorContainer;

  @NonNull
  public final LinearLayout titleContainer;

  private Uikit2TablayoutBinding(@NonNull View rootView, @NonNull View baseline,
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
  public static Uikit2TablayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so this check fails fast with the message "parent"
    // before inflate is called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated content to parent, and
    // bind then searches parent for the ids. That is why there is no overload without a parent
    // here.
    inflater.inflate(R.layout.uikit2_tablayout, parent);
    return bind(parent);
  }

  @NonNull
  public static Uikit2TablayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.baseline;
      View baseline = ViewBindings.findChildViewById(rootView, id);
      if (baseline == null) {
        break missingId;
      }

      id = R.id.indicator_container;
      FrameLayout indicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (indicatorContainer == null) {
        break missingId;
      }

      id = R.id.title_container;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      // rootView is stored as the plain View passed in, with no cast, so bind accepts any view
      // under which the three ids can be found.
      return new Uikit2TablayoutBinding(rootView, baseline, indicatorContainer, titleContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
