/*
 * Inflates or wraps the protocol dialog layout and exposes its root LinearLayout plus four child
 * views as final fields. Both inflate overloads funnel into bind, which is the only place a
 * binding is built. If a layout change drops or renames one of those ids, bind fails with the
 * missing id's resource name.
 */
package com.binance.cloud.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.binance.cloud.login.R;
import com.cloud.lib.uikit.button.NuiButton;

public final class RegisterDialogProtocolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NuiButton btnUnderstand;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvDialogContent;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Private, so every instance comes from bind, which has already confirmed each view is non-null.
   */
  private RegisterDialogProtocolBinding(@NonNull LinearLayout rootView,
      @NonNull NuiButton btnUnderstand, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvDialogContent, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.btnUnderstand = btnUnderstand;
    this.scrollView = scrollView;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterDialogProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterDialogProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attachment, so the returned view is the layout's own root,
    // which bind casts to LinearLayout. The parent still supplies layout params. When
    // attachToParent is true the parent must be non-null, since it is added here by hand.
    View root = inflater.inflate(R.layout.register_dialog_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterDialogProtocolBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id before searching, so a break leaves id holding the first missing
    // view's id, in field order: button, scroll view, content, title.
    missingId: {
      id = R.id.btn_understand;
      NuiButton btnUnderstand = ViewBindings.findChildViewById(rootView, id);
      if (btnUnderstand == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_dialog_content;
      TextView tvDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      return new RegisterDialogProtocolBinding((LinearLayout) rootView, btnUnderstand, scrollView,
          tvDialogContent, tvDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
