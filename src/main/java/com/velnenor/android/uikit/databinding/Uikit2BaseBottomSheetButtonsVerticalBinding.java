/*
 * Gives typed access to the primary and secondary KitButtons of the
 * uikit2_base_bottom_sheet_buttons_vertical layout, using the same ids as the horizontal variant.
 * inflate puts the layout's views directly inside the supplied parent and binds against it.
 * getRoot is therefore the parent itself, not a new view. A missing button makes bind throw a
 * NullPointerException with that button's resource name.
 */
package com.velnenor.android.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnenor.android.uikit.R;
import com.velnenor.android.uikit2.button.KitButton;

/**
 * A view binding class for the layout uikit2_base_bottom_sheet_buttons_vertical.xml.
 */
public final class Uikit2BaseBottomSheetButtonsVerticalBinding implements ViewBinding {
  /**
   * The root view of the binding.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final KitButton bPrimary;

  @NonNull
  public final KitButton bSecondary;

  private Uikit2BaseBottomSheetButtonsVerticalBinding(@NonNull View rootView,
      @NonNull KitButton bPrimary, @NonNull KitButton bSecondary) {
    this.rootView = rootView;
    this.bPrimary = bPrimary;
    this.bSecondary = bSecondary;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static Uikit2BaseBottomSheetButtonsVerticalBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent fails at once with the message "parent", because the layout has nowhere to be
    // added.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.uikit2_base_bottom_sheet_buttons_vertical, parent);
    return bind(parent);
  }

  @NonNull
  public static Uikit2BaseBottomSheetButtonsVerticalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.b_primary;
      KitButton bPrimary = ViewBindings.findChildViewById(rootView, id);
      if (bPrimary == null) {
        break missingId;
      }

      id = R.id.b_secondary;
      KitButton bSecondary = ViewBindings.findChildViewById(rootView, id);
      if (bSecondary == null) {
        break missingId;
      }

      return new Uikit2BaseBottomSheetButtonsVerticalBinding(rootView, bPrimary, bSecondary);
    }
    // Reached only after a break, when id holds the button that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
