/*
 * Wraps layout R.layout.T1, a LinearLayout root holding a ListView exposed as lvNum. inflate
 * creates the tree, optionally adds it to a parent and hands the root to bind. bind finds the
 * ListView by R.id.W4 and either returns a holder or throws a NullPointerException carrying that
 * id's resource name.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.binance.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopwinTradeOrderNumberBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ListView lvNum;

  private PopwinTradeOrderNumberBinding(LinearLayout rootView, ListView lvNum) {
    this.rootView = rootView;
    this.lvNum = lvNum;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PopwinTradeOrderNumberBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopwinTradeOrderNumberBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value equal to the inflated root, which is what
    // bind needs. The manual addView then does the attaching and requires a non-null parent.
    View root = inflater.inflate(R.layout.T1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopwinTradeOrderNumberBinding bind(View rootView) {
    // A missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.W4;
      ListView lvNum = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (lvNum == null) {
        break missingId;
      }

      // The LinearLayout cast assumes the root of T1; a different root type raises
      // ClassCastException instead of the missing-view error.
      return new PopwinTradeOrderNumberBinding((LinearLayout) rootView, lvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
