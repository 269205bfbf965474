/*
 * Holds typed references to the ConstraintLayout root of layout R.layout.i and 40 of its child
 * views. inflate always inflates without attaching, adds the root to the parent itself when asked,
 * and then calls bind. bind looks up each view id in a fixed sequence and builds the instance only
 * if every lookup succeeds. The first absent id ends the lookup and throws a NullPointerException
 * naming that id, so the private constructor never receives a null.
 */
package binance.app.kyc.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import binance.app.kyc.module.R;

import com.cloud.lib.uikit.button.NuiButton;
import com.cloud.lib.uikit.titlebar.NuiTitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityKycHomeV2Binding implements ViewBinding {

  /**
   * Kept private and exposed through getRoot; bind casts the passed view to ConstraintLayout, so a
   * root of another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NuiButton addFundButton;

  @NonNull
  public final TextView addFundDesc;

  @NonNull
  public final ImageView addFundIcon;

  @NonNull
  public final TextView addFundTitle;

  @NonNull
  public final View mask;

  @NonNull
  public final ImageView nationalIcon;

  @NonNull
  public final ConstraintLayout nextStepContainer;

  /**
   * A Space view, which takes part in layout but draws nothing.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView step1Decs;

  @NonNull
  public final ImageView step1Icon;

  @NonNull
  public final TextView step1Status;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so
   * callers can show or hide those views together; the other three Group fields work the same way.
   */
  @NonNull
  public final Group step1StatusGroup;

  @NonNull
  public final ImageView step1StatusIcon;

  @NonNull
  public final TextView step1Time;

  @NonNull
  public final Group step1TimeGroup;

  @NonNull
  public final ImageView step1TimeIcon;

  @NonNull
  public final TextView step1Title;

  @NonNull
  public final TextView step1Verify;

  @NonNull
  public final TextView step2Decs;

  @NonNull
  public final ImageView step2Icon;

  @NonNull
  public final TextView step2Status;

  @NonNull
  public final Group step2StatusGroup;

  @NonNull
  public final ImageView step2StatusIcon;

  @NonNull
  public final TextView step2Time;

  @NonNull
  public final Group step2TimeGroup;

  @NonNull
  public final ImageView step2TimeIcon;

  @NonNull
  public final TextView step2Title;

  @NonNull
  public final TextView step2Verify;

  @NonNull
  public final View stepConnectorLine;

  @NonNull
  public final ConstraintLayout stepDetailContainer;

  @NonNull
  public final ImageView stepDetailS1Icon;

  @NonNull
  public final TextView stepDetailS1Title;

  @NonNull
  public final ImageView stepDetailS2Icon;

  @NonNull
  public final TextView stepDetailS2Title;

  @NonNull
  public final TextView stepDetailTitle;

  @NonNull
  public final NuiTitleBar titleBar;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vLine;

  @NonNull
  public final LinearLayout videoCallCompletedContainer;

  private ActivityKycHomeV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull NuiButton addFundButton, @NonNull TextView addFundDesc,
      @NonNull ImageView addFundIcon, @NonNull TextView addFundTitle, @NonNull View mask,
      @NonNull ImageView nationalIcon, @NonNull ConstraintLayout nextStepContainer,
      @NonNull Space space, @NonNull TextView step1Decs, @NonNull ImageView step1Icon,
      @NonNull TextView step1Status, @NonNull Group step1StatusGroup,
      @NonNull ImageView step1StatusIcon, @NonNull TextView step1Time,
      @NonNull Group step1TimeGroup, @NonNull ImageView step1TimeIcon,
      @NonNull TextView step1Title, @NonNull TextView step1Verify, @NonNull TextView step2Decs,
      @NonNull ImageView step2Icon, @NonNull TextView step2Status, @NonNull Group step2StatusGroup,
      @NonNull ImageView step2StatusIcon, @NonNull TextView step2Time,
      @NonNull Group step2TimeGroup, @NonNull ImageView step2TimeIcon,
      @NonNull TextView step2Title, @NonNull TextView step2Verify, @NonNull View stepConnectorLine,
      @NonNull ConstraintLayout stepDetailContainer, @NonNull ImageView stepDetailS1Icon,
      @NonNull TextView stepDetailS1Title, @NonNull ImageView stepDetailS2Icon,
      @NonNull TextView stepDetailS2Title, @NonNull TextView stepDetailTitle,
      @NonNull NuiTitleBar titleBar, @NonNull TextView tvId, @NonNull TextView tvName,
      @NonNull View vLine, @NonNull LinearLayout videoCallCompletedContainer) {
    this.rootView = rootView;
    this.addFundButton = addFundButton;
    this.addFundDesc = addFundDesc;
    this.addFundIcon = addFundIcon;
    this.addFundTitle = addFundTitle;
    this.mask = mask;
    this.nationalIcon = nationalIcon;
    this.nextStepContainer = nextStepContainer;
    this.space = space;
    this.step1Decs = step1Decs;
    this.step1Icon = step1Icon;
    this.step1Status = step1Status;
    this.step1StatusGroup = step1StatusGroup;
    this.step1StatusIcon = step1StatusIcon;
    this.step1Time = step1Time;
    this.step1TimeGroup = step1TimeGroup;
    this.step1TimeIcon = step1TimeIcon;
    this.step1Title = step1Title;
    this.step1Verify = step1Verify;
    this.step2Decs = step2Decs;
    this.step2Icon = step2Icon;
    this.step2Status = step2Status;
    this.step2StatusGroup = step2StatusGroup;
    this.step2StatusIcon = step2StatusIcon;
    this.step2Time = step2Time;
    this.step2TimeGroup = step2TimeGroup;
    this.step2TimeIcon = step2TimeIcon;
    this.step2Title = step2Title;
    this.step2Verify = step2Verify;
    this.stepConnectorLine = stepConnectorLine;
    this.stepDetailContainer = stepDetailContainer;
    this.stepDetailS1Icon = stepDetailS1Icon;
    this.stepDetailS1Title = stepDetailS1Title;
    this.stepDetailS2Icon = stepDetailS2Icon;
    this.stepDetailS2Title = stepDetailS2Title;
    this.stepDetailTitle = stepDetailTitle;
    this.titleBar = titleBar;
    this.tvId = tvId;
    this.tvName = tvName;
    this.vLine = vLine;
    this.videoCallCompletedContainer = videoCallCompletedContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same object that was passed to bind, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityKycHomeV2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the returned root has no parent and no layout params from
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKycHomeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater still uses parent to build layout params for the root,
    // and it returns the layout's own root rather than the parent, which is the view bind must
    // receive.
    View root = inflater.inflate(R.layout.i, parent, false);
    if (attachToParent) {
      // Adding the view here instead of inside inflate keeps root pointing at the layout's root;
      // parent must be non-null whenever attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKycHomeV2Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed.
    int id;
    // A labeled block used as a forward jump: each failed lookup breaks out to the error path
    // below and skips the constructor call.
    missingId: {
      // Each step sets id before its lookup; for example, if R.id.a is found but R.id.b is not,
      // the break happens with id equal to R.id.b and the exception names that id.
      id = R.id.a;
      // findChildViewById is generic, so its result type comes from this variable; a view of
      // another class under this id fails with ClassCastException rather than the missing-id
      // error.
      NuiButton addFundButton = ViewBindings.findChildViewById(rootView, id);
      if (addFundButton == null) {
        break missingId;
      }

      id = R.id.b;
      TextView addFundDesc = ViewBindings.findChildViewById(rootView, id);
      if (addFundDesc == null) {
        break missingId;
      }

      id = R.id.c;
      ImageView addFundIcon = ViewBindings.findChildViewById(rootView, id);
      if (addFundIcon == null) {
        break missingId;
      }

      id = R.id.d;
      TextView addFundTitle = ViewBindings.findChildViewById(rootView, id);
      if (addFundTitle == null) {
        break missingId;
      }

      // mask and the other plain View fields accept any view class, so for them only presence is
      // checked.
      id = R.id.h0;
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.o0;
      ImageView nationalIcon = ViewBindings.findChildViewById(rootView, id);
      if (nationalIcon == null) {
        break missingId;
      }

      id = R.id.p0;
      ConstraintLayout nextStepContainer = ViewBindings.findChildViewById(rootView, id);
      if (nextStepContainer == null) {
        break missingId;
      }

      id = R.id.z0;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.C0;
      TextView step1Decs = ViewBindings.findChildViewById(rootView, id);
      if (step1Decs == null) {
        break missingId;
      }

      id = R.id.D0;
      ImageView step1Icon = ViewBindings.findChildViewById(rootView, id);
      if (step1Icon == null) {
        break missingId;
      }

      id = R.id.E0;
      TextView step1Status = ViewBindings.findChildViewById(rootView, id);
      if (step1Status == null) {
        break missingId;
      }

      id = R.id.F0;
      // A Group is a view in the hierarchy, so it is looked up like the visible views and its
      // absence aborts binding the same way.
      Group step1StatusGroup = ViewBindings.findChildViewById(rootView, id);
      if (step1StatusGroup == null) {
        break missingId;
      }

      id = R.id.G0;
      ImageView step1StatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (step1StatusIcon == null) {
        break missingId;
      }

      id = R.id.H0;
      TextView step1Time = ViewBindings.findChildViewById(rootView, id);
      if (step1Time == null) {
        break missingId;
      }

      id = R.id.I0;
      Group step1TimeGroup = ViewBindings.findChildViewById(rootView, id);
      if (step1TimeGroup == null) {
        break missingId;
      }

      id = R.id.J0;
      ImageView step1TimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (step1TimeIcon == null) {
        break missingId;
      }

      id = R.id.K0;
      TextView step1Title = ViewBindings.findChildViewById(rootView, id);
      if (step1Title == null) {
        break missingId;
      }

      id = R.id.L0;
      TextView step1Verify = ViewBindings.findChildViewById(rootView, id);
      if (step1Verify == null) {
        break missingId;
      }

      id = R.id.M0;
      TextView step2Decs = ViewBindings.findChildViewById(rootView, id);
      if (step2Decs == null) {
        break missingId;
      }

      id = R.id.N0;
      ImageView step2Icon = ViewBindings.findChildViewById(rootView, id);
      if (step2Icon == null) {
        break missingId;
      }

      id = R.id.O0;
      TextView step2Status = ViewBindings.findChildViewById(rootView, id);
      if (step2Status == null) {
        break missingId;
      }

      id = R.id.P0;
      Group step2StatusGroup = ViewBindings.findChildViewById(rootView, id);
      if (step2StatusGroup == null) {
        break missingId;
      }

      id = R.id.Q0;
      ImageView step2StatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (step2StatusIcon == null) {
        break missingId;
      }

      id = R.id.R0;
      TextView step2Time = ViewBindings.findChildViewById(rootView, id);
      if (step2Time == null) {
        break missingId;
      }

      id = R.id.S0;
      Group step2TimeGroup = ViewBindings.findChildViewById(rootView, id);
      if (step2TimeGroup == null) {
        break missingId;
      }

      id = R.id.T0;
      ImageView step2TimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (step2TimeIcon == null) {
        break missingId;
      }

      id = R.id.U0;
      TextView step2Title = ViewBindings.findChildViewById(rootView, id);
      if (step2Title == null) {
        break missingId;
      }

      id = R.id.V0;
      TextView step2Verify = ViewBindings.findChildViewById(rootView, id);
      if (step2Verify == null) {
        break missingId;
      }

      id = R.id.W0;
      View stepConnectorLine = ViewBindings.findChildViewById(rootView, id);
      if (stepConnectorLine == null) {
        break missingId;
      }

      id = R.id.X0;
      ConstraintLayout stepDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (stepDetailContainer == null) {
        break missingId;
      }

      id = R.id.Y0;
      ImageView stepDetailS1Icon = ViewBindings.findChildViewById(rootView, id);
      if (stepDetailS1Icon == null) {
        break missingId;
      }

      id = R.id.Z0;
      TextView stepDetailS1Title = ViewBindings.findChildViewById(rootView, id);
      if (stepDetailS1Title == null) {
        break missingId;
      }

      id = R.id.a1;
      ImageView stepDetailS2Icon = ViewBindings.findChildViewById(rootView, id);
      if (stepDetailS2Icon == null) {
        break missingId;
      }

      id = R.id.b1;
      TextView stepDetailS2Title = ViewBindings.findChildViewById(rootView, id);
      if (stepDetailS2Title == null) {
        break missingId;
      }

      id = R.id.c1;
      TextView stepDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (stepDetailTitle == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first null, so when several ids are
      // missing only the earliest one in this sequence is reported.
      id = R.id.i1;
      NuiTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.w1;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.x1;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.l2;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.q2;
      LinearLayout videoCallCompletedContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoCallCompletedContainer == null) {
        break missingId;
      }

      // Reached only when all 40 lookups succeeded; the arguments follow the constructor's
      // parameter order, so reordering either side shifts views into the wrong fields.
      return new ActivityKycHomeV2Binding((ConstraintLayout) rootView, addFundButton, addFundDesc,
          addFundIcon, addFundTitle, mask, nationalIcon, nextStepContainer, space, step1Decs,
          step1Icon, step1Status, step1StatusGroup, step1StatusIcon, step1Time, step1TimeGroup,
          step1TimeIcon, step1Title, step1Verify, step2Decs, step2Icon, step2Status, step2StatusGroup,
          step2StatusIcon, step2Time, step2TimeGroup, step2TimeIcon, step2Title, step2Verify,
          stepConnectorLine, stepDetailContainer, stepDetailS1Icon, stepDetailS1Title,
          stepDetailS2Icon, stepDetailS2Title, stepDetailTitle, titleBar, tvId, tvName, vLine,
          videoCallCompletedContainer);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, and
    // itself throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
