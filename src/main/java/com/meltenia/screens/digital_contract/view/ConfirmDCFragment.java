/*
 * Shows the digital contract confirmation step. It reads the step config id and the Version from
 * the fragment arguments, takes texts, colors and radius from the session's general config with
 * fixed fallbacks, and asks the activity-scoped DigitalContractVM for the company form. When the
 * form arrives, an observer loads its document URL into the WebView. The continue button stays
 * disabled until the checkbox is checked; pressing it reports a Confirm button event when a
 * listener is registered and opens DigitalSignature with the same arguments. The host activity
 * must be a KYCStepsActivity, because it is cast for toolbar setup and navigation.
 */
package com.meltenia.screens.digital_contract.view;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;

import com.meltenia.R;
import com.meltenia.base.callback.EventFire;
import com.meltenia.base.callback.EventName;
import com.meltenia.base.callback.EventType;
import com.meltenia.base.util.SessionManager;
import com.meltenia.base.view.AmaniProgressDialog;
import com.meltenia.base.view.BaseMVVMFragment;
import com.meltenia.databinding.FragmentConfirmDCBinding;
import com.meltenia.screens.digital_contract.viewModel.DigitalContractVM;
import com.meltenia.screens.digital_signature.view.DigitalSignature;
import com.meltenia.screens.kyc.view.KYCStepsActivity;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import datamanager.model.config.Step;
import datamanager.model.config.Version;

import java.util.ArrayList;
import java.util.Objects;

public class ConfirmDCFragment extends BaseMVVMFragment<DigitalContractVM> {
    public FragmentConfirmDCBinding binding;
    public Activity activity;
    /**
     * Filled from the "versionb_list" argument; the continue click handler reads it later to get
     * the event frame title.
     */
    public Version version;

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_confirm_d_c;
    }

    @Override
    public void onViewModelCreated(View view, DigitalContractVM viewModel) {
        binding = (FragmentConfirmDCBinding) getDataBinding();
        activity = getActivity();

        Bundle bundle = getArguments();
        if (bundle != null) {
            int stepConfigId = bundle.getInt("step_config_id");
            Step step = bundle.getParcelable("step");
            // A Version must be present under this key, because its contract text is read just
            // below without a null check.
            version = bundle.getParcelable("versionb_list");

            // Boxed so that a null from config is never unboxed; it is only compared with
            // Boolean.TRUE.equals further down.
            Boolean mHideLogo = false;
            if (SessionManager.getGeneralConfig(activity).getHideLogo() != null)
                mHideLogo = SessionManager.getGeneralConfig(activity).getHideLogo();
            String mBackButtonColor;
            // Captured by the checkbox listener below; when the config has no color, the button is
            // redrawn with "#ffffff".
            if (SessionManager.getGeneralConfig(activity).getPrimaryButtonBackgroundColor() != null)
                mBackButtonColor = SessionManager.getGeneralConfig(activity).getPrimaryButtonBackgroundColor();
            else
                mBackButtonColor = "#ffffff";
            String toolBarTitle;
            // The title and the checkbox body both use the contract confirm text when it is set;
            // when it is missing, each falls back to its own string resource.
            if (version.getContractConfirmText() != null)
                toolBarTitle = version.getContractConfirmText();
            else
                toolBarTitle = getResources().getString(R.string.confirm_digital_contract);
            String bodyText;
            if (version.getContractConfirmText() != null)
                bodyText = version.getContractConfirmText();
            else
                bodyText = getResources().getString(R.string.read_the_contract_and_approve);

            String mContinueText;
            if (SessionManager.getGeneralConfig(activity).getContinueText() != null)
                mContinueText = SessionManager.getGeneralConfig(activity).getContinueText();
            else
                mContinueText = getResources().getString(R.string.continue_btn);
            // Used only when the checkbox is toggled; the first drawing of the button uses a fixed
            // radius of 20.
            int mCornerRadius;
            if (SessionManager.getGeneralConfig(activity).getButtonRadiusAndroid() != null)
                mCornerRadius = SessionManager.getGeneralConfig(activity).getButtonRadiusAndroid();
            else
                mCornerRadius = 20;
            String mButtonTextColor = "#000000";
            // The checkbox tint uses the top bar font color when it is set.
            if (SessionManager.getGeneralConfig(activity).getTopBarFontColor() != null)
                mButtonTextColor = SessionManager.getGeneralConfig(activity).getTopBarFontColor();

            // The fetch starts before observeViewModel registers its observers at the end of this
            // method; LiveData gives the latest value to an observer once it becomes active, so an
            // early reply still reaches the WebView.
            hitGetDigitalContractApi(SessionManager.getStepConfig(activity, stepConfigId).getFormID(), SessionManager.getCustomerId(activity));

            // Color.parseColor throws IllegalArgumentException on a malformed color string, so the
            // stored app background must be a valid color.
            binding.relativeParent.setBackgroundColor(Color.parseColor(SessionManager.getAppBackground(activity)));
            binding.linearLayout.setBackgroundColor(Color.parseColor(SessionManager.getAppBackground(activity)));

            ((KYCStepsActivity) activity).setToolBarUi();
            ((KYCStepsActivity) activity).setToolBarTittle(toolBarTitle);

            binding.checkBox.setText(bodyText);
            // Leaves 20 pixels between the box and the contract text.
            binding.checkBox.setPadding(20, 0, 0, 0);
            // parseColor throws on a malformed color; a missing app font color falls back to black
            // here.
            binding.checkBox.setTextColor(Color.parseColor(SessionManager.getGeneralConfig(activity).getAppFontColor() != null
                    ? SessionManager.getGeneralConfig(activity).getAppFontColor() : "#000000"));
            // Stays disabled until the checkbox listener below enables it.
            binding.continueBtn.setEnabled(false);
            binding.continueBtn.setOpaqueTextProperty(mContinueText, SessionManager.getGeneralConfig(activity).getPrimaryButtonTextColor());
            binding.continueBtn.setBackgroundDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.custom_btn, null),
                    SessionManager.getGeneralConfig(activity).getPrimaryButtonBackgroundColor(),
                    4,
                    SessionManager.getGeneralConfig(activity).getPrimaryButtonBackgroundColor(),
                    128, SessionManager.getGeneralConfig(activity).getPrimaryButtonBackgroundColor(),
                    true, 20);
            // setButtonTintList exists on CompoundButton only from API 21, so older devices keep
            // the default box tint.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                binding.checkBox.setButtonTintList(ColorStateList.valueOf(Color.parseColor(mButtonTextColor)));
            }

            // Filled in after the listener is set; it is reassigned, so no lambda could capture
            // it, and only the logo tint reads it.
            String mAppFontColor = "#000000";
            // The continue button is only usable once the contract has been accepted
            binding.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // Both branches redraw with the same colors and the configured radius and differ
                // only in the enabled flag, so the first toggle switches the radius from 20 to
                // mCornerRadius.
                if (isChecked) {
                    binding.continueBtn.setEnabled(true);
                    binding.continueBtn.setOpaqueTextProperty(mContinueText, SessionManager.getGeneralConfig(activity).getPrimaryButtonTextColor());
                    binding.continueBtn.setBackgroundDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.custom_btn, null),
                            mBackButtonColor,
                            4,
                            mBackButtonColor,
                            128, mBackButtonColor,
                            true, mCornerRadius);
                } else {
                    binding.continueBtn.setEnabled(false);
                    binding.continueBtn.setOpaqueTextProperty(mContinueText, SessionManager.getGeneralConfig(activity).getPrimaryButtonTextColor());
                    binding.continueBtn.setBackgroundDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.custom_btn, null),
                            mBackButtonColor,
                            4,
                            mBackButtonColor,
                            128, mBackButtonColor,
                            true, mCornerRadius);
                }
            });

            if (SessionManager.getGeneralConfig(activity).getAppFontColor() != null)
                mAppFontColor = SessionManager.getGeneralConfig(activity).getAppFontColor();
            ImageView imageView = view.findViewById(R.id.image_view_powered);
            // Boolean.TRUE.equals returns false for null, so the logo shows and is tinted unless
            // the config says to hide it.
            if (Boolean.TRUE.equals(mHideLogo)) {
                imageView.setVisibility(View.GONE);
            } else {
                imageView.setColorFilter(Color.parseColor(mAppFontColor));
            }
        }

        // May be null when the fragment has no arguments; in that case DigitalSignature also gets
        // no arguments.
        Bundle finalBundle = bundle;
        binding.continueBtn.setOnClickListener(view1 -> {
            Version version = this.version;
            ArrayList<String> properties = new ArrayList<>();
            // The event is sent only when a global listener is registered; the frame title is the
            // version type, or null when the version or its type is missing, and the single
            // property is the Confirm name.
            if (EventFire.listener != null) {
                String frameTitle;
                if (version == null || version.getType() == null) {
                    frameTitle = null;
                } else {
                    frameTitle = version.getType();
                }
                properties.add(EventName.Confirm.getName());
                EventFire.listener.onEvent(EventType.ButtonPressed.getType(), frameTitle, properties);
            }
            DialogFragment fragment = new DigitalSignature();
            // Forwards the received arguments unchanged, including "step_config_id" and
            // "versionb_list".
            fragment.setArguments(finalBundle);
            ((KYCStepsActivity) getActivity()).replaceFragmentWithBackStack(R.id.container, fragment);
        });
        // Registered last, after the fetch request and the view setup above.
        observeViewModel();
    }

    public final void observeViewModel() {
        // A true status shows the vertical "please wait" dialog and a false one dismisses it.
        viewModel.getLoaderStatus().observe(this, aBoolean -> {
            if (aBoolean)
                showProgressLoader(getString(R.string.please_wait), false, AmaniProgressDialog.ORIENTATION.VERTICAL);
            else
                dismissProgressLoader();
        });
        // Each new form value configures the WebView again and reloads its document URL.
        viewModel.getCompanyFormMutableLiveData().observe(this, companyForm -> {
            binding.webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            binding.webView.getSettings().setPluginState(WebSettings.PluginState.ON);
            binding.webView.setWebViewClient(new WebViewClient());
            binding.webView.setWebChromeClient(new WebChromeClient());
            binding.webView.getSettings().setJavaScriptEnabled(true);
            WebView webView = binding.webView;
            String documentUrl = companyForm.getDocumentUrl();
            webView.loadUrl(documentUrl);
            // Gives the same view and URL to the analytics SDK's load hook as well.
            JSHookAop.loadUrl(webView, documentUrl);
            binding.webView.setVerticalScrollBarEnabled(false);
            binding.webView.getSettings().setBuiltInZoomControls(true);
            binding.webView.getSettings().setLoadWithOverviewMode(true);
            binding.webView.getSettings().setUseWideViewPort(true);
            // Together with overview mode and a wide viewport, a 1 percent initial scale opens the
            // page zoomed out as far as WebView allows.
            binding.webView.setInitialScale(1);
        });
    }

    @Override
    public DigitalContractVM createViewModel() {
        // Scoped to the activity, so every fragment of the same activity that asks for
        // DigitalContractVM gets this same instance.
        return ViewModelProviders.of(Objects.requireNonNull(getActivity())).get(DigitalContractVM.class);
    }

    @Override
    public void refreshData() {
    }

    /**
     * Both ids are passed to the view model as decimal strings, for example 42 becomes "42".
     */
    public void hitGetDigitalContractApi(int mStep, int customerId) {
        viewModel.getCompanyForm(String.valueOf(mStep), String.valueOf(customerId));
    }
}
