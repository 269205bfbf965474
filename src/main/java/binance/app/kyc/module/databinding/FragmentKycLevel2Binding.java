/*
 * Holds references to the refresh container and an included content section of the
 * fragment_kyc_level2 layout, under a ConstraintLayout root. inflate builds a detached tree,
 * optionally adds it to a parent and passes it to bind. bind looks up include_content and wraps it
 * in an IncludeKycContentBinding, then looks up layout_refresh, and throws with the missing id if
 * either lookup fails.
 */
package binance.app.kyc.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import binance.app.kyc.module.R;

import com.cloud.lib.common.widget.refreshlayout.CommonRefreshLayout;

public final class FragmentKycLevel2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeKycContentBinding includeContent;

  @NonNull
  public final CommonRefreshLayout layoutRefresh;

  private FragmentKycLevel2Binding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeKycContentBinding includeContent,
      @NonNull CommonRefreshLayout layoutRefresh) {
    this.rootView = rootView;
    this.includeContent = includeContent;
    this.layoutRefresh = layoutRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKycLevel2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKycLevel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced false so the layout root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.fragment_kyc_level2, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKycLevel2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.include_content;
      View includeContent = ViewBindings.findChildViewById(rootView, id);
      if (includeContent == null) {
        break missingId;
      }
      // Binding the include happens at once, so its own failure is raised before layout_refresh is
      // even looked up.
      IncludeKycContentBinding binding_includeContent = IncludeKycContentBinding.bind(includeContent);

      id = R.id.layout_refresh;
      CommonRefreshLayout layoutRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefresh == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException for any other
      // type.
      return new FragmentKycLevel2Binding((ConstraintLayout) rootView, binding_includeContent,
          layoutRefresh);
    }
    // id still holds the last id assigned, which is the one whose lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
