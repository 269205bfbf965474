/*
 * Binds the powered_by_amani layout without data binding. It holds a LinearLayout root and one
 * image view. inflate always inflates detached and only then optionally adds the view to the
 * parent. bind looks the image view up by ID and either builds the binding or throws, naming the
 * missing ID.
 */
package com.meltenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltenia.R;

public final class PoweredByAmaniBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView imageViewPowered;

  public PoweredByAmaniBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewPowered) {
    this.rootLayout = rootView;
    this.imageViewPowered = imageViewPowered;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PoweredByAmaniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoweredByAmaniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent still supplies layout params, then attaches
    // by hand. If attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.powered_by_amani, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoweredByAmaniBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block lets every failed lookup jump to one error path, with id still holding the
    // ID that was missing.
    missingId: {
      id = R.id.image_view_powered;
      ImageView imageViewPowered = rootView.findViewById(id);
      if (imageViewPowered == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if the root is another view
      // type.
      return new PoweredByAmaniBinding((LinearLayout) rootView, imageViewPowered);
    }
    // Turns the numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
