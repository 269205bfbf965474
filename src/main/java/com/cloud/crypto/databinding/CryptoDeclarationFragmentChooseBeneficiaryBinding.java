/*
 * Inflates one layout and binds its LinearLayout root and three AppCompatTextView children into a
 * ViewBinding. Both inflate overloads end in bind. bind looks the children up by id in a fixed
 * order and calls the private constructor only after all three are found; otherwise it throws a
 * NullPointerException naming the missing id.
 */
package com.cloud.crypto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.crypto.R;

public final class CryptoDeclarationFragmentChooseBeneficiaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvAnother;

  @NonNull
  public final AppCompatTextView tvMyself;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  private CryptoDeclarationFragmentChooseBeneficiaryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvAnother, @NonNull AppCompatTextView tvMyself,
      @NonNull AppCompatTextView tvSubtitle) {
    this.rootView = rootView;
    this.tvAnother = tvAnother;
    this.tvMyself = tvMyself;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CryptoDeclarationFragmentChooseBeneficiaryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CryptoDeclarationFragmentChooseBeneficiaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the container supply layout params without attaching; the
    // manual addView below needs parent non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.l, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CryptoDeclarationFragmentChooseBeneficiaryBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress, so a break leaves it on the first missing view; e.g.
    // if R.id.u1 is found but R.id.X1 is null, the message reports R.id.X1.
    missingId: {
      id = R.id.u1;
      AppCompatTextView tvAnother = ViewBindings.findChildViewById(rootView, id);
      if (tvAnother == null) {
        break missingId;
      }

      id = R.id.X1;
      AppCompatTextView tvMyself = ViewBindings.findChildViewById(rootView, id);
      if (tvMyself == null) {
        break missingId;
      }

      id = R.id.v2;
      AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      return new CryptoDeclarationFragmentChooseBeneficiaryBinding((LinearLayout) rootView,
          tvAnother, tvMyself, tvSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
