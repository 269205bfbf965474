/*
 * Binds the nui_list_item_num_keyboard layout: a LinearLayout root with a single TextView. bind
 * finds that text view or throws a NullPointerException naming nui_tv_num; the inflate overloads
 * build the tree and pass it to bind.
 */
package com.cloud.lib.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.cloud.lib.uikit.R;
import androidx.viewbinding.ViewBindings;


/**
 * A view binding class for the layout layout/nui_list_item_num_keyboard.xml
 */
public final class NuiListItemNumKeyboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only required child; besides a root of the wrong type, its absence is the sole way bind
   * can fail.
   */
  @NonNull
  public final TextView nuiTvNum;

  private NuiListItemNumKeyboardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nuiTvNum) {
    this.rootView = rootView;
    this.nuiTvNum = nuiTvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NuiListItemNumKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NuiListItemNumKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params; a true attachToParent requires it to be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.nui_list_item_num_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NuiListItemNumKeyboardBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the break can fire only for nui_tv_num, so id always names it in the
    // error.
    missingId: {
      id = R.id.nui_tv_num;
      TextView nuiTvNum = ViewBindings.findChildViewById(rootView, id);
      if (nuiTvNum == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout throws a
      // ClassCastException.
      return new NuiListItemNumKeyboardBinding((LinearLayout) rootView, nuiTvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
