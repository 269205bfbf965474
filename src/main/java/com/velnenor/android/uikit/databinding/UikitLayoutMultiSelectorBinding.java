/*
 * Wraps layout R.layout.z0: a ConstraintLayout root holding a LinearLayout, three WheelView
 * instances and three AppCompatTextView instances. inflate builds the tree and passes it to bind,
 * which resolves J1, T4, U4, V4, V5, W5 and X5 in that order. The first id that comes back null
 * stops the sequence, and its resource name is thrown in a NullPointerException. On success, all
 * seven views go to the private constructor. R.id.V5, W5 and X5 are the same ids
 * UikitLayoutSelectorBinding requires for its text views, which that binding pairs with a single
 * WheelView under R.id.Y5.
 */
package com.velnenor.android.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.contrarywind.view.WheelView;
import com.velnenor.android.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UikitLayoutMultiSelectorBinding implements ViewBinding {
  /**
   * Taken from the view given to bind by a cast to ConstraintLayout, which runs only after all
   * seven lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout multiSelectorContent;

  /**
   * bind assigns the view found under R.id.T4 to WheelView, so a view of another class there fails
   * with ClassCastException; U4 and V4 follow the same rule for the two fields below.
   */
  @NonNull
  public final WheelView uikitMultiSelectorCenter;

  @NonNull
  public final WheelView uikitMultiSelectorLeft;

  @NonNull
  public final WheelView uikitMultiSelectorRight;

  @NonNull
  public final AppCompatTextView uikitSelectorCancel;

  @NonNull
  public final AppCompatTextView uikitSelectorConfirm;

  @NonNull
  public final AppCompatTextView uikitSelectorTitle;

  /**
   * Called only from bind, once all seven children are known to be non-null.
   */
  private UikitLayoutMultiSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout multiSelectorContent, @NonNull WheelView uikitMultiSelectorCenter,
      @NonNull WheelView uikitMultiSelectorLeft, @NonNull WheelView uikitMultiSelectorRight,
      @NonNull AppCompatTextView uikitSelectorCancel, @NonNull AppCompatTextView uikitSelectorConfirm,
      @NonNull AppCompatTextView uikitSelectorTitle) {
    this.rootView = rootView;
    this.multiSelectorContent = multiSelectorContent;
    this.uikitMultiSelectorCenter = uikitMultiSelectorCenter;
    this.uikitMultiSelectorLeft = uikitMultiSelectorLeft;
    this.uikitMultiSelectorRight = uikitMultiSelectorRight;
    this.uikitSelectorCancel = uikitSelectorCancel;
    this.uikitSelectorConfirm = uikitSelectorConfirm;
    this.uikitSelectorTitle = uikitSelectorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitLayoutMultiSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitLayoutMultiSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, is returned and bound. attachToParent
    // true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.z0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitLayoutMultiSelectorBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // id is updated before each lookup. For example, with J1 and T4 found but U4 missing, the
    // break leaves id on R.id.U4, and the later lookups never run.
    missingId: {
      id = R.id.J1;
      LinearLayout multiSelectorContent = ViewBindings.findChildViewById(rootView, id);
      if (multiSelectorContent == null) {
        break missingId;
      }

      id = R.id.T4;
      WheelView uikitMultiSelectorCenter = ViewBindings.findChildViewById(rootView, id);
      if (uikitMultiSelectorCenter == null) {
        break missingId;
      }

      id = R.id.U4;
      WheelView uikitMultiSelectorLeft = ViewBindings.findChildViewById(rootView, id);
      if (uikitMultiSelectorLeft == null) {
        break missingId;
      }

      id = R.id.V4;
      WheelView uikitMultiSelectorRight = ViewBindings.findChildViewById(rootView, id);
      if (uikitMultiSelectorRight == null) {
        break missingId;
      }

      id = R.id.V5;
      AppCompatTextView uikitSelectorCancel = ViewBindings.findChildViewById(rootView, id);
      if (uikitSelectorCancel == null) {
        break missingId;
      }

      id = R.id.W5;
      AppCompatTextView uikitSelectorConfirm = ViewBindings.findChildViewById(rootView, id);
      if (uikitSelectorConfirm == null) {
        break missingId;
      }

      id = R.id.X5;
      AppCompatTextView uikitSelectorTitle = ViewBindings.findChildViewById(rootView, id);
      if (uikitSelectorTitle == null) {
        break missingId;
      }

      return new UikitLayoutMultiSelectorBinding((ConstraintLayout) rootView, multiSelectorContent,
          uikitMultiSelectorCenter, uikitMultiSelectorLeft, uikitMultiSelectorRight,
          uikitSelectorCancel, uikitSelectorConfirm, uikitSelectorTitle);
    }
    // Turns the failing id into its full resource name for the message, so the report names the
    // view, not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
