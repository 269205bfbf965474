/*
 * Gives typed access to the fragmentactivity_add_img01 layout: a GridView, a TitleBar, a
 * RelativeLayout, three TextViews and a plain View, all under a LinearLayout root. inflate creates
 * the views and passes the root to bind. bind resolves the seven ids in a fixed order and
 * constructs the binding only if every one is found. The first id that cannot be found ends
 * binding with a NullPointerException carrying its resource name. Fields are final and set once,
 * so a binding always refers to the same view instances.
 */
package com.x.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.x.library.R;
import com.x.library.widget.TitleBar;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentactivityAddImg01Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gvImgList;

  @NonNull
  public final TitleBar mtbTitle;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDetermine;

  @NonNull
  public final TextView tvView;

  /**
   * Declared as View, so bind accepts any view class under the view1 id without a cast.
   */
  @NonNull
  public final View view1;

  private FragmentactivityAddImg01Binding(@NonNull LinearLayout rootView,
      @NonNull GridView gvImgList, @NonNull TitleBar mtbTitle,
      @NonNull RelativeLayout relativeLayout1, @NonNull TextView tvCount,
      @NonNull TextView tvDetermine, @NonNull TextView tvView, @NonNull View view1) {
    this.rootView = rootView;
    this.gvImgList = gvImgList;
    this.mtbTitle = mtbTitle;
    this.relativeLayout1 = relativeLayout1;
    this.tvCount = tvCount;
    this.tvDetermine = tvDetermine;
    this.tvView = tvView;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, no layout params are generated for the root, so any set on the layout's root
   * element are dropped.
   */
  @NonNull
  public static FragmentactivityAddImg01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation and attaching are kept as separate steps. The inflater gets attachToRoot false so it
   * returns the layout root itself, and addView runs only when attachToParent is true.
   */
  @NonNull
  public static FragmentactivityAddImg01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragmentactivity_add_img01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, and id is updated before each search. If, say, tv_count and view1
   * are both missing, the loop of checks stops at tv_count, so the message names tv_count.
   */
  @NonNull
  public static FragmentactivityAddImg01Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gv_img_list;
      GridView gvImgList = (GridView) ViewBindings.findChildViewById(rootView, id);
      if (gvImgList == null) {
        break missingId;
      }

      id = R.id.mtb_title;
      TitleBar mtbTitle = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (mtbTitle == null) {
        break missingId;
      }

      id = R.id.relative_layout1;
      RelativeLayout relativeLayout1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_determine;
      TextView tvDetermine = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDetermine == null) {
        break missingId;
      }

      id = R.id.tv_view;
      TextView tvView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      id = R.id.view1;
      // Unlike the lookups above, this result is not cast, so only a missing view, not a
      // mismatched class, can stop binding here.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new FragmentactivityAddImg01Binding((LinearLayout) rootView, gvImgList, mtbTitle,
          relativeLayout1, tvCount, tvDetermine, tvView, view1);
    }
    // Turns the stored integer id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
