/*
 * Shows the screen where the user downloads a contract, signs it and uploads the signed copy.
 * Texts come from the version with string-resource fallbacks, and colours come from the session's
 * general config. When arguments are present, onViewModelCreated reads the version and step config
 * id, then configureViews requests the company form and wires both buttons. Two observers share
 * the company-form LiveData: shareContract reacts to every emission by handing the document URL to
 * the host activity's share, and openContractPreview reacts once per tap by opening that URL in an
 * external viewer. The host activity must be a KYCStepsActivity, because it is cast to one for the
 * toolbar, the share call and fragment replacement.
 */
package com.meltenia.screens.physical_verification.view;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.meltenia.R;
import com.meltenia.base.callback.EventFire;
import com.meltenia.base.callback.EventName;
import com.meltenia.base.callback.EventType;
import com.meltenia.base.util.SessionManager;
import com.meltenia.base.view.BaseMVVMFragment;
import com.meltenia.databinding.FragmentPhysicalVerificationBinding;
import com.meltenia.screens.kyc.view.KYCStepsActivity;
import com.meltenia.screens.physical_verification.viewmodel.PhysicalContractVM;

import datamanager.model.config.Step;
import datamanager.model.config.Version;

import java.util.ArrayList;
import java.util.Objects;

public class PhysicalVerification extends BaseMVVMFragment<PhysicalContractVM> {

    /**
     * Requested together, under request code 1, when verifyStoragePermissions finds that write
     * access is not granted.
     */
    public static String[] storagePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Read from the "step_config_id" argument; it selects the step config that yields the form id
     * and is passed on to the camera fragment.
     */
    public int stepConfigId;

    /**
     * Parcelable read from the "versionb_list" argument; it supplies the screen and button texts,
     * the toolbar title and the type sent with button events.
     */
    public Version version;
    public FragmentPhysicalVerificationBinding binding;
    public Activity activity;

    /**
     * True from a download tap until the next company-form emission reaches the one-shot observer,
     * so repeated taps do not stack viewer launches.
     */
    private boolean contractPreviewPending;

    public PhysicalVerification() {
        // Required empty public constructor
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_physical_verification;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public PhysicalContractVM createViewModel() {
        // Scoping to the host activity means every fragment of that activity asking for
        // PhysicalContractVM shares one instance and its company-form LiveData.
        return ViewModelProviders.of(Objects.requireNonNull(getActivity())).get(PhysicalContractVM.class);
    }

    @Override
    public void onViewModelCreated(View view, PhysicalContractVM viewModel) {
        // Both fields must be set before configureViews runs, because it reads the binding and the
        // activity.
        binding = (FragmentPhysicalVerificationBinding) getDataBinding();
        activity =  getActivity();

        Bundle arguments = getArguments();
        // Without arguments nothing is configured: no form request, no listeners and no logo
        // styling.
        if (arguments != null) {

            // A null hideLogo in the config counts as false, so the logo shows.
            Boolean hideLogo          = SessionManager.getGeneralConfig(activity).getHideLogo() != null ?SessionManager.getGeneralConfig(activity).getHideLogo() : false ;

            version = arguments.getParcelable("versionb_list");

        // The version must carry at least one step, because get(0) throws on an empty list.
        Step step = version.getSteps().get(0);

            // configure view bundle ids
            stepConfigId = arguments.getInt("step_config_id");

            // Runs only after version and stepConfigId are assigned, since configureViews reads
            // both.
            configureViews(stepConfigId);

            // Falls back to "#000000"; Color.parseColor throws IllegalArgumentException for a
            // string it cannot parse, such as a colour without the leading '#'.
            String color                = SessionManager.getGeneralConfig(activity).getAppFontColor()!= null ? SessionManager.getGeneralConfig(activity).getAppFontColor() : "#000000";
            ImageView imagePoweredByLogo = view.findViewById(R.id.image_view_powered);

            // Boolean.TRUE.equals keeps a null value on the visible-logo branch.
            if(Boolean.TRUE.equals(hideLogo)){
                imagePoweredByLogo.setVisibility(View.GONE);
            }else {
                imagePoweredByLogo.setColorFilter(Color.parseColor(color));
            }
        }
    }

    @Override
    public void refreshData() {

    }


    public final void configureViews(int stepConfig){
        // Each config value falls back to a default when null: a radius of 20 and "#000000" for
        // every colour.
        Integer buttonRadius                = SessionManager.getGeneralConfig(activity).getButtonRadiusAndroid()!= null ? SessionManager.getGeneralConfig(activity).getButtonRadiusAndroid() : 20;
        String appFontColor             = SessionManager.getGeneralConfig(activity).getAppFontColor()!= null ? SessionManager.getGeneralConfig(activity).getAppFontColor() : "#000000";
        String buttonTextColor          = SessionManager.getGeneralConfig(activity).getPrimaryButtonTextColor()!= null ? SessionManager.getGeneralConfig(activity).getPrimaryButtonTextColor() : "#000000";
        String secondaryButtonTextColor = SessionManager.getGeneralConfig(activity).getSecorndaryButtonTextColor()!= null ? SessionManager.getGeneralConfig(activity).getSecorndaryButtonTextColor() : "#000000";
        String secondaryBorderColor     = SessionManager.getGeneralConfig(activity).getSecorndaryButtonBorderColor()!= null ? SessionManager.getGeneralConfig(activity).getSecorndaryButtonBorderColor() : "#000000";
        String buttonBackgroundColor    = SessionManager.getGeneralConfig(activity).getPrimaryButtonBackgroundColor()!= null ? SessionManager.getGeneralConfig(activity).getPrimaryButtonBackgroundColor() : "#000000";
        String appBackground            = SessionManager.getGeneralConfig(activity).getAppBackground()!= null ? SessionManager.getGeneralConfig(activity).getAppBackground() : "#000000";

        // A non-null text on the version wins; otherwise the bundled string resource is used.
        String headerText               = version.getCOheaderText()!=null ? version.getCOheaderText() : getResources().getString(R.string.to_complete_process_need_signed_contract);
        String downloadBText            = version.getCOdownloadText()!=null ? version.getCOdownloadText() : getResources().getString(R.string.download_contract);
        String uploadBText              = version.getCOuploadText()!=null ? version.getCOuploadText() :  getResources().getString(R.string.upload_signed_contract);

        String step1Text                = version.getCOdesc1Text()!=null ? version.getCOdesc1Text() : getResources().getString(R.string.pc_step1);
        String step2Text                = version.getCOdesc2Text()!=null ? version.getCOdesc2Text(): getResources().getString(R.string.pc_step2) ;
        String step3Text                = version.getCOdesc3Text()!=null ? version.getCOdesc3Text() : getResources().getString(R.string.pc_step3);


        // The form id comes from the step config stored for stepConfig, and it is sent with the
        // customer id as strings to fetch the company form.
        int formID                      = SessionManager.getStepConfig(activity,stepConfig).getFormID();
        int customerID                  = SessionManager.getCustomerId(activity);
        String language                 = SessionManager.getLanguage(activity);

        // get company form
        viewModel.getPhysicalContract(String.valueOf(formID), String.valueOf(customerID));

        // The page background comes from SessionManager.getAppBackground, while the appBackground
        // value read above is used only for the upload button.
        binding.relativeParent.setBackgroundColor(Color.parseColor(SessionManager.getAppBackground(activity)));

        ((KYCStepsActivity) activity).setToolBarTittle(version.getTitle());
        ((KYCStepsActivity) activity).setToolBar();

        binding.headTv.setTextProperty(headerText, appFontColor );
        binding.step1.setTextProperty(step1Text,appFontColor );
        binding.step2.setTextProperty(step2Text,appFontColor );
        binding.step3.setTextProperty(step3Text,appFontColor );
        binding.num1.setTextProperty("1)",appFontColor );
        binding.num2.setTextProperty("2)",appFontColor );
        binding.num3.setTextProperty("3)",appFontColor );

        binding.uploadContractBtn.setTextProperty(uploadBText,secondaryButtonTextColor );
        // The upload button gets appBackground and secondaryBorderColor as its two colours,
        // whereas the download button below gets buttonBackgroundColor for both; the remaining
        // arguments match.
        binding.uploadContractBtn.setBackgroundDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.custom_btn, null), appBackground, 4,secondaryBorderColor,0,null, true, buttonRadius);

        binding.downloadContractBtn.setTextProperty(downloadBText,buttonTextColor);
        binding.downloadContractBtn.setBackgroundDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.custom_btn, null),buttonBackgroundColor, 4,buttonBackgroundColor,0,null, true, buttonRadius);

        // share url button
        shareContract();

        // open company form
        binding.downloadContractBtn.setOnClickListener(v -> {
            // The event is logged before the permission check and the preview, so it is recorded
            // even if the form never arrives.
            logButtonEvent(version, EventName.DownloadButton.getName());
            // The permission request is asynchronous, and the preview is started regardless of its
            // outcome.
            verifyStoragePermissions(activity);
            openContractPreview();
        });

        // navigate to upload contract screen
        binding.uploadContractBtn.setOnClickListener((v) -> {
            logButtonEvent(version, EventName.UploadButton.getName());
            // The new fragment receives the same two argument keys this fragment reads, under the
            // same names.
            DialogFragment physicalContractCameraFragment = new PhysicalContractCameraFragment();
            Bundle bundleParams                  = new Bundle();
            bundleParams.putInt("step_config_id", stepConfig);
            bundleParams.putParcelable("versionb_list", version);

            // Replacing with a back stack lets the back button return to this screen.
            physicalContractCameraFragment.setArguments(bundleParams);
            ((KYCStepsActivity) getActivity()).replaceFragmentWithBackStack(R.id.container,physicalContractCameraFragment);

        });

    }

    /**
     * Checks only WRITE_EXTERNAL_STORAGE, but when that is missing it requests both entries of
     * storagePermissions; the result arrives in the activity's permission callback.
     */
    public static void verifyStoragePermissions(Activity activity) {
        // Check if we have write permission
        int permission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (permission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(
                    activity,
                    storagePermissions,
                    1
            );
        }
    }



    /**
     * Waits for the company form once per tap and opens it in the viewer; taps made while a form
     * is still awaited add nothing.
     */
    public final void openContractPreview() {
        // A tap made while a form is awaited returns here, so there is at most one pending
        // observer.
        if (contractPreviewPending) {
            return;
        }
        contractPreviewPending = true;

        // observe company form response once and open it in the document viewer
        observeOnce(viewModel.getCompanyFormMutableLiveData(),  companyForm ->
        {
           // Cleared before launching, so the next tap waits for a fresh emission. If the form has
           // already loaded, LiveData hands its latest value to the new observer as soon as the
           // fragment is active, so the viewer opens right away.
           contractPreviewPending = false;
           // The document URL is encoded so any query string in it stays part of the url value.
           String urlGoogleDocs =  "https://docs.google.com/viewerng/viewer?url=" + Uri.encode(companyForm.getDocumentUrl());

            // For example, "a.pdf?x=1" becomes "a.pdf%3Fx%3D1" inside the viewer URL.
            Uri myUri = Uri.parse(urlGoogleDocs);
            Intent intent = new Intent(Intent.ACTION_VIEW, myUri);
            startActivity(intent);
        });
    }

    /**
     * Wraps the observer so it fires for at most one value; it is bound to the fragment's
     * lifecycle, so it is also dropped when the fragment is destroyed.
     */
    private <T> void observeOnce(LiveData<T> liveData, Observer<T> observer) {
        liveData.observe(this, new Observer<T>() {
            @Override
            public void onChanged(T value) {
                // Removed before forwarding, so a value set inside the forwarded callback cannot
                // reach this wrapper again.
                liveData.removeObserver(this);
                observer.onChanged(value);
            }
        });
    }

    /**
     * Fires only when a global EventFire listener is registered, sending a ButtonPressed event
     * with the version's type (null if the version or type is null) and a one-element list holding
     * the button name.
     */
    public final void logButtonEvent(Version version, String name) {
        ArrayList<String> parameters                 = new ArrayList<>();
        if (EventFire.listener != null) {
            String language         = version != null && version.getType() != null? version.getType() : null;
            parameters.add(name);
            EventFire.listener.onEvent(EventType.ButtonPressed.getType(), language, parameters);
        }
    }

    /** Share url contract **/
    public final void shareContract() {

        // observe company form response
        viewModel.getCompanyFormMutableLiveData().observe(this,  companyForm -> ((KYCStepsActivity) activity).share(companyForm.getDocumentUrl()));
    }


}
