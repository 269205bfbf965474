/*
 * Binds the convert_history_activity layout, a NuiEmptyView, a CommonRefreshLayout, a
 * RecyclerView, a NuiTitleBar and two date TextViews, to final fields under a LinearLayout root.
 * inflate creates the tree and passes it to bind. bind looks up six child views by id and assigns
 * the root itself to lnlyContent, so getRoot and lnlyContent return the same object. Any absent
 * child makes bind throw with that child's id.
 */
package com.cloud.convert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.cloud.convert.R;
import com.cloud.lib.common.widget.refreshlayout.CommonRefreshLayout;
import com.cloud.lib.uikit.empty.NuiEmptyView;
import com.cloud.lib.uikit.titlebar.NuiTitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConvertHistoryActivityBinding implements ViewBinding {
  /**
   * Shares its object with lnlyContent, since bind passes the root cast to LinearLayout for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NuiEmptyView emptyView;

  @NonNull
  public final LinearLayout lnlyContent;

  @NonNull
  public final CommonRefreshLayout refreshView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final NuiTitleBar titleBar;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvStartDate;

  private ConvertHistoryActivityBinding(@NonNull LinearLayout rootView,
      @NonNull NuiEmptyView emptyView, @NonNull LinearLayout lnlyContent,
      @NonNull CommonRefreshLayout refreshView, @NonNull RecyclerView rvContent,
      @NonNull NuiTitleBar titleBar, @NonNull TextView tvEndDate, @NonNull TextView tvStartDate) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.lnlyContent = lnlyContent;
    this.refreshView = refreshView;
    this.rvContent = rvContent;
    this.titleBar = titleBar;
    this.tvEndDate = tvEndDate;
    this.tvStartDate = tvStartDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConvertHistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is returned detached and with no layout params taken from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConvertHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the inflated root, not parent. When attachToParent
    // is true, addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.convert_history_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConvertHistoryActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // id is set before each search, so a break leaves it naming the absent view. If empty_view
      // is missing, it is reported and no later lookup runs.
      id = R.id.empty_view;
      NuiEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // Taken from the root instead of being searched for, so it needs no null check and does not
      // change id. If the root is not a LinearLayout, the cast throws ClassCastException before
      // any later lookup.
      LinearLayout lnlyContent = (LinearLayout) rootView;

      id = R.id.refresh_view;
      // The generic result is cast on assignment, so a view with refresh_view of another class
      // throws ClassCastException, not the missing-view exception.
      CommonRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.title_bar;
      NuiTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      // Reached only after all six searched views were found. The root is passed twice, once as
      // rootView and once as lnlyContent.
      return new ConvertHistoryActivityBinding((LinearLayout) rootView, emptyView, lnlyContent,
          refreshView, rvContent, titleBar, tvEndDate, tvStartDate);
    }
    // Resolves the id of the failed lookup to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
