/*
 * Binds the web test layout, whose root is a RelativeLayout holding one XWebView, to typed fields.
 * Callers either use inflate, which builds the view tree and hands it to bind, or call bind
 * directly on an existing tree. bind finds the web view and, if it is absent, fails with an
 * exception naming the missing resource.
 */
package binance.app.main.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binance.app.main.module.R;

import com.x.library.widget.web_view.XWebView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWebTestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final XWebView mWebView;

  @NonNull
  public final RelativeLayout rootView;

  /**
   * bind passes the same RelativeLayout as both root arguments, so rootView_ and rootView end up
   * holding one object.
   */
  private ActivityWebTestBinding(@NonNull RelativeLayout rootView_, @NonNull XWebView mWebView,
      @NonNull RelativeLayout rootView) {
    this.rootView_ = rootView_;
    this.mWebView = mWebView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityWebTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so a parent only supplies layout parameters. The addView
    // below runs only when attachToParent is set, and then parent must be non-null or it throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_web_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebTestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.m_webView;
      XWebView mWebView = (XWebView) ViewBindings.findChildViewById(rootView, id);
      if (mWebView == null) {
        break missingId;
      }

      RelativeLayout rootView_ = (RelativeLayout) rootView;

      return new ActivityWebTestBinding((RelativeLayout) rootView, mWebView, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
