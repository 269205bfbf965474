/*
 * Inflates an input row layout and binds an edit field, two images, five text views, a plain view
 * and the root into a holder with final fields. inflate always inflates detached, adds the row to
 * the parent only when asked, then calls bind. bind looks up the child views by id in a fixed
 * order and throws a NullPointerException naming the first id it cannot find; the root doubles as
 * frameSpend and must be a ConstraintLayout.
 */
package com.cloud.convert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.convert.R;

public final class ConvertLayoutInputSpendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etSpend;

  /**
   * Same object as rootView; bind assigns the root here instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout frameSpend;

  @NonNull
  public final AppCompatImageView ivSpendAsset;

  @NonNull
  public final AppCompatImageView ivSpendCaret;

  @NonNull
  public final AppCompatTextView tvSpendAsset;

  @NonNull
  public final TextView tvSpendAvailable;

  @NonNull
  public final TextView tvSpendError;

  @NonNull
  public final TextView tvSpendLabel;

  @NonNull
  public final TextView tvSpendMax;

  @NonNull
  public final View viewSpendAsset;

  private ConvertLayoutInputSpendBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etSpend, @NonNull ConstraintLayout frameSpend,
      @NonNull AppCompatImageView ivSpendAsset, @NonNull AppCompatImageView ivSpendCaret,
      @NonNull AppCompatTextView tvSpendAsset, @NonNull TextView tvSpendAvailable,
      @NonNull TextView tvSpendError, @NonNull TextView tvSpendLabel, @NonNull TextView tvSpendMax,
      @NonNull View viewSpendAsset) {
    this.rootView = rootView;
    this.etSpend = etSpend;
    this.frameSpend = frameSpend;
    this.ivSpendAsset = ivSpendAsset;
    this.ivSpendCaret = ivSpendCaret;
    this.tvSpendAsset = tvSpendAsset;
    this.tvSpendAvailable = tvSpendAvailable;
    this.tvSpendError = tvSpendError;
    this.tvSpendLabel = tvSpendLabel;
    this.tvSpendMax = tvSpendMax;
    this.viewSpendAsset = viewSpendAsset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConvertLayoutInputSpendBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the row is neither attached nor given layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConvertLayoutInputSpendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; passing true here would make inflate return the
    // parent, not the row that bind needs.
    View root = inflater.inflate(R.layout.o, parent, false);
    // A null parent with attachToParent true throws from addView; addView runs before bind, so a
    // later missing view leaves the row in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConvertLayoutInputSpendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.i;
      // Setting id before every lookup means a null result breaks out with id naming that view;
      // for example, a missing etSpend reports the id assigned just above and skips every later
      // lookup.
      AppCompatEditText etSpend = ViewBindings.findChildViewById(rootView, id);
      if (etSpend == null) {
        break missingId;
      }

      // Plain cast with no id change, so a wrong root type throws ClassCastException instead of
      // the missing-view exception.
      ConstraintLayout frameSpend = (ConstraintLayout) rootView;

      id = R.id.v;
      AppCompatImageView ivSpendAsset = ViewBindings.findChildViewById(rootView, id);
      if (ivSpendAsset == null) {
        break missingId;
      }

      id = R.id.w;
      AppCompatImageView ivSpendCaret = ViewBindings.findChildViewById(rootView, id);
      if (ivSpendCaret == null) {
        break missingId;
      }

      id = R.id.C0;
      AppCompatTextView tvSpendAsset = ViewBindings.findChildViewById(rootView, id);
      if (tvSpendAsset == null) {
        break missingId;
      }

      id = R.id.D0;
      TextView tvSpendAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvSpendAvailable == null) {
        break missingId;
      }

      id = R.id.E0;
      TextView tvSpendError = ViewBindings.findChildViewById(rootView, id);
      if (tvSpendError == null) {
        break missingId;
      }

      id = R.id.F0;
      TextView tvSpendLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSpendLabel == null) {
        break missingId;
      }

      id = R.id.G0;
      TextView tvSpendMax = ViewBindings.findChildViewById(rootView, id);
      if (tvSpendMax == null) {
        break missingId;
      }

      id = R.id.Y0;
      View viewSpendAsset = ViewBindings.findChildViewById(rootView, id);
      if (viewSpendAsset == null) {
        break missingId;
      }

      // Every reference passed here is non-null, since each null lookup left the block early.
      return new ConvertLayoutInputSpendBinding((ConstraintLayout) rootView, etSpend, frameSpend,
          ivSpendAsset, ivSpendCaret, tvSpendAsset, tvSpendAvailable, tvSpendError, tvSpendLabel,
          tvSpendMax, viewSpendAsset);
    }
    // Only reachable after a break out of the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
