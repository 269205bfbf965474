/*
 * Binds a LinearLayout root to three views found beneath it: an ImageView, a nested LinearLayout
 * and a TextView. inflate creates the tree and passes it to bind. bind checks each child in turn
 * and throws a NullPointerException naming the first missing id. On success, the private
 * constructor keeps the four references in final fields.
 */
package com.cloud.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.account.R;

public final class AccountLaeListItemTermsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTerms;

  /**
   * Found by id beneath the root, so this is a different view from rootView even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout llTerms;

  @NonNull
  public final TextView tvTerms;

  private AccountLaeListItemTermsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTerms,
      @NonNull LinearLayout llTerms, @NonNull TextView tvTerms) {
    this.rootView = rootView;
    this.ivTerms = ivTerms;
    this.llTerms = llTerms;
    this.tvTerms = tvTerms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountLaeListItemTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountLaeListItemTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.x, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountLaeListItemTermsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is reported below.
    int id;
    // Order is y1, M1, K3. If the nested LinearLayout is absent, the error names R.id.M1, and
    // tvTerms is never searched.
    missingId: {
      id = R.id.y1;
      ImageView ivTerms = ViewBindings.findChildViewById(rootView, id);
      if (ivTerms == null) {
        break missingId;
      }

      id = R.id.M1;
      LinearLayout llTerms = ViewBindings.findChildViewById(rootView, id);
      if (llTerms == null) {
        break missingId;
      }

      id = R.id.K3;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      // The cast throws a ClassCastException when the root is not a LinearLayout.
      return new AccountLaeListItemTermsBinding((LinearLayout) rootView, ivTerms, llTerms, tvTerms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
