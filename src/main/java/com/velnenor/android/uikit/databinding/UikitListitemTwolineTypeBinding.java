/*
 * Binds the two-line list item layout: a RelativeLayout root, also exposed as kitTwolineTypeRoot,
 * and five children found by id. The children are two TextViews, a LinearLayout container, a
 * KitSwitch and an ImageView. The inflate overloads produce the root and delegate to bind. bind
 * casts the root, checks the children in a fixed order and either returns an instance with every
 * field set or throws, naming the first absent id.
 */
package com.velnenor.android.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnenor.android.uikit.R;
import com.velnenor.android.uikit.selection.KitSwitch;

public final class UikitListitemTwolineTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, set by the cast in bind.
   */
  @NonNull
  public final RelativeLayout kitTwolineTypeRoot;

  @NonNull
  public final TextView uikitLiDoubelLineTypeTv;

  @NonNull
  public final TextView uikitLiDoubleLineHeaderTv;

  @NonNull
  public final LinearLayout uikitLiDoubleLineTypeCustomViewHolder;

  @NonNull
  public final KitSwitch uikitLiDoubleLineTypeSwitchIv;

  @NonNull
  public final ImageView uikitLiDoubleLineTypeTickIv;

  /**
   * Private, and reached only from bind once all five lookups have succeeded.
   */
  private UikitListitemTwolineTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout kitTwolineTypeRoot, @NonNull TextView uikitLiDoubelLineTypeTv,
      @NonNull TextView uikitLiDoubleLineHeaderTv,
      @NonNull LinearLayout uikitLiDoubleLineTypeCustomViewHolder,
      @NonNull KitSwitch uikitLiDoubleLineTypeSwitchIv,
      @NonNull ImageView uikitLiDoubleLineTypeTickIv) {
    this.rootView = rootView;
    this.kitTwolineTypeRoot = kitTwolineTypeRoot;
    this.uikitLiDoubelLineTypeTv = uikitLiDoubelLineTypeTv;
    this.uikitLiDoubleLineHeaderTv = uikitLiDoubleLineHeaderTv;
    this.uikitLiDoubleLineTypeCustomViewHolder = uikitLiDoubleLineTypeCustomViewHolder;
    this.uikitLiDoubleLineTypeSwitchIv = uikitLiDoubleLineTypeSwitchIv;
    this.uikitLiDoubleLineTypeTickIv = uikitLiDoubleLineTypeTickIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitListitemTwolineTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated without container layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitListitemTwolineTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root; the addView below does that when asked, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.uikit_listitem_twoline_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitListitemTwolineTypeBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException at once.
      RelativeLayout kitTwolineTypeRoot = (RelativeLayout) rootView;

      id = R.id.uikit_li_doubel_line_type_tv;
      TextView uikitLiDoubelLineTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (uikitLiDoubelLineTypeTv == null) {
        break missingId;
      }

      id = R.id.uikit_li_double_line_header_tv;
      TextView uikitLiDoubleLineHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (uikitLiDoubleLineHeaderTv == null) {
        break missingId;
      }

      id = R.id.uikit_li_double_line_type_custom_view_holder;
      LinearLayout uikitLiDoubleLineTypeCustomViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (uikitLiDoubleLineTypeCustomViewHolder == null) {
        break missingId;
      }

      id = R.id.uikit_li_double_line_type_switch_iv;
      // Assigning to KitSwitch casts the view found, so a view of another class at this id throws
      // ClassCastException rather than breaking out.
      KitSwitch uikitLiDoubleLineTypeSwitchIv = ViewBindings.findChildViewById(rootView, id);
      if (uikitLiDoubleLineTypeSwitchIv == null) {
        break missingId;
      }

      id = R.id.uikit_li_double_line_type_tick_iv;
      ImageView uikitLiDoubleLineTypeTickIv = ViewBindings.findChildViewById(rootView, id);
      if (uikitLiDoubleLineTypeTickIv == null) {
        break missingId;
      }

      return new UikitListitemTwolineTypeBinding((RelativeLayout) rootView, kitTwolineTypeRoot,
          uikitLiDoubelLineTypeTv, uikitLiDoubleLineHeaderTv, uikitLiDoubleLineTypeCustomViewHolder,
          uikitLiDoubleLineTypeSwitchIv, uikitLiDoubleLineTypeTickIv);
    }
    // id is left at the lookup that failed, for example uikit_li_double_line_type_tick_iv when
    // only the tick ImageView is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
