/*
 * Gives typed access to the NFC scan dialog's views: a loading indicator, two Lottie animations,
 * an error message and icon, and two scanning text views. inflate loads dialog_nfc_scan and passes
 * its root to bind. bind looks up the seven children in a fixed order and builds a holder whose
 * fields never change. The first id that is not found stops the lookup and is reported by name in
 * a NullPointerException, so a returned holder never has a null field.
 */
package ai.amani.amani_sdk.databinding;

import ai.amani.amani_sdk.R;
import ai.amani.sdk.presentation.common.CustomTextView;
import ai.amani.sdk.presentation.nfc.LoadingDotView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogNfcScanBinding implements ViewBinding {
  /**
   * Holds the view that bind received, cast to ConstraintLayout; getRoot returns it so the dialog
   * can show the whole layout.
   */
  private final ConstraintLayout rootView;

  public final LoadingDotView loadingView;

  public final LottieAnimationView nfcDoneAnimation;

  public final CustomTextView nfcErrorMessage;

  public final ImageView nfcErrorView;

  public final LottieAnimationView nfcScanningAnimation;

  public final TextView nfcScanningDescription;

  public final TextView nfcScanningText;

  /**
   * Private, so instances come only from bind, which checks every view before calling it.
   */
  private DialogNfcScanBinding(ConstraintLayout rootView,
      LoadingDotView loadingView, LottieAnimationView nfcDoneAnimation,
      CustomTextView nfcErrorMessage, ImageView nfcErrorView,
      LottieAnimationView nfcScanningAnimation, TextView nfcScanningDescription,
      TextView nfcScanningText) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.nfcDoneAnimation = nfcDoneAnimation;
    this.nfcErrorMessage = nfcErrorMessage;
    this.nfcErrorView = nfcErrorView;
    this.nfcScanningAnimation = nfcScanningAnimation;
    this.nfcScanningDescription = nfcScanningDescription;
    this.nfcScanningText = nfcScanningText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogNfcScanBinding inflate(LayoutInflater inflater) {
    // Convenience overload that gives no parent and does not attach the view.
    return inflate(inflater, null, false);
  }

  public static DialogNfcScanBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching is done by hand below so bind
    // always receives the inflated root itself.
    View root = inflater.inflate(R.layout.dialog_nfc_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogNfcScanBinding bind(View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are absent. For example, if
      // loading_view and nfc_error_view are both missing, only loading_view is named, because the
      // first break skips the remaining checks.
      id = R.id.loading_view;
      LoadingDotView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.nfc_done_animation;
      LottieAnimationView nfcDoneAnimation = ViewBindings.findChildViewById(rootView, id);
      if (nfcDoneAnimation == null) {
        break missingId;
      }

      id = R.id.nfc_error_message;
      // findChildViewById returns a generic type that the assignment casts to CustomTextView, so a
      // view of another class under this id throws ClassCastException rather than returning null.
      CustomTextView nfcErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (nfcErrorMessage == null) {
        break missingId;
      }

      id = R.id.nfc_error_view;
      ImageView nfcErrorView = ViewBindings.findChildViewById(rootView, id);
      if (nfcErrorView == null) {
        break missingId;
      }

      id = R.id.nfc_scanning_animation;
      LottieAnimationView nfcScanningAnimation = ViewBindings.findChildViewById(rootView, id);
      if (nfcScanningAnimation == null) {
        break missingId;
      }

      id = R.id.nfc_scanning_description;
      TextView nfcScanningDescription = ViewBindings.findChildViewById(rootView, id);
      if (nfcScanningDescription == null) {
        break missingId;
      }

      id = R.id.nfc_scanning_text;
      TextView nfcScanningText = ViewBindings.findChildViewById(rootView, id);
      if (nfcScanningText == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast requires the dialog's top view to
      // be a ConstraintLayout.
      return new DialogNfcScanBinding((ConstraintLayout) rootView, loadingView, nfcDoneAnimation,
          nfcErrorMessage, nfcErrorView, nfcScanningAnimation, nfcScanningDescription,
          nfcScanningText);
    }
    // id still holds the failing lookup, and getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
