/*
 * Holds the views of the verification-status screen and offers factories that return a binding for
 * layout R.layout.g. A subclass passes all 28 views to the constructor, which stores each in a
 * public final field, and implements setViewModel to keep a Kyc3StatusViewModel in mViewModel. The
 * overloads without a component add DataBindingUtil's default component and forward to the
 * deprecated overloads that inflate the layout or look up a binding for an existing view.
 */
package binance.app.kyc.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import binance.app.kyc.module.R;
import binance.app.kyc.module.model.Kyc3StatusViewModel;

import com.airbnb.lottie.LottieAnimationView;
import com.cloud.lib.uikit.button.NuiButton;

public abstract class ActivityKyc3StatusBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so it refers to the same view for
   * the whole life of the binding.
   */
  public final NuiButton addFundButton;

  public final TextView addFundDesc;

  public final ImageView addFundIcon;

  public final TextView addFundTitle;

  public final LinearLayout buyCryptoGroup;

  public final TextView currentStep;

  public final ConstraintLayout flowDetailContainer;

  public final TextView flowTitle;

  public final ImageView indicator;

  public final ImageView ivStatusFail;

  /**
   * Unlike ivStatusFail, a plain ImageView, this is a LottieAnimationView, so the pass state is
   * shown as an animation rather than a static image.
   */
  public final LottieAnimationView ivStatusPass;

  public final LinearLayout llTopParent;

  public final ConstraintLayout nextStepContainer;

  public final TextView nextStepTitle;

  public final ConstraintLayout startTradeContainer;

  public final View statusBar;

  public final TextView step1Status;

  public final TextView step1Title;

  public final TextView step2Status;

  public final TextView step2Title;

  public final TextView tvCS;

  public final TextView tvDisclaimer;

  public final TextView tvStatus;

  public final TextView tvStatusContent;

  public final NuiButton tvTryAgain;

  public final View vLine;

  public final View vLine1;

  public final LinearLayout walletGroup;

  /**
   * Set by the subclass's setViewModel and null until then; getViewModel returns it as stored.
   */
  protected Kyc3StatusViewModel mViewModel;

  /**
   * The 28 view parameters must come in the same order the subclass passes them; many share the
   * type TextView, so a swap would compile and silently put the wrong view into a field.
   * _localFieldCount is the number of observed fields.
   */
  public ActivityKyc3StatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NuiButton addFundButton, TextView addFundDesc,
      ImageView addFundIcon, TextView addFundTitle,
      LinearLayout buyCryptoGroup, TextView currentStep,
      ConstraintLayout flowDetailContainer, TextView flowTitle,
      ImageView indicator, ImageView ivStatusFail,
      LottieAnimationView ivStatusPass, LinearLayout llTopParent,
      ConstraintLayout nextStepContainer, TextView nextStepTitle,
      ConstraintLayout startTradeContainer, View statusBar,
      TextView step1Status, TextView step1Title, TextView step2Status,
      TextView step2Title, TextView tvCS, TextView tvDisclaimer,
      TextView tvStatus, TextView tvStatusContent, NuiButton tvTryAgain,
      View vLine, View vLine1, LinearLayout walletGroup) {
    // The base class must be set up before the fields are assigned, because the view fields are
    // final and it takes the component, root and observed-field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.addFundButton = addFundButton;
    this.addFundDesc = addFundDesc;
    this.addFundIcon = addFundIcon;
    this.addFundTitle = addFundTitle;
    this.buyCryptoGroup = buyCryptoGroup;
    this.currentStep = currentStep;
    this.flowDetailContainer = flowDetailContainer;
    this.flowTitle = flowTitle;
    this.indicator = indicator;
    this.ivStatusFail = ivStatusFail;
    this.ivStatusPass = ivStatusPass;
    this.llTopParent = llTopParent;
    this.nextStepContainer = nextStepContainer;
    this.nextStepTitle = nextStepTitle;
    this.startTradeContainer = startTradeContainer;
    this.statusBar = statusBar;
    this.step1Status = step1Status;
    this.step1Title = step1Title;
    this.step2Status = step2Status;
    this.step2Title = step2Title;
    this.tvCS = tvCS;
    this.tvDisclaimer = tvDisclaimer;
    this.tvStatus = tvStatus;
    this.tvStatusContent = tvStatusContent;
    this.tvTryAgain = tvTryAgain;
    this.vLine = vLine;
    this.vLine1 = vLine1;
    this.walletGroup = walletGroup;
  }

  public abstract void setViewModel(Kyc3StatusViewModel viewModel);

  public Kyc3StatusViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityKyc3StatusBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // attachToRoot is forwarded unchanged; when false, root supplies layout parameters only and
    // the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKyc3StatusBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates R.layout.g and returns the binding attached to it, using the given component.
    return ViewDataBinding.<ActivityKyc3StatusBinding>inflateInternal(inflater, R.layout.g, root, attachToRoot, component);
  }

  public static ActivityKyc3StatusBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKyc3StatusBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given, so the returned root view has no layout parameters from a container and
    // is not attached anywhere.
    return ViewDataBinding.<ActivityKyc3StatusBinding>inflateInternal(inflater, R.layout.g, null, false, component);
  }

  public static ActivityKyc3StatusBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKyc3StatusBinding bind(View view, Object component) {
    // Intended for a view that was inflated from R.layout.g; the cast assumes the binding found
    // for it is an ActivityKyc3StatusBinding.
    return (ActivityKyc3StatusBinding)bind(component, view, R.layout.g);
  }
}
