/*
 * Holds typed references to the views of the small video card layout, either by inflating
 * R.layout.small_video_layout or by binding a view tree that is already inflated. Both inflate
 * overloads end in bind. bind looks up every required child by id and builds the instance only if
 * all of them are found; otherwise it throws and names the first id that was not found. The root
 * card is stored twice, as rootView and as accountVideoChatContainer, so getRoot and that field
 * return the same CardView.
 */
package binance.app.main.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import binance.app.main.module.R;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class SmallVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View accountVideoChatClick;

  @NonNull
  public final CardView accountVideoChatContainer;

  @NonNull
  public final ImageView accountVideoMiddleExpand;

  @NonNull
  public final ImageView accountVideoMiddleShrink;

  @NonNull
  public final LottieAnimationView callingAnimation;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final LottieAnimationView logoAnimation;

  @NonNull
  public final FrameLayout logoLayout;

  @NonNull
  public final FrameLayout micAnimationLayout;

  @NonNull
  public final TextView usernameText;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each field is non-null
   * once the binding exists.
   */
  private SmallVideoLayoutBinding(@NonNull CardView rootView,
      @NonNull View accountVideoChatClick, @NonNull CardView accountVideoChatContainer,
      @NonNull ImageView accountVideoMiddleExpand, @NonNull ImageView accountVideoMiddleShrink,
      @NonNull LottieAnimationView callingAnimation, @NonNull ImageView logo,
      @NonNull LottieAnimationView logoAnimation, @NonNull FrameLayout logoLayout,
      @NonNull FrameLayout micAnimationLayout, @NonNull TextView usernameText) {
    this.rootView = rootView;
    this.accountVideoChatClick = accountVideoChatClick;
    this.accountVideoChatContainer = accountVideoChatContainer;
    this.accountVideoMiddleExpand = accountVideoMiddleExpand;
    this.accountVideoMiddleShrink = accountVideoMiddleShrink;
    this.callingAnimation = callingAnimation;
    this.logo = logo;
    this.logoAnimation = logoAnimation;
    this.logoLayout = logoLayout;
    this.micAnimationLayout = micAnimationLayout;
    this.usernameText = usernameText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so parent only supplies layout params
    // here. The explicit addView below does the attaching, and bind receives the card root itself
    // rather than the parent. parent must be non-null whenever attachToParent is true, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.small_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallVideoLayoutBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so when a break leaves the labeled block
    // it identifies the view that was not found.
    int id;
    missingId: {
      id = R.id.account_video_chat_click;
      // Each lookup searches the views under rootView. A null result jumps out of the block to the
      // error path and skips the remaining lookups.
      View accountVideoChatClick = ViewBindings.findChildViewById(rootView, id);
      if (accountVideoChatClick == null) {
        break missingId;
      }

      // The root view itself is the container card
      CardView accountVideoChatContainer = (CardView) rootView;

      id = R.id.account_video_middle_expand;
      ImageView accountVideoMiddleExpand = ViewBindings.findChildViewById(rootView, id);
      if (accountVideoMiddleExpand == null) {
        break missingId;
      }

      id = R.id.account_video_middle_shrink;
      ImageView accountVideoMiddleShrink = ViewBindings.findChildViewById(rootView, id);
      if (accountVideoMiddleShrink == null) {
        break missingId;
      }

      id = R.id.calling_animation;
      LottieAnimationView callingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (callingAnimation == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logo_animation;
      LottieAnimationView logoAnimation = ViewBindings.findChildViewById(rootView, id);
      if (logoAnimation == null) {
        break missingId;
      }

      id = R.id.logo_layout;
      FrameLayout logoLayout = ViewBindings.findChildViewById(rootView, id);
      if (logoLayout == null) {
        break missingId;
      }

      id = R.id.mic_animation_layout;
      FrameLayout micAnimationLayout = ViewBindings.findChildViewById(rootView, id);
      if (micAnimationLayout == null) {
        break missingId;
      }

      id = R.id.username_text;
      TextView usernameText = ViewBindings.findChildViewById(rootView, id);
      if (usernameText == null) {
        break missingId;
      }

      // rootView is cast to CardView here and in the container assignment above, so a root of
      // another type fails with ClassCastException rather than the missing-view error.
      return new SmallVideoLayoutBinding((CardView) rootView, accountVideoChatClick,
          accountVideoChatContainer, accountVideoMiddleExpand, accountVideoMiddleShrink,
          callingAnimation, logo, logoAnimation, logoLayout, micAnimationLayout, usernameText);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message. For example, a layout that has every view except username_text reports that
    // id after the eight earlier lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
