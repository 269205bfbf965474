/*
 * Binds an inflated layout with a FrameLayout root to its ImageView ivIcon, LinearLayout
 * llQuestion and TextViews tvAnswer and tvQuestion. inflate builds the tree from R.layout.m and
 * passes the root to bind, which may also be called on a view inflated elsewhere. A missing child
 * makes bind throw a NullPointerException with the resource name of the first absent id, checked
 * in field order.
 */
package com.cloud.trade.easy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.trade.easy.R;

public final class TradeEasyListItemFaqBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llQuestion;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvQuestion;

  private TradeEasyListItemFaqBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llQuestion, @NonNull TextView tvAnswer, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llQuestion = llQuestion;
    this.tvAnswer = tvAnswer;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeEasyListItemFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeEasyListItemFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; the view is attached below when asked, so bind always
    // receives the layout root.
    View root = inflater.inflate(R.layout.m, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeEasyListItemFaqBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break leaves it on the missing view; for example, if
    // R.id.N is absent, R.id.q and R.id.z were found and R.id.j0 is never searched.
    missingId: {
      id = R.id.q;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.z;
      LinearLayout llQuestion = ViewBindings.findChildViewById(rootView, id);
      if (llQuestion == null) {
        break missingId;
      }

      id = R.id.N;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.j0;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      return new TradeEasyListItemFaqBinding((FrameLayout) rootView, ivIcon, llQuestion, tvAnswer,
          tvQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
