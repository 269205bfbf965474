/*
 * Wraps the views of layout R.layout.j and exposes its twelve text views as final fields. inflate
 * creates the view tree and delegates to bind. bind finds each view by id in the order desc1 to
 * desc5, title1 to title5, tvSymbol, tvTime; the first id not found aborts with a
 * NullPointerException naming it. Because every field is checked before construction, code that
 * fills these views can use any field without a null check.
 */
package com.cloud.staking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.staking.R;

public final class StakingAdapterHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView desc1;

  @NonNull
  public final AppCompatTextView desc2;

  @NonNull
  public final AppCompatTextView desc3;

  @NonNull
  public final AppCompatTextView desc4;

  @NonNull
  public final AppCompatTextView desc5;

  @NonNull
  public final AppCompatTextView title1;

  @NonNull
  public final AppCompatTextView title2;

  @NonNull
  public final AppCompatTextView title3;

  @NonNull
  public final AppCompatTextView title4;

  @NonNull
  public final AppCompatTextView title5;

  @NonNull
  public final AppCompatTextView tvSymbol;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Private; only bind builds instances, after each argument has passed its null check.
   */
  private StakingAdapterHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView desc1, @NonNull AppCompatTextView desc2,
      @NonNull AppCompatTextView desc3, @NonNull AppCompatTextView desc4,
      @NonNull AppCompatTextView desc5, @NonNull AppCompatTextView title1,
      @NonNull AppCompatTextView title2, @NonNull AppCompatTextView title3,
      @NonNull AppCompatTextView title4, @NonNull AppCompatTextView title5,
      @NonNull AppCompatTextView tvSymbol, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.desc1 = desc1;
    this.desc2 = desc2;
    this.desc3 = desc3;
    this.desc4 = desc4;
    this.desc5 = desc5;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
    this.title5 = title5;
    this.tvSymbol = tvSymbol;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StakingAdapterHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StakingAdapterHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the new root; the parent only supplies
    // layout params, and attaching happens below when requested.
    View root = inflater.inflate(R.layout.j, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StakingAdapterHistoryBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress; a break leaves it set to the id that was not found.
    missingId: {
      id = R.id.w;
      // The result of findChildViewById is cast to AppCompatTextView, so a view with this id but
      // another class throws ClassCastException instead of being reported as missing.
      AppCompatTextView desc1 = ViewBindings.findChildViewById(rootView, id);
      if (desc1 == null) {
        break missingId;
      }

      id = R.id.x;
      AppCompatTextView desc2 = ViewBindings.findChildViewById(rootView, id);
      if (desc2 == null) {
        break missingId;
      }

      id = R.id.y;
      AppCompatTextView desc3 = ViewBindings.findChildViewById(rootView, id);
      if (desc3 == null) {
        break missingId;
      }

      id = R.id.z;
      AppCompatTextView desc4 = ViewBindings.findChildViewById(rootView, id);
      if (desc4 == null) {
        break missingId;
      }

      id = R.id.A;
      AppCompatTextView desc5 = ViewBindings.findChildViewById(rootView, id);
      if (desc5 == null) {
        break missingId;
      }

      id = R.id.p1;
      AppCompatTextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.q1;
      AppCompatTextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.r1;
      AppCompatTextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.s1;
      AppCompatTextView title4 = ViewBindings.findChildViewById(rootView, id);
      if (title4 == null) {
        break missingId;
      }

      id = R.id.t1;
      AppCompatTextView title5 = ViewBindings.findChildViewById(rootView, id);
      if (title5 == null) {
        break missingId;
      }

      id = R.id.n3;
      AppCompatTextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.o3;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; this cast throws ClassCastException otherwise.
      return new StakingAdapterHistoryBinding((ConstraintLayout) rootView, desc1, desc2, desc3,
          desc4, desc5, title1, title2, title3, title4, title5, tvSymbol, tvTime);
    }
    // Example: if desc1 to desc4 are present but desc5 is absent, id holds R.id.A and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
