/*
 * Gives typed access to the views of the crypto_dialog_choose_initial_network layout: a
 * LinearLayout root, a close image, a RecyclerView and two text views. Both inflate methods create
 * the layout and hand its root to bind, and bind can also wrap a view inflated elsewhere. bind
 * throws on the first required child it cannot find, so any binding it returns holds four non-null
 * views.
 */
package com.cloud.crypto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.cloud.crypto.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CryptoDialogChooseInitialNetworkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWarning;

  /**
   * Private so an instance exists only after bind has found every view.
   */
  private CryptoDialogChooseInitialNetworkBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvList, @NonNull TextView tvTitle,
      @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CryptoDialogChooseInitialNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CryptoDialogChooseInitialNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build the root's layout
    // params from the parent without adding it; adding happens below only on request.
    View root = inflater.inflate(R.layout.crypto_dialog_choose_initial_network, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CryptoDialogChooseInitialNetworkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in this order, and the first null breaks out of the block with id still
    // holding the ID that was not found.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      return new CryptoDialogChooseInitialNetworkBinding((LinearLayout) rootView, ivClose, rvList,
          tvTitle, tvWarning);
    }
    // Example: with tv_warning absent, the first three lookups succeed, id ends as R.id.tv_warning
    // and the message carries its full resource name, of the form package:id/tv_warning.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
