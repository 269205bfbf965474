/*
 * Binds the videocall crowed waiting layout, a LinearLayout root, to its one required view, the
 * back button. bind finds it by id or else throws a NullPointerException naming that id.
 */
package com.binance.hybrid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.binance.hybrid.R;
import com.cloud.lib.uikit.button.NuiButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideocallActivityCrowedWaitingBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final NuiButton btnBack;

  private VideocallActivityCrowedWaitingBinding(LinearLayout rootView,
      NuiButton btnBack) {
    this.rootView = rootView;
    this.btnBack = btnBack;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static VideocallActivityCrowedWaitingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VideocallActivityCrowedWaitingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so bind sees the layout root even when attachToParent is true.
    View root = inflater.inflate(R.layout.videocall_activity_crowed_waiting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VideocallActivityCrowedWaitingBinding bind(View rootView) {
    int id;
    missingId: {
      // With a single lookup, a break here always reports btn_back.
      id = R.id.btn_back;
      NuiButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so an absent button is reported before a wrong root
      // type would be.
      return new VideocallActivityCrowedWaitingBinding((LinearLayout) rootView, btnBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
