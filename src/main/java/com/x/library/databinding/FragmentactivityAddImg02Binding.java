/*
 * Gives typed access to the fragmentactivity_add_img02 layout, with its GridView, TitleBar,
 * RelativeLayout, three TextViews and a plain View under a LinearLayout root. Both inflate
 * overloads produce the root and call bind. bind finds the seven children in a fixed order,
 * casting each except view1, and passes them to the private constructor. If any is absent, no
 * binding is made and a NullPointerException names the first missing id.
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

public final class FragmentactivityAddImg02Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Differs from the other grid binding in this package only by its id, gv_addimg, and the
   * resulting field name.
   */
  @NonNull
  public final GridView gvAddimg;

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

  @NonNull
  public final View view1;

  private FragmentactivityAddImg02Binding(@NonNull LinearLayout rootView,
      @NonNull GridView gvAddimg, @NonNull TitleBar mtbTitle,
      @NonNull RelativeLayout relativeLayout1, @NonNull TextView tvCount,
      @NonNull TextView tvDetermine, @NonNull TextView tvView, @NonNull View view1) {
    this.rootView = rootView;
    this.gvAddimg = gvAddimg;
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

  @NonNull
  public static FragmentactivityAddImg02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only to derive layout params for the root. Attaching when
   * attachToParent is true is done by addView, which needs a non-null parent.
   */
  @NonNull
  public static FragmentactivityAddImg02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragmentactivity_add_img02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labeled block lets every check share a single exit path: break jumps to the lines after
   * the block, where id already names the child that failed.
   */
  @NonNull
  public static FragmentactivityAddImg02Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gv_addimg;
      GridView gvAddimg = (GridView) ViewBindings.findChildViewById(rootView, id);
      if (gvAddimg == null) {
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
      // The result stays a plain View because the field is typed as View, so any view class with
      // this id is accepted.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // This line is reached only after all seven lookups succeed. The root is then cast to
      // LinearLayout, which throws a ClassCastException for any other root class.
      return new FragmentactivityAddImg02Binding((LinearLayout) rootView, gvAddimg, mtbTitle,
          relativeLayout1, tvCount, tvDetermine, tvView, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
