/*
 * Provides typed, non-null handles to the six views the history screen works with: the filter row
 * and its label, the empty panel, the refresh layout and the content list. Callers use them
 * directly instead of calling findViewById. Every instance comes from bind, which resolves the
 * children in declaration order and throws at the first missing one. Both inflate overloads
 * delegate to bind, and the object holds nothing but these final references.
 */
package com.cloud.lorladex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.lorladex.R;
import com.cloud.lib.common.widget.refreshlayout.CommonRefreshLayout;

/**
 * Binding for lorladex_fragment_history: the filter bar, the empty-state panel, and a refresh
 * layout wrapping the content list.
 */
public final class LorladexFragmentHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lnlyEmpty;

  @NonNull
  public final LinearLayout lnlyFilter;

  /**
   * Stored exactly as found; the binding attaches no listeners to it.
   */
  @NonNull
  public final CommonRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rllyContent;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvFilter;

  private LorladexFragmentHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout lnlyEmpty, @NonNull LinearLayout lnlyFilter,
      @NonNull CommonRefreshLayout refresh, @NonNull RelativeLayout rllyContent,
      @NonNull RecyclerView rvContent, @NonNull TextView tvFilter) {
    this.rootView = rootView;
    this.lnlyEmpty = lnlyEmpty;
    this.lnlyFilter = lnlyFilter;
    this.refresh = refresh;
    this.rllyContent = rllyContent;
    this.rvContent = rvContent;
    this.tvFilter = tvFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LorladexFragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LorladexFragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; addView below is the only place it joins the parent.
    View root = inflater.inflate(R.layout.lorladex_fragment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LorladexFragmentHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported below.
    int id;
    missingId: {
      // Lookups run alphabetically by ID. A layout missing both tv_filter and lnly_empty reports
      // lnly_empty.
      id = R.id.lnly_empty;
      LinearLayout lnlyEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lnlyEmpty == null) {
        break missingId;
      }

      id = R.id.lnly_filter;
      LinearLayout lnlyFilter = ViewBindings.findChildViewById(rootView, id);
      if (lnlyFilter == null) {
        break missingId;
      }

      id = R.id.refresh;
      CommonRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rlly_content;
      RelativeLayout rllyContent = ViewBindings.findChildViewById(rootView, id);
      if (rllyContent == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. A different root type throws ClassCastException
      // only after all six lookups succeed.
      return new LorladexFragmentHistoryBinding((ConstraintLayout) rootView, lnlyEmpty, lnlyFilter,
          refresh, rllyContent, rvContent, tvFilter);
    }
    // id still holds the resource that findChildViewById could not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
