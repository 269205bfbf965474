/*
 * Gives typed access to seven views under a FrameLayout root, including a TitleBar, a
 * PhotoViewPager and a BarView. Callers reach it through either inflate overload or by calling
 * bind on a view tree they already have. bind checks each child in order and throws on the first
 * one missing, so a returned binding never holds a null field. Because the fields are final and
 * the constructor is private, the binding stays tied to one view tree for its lifetime.
 */
package com.x.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.x.library.R$id;
import com.x.library.R$layout;
import com.x.library.widget.BarView;
import com.x.library.widget.PhotoViewPager;
import com.x.library.widget.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentactivityViewImg01Binding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind requires it to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TitleBar mtbTitle;

  @NonNull
  public final PhotoViewPager ppViewImg;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final BarView statusBar;

  @NonNull
  public final TextView tvDetermine;

  /**
   * Only bind calls this constructor, after it has found all seven views.
   */
  private FragmentactivityViewImg01Binding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llTop, @NonNull TitleBar mtbTitle,
      @NonNull PhotoViewPager ppViewImg, @NonNull RelativeLayout rlBottom,
      @NonNull BarView statusBar, @NonNull TextView tvDetermine) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llTop = llTop;
    this.mtbTitle = mtbTitle;
    this.ppViewImg = ppViewImg;
    this.rlBottom = rlBottom;
    this.statusBar = statusBar;
    this.tvDetermine = tvDetermine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentactivityViewImg01Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching. The caller then places
    // getRoot into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentactivityViewImg01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the layout params here. Adding the view is done separately
    // so that the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R$layout.G, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentactivityViewImg01Binding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // Each lookup sets id first, so a null result leaves id naming the view that was missing. If
      // llBottom is found but llTop is not, the exception reports llTop's id.
      id = R$id.h0;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R$id.l0;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R$id.t0;
      TitleBar mtbTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtbTitle == null) {
        break missingId;
      }

      id = R$id.y0;
      PhotoViewPager ppViewImg = ViewBindings.findChildViewById(rootView, id);
      if (ppViewImg == null) {
        break missingId;
      }

      id = R$id.O0;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R$id.W0;
      // This status bar uses the same id field as the one in the scan-screen binding, so renaming
      // that id affects both lookups.
      BarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R$id.q1;
      TextView tvDetermine = ViewBindings.findChildViewById(rootView, id);
      if (tvDetermine == null) {
        break missingId;
      }

      // Runs only after every lookup has returned non-null. A root that is not a FrameLayout fails
      // this cast with ClassCastException.
      return new FragmentactivityViewImg01Binding((FrameLayout) rootView, llBottom, llTop, mtbTitle,
          ppViewImg, rlBottom, statusBar, tvDetermine);
    }
    // Resolves the id that caused the break into its resource name, so the exception says which
    // view is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
