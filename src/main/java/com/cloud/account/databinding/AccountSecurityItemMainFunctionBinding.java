/*
 * Binds a ConstraintLayout item holding an icon image, a name text, a recommend text and a status
 * image. inflate creates account_security_item_main_function, and bind fetches the four children
 * by ID and stores them with the root in one final instance.
 */
package com.cloud.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cloud.account.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AccountSecurityItemMainFunctionBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView icon;

  public final TextView name;

  public final TextView recommend;

  public final ImageView status;

  private AccountSecurityItemMainFunctionBinding(ConstraintLayout rootView,
      ImageView icon, TextView name, TextView recommend,
      ImageView status) {
    this.rootView = rootView;
    this.icon = icon;
    this.name = name;
    this.recommend = recommend;
    this.status = status;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AccountSecurityItemMainFunctionBinding inflate(LayoutInflater inflater) {
    // With no parent, nothing is attached and no parent-derived layout params are applied.
    return inflate(inflater, null, false);
  }

  public static AccountSecurityItemMainFunctionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only informs layout params; the view is added by hand when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.account_security_item_main_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AccountSecurityItemMainFunctionBinding bind(View rootView) {
    int id;
    // The order icon, name, recommend, status decides which ID the exception names when several
    // are absent.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.recommend;
      TextView recommend = ViewBindings.findChildViewById(rootView, id);
      if (recommend == null) {
        break missingId;
      }

      id = R.id.status;
      ImageView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a root of another type throws
      // ClassCastException only once every ID was found.
      return new AccountSecurityItemMainFunctionBinding((ConstraintLayout) rootView, icon, name,
          recommend, status);
    }
    // Builds the message from the resource name of the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
