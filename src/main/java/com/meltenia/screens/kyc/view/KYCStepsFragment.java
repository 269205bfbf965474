/*
 * Shows the customer's KYC rules as a list and routes a tapped rule to the screen that handles its
 * document. On view creation it reads the general config and the customer from SessionManager,
 * sorts the rules, writes them back, counts finished steps and hands the list to KYCAdapter, whose
 * item taps come back through onOnItemSelected. The shared KYCStepsVM reports loader state,
 * successful uploads and fetched customer detail. Uploads and contract updates trigger a customer
 * detail fetch, and the fetched detail re-sorts the rules and resets the adapter. Navigation goes
 * through the host KYCStepsActivity, which the code casts to, replacing R.id.container with a back
 * stack entry.
 */
package com.meltenia.screens.kyc.view;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.meltenia.R;
import ai.amani.base.utility.AppUtility;
import com.meltenia.base.callback.EventFire;
import com.meltenia.base.callback.EventType;
import com.meltenia.base.util.SessionManager;
import com.meltenia.base.view.AmaniProgressDialog;
import com.meltenia.base.view.BaseMVVMFragment;
import com.meltenia.databinding.FragKycStepsBinding;
import com.meltenia.screens.digital_contract.view.DigitalContractFragment;
import com.meltenia.screens.digital_contract.viewModel.DigitalContractVM;
import com.meltenia.screens.document_capture.view.DocumentCaptureFrag;
import com.meltenia.screens.document_capture.view.DocumentCropper;
import com.meltenia.screens.kyc.adapter.KYCAdapter;
import com.meltenia.screens.kyc.viewModel.KYCStepsVM;
import com.meltenia.screens.personal_address_document.view.AddressDocumentCaptureFrag;
import com.meltenia.screens.personal_address_document.view.AddressDocumentMainFrag;
import com.meltenia.screens.physical_verification.view.PhysicalVerification;
import com.meltenia.screens.select_document_type.view.SelectDocumentTypeFragment;
import com.meltenia.screens.selfie.selfie_instructions.PoseEstimationInstruction;
import com.meltenia.screens.selfie.selfie_pose_estimation.ui.fragment.SelfiePoseEstimationFrag;

import datamanager.model.config.DocumentList;
import datamanager.model.config.GeneralConfigs;
import datamanager.model.config.Step;
import datamanager.model.config.StepConfig;
import datamanager.model.config.Version;
import datamanager.model.customer.ResCustomerDetail;
import datamanager.model.customer.Rule;
import datamanager.model.upload.ResUploadSuccess;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements KYCAdapter.IKYCListener, so taps on list items arrive at onOnItemSelected.
 */
public class KYCStepsFragment extends BaseMVVMFragment<KYCStepsVM> implements
        KYCAdapter.IKYCListener {
    public FragKycStepsBinding binding6;
    public Activity activity;
    public KYCAdapter adapter;
    public ArrayList<Rule> rules;
    public Boolean hideLogo;
    /**
     * Counts rules whose status is APPROVED or PENDING_REVIEW and whose phase is 0. It is passed
     * to the adapter through setFlags and gates the CO step in onOnItemSelected.
     */
    public int approvedCount;

    @Override
    public KYCStepsVM createViewModel() {
        // The provider is scoped to the host activity, so this fragment gets the activity's
        // KYCStepsVM instance, which other fragments of that activity can share.
        return ViewModelProviders.of(requireActivity()).get(KYCStepsVM.class);
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.frag_kyc_steps;
    }

    @Override
    public void onViewModelCreated(View view, KYCStepsVM viewModel) {

        binding6 = (FragKycStepsBinding) getDataBinding();
        activity = this.getActivity();
        rules = new ArrayList<>();

            try {
                GeneralConfigs generalConfigs = SessionManager.getGeneralConfig(activity);
                if (generalConfigs != null) {
                    // A null hideLogo value counts as false, so the logo stays visible unless the
                    // config sets the flag to true.
                    hideLogo = generalConfigs.getHideLogo() != null && generalConfigs.getHideLogo();
                    // Falls back to black when no font colour is configured. The colour only tints
                    // the logo image when it stays visible.
                    String incorrectTextColor = generalConfigs.getAppFontColor() != null ? generalConfigs.getAppFontColor() : "#000000";
                    ImageView imageViewPowered = view.findViewById(R.id.image_view_powered);

                    if (Boolean.TRUE.equals(hideLogo)) {
                        imageViewPowered.setVisibility(View.GONE);
                    } else {
                        imageViewPowered.setColorFilter(Color.parseColor(incorrectTextColor));
                    }
                }else {
                    // A missing config posts error code 10500. Any exception in the block, such as
                    // Color.parseColor rejecting a malformed colour string, posts the same code.
                    viewModel.getConnectionError().setValue(10500);
                }
            }catch (Exception e){
                e.printStackTrace();
                viewModel.getConnectionError().setValue(10500);
            }


        ResCustomerDetail customer = SessionManager.getCustomer(activity);
        approvedCount = 0;
        customer.getRules();
        // The sorted list replaces the empty one created above and is written back to the session.
        rules = AppUtility.sort(customer.getRules());
        SessionManager.setRules(activity,rules);


        // Optional arguments: a Version under versionb_list and a step id under mStepId, which
        // defaults to 0.
        Bundle arguments = getArguments();
        Version mVersion_List = null;
        int mStepId = 0;

        if (arguments != null) {
            mVersion_List = arguments.getParcelable("versionb_list");
            mStepId = arguments.getInt("mStepId", 0);
        }

        // Marks at most one rule, the first in sorted order whose sort order matches mStepId or
        // the passed version's step id, so the adapter can show a loader on that row. With no
        // version and mStepId 0, nothing is marked.
        if (mVersion_List != null || mStepId != 0) {
            for (Rule rule : rules) {
                // Identify the rule by step id
                if (rule.getSortOrder() == mStepId || (mVersion_List != null && rule.getSortOrder() == mVersion_List.getStepId())) {
                    rule.setShowLoader(true);  // Show loader for specific item
                    break;  // Exit loop once rule is found
                }
            }
        }

        GeneralConfigs titleConfig = SessionManager.getGeneralConfig(activity);
        // Uses the configured main title when both the config and its title are present, otherwise
        // the complete_steps string resource.
        String title = titleConfig != null && titleConfig.getMainTitleText() != null ? titleConfig.getMainTitleText() : getResources().
                getString(R.string.complete_steps);

        binding6.relativeParent.setBackgroundColor(Color.parseColor(SessionManager.getAppBackground(activity)));
        // If the host is not a KYCStepsActivity, the cast throws and toolbar setup is skipped
        // silently.
        try {
            ((KYCStepsActivity) activity).setToolBarUi();
            ((KYCStepsActivity) activity).setToolBarTittle(title);
        } catch (Exception e) {

        }
        binding6.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        binding6.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding6.recyclerView.setNestedScrollingEnabled(false);
        adapter = new KYCAdapter(rules, this, activity,"");
        binding6.recyclerView.setAdapter(adapter);

        // completedSteps counts APPROVED or PENDING_REVIEW rules in every phase, while
        // approvedCount also requires phase 0. For example, two rules APPROVED in phase 0 plus one
        // PENDING_REVIEW in phase 1 give approvedCount 2 and completedSteps 3.
        int completedSteps = 0;
        for (Rule rule : rules) {
            if ((rule.getStatus().equals("APPROVED") || rule.getStatus().equals("PENDING_REVIEW")) && rule.getPhase() == 0) {
                approvedCount++;
            }
            if (rule.getStatus().equals("APPROVED") || rule.getStatus().equals("PENDING_REVIEW")) {
                completedSteps++;
            }
        }

        int rulesSize = rules.size();
        // When every rule is finished, the congratulation screen is pushed. An empty rule list
        // also satisfies 0 == 0 and goes there. The adapter flags and observers below are still
        // set up after the push.
        if (completedSteps == rulesSize) {
            CongratulationFragment kycStepsFragment = new CongratulationFragment();
            ((KYCStepsActivity) requireActivity()).replaceFragmentWithBackStack(R.id.container, kycStepsFragment);
        }
        adapter.setFlags(approvedCount);
        observeViewModel();
    }

    /**
     * Registers every observer with the fragment as lifecycle owner. In the shown code it is
     * called only from onViewModelCreated.
     */
    public final void observeViewModel() {
        viewModel.getLoaderStatus().observe(this, isLoaderShowing -> {
            if (isLoaderShowing) {
                showProgressLoader(getString(R.string.please_wait), false, AmaniProgressDialog.ORIENTATION.VERTICAL);
                // Each time the loader appears, the current rules list is saved to the session.
                SessionManager.setRules(activity,rules);
            } else {
                dismissProgressLoader();
            }
        });

        // mCustomerInfoUpdateSuccess is reached through the DigitalContractVM class itself rather
        // than an instance. Observing it lets a successful contract update trigger a customer
        // refresh.
        DigitalContractVM.mCustomerInfoUpdateSuccess.observe(this, this::onCustomerInfoUpdated);
        viewModel.getSuccessUploadAction().observe(this, this::onUploadSuccess);
        // Replaces the session customer with the received detail before rebuilding the list from
        // it.
        viewModel.getCreateCustomerLiveAction().observe(this, resCustomerDetail -> {
            SessionManager.setCustomer(activity, resCustomerDetail);
            resCustomerDetail.getRules();
            // Refreshed customer data replaces the adapter list, kept in the same sorted order as
            // on first load. The fragment's own rules field and approvedCount are recomputed
            // here.
            rules = AppUtility.sort(resCustomerDetail.getRules());
            approvedCount = 0;
            for (Rule rule : rules) {
                if ((rule.getStatus().equals("APPROVED") || rule.getStatus().equals("PENDING_REVIEW")) && rule.getPhase() == 0) {
                    approvedCount++;
                }
            }
            // completedSteps is not recounted here, so the congratulation check from
            // onViewModelCreated does not run again on refresh.
            adapter.setDocumentList(rules);
            adapter.setFlags(approvedCount);
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void refreshData() {
        // implementation not needed here
    }

    /**
     * These selection fields are written on every tap before the status checks, so they also
     * change when the tapped rule is PROCESSING or APPROVED.
     */
    public Version selectedVersion = null;
    public Step selectedStep = null;
    public Integer selectedStepId = 0;
    public String documentId;

    /**
     * Builds one flat version list from the step config that matches the rule's sort order,
     * stamping each version with its document id and that step id. It then routes on the first
     * version's document id. Single-version steps open a selfie, capture, address, contract or
     * verification screen, and multi-version steps open SelectDocumentTypeFragment.
     */
    @Override
    public void onOnItemSelected(Rule rule) {

        StepConfig stepconfig = SessionManager.getStepConfig(this.activity, rule.getSortOrder());
        List<DocumentList> mDocuments = stepconfig.getMDocuments();
        ArrayList<Version> version_list = new ArrayList<>();
        for (DocumentList documentList : mDocuments) {
            for (Version version : documentList.getVersions()) {
                version.setDocumentId(documentList.getId());
                version.setStepId(rule.getSortOrder());
            }
             version_list.addAll(documentList.getVersions());
        }

        // The step config must hold at least one version, because get(0) runs here before any
        // status check. A null selfie type is treated as -1, the manual selfie path.
        Integer selfieType = version_list.get(0).getSelfieType() != null ? version_list.get(0).getSelfieType() : -1;
        selectedVersion = version_list.get(0);
        selectedStepId = rule.getSortOrder();
        // The first step of the first version is used as the capture step.
        selectedStep = selectedVersion.getSteps().get(0);
        documentId = selectedVersion.getDocumentId();

        // Items that are processing or already approved can't be opened
        if (rule.getStatus().equals("PROCESSING"))
            return;

        if (rule.getStatus().equals("APPROVED"))
            return;

        // A single version: open its screen directly
        if (version_list.size() == 1) {
            // Inside this branch version_list.size() > 1 is always false, so every
            // fireButtonPressedEvent label here is the single version's type.
            DialogFragment fgToReplace;
            Bundle bundle;
            // Manual selfie (selfie type -1)
            if (documentId.equalsIgnoreCase("SE") && !rule.getStatus().equals("APPROVED") && selfieType.equals(-1)) {
                fireButtonPressedEvent(version_list.size() > 1 ? rule.getTitle() : version_list.get(0).getType());
                fgToReplace = new PoseEstimationInstruction();
                bundle = new Bundle();
            }
            // Auto selfie (selfie type 0)
            else if (documentId.equalsIgnoreCase("SE") && !rule.getStatus().equals("APPROVED") && selfieType.equals(0)) {

                Log.d("TAG", "onOnItemSelected: Auto Selfie");
                // This bundle alone also carries the step entry. The shared tail at the end
                // rewrites its other keys with the same values.
                fgToReplace = new SelfiePoseEstimationFrag();
                bundle = new Bundle();
                bundle.putInt("step_config_id", rule.getSortOrder());
                bundle.putString("tool_bar_tittle", stepconfig.getDocumentSelectionTitle());
                bundle.putString("screen_name", "camera_screen");
                bundle.putParcelable("versionb_list", version_list.get(0));
                bundle.putParcelable("step",version_list.get(0).getSteps().get(0));

            }
            // Any other selfie type uses the instruction screen
            else if (documentId.equalsIgnoreCase("SE") && !rule.getStatus().equals("APPROVED") && selfieType != 0 && selfieType != -1) {
                // Unlike the other two selfie paths, this one fires no button event.
                fgToReplace = new PoseEstimationInstruction();
                bundle = new Bundle();
            }

            // Document capture, optionally with manual cropping
            else if (version_list.get(0).getDocumentId().equalsIgnoreCase("ID") ||
                    documentId.equalsIgnoreCase("VA") || documentId.equalsIgnoreCase("PA") ||
                    documentId.equalsIgnoreCase("DL") && !rule.getStatus().equals("APPROVED")) {

                // In the condition above, && binds tighter than ||, so the APPROVED check applies
                // only to DL. APPROVED rules have already returned, so the document id alone
                // decides.
                if (version_list.get(0).getManualCrop()) {
                    // Manual cropping goes to DocumentCropper with the selected version, step and
                    // NFC flag. Any exception from the cast or the transaction is swallowed, and
                    // the tap then does nothing.
                    DocumentCropper documentCropperFrag = new DocumentCropper();
                    Bundle args = new Bundle();
                    args.putInt("step_config_id", selectedStepId);
                    args.putString("screen_name", "camera_screen");
                    args.putParcelable("versionb_list", selectedVersion);
                    args.putBoolean("nfc_enabled", selectedVersion.getNfc());
                    args.putParcelable("step", selectedStep);
                    documentCropperFrag.setArguments(args);

                    try {
                        ((KYCStepsActivity) getActivity()).replaceFragmentWithBackStack(R.id.container, documentCropperFrag);
                    } catch (Exception e) {

                    }
                    return; // Exit to prevent further execution
                } else {
                    fireButtonPressedEvent(version_list.size() > 1 ? rule.getTitle() : version_list.get(0).getType());
                    fgToReplace = new DocumentCaptureFrag();
                    bundle = new Bundle();
                    // Clears stored front and back images for this version type and customer by
                    // saving null under keys built as front or back, plus the type, plus the
                    // customer id. For example, type T and customer 42 give frontT42 and backT42.
                    SessionManager.saveFrontImage(activity,
                            "front" + version_list.get(0).getType() + SessionManager.getCustomer(activity).getId(),
                            null);
                    SessionManager.saveBackImage(activity,
                            "back" + version_list.get(0).getType() + SessionManager.getCustomer(activity).getId(),
                            null);

                    // The nfc_enabled argument mirrors the version's getNfc value.
                    if (!version_list.get(0).getNfc()) {
                        bundle.putBoolean("nfc_enabled", false);
                    }else {
                        bundle.putBoolean("nfc_enabled", true);
                    }

                    bundle.putInt("step_config_id", rule.getSortOrder());
                    bundle.putString("tool_bar_tittle", stepconfig.getDocumentSelectionTitle());
                    bundle.putString("screen_name", "camera_screen");
                    bundle.putParcelable("versionb_list", version_list.get(0));

                    fgToReplace.setArguments(bundle);
                    ((KYCStepsActivity) requireActivity()).replaceFragmentWithBackStack(R.id.container, fgToReplace);
                }
                return; // Stop further execution

            }
            // Address documents: capture or manual text entry
            else if (documentId.equalsIgnoreCase("IB") ||
                    (documentId.equalsIgnoreCase("UB") && !rule.getStatus().equals("APPROVED"))) {
                // Without manual text entry, the capture screen gets the selected step's capture
                // title. With manual entry, AddressDocumentMainFrag falls through to the shared
                // tail, which uses the document selection title instead.
                if (!selectedVersion.getManualTextEntry()) {
                    fgToReplace = new AddressDocumentCaptureFrag();
                    bundle = new Bundle();
                    fireButtonPressedEvent(version_list.size() > 1 ? rule.getTitle() : version_list.get(0).getType());
                    bundle.putInt("step_config_id", rule.getSortOrder());
                    bundle.putString("tool_bar_tittle", selectedStep.getCaptureTitle());
                    bundle.putString("screen_name", "camera_screen");
                    bundle.putParcelable("versionb_list", selectedVersion);
                    fgToReplace.setArguments(bundle);
                    ((KYCStepsActivity) getActivity()).replaceFragmentWithBackStack(R.id.container, fgToReplace);
                    return;
                } else {
                    fireButtonPressedEvent(version_list.size() > 1 ? rule.getTitle() : version_list.get(0).getType());
                    fgToReplace = new AddressDocumentMainFrag();
                    bundle = new Bundle();
                }

                // Digital contract signature
            } else if (documentId.equalsIgnoreCase("SG") && !rule.getStatus().equals("APPROVED")) {
                fireButtonPressedEvent(version_list.size() > 1 ? rule.getTitle() : version_list.get(0).getType());
                fgToReplace = new DigitalContractFragment();
                bundle = new Bundle();
                bundle.putInt("step_config_id", rule.getSortOrder());
                bundle.putParcelable("versionb_list", version_list.get(0));

                fgToReplace.setArguments(bundle);
                ((KYCStepsActivity) requireActivity()).replaceFragmentWithBackStack(R.id.container, fgToReplace);
                return; // Stop Further Execution

            } else if (documentId.equalsIgnoreCase("CO") && !rule.getStatus().equals("APPROVED") &&
                    approvedCount == rules.size() - 1) {
                // Reaching this screen needs approvedCount to equal rules.size() - 1. For example,
                // five rules with four approved or pending in phase 0 unlock it, while three of
                // five fall to the final else and the tap is ignored.
                fireButtonPressedEvent(version_list.size() > 1 ? ((KYCStepsActivity) this.activity).getToolBarTitle() : version_list.get(0).getType());
                fgToReplace = new PhysicalVerification();
                bundle = new Bundle();
            } else {
                // Any other document id, or a CO step that is not yet unlocked, ends without
                // navigation.
                return;
            }
            // Shared tail for the manual and other selfie instruction screens, auto selfie, manual
            // address entry and physical verification. All of them receive the same four
            // arguments.
            bundle.putInt("step_config_id", rule.getSortOrder());
            bundle.putString("tool_bar_tittle", stepconfig.getDocumentSelectionTitle());
            bundle.putString("screen_name", "camera_screen");
            bundle.putParcelable("versionb_list", version_list.get(0));
            fgToReplace.setArguments(bundle);
            ((KYCStepsActivity) requireActivity()).replaceFragmentWithBackStack(R.id.container, fgToReplace);
        }
        // Several versions: let the user choose the document type
        else {
            DialogFragment fgToReplace;
            Bundle bundle;
            // Both groups open SelectDocumentTypeFragment with the whole version list. The title
            // argument, ID or IB, is what tells the two groups apart.
            if (documentId.equalsIgnoreCase("ID") || documentId.equalsIgnoreCase("VA") || documentId.equalsIgnoreCase("PA") ||
                    (documentId.equalsIgnoreCase("DL") &&
                            !rule.getStatus().equals("APPROVED"))) {
                fireButtonPressedEvent(version_list.size() > 1 ? rule.getTitle() : version_list.get(0).getType());
                fgToReplace = new SelectDocumentTypeFragment();
                bundle = new Bundle();
                bundle.putInt("step_config_id", rule.getSortOrder());
                bundle.putString("title", "ID");
            }
            else if (documentId.equalsIgnoreCase("IB") || documentId.equalsIgnoreCase("DL") ||
                    (documentId.equalsIgnoreCase("UB") && !rule.getStatus().equals("APPROVED"))) {
                fireButtonPressedEvent(version_list.size() > 1 ? rule.getTitle() : version_list.get(0).getType());
                fgToReplace = new SelectDocumentTypeFragment();
                bundle = new Bundle();
                bundle.putInt("step_config_id", rule.getSortOrder());
                bundle.putString("title", "IB");
            } else {
                // Multi-version steps with any other document id are ignored.
                return;
            }
            bundle.putParcelableArrayList("versionb_list", version_list);
            fgToReplace.setArguments(bundle);
            ((KYCStepsActivity) requireActivity()).replaceFragmentWithBackStack(R.id.container, fgToReplace);
        }
    }

    /**
     * Only a true value triggers a customer detail fetch for the session's customer id.
     */
    private void onCustomerInfoUpdated(Boolean isUpdated) {
        if (isUpdated) {
            // update successfully => get customer details
            viewModel.getCustomerDetail(String.valueOf(SessionManager.getCustomerId(activity)));
        }
    }

    /**
     * The upload payload is not read. Any successful upload triggers the same customer detail
     * fetch.
     */
    private void onUploadSuccess(ResUploadSuccess isUploadSuccess) {

        // get customer detail
        viewModel.getCustomerDetail(String.valueOf(SessionManager.getCustomerId(activity)));
    }

    /**
     * Reports a ButtonPressed event with the given step label to the static EventFire listener.
     * With no listener registered the call does nothing, and the third event argument is always
     * null.
     */
    public final void fireButtonPressedEvent(String currentStep) {
        EventFire.EventListener listener = EventFire.listener;
        if (listener != null) {
            String buttonType = EventType.ButtonPressed.getType();
            listener.onEvent(buttonType, currentStep, null);
        }
    }



}
