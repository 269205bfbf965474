/*
 * Gives typed access to the indicator-edit screen: a title bar, two RecyclerViews, confirm and
 * reset texts, a divider view, a Group and an included header bound through
 * HeaderLineIndicatorBinding. inflate inflates activity_indicator_edit unattached, optionally adds
 * it to the parent, then calls bind. bind resolves each required id in a fixed order and either
 * constructs the holder or throws a NullPointerException naming the first id it did not find.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.binance.home.R;
import com.cloud.lib.common.widget.titlebar.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityIndicatorEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupPeriod;

  @NonNull
  public final HeaderLineIndicatorBinding header;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvLine;

  @NonNull
  public final RecyclerView rvPeriod;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvReset;

  private ActivityIndicatorEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupPeriod, @NonNull HeaderLineIndicatorBinding header, @NonNull View line,
      @NonNull RecyclerView rvLine, @NonNull RecyclerView rvPeriod, @NonNull TitleBar titleBar,
      @NonNull TextView tvConfirm, @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.groupPeriod = groupPeriod;
    this.header = header;
    this.line = line;
    this.rvLine = rvLine;
    this.rvPeriod = rvPeriod;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndicatorEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndicatorEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value as the layout root, which bind
    // needs. A true attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_indicator_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndicatorEditBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break from any check leaves the
    // failing id there for the message below.
    missingId: {
      id = R.id.group_period;
      Group groupPeriod = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupPeriod == null) {
        break missingId;
      }

      id = R.id.header;
      // The header is an included layout; its root view is wrapped by
      // HeaderLineIndicatorBinding.bind, and the field stores that wrapper rather than the view.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      HeaderLineIndicatorBinding binding_header = HeaderLineIndicatorBinding.bind(header);

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rv_line;
      RecyclerView rvLine = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvLine == null) {
        break missingId;
      }

      id = R.id.rv_period;
      RecyclerView rvPeriod = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPeriod == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityIndicatorEditBinding((ConstraintLayout) rootView, groupPeriod,
          binding_header, line, rvLine, rvPeriod, titleBar, tvConfirm, tvReset);
    }
    // Reached only when one of the checks above breaks out; getResourceName turns the id into a
    // readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
