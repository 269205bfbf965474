/*
 * Binds the scan-file layout, exposing its RecyclerView, progress bar, AppCompatTextView and
 * Toolbar over a LinearLayout root. inflate creates the layout unattached and optionally adds it
 * to a parent. Both paths then build the binding in bind, which rejects a view tree missing any of
 * the four ids.
 */
package com.binance.common.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.binance.common.library.R;

public final class ActivityScanFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final ProgressBar scanProgressbar;

  @NonNull
  public final AppCompatTextView scanTv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; callers obtain instances only through bind.
   */
  private ActivityScanFileBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recy,
      @NonNull ProgressBar scanProgressbar, @NonNull AppCompatTextView scanTv,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.recy = recy;
    this.scanProgressbar = scanProgressbar;
    this.scanTv = scanTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView. Inflating with false keeps the
    // layout root as root, so the cast in bind applies to it.
    View root = inflater.inflate(R.layout.activity_scan_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanFileBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // naming the view that was not found. Views are checked in the order recy, scan_progressbar,
    // scan_tv, toolbar.
    missingId: {
      id = R.id.recy;
      RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.scan_progressbar;
      ProgressBar scanProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (scanProgressbar == null) {
        break missingId;
      }

      id = R.id.scan_tv;
      AppCompatTextView scanTv = ViewBindings.findChildViewById(rootView, id);
      if (scanTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityScanFileBinding((LinearLayout) rootView, recy, scanProgressbar, scanTv,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
