/*
 * Binds the fragment_home_campaign layout: a FrameLayout root with a single RecyclerView. The
 * inflate overloads produce an unattached root, attach it when requested and delegate to bind.
 * bind fails fast with a NullPointerException naming rv_campaign if that child is missing.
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

public final class FragmentHomeCampaignBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvCampaign;

  private FragmentHomeCampaignBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvCampaign) {
    this.rootView = rootView;
    this.rvCampaign = rvCampaign;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root, which bind needs. Attaching is done by
    // hand below, and a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.fragment_home_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeCampaignBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_campaign;
      // Only descendants are searched, so rv_campaign on the root itself would not be found.
      RecyclerView rvCampaign = ViewBindings.findChildViewById(rootView, id);
      if (rvCampaign == null) {
        break missingId;
      }

      // The root cast assumes a FrameLayout and throws ClassCastException for any other root type.
      return new FragmentHomeCampaignBinding((FrameLayout) rootView, rvCampaign);
    }
    // Reached only by break, with id set to rv_campaign.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
