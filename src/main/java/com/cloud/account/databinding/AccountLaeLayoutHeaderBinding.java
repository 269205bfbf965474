/*
 * Gives typed access to a ConstraintLayout root and four views inside it: a PrimaryButton, an
 * ImageView and two TextViews. A caller gets an instance from inflate or bind. inflate creates the
 * tree and then passes it to bind. bind resolves each child by id, fails fast with a
 * NullPointerException on the first missing one, and otherwise builds the immutable binding.
 */
package com.cloud.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.account.R;
import com.cloud.lib.common.widget.button.PrimaryButton;

public final class AccountLaeLayoutHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PrimaryButton btnLogin;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final TextView tvRefreshTime;

  @NonNull
  public final TextView tvSlogan;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees that every
   * argument is non-null.
   */
  private AccountLaeLayoutHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrimaryButton btnLogin, @NonNull ImageView ivBanner,
      @NonNull TextView tvRefreshTime, @NonNull TextView tvSlogan) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.ivBanner = ivBanner;
    this.tvRefreshTime = tvRefreshTime;
    this.tvSlogan = tvSlogan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountLaeLayoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountLaeLayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the root by hand means bind always receives
    // the inflated root itself, whether or not it is attached.
    View root = inflater.inflate(R.layout.s, parent, false);
    // A true flag with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountLaeLayoutHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is reported below.
    int id;
    // Order is j0, p1, y3, A3. If only tvSlogan is missing, the first three lookups succeed and
    // the error names R.id.A3.
    missingId: {
      id = R.id.j0;
      PrimaryButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.p1;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.y3;
      TextView tvRefreshTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshTime == null) {
        break missingId;
      }

      id = R.id.A3;
      TextView tvSlogan = ViewBindings.findChildViewById(rootView, id);
      if (tvSlogan == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a ConstraintLayout.
      return new AccountLaeLayoutHeaderBinding((ConstraintLayout) rootView, btnLogin, ivBanner,
          tvRefreshTime, tvSlogan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
