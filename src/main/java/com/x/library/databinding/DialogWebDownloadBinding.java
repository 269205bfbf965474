/*
 * Gives typed access to the dialog_web_download layout: two ImageViews and a TextView beneath a
 * LinearLayout root. Inflation always ends in bind, which resolves iv_download, iv_share and
 * tv_cancel in that order and builds the binding only when all three are present. Otherwise it
 * throws a NullPointerException whose message carries the resource name of the first absent id.
 */
package com.x.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.x.library.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Holds final references set once by the private constructor, so creation goes only through
 * inflate or bind.
 */
public final class DialogWebDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView tvCancel;

  private DialogWebDownloadBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDownload,
      @NonNull ImageView ivShare, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.ivDownload = ivDownload;
    this.ivShare = ivShare;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWebDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns the binding whether or not the root was attached. When attachToParent is false, the
   * caller is responsible for adding getRoot to a container.
   */
  @NonNull
  public static DialogWebDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_web_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup searches the root's descendants by id. With tv_cancel missing, for example, both
   * image lookups succeed, id ends as tv_cancel, and that name appears in the message.
   */
  @NonNull
  public static DialogWebDownloadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_download;
      ImageView ivDownload = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new DialogWebDownloadBinding((LinearLayout) rootView, ivDownload, ivShare, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
