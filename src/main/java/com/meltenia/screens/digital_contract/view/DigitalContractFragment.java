/*
 * Collects the occupation for the digital contract step and passes the customer record on. It
 * starts from AddressDocumentMainFrag's record, or from a new one that holds only the customer id
 * when that record or its address text is missing. It keeps the record in a static field and
 * requests the customer detail from the activity-scoped DigitalContractVM. When the detail
 * arrives, a few personal fields are copied into the record and the occupation field is filled,
 * and later edits to that field are written back into the record. Continue reports a Confirm event
 * when a listener is registered, sends the record to updateCustomerInfo and opens
 * ConfirmDCFragment with the version and step config id.
 */
package com.meltenia.screens.digital_contract.view;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.google.gson.Gson;

import com.meltenia.R;
import com.meltenia.base.callback.EventFire;
import com.meltenia.base.callback.EventName;
import com.meltenia.base.callback.EventType;
import com.meltenia.base.util.SessionManager;
import com.meltenia.base.view.BaseMVVMFragment;
import com.meltenia.databinding.FragmentDigitalContractBinding;
import com.meltenia.screens.digital_contract.viewModel.DigitalContractVM;
import com.meltenia.screens.kyc.view.KYCStepsActivity;
import com.meltenia.screens.personal_address_document.view.AddressDocumentMainFrag;

import datamanager.model.config.Step;
import datamanager.model.config.Version;
import datamanager.model.customer.CustomerNewInfo;
import datamanager.model.customer.ResCustomerDetail;

import java.util.ArrayList;
import java.util.Objects;

public class DigitalContractFragment extends BaseMVVMFragment<DigitalContractVM> {

    public FragmentDigitalContractBinding digitalContractBinding;
    /**
     * Static, so it outlives this fragment instance and is shared by every instance; the text
     * watcher, the detail observer and the continue handler all read and change this one record.
     */
    public static CustomerNewInfo customerNewInfo;
    public Version version;
    public Activity activity;
    public int stepConfigId;
    /**
     * Becomes true after the first customer detail has been applied.
     */
    public boolean isLoaded = false;

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_digital_contract;
    }

    @Override
    public void onViewModelCreated(View view, DigitalContractVM viewModel) {
        digitalContractBinding = (FragmentDigitalContractBinding) getDataBinding();
        activity = getActivity();

        // Copies only the reference, so until it is replaced below, changes made here also change
        // the record held by AddressDocumentMainFrag.
        customerNewInfo = AddressDocumentMainFrag.customerNewInfo;

        // Start from a fresh record when no usable address is available yet
        if (customerNewInfo == null) {
            customerNewInfo = new CustomerNewInfo();
            customerNewInfo.setId(SessionManager.getCustomerId(activity));
        } else if (customerNewInfo.getAddress() == null) {
            customerNewInfo = new CustomerNewInfo();
            customerNewInfo.setId(SessionManager.getCustomerId(activity));
        } else {
            if (customerNewInfo.getAddress().getAddress() == null) {
                customerNewInfo = new CustomerNewInfo();
                customerNewInfo.setId(SessionManager.getCustomerId(activity));
            }
        }

        // The reply is handled by the observer registered at the end of this method.
        this.viewModel.getCustomerDetail(String.valueOf(SessionManager.getCustomerId(activity)));

        Bundle bundle = getArguments();
        // Defaults; most are replaced below by version texts, config values or string resources.
        String bodytext = "";
        String occupationText = "";
        String mButtonTextColor = "#000000";
        String mContinueText = "Continue";
        int mCornerRadius = 20;
        String hintColor = "#80ffffff";
        Boolean mHideLogo = false;
        if (bundle != null) {
            bundle.getString("tool_bar_tittle");
            version = bundle.getParcelable("versionb_list");
            Step step = version.getSteps().get(0);
            stepConfigId = bundle.getInt("step_config_id");

            // Sets the toolbar title from the version title.
            if (version != null) {
                ((KYCStepsActivity) activity).setToolBarTittle(version.getTitle());
            }
        }

        if (this.version.getBasicInfoText() != null)
            bodytext = this.version.getBasicInfoText();
        else
            bodytext = getResources().getString(R.string.need_basic_information_for_digital_contract);

        if (this.version.getOccupationText() != null)
            occupationText = this.version.getOccupationText();
        else
            occupationText = getResources().getString(R.string.occupation);

        if (SessionManager.getGeneralConfig(activity).getContinueText() != null)
            mContinueText = SessionManager.getGeneralConfig(activity).getContinueText();
        else
            mContinueText = getResources().getString(R.string.continue_btn);

        if (SessionManager.getGeneralConfig(activity).getAppFontColor() != null)
            mButtonTextColor = SessionManager.getGeneralConfig(activity).getAppFontColor();

        if (SessionManager.getGeneralConfig(activity).getmAppFontColorDisabled() != null)
            hintColor = SessionManager.getGeneralConfig(activity).getmAppFontColorDisabled();

        ((KYCStepsActivity) activity).setToolBarUi();

        digitalContractBinding.relativeParent.setBackgroundColor(Color.parseColor(SessionManager.getAppBackground(activity)));

        digitalContractBinding.description.setTextProperty(bodytext, SessionManager.getGeneralConfig(activity).getAppFontColor());
        digitalContractBinding.continueBtn.setOpaqueTextProperty(mContinueText, SessionManager.getGeneralConfig(activity).getPrimaryButtonTextColor());
        // Drawn once with the primary button color; mCornerRadius is never changed here, so the
        // radius is always 20.
        digitalContractBinding.continueBtn.setBackgroundDrawable(
                ResourcesCompat.getDrawable(getResources(), R.drawable.custom_btn, null),
                SessionManager.getGeneralConfig(activity).getPrimaryButtonBackgroundColor(),
                4,
                SessionManager.getGeneralConfig(activity).getPrimaryButtonBackgroundColor(),
                128,
                SessionManager.getGeneralConfig(activity).getPrimaryButtonBackgroundColor(),
                true,
                mCornerRadius);
        digitalContractBinding.occupationTv.setHintTextColor(Color.parseColor(hintColor));
        digitalContractBinding.occupationTv.setTextColor(Color.parseColor(SessionManager.getGeneralConfig(activity).getAppFontColor()));
        digitalContractBinding.occupationTv.setHint(occupationText);
        digitalContractBinding.occupationTv.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(mButtonTextColor)));


        setContinueClickListener();

        String mAppFontColor = "#000000";
        if (SessionManager.getGeneralConfig(activity).getAppFontColor() != null)
            mAppFontColor = SessionManager.getGeneralConfig(activity).getAppFontColor();
        if (SessionManager.getGeneralConfig(activity).getHideLogo() != null)
            mHideLogo = SessionManager.getGeneralConfig(activity).getHideLogo();
        ImageView imageView = view.findViewById(R.id.image_view_powered);
        // Boolean.TRUE.equals treats a null config value as "show the logo".
        if (Boolean.TRUE.equals(mHideLogo)) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setColorFilter(Color.parseColor(mAppFontColor));
        }

        digitalContractBinding.occupationTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only non-empty text is stored, so clearing the field leaves the previous
                // occupation in the record.
                if (s.toString().length() > 0) {
                    // Writes into the shared static record that continue later sends to
                    // updateCustomerInfo.
                    customerNewInfo.getAddress().getUser().setOccupation(s.toString());
                }
            }
        });

        this.viewModel.getCustomerDetailSingleLiveEvent().observe(this, new Observer<ResCustomerDetail>() {
            @Override
            public void onChanged(ResCustomerDetail customerDetail) {
                // the detail in the form of the customer record (the same JSON names)
                CustomerNewInfo customerInfo = new Gson().fromJson(new Gson().toJson(customerDetail), CustomerNewInfo.class);

                // When the reply has no usable address, the values copied below come from a fresh
                // record that holds only the customer id.
                if (customerInfo.getAddress() == null) {
                    customerInfo = new CustomerNewInfo();
                    customerInfo.setId(SessionManager.getCustomerId(activity));
                } else {
                    if (customerInfo.getAddress().getAddress() == null) {
                        customerInfo = new CustomerNewInfo();
                        customerInfo.setId(SessionManager.getCustomerId(activity));
                    }
                }
                // Copies only these six fields; everything else in the record, such as the address
                // from the earlier step, is kept.
                customerNewInfo.setMiddleName(customerInfo.getMiddleName());
                customerNewInfo.setBirthdate(customerInfo.getBirthdate());
                customerNewInfo.setGender(customerInfo.getGender());
                customerNewInfo.getAddress().getUser().setIdentificationType(customerInfo.getAddress().getUser().getIdentificationType());
                customerNewInfo.getAddress().getUser().setNationality(customerInfo.getAddress().getUser().getNationality());
                customerNewInfo.getAddress().getUser().setPlaceOfBirth(customerInfo.getAddress().getUser().getPlaceOfBirth());

                // Setting the text fires afterTextChanged above, so the loaded occupation is also
                // written into the record; String.valueOf turns a null occupation into the text
                // "null".
                digitalContractBinding.occupationTv.setText(String.valueOf(customerInfo.getAddress().getUser().getOccupation()));
                isLoaded = true;
            }
        });

    }

    /**
     * Called once from onViewModelCreated, after the continue button has been styled.
     */
    public final void setContinueClickListener() {
        digitalContractBinding.continueBtn.setOnClickListener(this::onContinueClicked);
    }

    private void onContinueClicked(View view) {
        Version version = this.version;
        ArrayList<String> properties = new ArrayList<>();
        // Same event as on the confirm screen: the frame title is the version type, or null when
        // the version or its type is missing.
        if (EventFire.listener != null) {
            String frameTitle;
            if (version == null || version.getType() == null) {
                frameTitle = null;
            } else {
                frameTitle = version.getType();
            }
            properties.add(EventName.Confirm.getName());

            EventFire.listener.onEvent(
                    EventType.ButtonPressed.getType(),
                    frameTitle,
                    properties
            );
        }

        Bundle bundle = new Bundle();
        customerNewInfo = DigitalContractFragment.customerNewInfo;
        // The record goes to the view model before navigating, so the update request starts before
        // the next screen is shown.
        viewModel.updateCustomerInfo(customerNewInfo);

        DialogFragment fragment = new ConfirmDCFragment();
        // These are the two keys that ConfirmDCFragment reads; that fragment then forwards the
        // same bundle to DigitalSignature.
        bundle.putParcelable("versionb_list", this.version);
        bundle.putInt("step_config_id", stepConfigId);
        fragment.setArguments(bundle);
        ((KYCStepsActivity) getActivity()).addFragmentWithBackStack(R.id.container, fragment);
    }

    @Override
    public void refreshData() {

    }

    @Override
    public DigitalContractVM createViewModel() {
        // Scoped to the activity, so ConfirmDCFragment gets this same DigitalContractVM instance.
        return ViewModelProviders.of(Objects.requireNonNull(getActivity())).get(DigitalContractVM.class);
    }
}
