/*
 * Gives typed access to nine child views of the layout R.layout.l, with no view model or
 * rebinding. inflate inflates that layout and passes the root to bind. bind finds each required
 * child by id, throws if one is absent, and otherwise builds an instance holding the root and all
 * nine views. Because bind does all the lookups, any new required view must be added both to the
 * constructor and to the chain of checks in bind.
 */
package binance.app.wallet.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import binance.app.wallet.module.R;

public final class ActivityTransferSmallHistoryBinding implements ViewBinding {
  /**
   * The root is typed as LinearLayout, and bind casts its argument to that type, so the layout's
   * root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout llTopParent;

  @NonNull
  public final View statusBar;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final ImageView toolbarNavIcon;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final LinearLayout toolbarTitleContainer;

  @NonNull
  public final AppCompatTextView tvBnb;

  @NonNull
  public final AppCompatTextView tvTry;

  private ActivityTransferSmallHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull LinearLayout llTopParent, @NonNull View statusBar,
      @NonNull RelativeLayout toolbar, @NonNull ImageView toolbarNavIcon,
      @NonNull TextView toolbarTitle, @NonNull LinearLayout toolbarTitleContainer,
      @NonNull AppCompatTextView tvBnb, @NonNull AppCompatTextView tvTry) {
    this.rootView = rootView;
    this.container = container;
    this.llTopParent = llTopParent;
    this.statusBar = statusBar;
    this.toolbar = toolbar;
    this.toolbarNavIcon = toolbarNavIcon;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTitleContainer = toolbarTitleContainer;
    this.tvBnb = tvBnb;
    this.tvTry = tvTry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferSmallHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferSmallHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the view is added by hand only when
    // attachToParent is true. In that case parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.l, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferSmallHistoryBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // The labelled block lets any failed lookup break out with id still holding the missing view's
    // id, skipping the constructor call.
    missingId: {
      id = R.id.d;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.a0;
      LinearLayout llTopParent = ViewBindings.findChildViewById(rootView, id);
      if (llTopParent == null) {
        break missingId;
      }

      id = R.id.r0;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.y0;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.z0;
      ImageView toolbarNavIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolbarNavIcon == null) {
        break missingId;
      }

      id = R.id.C0;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.D0;
      LinearLayout toolbarTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleContainer == null) {
        break missingId;
      }

      id = R.id.n1;
      AppCompatTextView tvBnb = ViewBindings.findChildViewById(rootView, id);
      if (tvBnb == null) {
        break missingId;
      }

      id = R.id.j2;
      AppCompatTextView tvTry = ViewBindings.findChildViewById(rootView, id);
      if (tvTry == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast of rootView fails with
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityTransferSmallHistoryBinding((LinearLayout) rootView, container, llTopParent,
          statusBar, toolbar, toolbarNavIcon, toolbarTitle, toolbarTitleContainer, tvBnb, tvTry);
    }
    // getResourceName turns the failing id into its resource name. For example, a missing toolbar
    // gives a message ending with the name of R.id.y0.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
