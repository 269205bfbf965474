/*
 * Binds the progressbar layout, a RelativeLayout root containing a ProgressBar, which callers
 * reach through final fields after one lookup. inflate produces the root, and bind checks it and
 * wraps it.
 */
package com.x.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.x.library.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProgressbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar1;

  /**
   * Refers to the root view itself, the same instance that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlProgressbar;

  private ProgressbarBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar progressBar1,
      @NonNull RelativeLayout rlProgressbar) {
    this.rootView = rootView;
    this.progressBar1 = progressBar1;
    this.rlProgressbar = rlProgressbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.progressbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressbarBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out to the throw below, while a complete set returns
    // from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.progress_bar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      RelativeLayout rlProgressbar = (RelativeLayout) rootView;

      return new ProgressbarBinding((RelativeLayout) rootView, progressBar1, rlProgressbar);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
