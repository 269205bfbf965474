/*
 * Holds the root LinearLayout of layout l1 and its single monitor text view, found by id. inflate
 * builds the view tree and passes it to bind, which returns the binding or throws naming the
 * missing id.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.binance.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class KlineDialogChooseMoreBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvMonitor;

  private KlineDialogChooseMoreBinding(LinearLayout rootView,
      TextView tvMonitor) {
    this.rootView = rootView;
    this.tvMonitor = tvMonitor;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static KlineDialogChooseMoreBinding inflate(LayoutInflater inflater) {
    // No parent and no attach, so the root gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  public static KlineDialogChooseMoreBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; the view is added below when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.l1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static KlineDialogChooseMoreBinding bind(View rootView) {
    int id;
    // Leaving this block by break means the lookup for id failed; reaching the return means the
    // view was found.
    missingId: {
      id = R.id.O9;
      TextView tvMonitor = ViewBindings.findChildViewById(rootView, id);
      if (tvMonitor == null) {
        break missingId;
      }

      return new KlineDialogChooseMoreBinding((LinearLayout) rootView, tvMonitor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by a NullPointerException carrying the resource name, never by a
    // null result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
