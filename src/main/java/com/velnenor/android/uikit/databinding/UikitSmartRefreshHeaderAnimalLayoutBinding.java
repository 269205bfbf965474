/*
 * Gives typed access to layout R.layout.l1, a LinearLayout root holding a LottieAnimationView, Y1,
 * and a text view, Z1. inflate builds the layout, adds it to a parent on request and passes the
 * root to bind. bind looks up Y1 and then Z1, stopping at the first that is absent with an
 * exception naming it. Only when both are found does it cast the root and build the binding.
 */
package com.velnenor.android.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.velnenor.android.uikit.R;

public final class UikitSmartRefreshHeaderAnimalLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Lottie view found under ID Y1. It is typed as LottieAnimationView, so the view under that
   * ID must be of that class.
   */
  @NonNull
  public final LottieAnimationView smartRefreshLoadingAnimal;

  @NonNull
  public final TextView smartRefreshLoadingSuccessTime;

  private UikitSmartRefreshHeaderAnimalLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView smartRefreshLoadingAnimal,
      @NonNull TextView smartRefreshLoadingSuccessTime) {
    this.rootView = rootView;
    this.smartRefreshLoadingAnimal = smartRefreshLoadingAnimal;
    this.smartRefreshLoadingSuccessTime = smartRefreshLoadingSuccessTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitSmartRefreshHeaderAnimalLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitSmartRefreshHeaderAnimalLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's root detached. When attachToParent
    // is true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.l1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitSmartRefreshHeaderAnimalLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block leaves id at the ID that failed: if Y1 resolves but Z1 does not, the
    // message names Z1.
    missingId: {
      id = R.id.Y1;
      LottieAnimationView smartRefreshLoadingAnimal = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLoadingAnimal == null) {
        break missingId;
      }

      id = R.id.Z1;
      TextView smartRefreshLoadingSuccessTime = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLoadingSuccessTime == null) {
        break missingId;
      }

      // Unlike the sibling bindings, the root is cast only here, so a root that is not a
      // LinearLayout fails with ClassCastException only after both children have been found.
      return new UikitSmartRefreshHeaderAnimalLayoutBinding((LinearLayout) rootView,
          smartRefreshLoadingAnimal, smartRefreshLoadingSuccessTime);
    }
    // Reached only through a break. getResourceName gives the package:type/name form of id for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
