/*
 * Binds a LinearLayout root that holds a questions container, a submit button and a notification
 * tip view, giving callers typed access to all three. inflate builds the tree and passes its root
 * to bind. bind checks the children by id in the order questions container, submit button, tip
 * view, and throws naming the first one that is absent.
 */
package binance.app.kyc.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binance.app.kyc.module.R;

import com.cloud.lib.uikit.button.NuiButton;
import com.cloud.lib.uikit.notification.NuiNotification;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityRiskScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain LinearLayout, not an adapter-backed list, so any rows in it are children that callers
   * add or remove themselves.
   */
  @NonNull
  public final LinearLayout questionsContainer;

  @NonNull
  public final NuiButton submitButton;

  @NonNull
  public final NuiNotification tipView;

  private ActivityRiskScoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout questionsContainer, @NonNull NuiButton submitButton,
      @NonNull NuiNotification tipView) {
    this.rootView = rootView;
    this.questionsContainer = questionsContainer;
    this.submitButton = submitButton;
    this.tipView = tipView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRiskScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRiskScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and attaches by hand afterward, so bind receives the new
    // root and not parent.
    View root = inflater.inflate(R.layout.r, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRiskScoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.t0;
      LinearLayout questionsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (questionsContainer == null) {
        break missingId;
      }

      // Same id resource as the submit button in the form binding; each lookup searches only
      // inside its own root, so the shared id does not clash.
      id = R.id.d1;
      NuiButton submitButton = (NuiButton) ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.g1;
      NuiNotification tipView = (NuiNotification) ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout; otherwise this cast throws after every child
      // lookup has succeeded.
      return new ActivityRiskScoreBinding((LinearLayout) rootView, questionsContainer,
          submitButton, tipView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
