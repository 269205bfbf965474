/*
 * Binds the view_navigation_bar layout, whose root is a single BarView with no required children.
 * The root is exposed twice, through getRoot and through a public field, and both point to the
 * same object.
 */
package com.x.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.x.library.R;
import com.x.library.widget.BarView;

public final class ViewNavigationBarBinding implements ViewBinding {
  @NonNull
  private final BarView rootView;

  @NonNull
  public final BarView baseFragmentactivityViewNavigationBar;

  private ViewNavigationBarBinding(@NonNull BarView rootView,
      @NonNull BarView baseFragmentactivityViewNavigationBar) {
    this.rootView = rootView;
    this.baseFragmentactivityViewNavigationBar = baseFragmentactivityViewNavigationBar;
  }

  @Override
  @NonNull
  public BarView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. The parent, if given, only sizes the root, and addView attaches it when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_navigation_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNavigationBarBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path, so a null root is rejected explicitly
    // with a NullPointerException carrying the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both casts yield the same instance, and a root that is not a BarView throws
    // ClassCastException.
    BarView baseFragmentactivityViewNavigationBar = (BarView) rootView;

    return new ViewNavigationBarBinding((BarView) rootView,
        baseFragmentactivityViewNavigationBar);
  }
}
