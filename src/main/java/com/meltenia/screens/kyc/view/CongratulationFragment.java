/*
 * Shows the final success screen of the KYC flow. Each text and color comes from the stored
 * general config, falling back to string resources or fixed colors when the config leaves a value
 * null. The hosting activity is cast to KYCStepsActivity to set the toolbar title and style.
 * Tapping the confirm button returns RESULT_OK with a success flag and the customer id to whatever
 * started the activity, then closes it. The view model is scoped to the activity, so this fragment
 * shares its KYCStepsVM instance with the activity.
 */
package com.meltenia.screens.kyc.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProviders;

import com.meltenia.R;
import ai.amani.base.utility.GeneralParameters;
import com.meltenia.base.util.SessionManager;
import com.meltenia.base.view.BaseMVVMFragment;
import com.meltenia.databinding.FragmentCongratulationBinding;
import com.meltenia.screens.kyc.viewModel.KYCStepsVM;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Objects;

/**
 * Needs the KYCStepsVM it shares with its activity and must be hosted by a KYCStepsActivity.
 */
public class CongratulationFragment extends BaseMVVMFragment<KYCStepsVM> {
    public Context context;
    public FragmentCongratulationBinding binding4;

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_congratulation;
    }

    /**
     * Intentionally empty: this screen shows no data that needs reloading.
     */
    @Override
    public void refreshData() {

    }

    @Override
    public void onViewModelCreated(View view, KYCStepsVM viewModel) {
        // The cast matches the layout returned by getFragmentLayout.
        binding4 = (FragmentCongratulationBinding) getDataBinding();

        context = getActivity();

        // Each config value falls back when null, for example a null success icon color becomes
        // "#0000FF" and a null confirm text becomes R.string.confirm.
        String successColor = SessionManager.getGeneralConfig(context).getSuccessIconColor() != null ? SessionManager.getGeneralConfig(context).getSuccessIconColor() : "#0000FF";
        String confirmText = SessionManager.getGeneralConfig(context).getConfirmText() != null ? SessionManager.getGeneralConfig(context).getConfirmText() : getResources().getString(R.string.confirm);
        String successHeaderText = SessionManager.getGeneralConfig(context).getSuccessHeaderText() != null ? SessionManager.getGeneralConfig(context).getSuccessHeaderText() : getResources().getString(R.string.congratulations);
        String successInfo1Text = SessionManager.getGeneralConfig(context).getSuccessInfo1Text() != null ? SessionManager.getGeneralConfig(context).getSuccessInfo1Text() : getResources().getString(R.string.you_completed_all_the_steps);
        String successInfo2Text = SessionManager.getGeneralConfig(context).getSuccessInfo2Text() != null ? SessionManager.getGeneralConfig(context).getSuccessInfo2Text() : getResources().getString(R.string.check_documents_and_increase_limit_in_48_hours);
        String successTitle = SessionManager.getGeneralConfig(context).getSuccesssTitle() != null ? SessionManager.getGeneralConfig(context).getSuccesssTitle() : getResources().getString(R.string.completed);
        // Uses the same default radius of 20 as the KYC step buttons.
        Integer buttonRadius = SessionManager.getGeneralConfig(context).getButtonRadiusAndroid() !=null ? SessionManager.getGeneralConfig(context).getButtonRadiusAndroid():20;

        // apply data
        binding4.circle.setColorFilter(Color.parseColor(successColor));
        // Color.parseColor throws IllegalArgumentException if the stored app background is not a
        // valid color string.
        binding4.parentLayout.setBackgroundColor(Color.parseColor(SessionManager.getAppBackground(context)));
        ((KYCStepsActivity) context).setToolBarTittle(successTitle);
        ((KYCStepsActivity) context).setToolBarUi();
        // The three body texts all use the app font color from the general config.
        binding4.congratulationTv.setTextProperty(successHeaderText,SessionManager.getGeneralConfig(context).getAppFontColor());
        binding4.completedStepsTv.setTextProperty(successInfo1Text,SessionManager.getGeneralConfig(context).getAppFontColor());
        binding4.checkDocTv.setTextProperty(successInfo2Text,SessionManager.getGeneralConfig(context).getAppFontColor());
        binding4.continueBtn.setTextProperty(confirmText,SessionManager.getGeneralConfig(context).getPrimaryButtonTextColor());
        // The same primary background color is passed for both color arguments, with the
        // configured radius.
        binding4.continueBtn.setBackgroundDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.custom_btn, null),SessionManager.getGeneralConfig(context).getPrimaryButtonBackgroundColor(),4,SessionManager.getGeneralConfig(context).getPrimaryButtonBackgroundColor(),0f,null,true,buttonRadius);

        binding4.continueBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The extras tell the calling screen that the flow succeeded and which customer it
                // belongs to.
                Intent intent = new Intent();
                intent.putExtra("ON_SUCCESS", true);
                intent.putExtra("CUSTOMER_DETAIL", GeneralParameters.CustId);
                // The result must be set before finish() so that the caller receives it.
                // requireNonNull throws if the fragment is no longer attached.
                Objects.requireNonNull(getActivity()).setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public KYCStepsVM createViewModel() {
        // Passing the activity, not the fragment, to ViewModelProviders returns the
        // activity-scoped KYCStepsVM instance.
        return ViewModelProviders.of(Objects.requireNonNull(getActivity())).get(KYCStepsVM.class);
    }
}
