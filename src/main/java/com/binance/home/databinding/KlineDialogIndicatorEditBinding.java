/*
 * Gives typed access to the children of the kline_dialog_indicator_edit layout, with the header
 * include exposed as a nested HeaderLineIndicatorBinding. Both inflate overloads inflate the
 * layout and then hand the root to bind, and callers holding an already inflated root may call
 * bind directly. bind finds every required child by id and passes them to the private constructor.
 * Because bind is the only caller of that constructor, no field of an instance is ever null. A
 * layout lacking any listed id fails at binding time with a NullPointerException that names the
 * id, not later on first use.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.binance.home.R;
import com.cloud.lib.uikit.button.NuiButton;

public final class KlineDialogIndicatorEditBinding implements ViewBinding {
  /**
   * Reached only through getRoot. It is the view bind received, cast to ConstraintLayout, so a
   * layout whose root is another type fails in bind with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, so visibility set on it is applied to every view it references in
   * the layout.
   */
  @NonNull
  public final Group groupPeriod;

  /**
   * A nested binding rather than a View; the include's own children are reached through its
   * fields.
   */
  @NonNull
  public final HeaderLineIndicatorBinding header;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvLine;

  @NonNull
  public final RecyclerView rvPeriod;

  @NonNull
  public final NuiButton tvConfirm;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final NuiButton tvReset;

  private KlineDialogIndicatorEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupPeriod, @NonNull HeaderLineIndicatorBinding header, @NonNull View line,
      @NonNull RecyclerView rvLine, @NonNull RecyclerView rvPeriod, @NonNull NuiButton tvConfirm,
      @NonNull TextView tvIndicator, @NonNull NuiButton tvReset) {
    this.rootView = rootView;
    this.groupPeriod = groupPeriod;
    this.header = header;
    this.line = line;
    this.rvLine = rvLine;
    this.rvPeriod = rvPeriod;
    this.tvConfirm = tvConfirm;
    this.tvIndicator = tvIndicator;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KlineDialogIndicatorEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KlineDialogIndicatorEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are resolved against it, while
    // attaching is left to the next step. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.kline_dialog_indicator_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KlineDialogIndicatorEditBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Lookups run in the listed order and stop at the first miss. If line and tv_reset are both
    // absent, only line is reported and tv_reset is never searched.
    missingId: {
      id = R.id.group_period;
      Group groupPeriod = ViewBindings.findChildViewById(rootView, id);
      if (groupPeriod == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs the include's own binding before rv_line and the later ids are looked up, so any
      // failure inside HeaderLineIndicatorBinding.bind surfaces first.
      HeaderLineIndicatorBinding binding_header = HeaderLineIndicatorBinding.bind(header);

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rv_line;
      RecyclerView rvLine = ViewBindings.findChildViewById(rootView, id);
      if (rvLine == null) {
        break missingId;
      }

      id = R.id.rv_period;
      RecyclerView rvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (rvPeriod == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      NuiButton tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_indicator;
      TextView tvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicator == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      NuiButton tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The root cast can still throw here if the
      // layout root is not a ConstraintLayout.
      return new KlineDialogIndicatorEditBinding((ConstraintLayout) rootView, groupPeriod,
          binding_header, line, rvLine, rvPeriod, tvConfirm, tvIndicator, tvReset);
    }
    // Example: if group_period and header are found but line is not, id still holds R.id.line. The
    // message is then the fixed prefix followed by the full resource name, in the form
    // package:id/line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
