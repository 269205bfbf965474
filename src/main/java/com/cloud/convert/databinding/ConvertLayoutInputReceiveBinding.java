/*
 * Inflates an input row layout and binds an edit field, two images, three text views, a plain view
 * and the root itself into a holder with final fields. bind looks up the child views by id in a
 * fixed order and throws a NullPointerException naming the first id it cannot find. The root is
 * exposed twice, as rootView and as frameReceive, because bind casts the same view for both; it
 * must be a ConstraintLayout or the cast fails.
 */
package com.cloud.convert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class ConvertLayoutInputReceiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etReceive;

  /**
   * Not a separate child: bind assigns the root view here, so this is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout frameReceive;

  @NonNull
  public final ImageView ivReceiveAsset;

  @NonNull
  public final AppCompatImageView ivReceiveCaret;

  @NonNull
  public final AppCompatTextView tvReceiveAsset;

  @NonNull
  public final TextView tvReceiveError;

  @NonNull
  public final TextView tvReceiveLabel;

  @NonNull
  public final View viewReceiveAsset;

  private ConvertLayoutInputReceiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etReceive, @NonNull ConstraintLayout frameReceive,
      @NonNull ImageView ivReceiveAsset, @NonNull AppCompatImageView ivReceiveCaret,
      @NonNull AppCompatTextView tvReceiveAsset, @NonNull TextView tvReceiveError,
      @NonNull TextView tvReceiveLabel, @NonNull View viewReceiveAsset) {
    this.rootView = rootView;
    this.etReceive = etReceive;
    this.frameReceive = frameReceive;
    this.ivReceiveAsset = ivReceiveAsset;
    this.ivReceiveCaret = ivReceiveCaret;
    this.tvReceiveAsset = tvReceiveAsset;
    this.tvReceiveError = tvReceiveError;
    this.tvReceiveLabel = tvReceiveLabel;
    this.viewReceiveAsset = viewReceiveAsset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConvertLayoutInputReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConvertLayoutInputReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new row rather than the parent, while the
    // parent, if given, still provides its layout params.
    View root = inflater.inflate(R.layout.n, parent, false);
    // A true attachToParent requires a non-null parent; the row stays attached even if bind then
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConvertLayoutInputReceiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.h;
      AppCompatEditText etReceive = ViewBindings.findChildViewById(rootView, id);
      if (etReceive == null) {
        break missingId;
      }

      // No lookup and no id update happen here, so this step can never raise the missing-view
      // exception; a root that is not a ConstraintLayout fails here with ClassCastException before
      // the remaining lookups.
      ConstraintLayout frameReceive = (ConstraintLayout) rootView;

      id = R.id.t;
      // Typed as the platform ImageView rather than the AppCompat variant used for the caret, so
      // only ImageView methods are available on it.
      ImageView ivReceiveAsset = ViewBindings.findChildViewById(rootView, id);
      if (ivReceiveAsset == null) {
        break missingId;
      }

      id = R.id.u;
      AppCompatImageView ivReceiveCaret = ViewBindings.findChildViewById(rootView, id);
      if (ivReceiveCaret == null) {
        break missingId;
      }

      id = R.id.x0;
      AppCompatTextView tvReceiveAsset = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveAsset == null) {
        break missingId;
      }

      id = R.id.z0;
      TextView tvReceiveError = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveError == null) {
        break missingId;
      }

      id = R.id.A0;
      TextView tvReceiveLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveLabel == null) {
        break missingId;
      }

      id = R.id.X0;
      View viewReceiveAsset = ViewBindings.findChildViewById(rootView, id);
      if (viewReceiveAsset == null) {
        break missingId;
      }

      // The root is cast again for rootView, giving the same reference as frameReceive.
      return new ConvertLayoutInputReceiveBinding((ConstraintLayout) rootView, etReceive,
          frameReceive, ivReceiveAsset, ivReceiveCaret, tvReceiveAsset, tvReceiveError, tvReceiveLabel,
          viewReceiveAsset);
    }
    // id holds the last constant assigned before the break, which names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
