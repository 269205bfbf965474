/*
 * Binds the videocall result layout, a FrameLayout root holding four included sub-layouts (failed,
 * process, succ1, succ2), each wrapped in its own child binding. bind finds each include by id,
 * checks that it is present, then passes it to that sub-layout's bind, so one call checks the
 * whole tree. Any absent view, whether an include here or a view inside one, ends in a
 * NullPointerException.
 */
package com.binance.hybrid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.binance.hybrid.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideocallActivityResultBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Each of the four fields is a child binding, so callers reach views inside an include through
   * it rather than through this class.
   */
  public final VideocallIncludeResultFailedBinding includeFailed;

  public final VideocallIncludeResultProcessBinding includeProcess;

  public final VideocallIncludeResultSucc1Binding includeSucc1;

  public final VideocallIncludeResultSucc2Binding includeSucc2;

  private VideocallActivityResultBinding(FrameLayout rootView,
      VideocallIncludeResultFailedBinding includeFailed,
      VideocallIncludeResultProcessBinding includeProcess,
      VideocallIncludeResultSucc1Binding includeSucc1,
      VideocallIncludeResultSucc2Binding includeSucc2) {
    this.rootView = rootView;
    this.includeFailed = includeFailed;
    this.includeProcess = includeProcess;
    this.includeSucc1 = includeSucc1;
    this.includeSucc2 = includeSucc2;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static VideocallActivityResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VideocallActivityResultBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.videocall_activity_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VideocallActivityResultBinding bind(View rootView) {
    int id;
    missingId: {
      // Includes are bound in the order failed, process, succ1, succ2. A later include is not
      // looked up at all if an earlier one, or a view inside it, is absent.
      id = R.id.include_failed;
      View includeFailed = ViewBindings.findChildViewById(rootView, id);
      if (includeFailed == null) {
        break missingId;
      }
      // The sub-binding's bind may throw with an id from the included layout, and that exception
      // leaves this method without reaching the message code below.
      VideocallIncludeResultFailedBinding binding_includeFailed = VideocallIncludeResultFailedBinding.bind(includeFailed);

      id = R.id.include_process;
      View includeProcess = ViewBindings.findChildViewById(rootView, id);
      if (includeProcess == null) {
        break missingId;
      }
      VideocallIncludeResultProcessBinding binding_includeProcess = VideocallIncludeResultProcessBinding.bind(includeProcess);

      id = R.id.include_succ1;
      View includeSucc1 = ViewBindings.findChildViewById(rootView, id);
      if (includeSucc1 == null) {
        break missingId;
      }
      VideocallIncludeResultSucc1Binding binding_includeSucc1 = VideocallIncludeResultSucc1Binding.bind(includeSucc1);

      id = R.id.include_succ2;
      View includeSucc2 = ViewBindings.findChildViewById(rootView, id);
      if (includeSucc2 == null) {
        break missingId;
      }
      VideocallIncludeResultSucc2Binding binding_includeSucc2 = VideocallIncludeResultSucc2Binding.bind(includeSucc2);

      return new VideocallActivityResultBinding((FrameLayout) rootView, binding_includeFailed,
          binding_includeProcess, binding_includeSucc1, binding_includeSucc2);
    }
    // Reports only the ids of the four include views. For example, if include_succ2 is absent, id
    // still holds R.id.include_succ2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
