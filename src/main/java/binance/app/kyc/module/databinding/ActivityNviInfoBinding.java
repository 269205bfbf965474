/*
 * Gives typed, direct references to the sixteen child views of one inflated form layout, plus its
 * ConstraintLayout root, so callers can reach the inputs, labels, masks and submit button without
 * looking them up again. An instance can only come from inflate or bind: inflate builds the view
 * tree from the layout resource and hands its root to bind, which finds each required child by id
 * and then calls the private constructor. All fields are final and set once, so a binding always
 * points at the same views. If any required child is absent, bind throws instead of returning a
 * partly filled holder.
 */
package binance.app.kyc.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import binance.app.kyc.module.R;

import com.cloud.lib.uikit.button.NuiButton;
import com.cloud.lib.uikit.input.NuiInput;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityNviInfoBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and reached through getRoot, which narrows the
   * ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollView content;

  @NonNull
  public final NuiInput etBirthday;

  @NonNull
  public final NuiInput etName;

  @NonNull
  public final NuiInput etNationality;

  @NonNull
  public final NuiInput etSurname;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies to every view it
   * references in the layout, so one call shows or hides that whole set.
   */
  @NonNull
  public final Group groupNational;

  @NonNull
  public final View kycIcon;

  /**
   * Typed only as View, like maskNationality and kycIcon, so callers get just the base View
   * methods on it without a cast.
   */
  @NonNull
  public final View maskBirthday;

  @NonNull
  public final View maskNationality;

  @NonNull
  public final NuiButton submitButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNationality;

  @NonNull
  public final TextView tvSurname;

  /**
   * Private, so every instance has passed bind's null checks; each argument is stored in the field
   * of the same name.
   */
  private ActivityNviInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ScrollView content,
      @NonNull NuiInput etBirthday, @NonNull NuiInput etName, @NonNull NuiInput etNationality,
      @NonNull NuiInput etSurname, @NonNull Group groupNational, @NonNull View kycIcon,
      @NonNull View maskBirthday, @NonNull View maskNationality, @NonNull NuiButton submitButton,
      @NonNull TextView subtitle, @NonNull TextView title, @NonNull TextView tvBirthday,
      @NonNull TextView tvName, @NonNull TextView tvNationality, @NonNull TextView tvSurname) {
    this.rootView = rootView;
    this.content = content;
    this.etBirthday = etBirthday;
    this.etName = etName;
    this.etNationality = etNationality;
    this.etSurname = etSurname;
    this.groupNational = groupNational;
    this.kycIcon = kycIcon;
    this.maskBirthday = maskBirthday;
    this.maskNationality = maskNationality;
    this.submitButton = submitButton;
    this.subtitle = subtitle;
    this.title = title;
    this.tvBirthday = tvBirthday;
    this.tvName = tvName;
    this.tvNationality = tvNationality;
    this.tvSurname = tvSurname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNviInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNviInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false: when asked to attach, LayoutInflater returns the parent rather than the
    // new root, and bind needs the new root. Passing parent still lets the inflater build layout
    // params that suit it.
    View root = inflater.inflate(R.layout.q, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNviInfoBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the shared error path below; reaching
    // the return inside it means every lookup succeeded.
    missingId: {
      id = R.id.j;
      // ViewBindings.findChildViewById searches the root's descendants and returns null when none
      // has this id; a view of another type with this id fails at the cast instead.
      ScrollView content = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.p;
      NuiInput etBirthday = (NuiInput) ViewBindings.findChildViewById(rootView, id);
      if (etBirthday == null) {
        break missingId;
      }

      id = R.id.u;
      NuiInput etName = (NuiInput) ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.v;
      NuiInput etNationality = (NuiInput) ViewBindings.findChildViewById(rootView, id);
      if (etNationality == null) {
        break missingId;
      }

      id = R.id.x;
      NuiInput etSurname = (NuiInput) ViewBindings.findChildViewById(rootView, id);
      if (etSurname == null) {
        break missingId;
      }

      id = R.id.B;
      Group groupNational = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupNational == null) {
        break missingId;
      }

      id = R.id.T;
      View kycIcon = ViewBindings.findChildViewById(rootView, id);
      if (kycIcon == null) {
        break missingId;
      }

      id = R.id.i0;
      View maskBirthday = ViewBindings.findChildViewById(rootView, id);
      if (maskBirthday == null) {
        break missingId;
      }

      id = R.id.j0;
      View maskNationality = ViewBindings.findChildViewById(rootView, id);
      if (maskNationality == null) {
        break missingId;
      }

      id = R.id.d1;
      NuiButton submitButton = (NuiButton) ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.e1;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.h1;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.C1;
      TextView tvBirthday = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.Y1;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.Z1;
      TextView tvNationality = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNationality == null) {
        break missingId;
      }

      id = R.id.f2;
      TextView tvSurname = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSurname == null) {
        break missingId;
      }

      // The root's type is checked only by this cast, so a root that is not a ConstraintLayout
      // throws ClassCastException even after all children were found.
      return new ActivityNviInfoBinding((ConstraintLayout) rootView, content, etBirthday, etName,
          etNationality, etSurname, groupNational, kycIcon, maskBirthday, maskNationality,
          submitButton, subtitle, title, tvBirthday, tvName, tvNationality, tvSurname);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the view
    // precisely; for example, if only subtitle is absent, id still holds the subtitle lookup id
    // and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, so callers see a layout mismatch as that exception type,
    // not as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
