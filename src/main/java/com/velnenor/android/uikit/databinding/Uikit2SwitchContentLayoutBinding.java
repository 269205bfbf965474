/*
 * Binds the switch content layout: a ConstraintLayout root with start and end background views and
 * start and end icons. inflate builds it from R.layout.uikit2_switch_content_layout. bind looks up
 * the four children in the order endBG, endIcon, startBG, startIcon and stops at the first one
 * missing. The root is cast last and exposed both as switchContentRoot and through getRoot().
 */
package com.velnenor.android.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnenor.android.uikit.R;

public final class Uikit2SwitchContentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * endBG and startBG are typed as plain View, so the layout may use any view class for them; only
   * the two icons must be ImageView.
   */
  @NonNull
  public final View endBG;

  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final View startBG;

  @NonNull
  public final ImageView startIcon;

  @NonNull
  public final ConstraintLayout switchContentRoot;

  private Uikit2SwitchContentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View endBG, @NonNull ImageView endIcon, @NonNull View startBG,
      @NonNull ImageView startIcon, @NonNull ConstraintLayout switchContentRoot) {
    this.rootView = rootView;
    this.endBG = endBG;
    this.endIcon = endIcon;
    this.startBG = startBG;
    this.startIcon = startIcon;
    this.switchContentRoot = switchContentRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Uikit2SwitchContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Uikit2SwitchContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.uikit2_switch_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Uikit2SwitchContentLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.endBG;
      View endBG = ViewBindings.findChildViewById(rootView, id);
      if (endBG == null) {
        break missingId;
      }

      id = R.id.endIcon;
      ImageView endIcon = ViewBindings.findChildViewById(rootView, id);
      if (endIcon == null) {
        break missingId;
      }

      id = R.id.startBG;
      View startBG = ViewBindings.findChildViewById(rootView, id);
      if (startBG == null) {
        break missingId;
      }

      id = R.id.startIcon;
      ImageView startIcon = ViewBindings.findChildViewById(rootView, id);
      if (startIcon == null) {
        break missingId;
      }

      // This cast runs only after all lookups succeed, so a root of another type surfaces as
      // ClassCastException only when every child is present.
      ConstraintLayout switchContentRoot = (ConstraintLayout) rootView;

      return new Uikit2SwitchContentLayoutBinding((ConstraintLayout) rootView, endBG, endIcon,
          startBG, startIcon, switchContentRoot);
    }
    // id still holds the lookup that failed. For example, if endBG and endIcon exist but startBG
    // and startIcon are both missing, only startBG is reported because the block stops at the
    // first break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
