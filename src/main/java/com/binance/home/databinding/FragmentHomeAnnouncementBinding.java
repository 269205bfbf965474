/*
 * Binds the fragment_home_announcement layout, a FrameLayout that holds one RecyclerView. inflate
 * creates the view tree unattached, optionally adds it to the parent and hands it to bind. bind
 * resolves rvAnnouncement by id and throws a NullPointerException that names the id when it is
 * absent.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.binance.home.R;

public final class FragmentHomeAnnouncementBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvAnnouncement;

  private FragmentHomeAnnouncementBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvAnnouncement) {
    this.rootView = rootView;
    this.rvAnnouncement = rvAnnouncement;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The tree is attached below, so the root passed
    // to bind is the FrameLayout and not the parent.
    View root = inflater.inflate(R.layout.fragment_home_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeAnnouncementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_announcement;
      // The search starts at the root's children, so the RecyclerView must be a descendant of the
      // FrameLayout.
      RecyclerView rvAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (rvAnnouncement == null) {
        break missingId;
      }

      // A root of any type other than FrameLayout fails here with ClassCastException, even though
      // the child was found.
      return new FragmentHomeAnnouncementBinding((FrameLayout) rootView, rvAnnouncement);
    }
    // getResourceName converts the id that failed into a readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
