/*
 * Binds an image and two text views found by id, under a LinearLayout root, into a holder with
 * final fields. Both inflate overloads end in bind, which looks the views up in a fixed order and
 * throws a NullPointerException naming the first id it cannot find, so a returned instance never
 * holds a null view.
 */
package com.cloud.convert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.convert.R;

public final class ConvertListItemFaqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivExpand;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final AppCompatTextView tvQuestion;

  private ConvertListItemFaqBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivExpand, @NonNull TextView tvAnswer,
      @NonNull AppCompatTextView tvQuestion) {
    this.rootView = rootView;
    this.ivExpand = ivExpand;
    this.tvAnswer = tvAnswer;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConvertListItemFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; nothing here adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConvertListItemFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.q, parent, false);
    // A true attachToParent with a null parent throws from addView before any lookup.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConvertListItemFaqBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that a break reports the view that was missing.
      id = R.id.r;
      AppCompatImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.V;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.u0;
      AppCompatTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout; reached only when all three
      // lookups succeeded.
      return new ConvertListItemFaqBinding((LinearLayout) rootView, ivExpand, tvAnswer, tvQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
