/*
 * View binding for the start layout. bind checks for one required ImageView under the root and
 * wraps it together with the root RelativeLayout, and inflate builds the view tree before calling
 * bind. If the image view is missing, the code leaves the labeled block and throws a
 * NullPointerException that names the id.
 */
package binance.app.main.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binance.app.main.module.R$id;
import binance.app.main.module.R$layout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityStartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ImageView ivLogo;

  /**
   * The layout's root, exposed publicly. bind passes the same RelativeLayout for this field and
   * for rootView_.
   */
  @NonNull
  public final RelativeLayout rootView;

  private ActivityStartBinding(@NonNull RelativeLayout rootView_, @NonNull ImageView ivLogo,
      @NonNull RelativeLayout rootView) {
    this.rootView_ = rootView_;
    this.ivLogo = ivLogo;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; when attachToParent is true, the addView below needs a
    // non-null parent.
    View root = inflater.inflate(R$layout.g, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R$id.c0;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      return new ActivityStartBinding(rootView_, ivLogo, rootView_);
    }
    // id still holds R$id.c0 here, because that is the only lookup that can fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
