/*
 * Binds the push notification layout: a LinearLayout root and eight required views below it, plus
 * the root exposed a second time as uikitPushNotificationRoot. inflate builds the tree and hands
 * its root to bind. bind looks the eight views up in a fixed order, and takes the root alias by
 * cast partway through. It throws on the first missing view, so a returned holder has all nine
 * fields set.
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

public final class UikitPushNotificationBinding implements ViewBinding {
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

  /**
   * The same object as rootView; bind assigns it from the root rather than by lookup.
   */
  @NonNull
  public final LinearLayout uikitPushNotificationRoot;

  @NonNull
  public final LinearLayout uikitPushNotificationShareLl;

  @NonNull
  public final ImageView uikitPushNotificationTelegramShareIv;

  @NonNull
  public final TextView uikitPushNotificationTextTv;

  @NonNull
  public final ImageView uikitPushNotificationTwitterShareIv;

  /**
   * Receives the root twice, once as rootView and once as uikitPushNotificationRoot, so getRoot
   * and that field return the same LinearLayout.
   */
  private UikitPushNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView uikitPushNotificationArrowIv, @NonNull CardView uikitPushNotificationCard,
      @NonNull TextView uikitPushNotificationHeaderTv, @NonNull ImageView uikitPushNotificationIc,
      @NonNull LinearLayout uikitPushNotificationRoot,
      @NonNull LinearLayout uikitPushNotificationShareLl,
      @NonNull ImageView uikitPushNotificationTelegramShareIv,
      @NonNull TextView uikitPushNotificationTextTv,
      @NonNull ImageView uikitPushNotificationTwitterShareIv) {
    this.rootView = rootView;
    this.uikitPushNotificationArrowIv = uikitPushNotificationArrowIv;
    this.uikitPushNotificationCard = uikitPushNotificationCard;
    this.uikitPushNotificationHeaderTv = uikitPushNotificationHeaderTv;
    this.uikitPushNotificationIc = uikitPushNotificationIc;
    this.uikitPushNotificationRoot = uikitPushNotificationRoot;
    this.uikitPushNotificationShareLl = uikitPushNotificationShareLl;
    this.uikitPushNotificationTelegramShareIv = uikitPushNotificationTelegramShareIv;
    this.uikitPushNotificationTextTv = uikitPushNotificationTextTv;
    this.uikitPushNotificationTwitterShareIv = uikitPushNotificationTwitterShareIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitPushNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitPushNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that addView below does the attach, keeping one bind path for
    // both cases; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.uikit_push_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitPushNotificationBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so the throw after a break names the missing view.
    int id;
    // Every failed lookup breaks out of this block; only a run with all eight views present
    // reaches the return.
    missingId: {
      // The lookups run arrow, card, header, icon, share row, first share icon, text, second share
      // icon, and the first absent one in this order is the one reported.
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

      // Cast from the root because findChildViewById searches only descendants. Placed after four
      // lookups, it is reached only when those succeed: a missing arrow is reported as a missing
      // ID even if the root is not a LinearLayout.
      LinearLayout uikitPushNotificationRoot = (LinearLayout) rootView;

      id = R.id.uikit_push_notification_share_ll;
      LinearLayout uikitPushNotificationShareLl = ViewBindings.findChildViewById(rootView, id);
      if (uikitPushNotificationShareLl == null) {
        break missingId;
      }

      id = R.id.uikit_push_notification_telegram_share_iv;
      ImageView uikitPushNotificationTelegramShareIv = ViewBindings.findChildViewById(rootView, id);
      if (uikitPushNotificationTelegramShareIv == null) {
        break missingId;
      }

      id = R.id.uikit_push_notification_text_tv;
      TextView uikitPushNotificationTextTv = ViewBindings.findChildViewById(rootView, id);
      if (uikitPushNotificationTextTv == null) {
        break missingId;
      }

      id = R.id.uikit_push_notification_twitter_share_iv;
      ImageView uikitPushNotificationTwitterShareIv = ViewBindings.findChildViewById(rootView, id);
      if (uikitPushNotificationTwitterShareIv == null) {
        break missingId;
      }

      // Passes rootView both as the root and, through uikitPushNotificationRoot, as a field.
      return new UikitPushNotificationBinding((LinearLayout) rootView, uikitPushNotificationArrowIv,
          uikitPushNotificationCard, uikitPushNotificationHeaderTv, uikitPushNotificationIc,
          uikitPushNotificationRoot, uikitPushNotificationShareLl,
          uikitPushNotificationTelegramShareIv, uikitPushNotificationTextTv,
          uikitPushNotificationTwitterShareIv);
    }
    // Example: if the first four views exist but uikit_push_notification_share_ll does not, id
    // holds that ID and the message ends with id/uikit_push_notification_share_ll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
