/*
 * Holds direct references to the tab strip, title bar, page text and pager of the
 * activity_kyc_home_v layout, under a ConstraintLayout root. inflate always inflates detached,
 * adds the root to the parent itself when asked, and hands the tree to bind. bind finds each
 * required child by id and builds the holder, or throws if one is absent instead of returning a
 * partly filled object.
 */
package binance.app.kyc.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import binance.app.kyc.module.R;

import com.cloud.lib.common.widget.TitleBar;
import com.google.android.material.tabs.TabLayout;

public final class ActivityKycHomeVBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final ViewPager2 vpContent;

  /**
   * Private so instances come only from bind, after each view has been found.
   */
  private ActivityKycHomeVBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull TitleBar titleBar, @NonNull TextView tvPage, @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvPage = tvPage;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKycHomeVBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKycHomeVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root, which bind needs;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_kyc_home_v, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKycHomeVBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    // The labeled block lets any failed lookup skip the constructor and fall to the error path
    // with id still set, for example a missing vp_content leaves id at R.id.vp_content.
    missingId: {
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_page;
      TextView tvPage = ViewBindings.findChildViewById(rootView, id);
      if (tvPage == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager2 vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityKycHomeVBinding((ConstraintLayout) rootView, tabLayout, titleBar, tvPage,
          vpContent);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
