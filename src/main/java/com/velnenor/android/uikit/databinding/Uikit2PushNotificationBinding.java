/*
 * Holds direct references to the views of the push notification layout: a LinearLayout root, a
 * card, header and body text views, an icon, an arrow image and an inner text holder. inflate
 * builds the tree from R.layout.uikit2_push_notification. bind checks six child ids in a fixed
 * order and throws NullPointerException with the resource name of the first one that is absent.
 * The root is cast rather than looked up, so uikitPushNotificationRoot and getRoot() return the
 * same object.
 */
package com.velnenor.android.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnenor.android.uikit.R;

public final class Uikit2PushNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView uikitPushNotificationArrowIv;

  @NonNull
  public final CardView uikitPushNotificationCard;

  @NonNull
  public final TextView uikitPushNotificationHeaderTv;

  @NonNull
  public final ImageView uikitPushNotificationIc;

  @NonNull
  public final LinearLayout uikitPushNotificationRoot;

  @NonNull
  public final TextView uikitPushNotificationTextTv;

  @NonNull
  public final LinearLayout uikitPushNotificationsTextHolder;

  private Uikit2PushNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView uikitPushNotificationArrowIv,
      @NonNull CardView uikitPushNotificationCard,
      @NonNull TextView uikitPushNotificationHeaderTv, @NonNull ImageView uikitPushNotificationIc,
      @NonNull LinearLayout uikitPushNotificationRoot,
      @NonNull TextView uikitPushNotificationTextTv,
      @NonNull LinearLayout uikitPushNotificationsTextHolder) {
    this.rootView = rootView;
    this.uikitPushNotificationArrowIv = uikitPushNotificationArrowIv;
    this.uikitPushNotificationCard = uikitPushNotificationCard;
    this.uikitPushNotificationHeaderTv = uikitPushNotificationHeaderTv;
    this.uikitPushNotificationIc = uikitPushNotificationIc;
    this.uikitPushNotificationRoot = uikitPushNotificationRoot;
    this.uikitPushNotificationTextTv = uikitPushNotificationTextTv;
    this.uikitPushNotificationsTextHolder = uikitPushNotificationsTextHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Uikit2PushNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Uikit2PushNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters without adding the
    // view. The addView call that follows attaches the view only when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.uikit2_push_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Uikit2PushNotificationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    missingId: {
      // Each lookup assigns id before searching, so on a break the error path can report exactly
      // which id failed. findChildViewById searches the views beneath rootView.
      id = R.id.uikit_push_notification_arrow_iv;
      ImageView uikitPushNotificationArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (uikitPushNotificationArrowIv == null) {
        break missingId;
      }

      id = R.id.uikit_push_notification_card;
      CardView uikitPushNotificationCard = ViewBindings.findChildViewById(rootView, id);
      if (uikitPushNotificationCard == null) {
        break missingId;
      }

      id = R.id.uikit_push_notification_header_tv;
      TextView uikitPushNotificationHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (uikitPushNotificationHeaderTv == null) {
        break missingId;
      }

      id = R.id.uikit_push_notification_ic;
      ImageView uikitPushNotificationIc = ViewBindings.findChildViewById(rootView, id);
      if (uikitPushNotificationIc == null) {
        break missingId;
      }

      // This entry is the root itself, so no id is assigned and no check can fail here. A root
      // that is not a LinearLayout throws ClassCastException at this cast, before the last two
      // lookups run.
      LinearLayout uikitPushNotificationRoot = (LinearLayout) rootView;

      id = R.id.uikit_push_notification_text_tv;
      TextView uikitPushNotificationTextTv = ViewBindings.findChildViewById(rootView, id);
      if (uikitPushNotificationTextTv == null) {
        break missingId;
      }

      id = R.id.uikit_push_notifications_text_holder;
      LinearLayout uikitPushNotificationsTextHolder = ViewBindings.findChildViewById(rootView, id);
      if (uikitPushNotificationsTextHolder == null) {
        break missingId;
      }

      return new Uikit2PushNotificationBinding((LinearLayout) rootView,
          uikitPushNotificationArrowIv, uikitPushNotificationCard, uikitPushNotificationHeaderTv,
          uikitPushNotificationIc, uikitPushNotificationRoot, uikitPushNotificationTextTv,
          uikitPushNotificationsTextHolder);
    }
    // getResourceName turns the numeric id into its package:type/entry form, ending in
    // id/uikit_push_notification_text_tv when that view is the one missing, which makes the
    // exception readable. This code is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
