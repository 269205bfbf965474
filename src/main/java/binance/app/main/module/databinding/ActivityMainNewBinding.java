/*
 * View binding for the main-screen layout. bind looks up each required child view by id under a
 * root that must be a CubeLayout, then wraps them all in an immutable holder. inflate builds the
 * view tree first and then calls bind. The lookups run in a fixed order inside a labeled block,
 * and the first id that is not found breaks out of it. That id is reported by resource name in a
 * NullPointerException, so a partially filled binding is never returned.
 */
package binance.app.main.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import binance.app.main.module.R;
import binance.app.main.module.view.LiteBottomBar;

import com.airbnb.lottie.LottieAnimationView;
import com.cloud.lib.common.widget.anim.CubeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMainNewBinding implements ViewBinding {
  @NonNull
  private final CubeLayout rootView;

  @NonNull
  public final LiteBottomBar bottomNavBar;

  @NonNull
  public final CubeLayout cubeLayout;

  @NonNull
  public final FrameLayout liteContainer;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ViewPager2 vpContainer;

  private ActivityMainNewBinding(@NonNull CubeLayout rootView, @NonNull LiteBottomBar bottomNavBar,
      @NonNull CubeLayout cubeLayout, @NonNull FrameLayout liteContainer,
      @NonNull LottieAnimationView lottieView, @NonNull ConstraintLayout mainLayout,
      @NonNull ViewPager2 vpContainer) {
    this.rootView = rootView;
    this.bottomNavBar = bottomNavBar;
    this.cubeLayout = cubeLayout;
    this.liteContainer = liteContainer;
    this.lottieView = lottieView;
    this.mainLayout = mainLayout;
    this.vpContainer = vpContainer;
  }

  @Override
  @NonNull
  public CubeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout parameters. Attaching
    // is done separately below, and that step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainNewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so after a break it names the view that was not found.
    missingId: {
      id = R.id.bottom_nav_bar;
      LiteBottomBar bottomNavBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavBar == null) {
        break missingId;
      }

      // The root is cast without any check, so a root of another type throws ClassCastException
      // here rather than the missing-view exception.
      CubeLayout cubeLayout = (CubeLayout) rootView;

      id = R.id.lite_container;
      FrameLayout liteContainer = ViewBindings.findChildViewById(rootView, id);
      if (liteContainer == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.vp_container;
      ViewPager2 vpContainer = ViewBindings.findChildViewById(rootView, id);
      if (vpContainer == null) {
        break missingId;
      }

      // The cast root is passed twice: once as rootView and once as cubeLayout.
      return new ActivityMainNewBinding((CubeLayout) rootView, bottomNavBar, cubeLayout,
          liteContainer, lottieView, mainLayout, vpContainer);
    }
    // Example: if lite_container is absent, id still equals R.id.lite_container, and the message
    // ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
