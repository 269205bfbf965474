/*
 * Binds uikit_input_price, a ConstraintLayout root with an edit field, two KitLongClickImageButton
 * views and a KitToolTip. It uses the same three control ids as UikitInputNumBinding, but the
 * field is typed as FocusAwareEditText. As in the amount binding, the root is stored both as
 * rootView and as clRoot, taken by cast rather than by lookup. bind requires et_long_click,
 * ib_add_long_click, ib_sub_long_click and tp_equivalent_value in that order, and reports the
 * first one missing with a NullPointerException.
 */
package com.velnenor.android.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velnenor.android.uikit.R;
import com.velnenor.android.uikit.common.KitLongClickImageButton;
import com.velnenor.android.uikit.input.FocusAwareEditText;
import com.velnenor.android.uikit.tooltip.KitToolTip;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UikitInputPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Shares the id et_long_click with UikitInputNumBinding, but is typed FocusAwareEditText here,
   * so a layout that supplies a plain EditText under this id fails to bind with
   * ClassCastException.
   */
  @NonNull
  public final FocusAwareEditText etLongClick;

  @NonNull
  public final KitLongClickImageButton ibAddLongClick;

  @NonNull
  public final KitLongClickImageButton ibSubLongClick;

  @NonNull
  public final KitToolTip tpEquivalentValue;

  private UikitInputPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull FocusAwareEditText etLongClick,
      @NonNull KitLongClickImageButton ibAddLongClick,
      @NonNull KitLongClickImageButton ibSubLongClick, @NonNull KitToolTip tpEquivalentValue) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.etLongClick = etLongClick;
    this.ibAddLongClick = ibAddLongClick;
    this.ibSubLongClick = ibSubLongClick;
    this.tpEquivalentValue = tpEquivalentValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitInputPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitInputPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation, so attachToParent set to true relies on a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.uikit_input_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitInputPriceBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // Each failed lookup breaks to the error path with id still set to the id it was seeking.
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException
      // before any child is checked.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.et_long_click;
      FocusAwareEditText etLongClick = ViewBindings.findChildViewById(rootView, id);
      if (etLongClick == null) {
        break missingId;
      }

      id = R.id.ib_add_long_click;
      KitLongClickImageButton ibAddLongClick = ViewBindings.findChildViewById(rootView, id);
      if (ibAddLongClick == null) {
        break missingId;
      }

      id = R.id.ib_sub_long_click;
      KitLongClickImageButton ibSubLongClick = ViewBindings.findChildViewById(rootView, id);
      if (ibSubLongClick == null) {
        break missingId;
      }

      id = R.id.tp_equivalent_value;
      // The tooltip is looked up last, so a layout missing both it and an earlier control reports
      // only the earlier one.
      KitToolTip tpEquivalentValue = ViewBindings.findChildViewById(rootView, id);
      if (tpEquivalentValue == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as clRoot.
      return new UikitInputPriceBinding((ConstraintLayout) rootView, clRoot, etLongClick,
          ibAddLongClick, ibSubLongClick, tpEquivalentValue);
    }
    // For example, a layout lacking only tp_equivalent_value passes three lookups and the message
    // names tp_equivalent_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
