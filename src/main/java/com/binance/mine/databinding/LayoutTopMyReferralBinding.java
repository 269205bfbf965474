/*
 * Holds the five child views of a referral header rooted at a LinearLayout: an image, a child
 * LinearLayout, a hint TextView and two AppCompatTextViews. inflate builds layout z and passes it
 * to bind, which resolves each child by id in order and throws on the first one that is missing.
 * Nothing here sets values; callers write to the views through the public fields.
 */
package com.binance.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.binance.mine.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutTopMyReferralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout layoutNoData;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final AppCompatTextView tvSuccessfulRefferal;

  @NonNull
  public final AppCompatTextView tvTotalRewards;

  private LayoutTopMyReferralBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull LinearLayout layoutNoData, @NonNull TextView tvHint,
      @NonNull AppCompatTextView tvSuccessfulRefferal,
      @NonNull AppCompatTextView tvTotalRewards) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.layoutNoData = layoutNoData;
    this.tvHint = tvHint;
    this.tvSuccessfulRefferal = tvSuccessfulRefferal;
    this.tvTotalRewards = tvTotalRewards;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopMyReferralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopMyReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the header the parent's layout
    // parameters. addView attaches it afterward only when requested, and bind always receives the
    // header root itself.
    View root = inflater.inflate(R.layout.z, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopMyReferralBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id still holds the lookup that failed; for example, when R.id.Y1 is absent
    // the exception names that id's resource.
    missingId: {
      id = R.id.u;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.W;
      LinearLayout layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }

      id = R.id.Y1;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.i1;
      AppCompatTextView tvSuccessfulRefferal = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessfulRefferal == null) {
        break missingId;
      }

      id = R.id.j1;
      AppCompatTextView tvTotalRewards = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRewards == null) {
        break missingId;
      }

      // The cast requires layout z to have a LinearLayout root. layoutNoData is a separate
      // LinearLayout found inside that root.
      return new LayoutTopMyReferralBinding((LinearLayout) rootView, imageView, layoutNoData,
          tvHint, tvSuccessfulRefferal, tvTotalRewards);
    }
    // getResourceName converts the numeric id into its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
