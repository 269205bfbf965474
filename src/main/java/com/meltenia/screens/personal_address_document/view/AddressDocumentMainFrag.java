/*
 * Runs an address-entry step of a multi-step KYC flow. It styles the form from the session's
 * general config and the passed Version, then fetches the customer's details, countries, cities
 * and provinces in a chain through the shared DigitalContractVM. That chain runs through LiveData
 * observers: the customer-detail result triggers the country request, a country (auto-picked or
 * chosen in SelectOCPFragment) triggers the city request, and a city triggers the province
 * request. Seven boolean flags record which fields are chosen or typed, and every observer and
 * text watcher ends in updateContinueButton. Continue sends the shared customerNewInfo to the view
 * model, clears the back stack and shows KYCStepsFragment.
 */
package com.meltenia.screens.personal_address_document.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.meltenia.R;
import com.meltenia.base.callback.EventFire;
import com.meltenia.base.callback.EventName;
import com.meltenia.base.callback.EventType;
import com.meltenia.base.util.SessionManager;
import com.meltenia.base.view.AmaniProgressDialog;
import com.meltenia.base.view.BaseMVVMFragment;
import com.meltenia.databinding.FragmentAddressDocumentMainBinding;
import com.meltenia.screens.digital_contract.view.DigitalContractFragment;
import com.meltenia.screens.digital_contract.viewModel.DigitalContractVM;
import com.meltenia.screens.kyc.view.KYCStepsActivity;
import com.meltenia.screens.kyc.view.KYCStepsFragment;
import com.meltenia.screens.personal_address_document.view.model.AddressModel;

import datamanager.model.config.Step;
import datamanager.model.config.Version;
import datamanager.model.customer.Address;
import datamanager.model.customer.CustomerNewInfo;
import datamanager.model.customer.ResCustomerDetail;
import datamanager.model.digitalcontract.City;
import datamanager.model.digitalcontract.Country;
import datamanager.model.digitalcontract.Province;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The view model is scoped to the activity (see createViewModel), so any fragment in the same
 * activity that uses DigitalContractVM works on the same LiveData objects that this fragment
 * observes.
 */
public class AddressDocumentMainFrag extends BaseMVVMFragment<DigitalContractVM> {
    public Activity activity;
    public FragmentAddressDocumentMainBinding addressDocumentMainBinding;
    /**
     * Static, so it is shared by every instance of this fragment. onViewModelCreated takes it from
     * DigitalContractFragment.customerNewInfo, or creates a new one when that is null; the
     * observers below write city and province into it.
     */
    public static CustomerNewInfo customerNewInfo;

    public Drawable downArrowDrawable;
    public Version version;
    public Step step;
    /**
     * Null means no name is known yet. The customer-detail observer and a single-entry city list
     * set these; the country and city choice observers reset them. The list observers read them to
     * decide whether to show the prompt text or keep a stored name.
     */
    public String cityName = null;
    public String provinceName = null;
    /**
     * Ids of the chosen country and city. They are passed as strings to the city and province
     * requests, so countryId must be set before a city choice triggers hitGetProvinces.
     */
    public int cityId;
    public int countryId;
    public AddressModel addressModel;

    /**
     * Whether tapping the field opens the picker. They are false when the list is empty or has
     * exactly one entry, because a single entry is chosen automatically and its field is hidden.
     */
    public boolean countrySelectable = false;
    public boolean citySelectable = false;
    public boolean provinceSelectable = false;
    /**
     * Continue is enabled only while all seven of these flags are true, as checked in
     * updateContinueButton.
     */
    public boolean countrySelected = false;
    public boolean citySelected = false;
    public boolean provinceSelected = false;
    public boolean neighborhoodFilled = false;
    public boolean streetFilled = false;
    public boolean interiorDoorFilled = false;
    public boolean exteriorDoorFilled = false;

    @Override
    public void onViewModelCreated(View view, DigitalContractVM vm) {
        // The binding is fetched first because every later styling call goes through it.
        addressDocumentMainBinding = (FragmentAddressDocumentMainBinding) getDataBinding();
        activity = getActivity();
        // Reuses the customer info built by the digital contract screen when there is one. Its
        // address is then replaced with an empty Address, so only values set by this screen and by
        // the customer-detail observer end up in it.
        customerNewInfo = DigitalContractFragment.customerNewInfo;
        addressModel = new AddressModel();
        if (customerNewInfo == null) {
            customerNewInfo = new CustomerNewInfo();
        }
        customerNewInfo.setAddress(new Address());

        // Starts the data chain. The result reaches the customer-detail observer registered in
        // observeViewModel, and that observer then requests the country list.
        viewModel.getCustomerDetail(String.valueOf(SessionManager.getCustomerId(activity)));
        String captureDocText, streetText, exteriorDoorText, interiorDoorText, neighborhoodText, fontColorDisabled;
        Bundle arguments = getArguments();
        String toolBarTittle = null;
        int stepConfigId;

        // Arguments carry the Version under "versionb_list". The step used for the country prompt
        // and the capture title is the first entry of its step list.
        if (arguments != null) {
            toolBarTittle = arguments.getString("tool_bar_tittle");
            version = arguments.getParcelable("versionb_list");
            step = version.getSteps().get(0);
            stepConfigId = arguments.getInt("step_config_id");
            if (version != null) {
                ((KYCStepsActivity) activity).setToolBarTittle(version.getTitle());
            }
        }

        // The Boolean is null-checked before unboxing. When the config disables document upload,
        // the camera button is removed and Continue's weight is set to 2.
        if (version.getDisableDocUploadBtn() != null && version.getDisableDocUploadBtn()) {
            addressDocumentMainBinding.cameraBttn.setVisibility(View.GONE);
            addressDocumentMainBinding.continueBtn.setWeight(2);
        }
        // Each text below uses the config or Version value when non-null, and otherwise falls back
        // to a string resource.
        String stepDetail = version.getBasicInfoText() != null ? version.getBasicInfoText() : getResources().getString(R.string.need_basic_information_for_digital_contract);
        String strContinue = SessionManager.getGeneralConfig(activity).getContinueText() != null ? SessionManager.getGeneralConfig(activity).getContinueText() : getResources().getString(R.string.continue_btn);
        // Defaults are opaque black for normal text and "#80ffffff" for disabled text, which is
        // white at alpha 0x80 (about half opacity) in Android's #AARRGGBB form.
        String fontColor = "#000000";
        if (SessionManager.getGeneralConfig(activity).getAppFontColor() != null)
            fontColor = SessionManager.getGeneralConfig(activity).getAppFontColor();
        if (SessionManager.getGeneralConfig(activity).getmAppFontColorDisabled() != null) {
            fontColorDisabled = SessionManager.getGeneralConfig(activity).getmAppFontColorDisabled();
        } else {
            fontColorDisabled = "#80ffffff";
        }


        captureDocText = version.getCaptureDocumentText() != null ? version.getCaptureDocumentText() : getResources().getString(R.string.capture_doc_text);
        neighborhoodText = version.getNeigborhoodText() != null ? version.getNeigborhoodText() : getResources().getString(R.string.neighborhood_text);
        exteriorDoorText = version.getExteriorDoorText() != null ? version.getExteriorDoorText() : getResources().getString(R.string.exterior_door_text);
        interiorDoorText = version.getInteriorDoorText() != null ? version.getInteriorDoorText() : getResources().getString(R.string.interior_door_text);
        streetText = version.getMainRoadText() != null ? version.getMainRoadText() : getResources().getString(R.string.street_text);

        // One tinted arrow drawable is shared by the country, city and province fields.
        // setCompoundFromDrawable receives the matching selectable flag each time a field's state
        // changes.
        downArrowDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_down_button, null);

        if (downArrowDrawable != null) {
            // MULTIPLY tints the arrow with the app font color.
            downArrowDrawable.setColorFilter(Color.parseColor(fontColor), PorterDuff.Mode.MULTIPLY);
        }
        // Suggestions are turned off on all four free-text fields.
        addressDocumentMainBinding.neighborhoodText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        addressDocumentMainBinding.interiorDoorText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        addressDocumentMainBinding.exteriorDoorText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        addressDocumentMainBinding.streetText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        ((KYCStepsActivity) activity).setToolBarUi();
        String background = SessionManager.getAppBackground(activity);
        addressDocumentMainBinding.relativeParent.setBackgroundColor(Color.parseColor(background));
        addressDocumentMainBinding.description.setTextProperty(stepDetail, SessionManager.getGeneralConfig(activity).getAppFontColor());
        // The whiteBottom views are painted in the font color. Numbers 2, 3 and 4 are hidden or
        // shown together with the country, city and province fields respectively.
        addressDocumentMainBinding.whiteBottom2.setBackgroundColor(Color.parseColor(fontColor));
        addressDocumentMainBinding.whiteBottom3.setBackgroundColor(Color.parseColor(fontColor));
        addressDocumentMainBinding.whiteBottom4.setBackgroundColor(Color.parseColor(fontColor));
        addressDocumentMainBinding.whiteBottom5.setBackgroundColor(Color.parseColor(fontColor));
        addressDocumentMainBinding.whiteBottom6.setBackgroundColor(Color.parseColor(fontColor));
        addressDocumentMainBinding.whiteBottom7.setBackgroundColor(Color.parseColor(fontColor));
        addressDocumentMainBinding.whiteBottom8.setBackgroundColor(Color.parseColor(fontColor));
        addressDocumentMainBinding.cameraBttn.setTextProperty(captureDocText, SessionManager.getGeneralConfig(activity).getSecorndaryButtonTextColor());
        // The capture button is drawn with the app background as its fill and the secondary border
        // color.
        addressDocumentMainBinding.cameraBttn.setBackgroundDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.custom_btn, null),
                SessionManager.getAppBackground(activity),
                4, SessionManager.getGeneralConfig(activity).getSecorndaryButtonBorderColor(), 0, null, true, 20);
        addressDocumentMainBinding.continueBtn.setOpaqueTextProperty(strContinue, SessionManager.getGeneralConfig(activity).getPrimaryButtonTextColor());
        // Continue starts in the dimmed look, using the same arguments (128 and opaque text) as
        // the disabled branch of updateContinueButton, because no field is filled yet.
        addressDocumentMainBinding.continueBtn.setBackgroundDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.custom_btn, null),
                SessionManager.getGeneralConfig(activity).getPrimaryButtonBackgroundColor(),
                4, SessionManager.getGeneralConfig(activity).getPrimaryButtonBackgroundColor(), 128, SessionManager.getGeneralConfig(activity).getPrimaryButtonBackgroundColor(), true, 20);
        addressDocumentMainBinding.interiorDoorText.setHintTextColor(Color.parseColor(fontColorDisabled));
        addressDocumentMainBinding.exteriorDoorText.setHintTextColor(Color.parseColor(fontColorDisabled));
        addressDocumentMainBinding.streetText.setHintTextColor(Color.parseColor(fontColorDisabled));
        addressDocumentMainBinding.neighborhoodText.setHintTextColor(Color.parseColor(fontColorDisabled));
        addressDocumentMainBinding.provinceTv.setHintTextColor(Color.parseColor(fontColorDisabled));
        addressDocumentMainBinding.cityTv.setHintTextColor(Color.parseColor(fontColorDisabled));
        addressDocumentMainBinding.exteriorDoorText.setTextColor(Color.parseColor(fontColor));
        addressDocumentMainBinding.interiorDoorText.setTextColor(Color.parseColor(fontColor));
        addressDocumentMainBinding.description.setTextColor(Color.parseColor(fontColor));
        addressDocumentMainBinding.streetText.setTextColor(Color.parseColor(fontColor));
        addressDocumentMainBinding.neighborhoodText.setTextColor(Color.parseColor(fontColor));
        addressDocumentMainBinding.neighborhoodText.setBackgroundResource(0);
        addressDocumentMainBinding.streetText.setBackgroundResource(0);
        addressDocumentMainBinding.exteriorDoorText.setBackgroundResource(0);
        addressDocumentMainBinding.interiorDoorText.setBackgroundResource(0);
        addressDocumentMainBinding.neighborhoodText.setHint(neighborhoodText);
        addressDocumentMainBinding.interiorDoorText.setHint(interiorDoorText);
        addressDocumentMainBinding.exteriorDoorText.setHint(exteriorDoorText);
        addressDocumentMainBinding.streetText.setHint(streetText);
        // The three choice fields start blank in the disabled color until their lists or stored
        // values arrive.
        addressDocumentMainBinding.countryTv.setTextProperty("", fontColorDisabled);
        addressDocumentMainBinding.cityTv.setTextProperty("", fontColorDisabled);
        addressDocumentMainBinding.provinceTv.setTextProperty("", fontColorDisabled);
        if (SessionManager.getGeneralConfig(activity).getAppFontColor() != null)
            fontColor = SessionManager.getGeneralConfig(activity).getAppFontColor();

        // A null hide-logo setting counts as false. When it is true the image_view_powered view is
        // hidden; otherwise it is tinted with the font color.
        Boolean showLogoAmani = SessionManager.getGeneralConfig(activity).getHideLogo() != null ? SessionManager.getGeneralConfig(activity).getHideLogo() : false;
        ImageView imageView = view.findViewById(R.id.image_view_powered);
        if (Boolean.TRUE.equals(showLogoAmani)) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setColorFilter(Color.parseColor(fontColor));
        }

        // Observers are registered last, so the binding, Version, colors and drawable they use are
        // already set.
        observeViewModel();
    }

    /**
     * Called with each country list the view model delivers. With one country it auto-selects it,
     * requests its cities and hides the field. With several it shows the prompt and makes the
     * field tappable. With none it shows a no-data text and disables tapping. For example, three
     * countries give countrySelected false, countrySelectable true and the select-country text in
     * the disabled color. Each call also reinstalls every click listener.
     */
    public final void showCountries(List<Country> countries) {

        // One picker fragment and one Bundle are shared by the three openers. Each opener writes
        // "select_option" just before setArguments, so the mode is that of the field last tapped.
        SelectOCPFragment selectOCPFragment = new SelectOCPFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("step", step);
        bundle.putParcelable("versionb_list", version);
        // Same disabled-color fallback as in onViewModelCreated, recomputed here because it is a
        // local there.
        String fontColorDisabled = "#80ffffff";
        if (SessionManager.getGeneralConfig(activity).getmAppFontColorDisabled() != null) {
            fontColorDisabled = SessionManager.getGeneralConfig(activity).getmAppFontColorDisabled();
        }
        // The country prompt comes from the step, not the Version, with a resource fallback.
        String selectCountryText = step.getSelectCountry() != null ? step.getSelectCountry() : getResources().getString(R.string.country);
        if (countries.size() > 0) {
            // A single country is chosen automatically and its field is hidden
            if (countries.size() == 1) {
                countrySelected = true;
                // The auto-picked country name is drawn in fixed white; the country-choice
                // observer uses the app font color instead.
                addressDocumentMainBinding.countryTv.setTextProperty(countries.get(0).getName(), "#ffffff");
                countryId = countries.get(0).getId();
                hitGetCities(String.valueOf(countryId));
                countrySelectable = false;
                addressDocumentMainBinding.countryTv.setVisibility(View.GONE);
                addressDocumentMainBinding.whiteBottom2.setVisibility(View.GONE);
            } else {
                countrySelected = false;
                addressDocumentMainBinding.countryTv.setTextProperty(selectCountryText, fontColorDisabled);
                countrySelectable = true;
                addressDocumentMainBinding.countryTv.setVisibility(View.VISIBLE);
                addressDocumentMainBinding.whiteBottom2.setVisibility(View.VISIBLE);
            }
        } else {
            addressDocumentMainBinding.countryTv.setVisibility(View.VISIBLE);
            addressDocumentMainBinding.whiteBottom2.setVisibility(View.VISIBLE);
            countrySelectable = false;
            countrySelected = false;
            addressDocumentMainBinding.countryTv.setTextProperty(getString(R.string.no_data_present), fontColorDisabled);
        }
        if (downArrowDrawable != null) {
            addressDocumentMainBinding.countryTv.setCompoundFromDrawable(downArrowDrawable, Gravity.END, 0, countrySelectable);
        }
        // Re-evaluated here because countrySelected may have just changed.
        updateContinueButton();
        addressDocumentMainBinding.provinceTv.setOnClickListener(view -> openProvinceSelection(bundle, selectOCPFragment, view));
        addressDocumentMainBinding.cityTv.setOnClickListener(view -> openCitySelection(bundle, selectOCPFragment, view));
        addressDocumentMainBinding.countryTv.setOnClickListener(view -> openCountrySelection(bundle, selectOCPFragment, view));
        addressDocumentMainBinding.continueBtn.setOnClickListener(this::onContinueClicked);
        addressDocumentMainBinding.cameraBttn.setOnClickListener(view -> {
            fireButtonEvent(version, EventName.OpenCameraButton.getName());
            AddressDocumentCaptureFrag addressDocumentCaptureFrag = new AddressDocumentCaptureFrag();
            Bundle args = new Bundle();
            // The step config id passed on is read from the new capture fragment's own field, not
            // from this fragment's arguments.
            args.putInt("step_config_id", addressDocumentCaptureFrag.stepConfigId);
            args.putString("tool_bar_tittle", step.getCaptureTitle());
            args.putString("screen_name", "camera_screen");
            args.putParcelable("versionb_list", version);
            addressDocumentCaptureFrag.setArguments(args);
            ((KYCStepsActivity) getActivity()).replaceFragmentWithBackStack(R.id.container, addressDocumentCaptureFrag);
        });
    }

    /**
     * Refreshes the arrow state, then opens the picker in country mode only when the field is
     * selectable. When it is not, a tap changes nothing else.
     */
    private void openCountrySelection(Bundle bundle, SelectOCPFragment selectOCPFragment, View view) {

        if (downArrowDrawable != null) {
            addressDocumentMainBinding.countryTv.setCompoundFromDrawable(downArrowDrawable, Gravity.END, 0, countrySelectable);
        }
        if (countrySelectable) {
            bundle.putString("select_option", "country");
            selectOCPFragment.setArguments(bundle);
            ((KYCStepsActivity) getActivity()).addFragmentWithBackStack(R.id.container, selectOCPFragment);
        }
    }

    /**
     * Same as openCountrySelection, for cities and citySelectable.
     */
    private void openCitySelection(Bundle bundle, SelectOCPFragment selectOCPFragment, View view) {
        if (downArrowDrawable != null) {
            addressDocumentMainBinding.cityTv.setCompoundFromDrawable(downArrowDrawable, Gravity.END, 0, citySelectable);
        }
        if (citySelectable) {
            bundle.putString("select_option", "city");
            selectOCPFragment.setArguments(bundle);
            ((KYCStepsActivity) getActivity()).addFragmentWithBackStack(R.id.container, selectOCPFragment);
        }
    }

    /**
     * Same as openCountrySelection, for provinces and provinceSelectable.
     */
    private void openProvinceSelection(Bundle bundle, SelectOCPFragment selectOCPFragment, View view) {
        if (downArrowDrawable != null) {
            addressDocumentMainBinding.provinceTv.setCompoundFromDrawable(downArrowDrawable, Gravity.END, 0, provinceSelectable);
        }
        if (provinceSelectable) {
            bundle.putString("select_option", "province");
            selectOCPFragment.setArguments(bundle);
            ((KYCStepsActivity) getActivity()).addFragmentWithBackStack(R.id.container, selectOCPFragment);
        }
    }

    /**
     * Reports the Confirm event and sends customerNewInfo to the view model. Continue is only
     * enabled after updateContinueButton has written the full address into it. Popping with a null
     * name and POP_BACK_STACK_INCLUSIVE removes every back stack entry before the steps fragment
     * is added under the tag "kyc_steps_fragment".
     */
    private void onContinueClicked(View view) {
        fireButtonEvent(version, EventName.Confirm.getName());
        viewModel.updateCustomerInfo(customerNewInfo);

        if (getActivity() != null) {
            getActivity().getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        DialogFragment dialogFragment = new KYCStepsFragment();
        Bundle args = new Bundle();
        args.putParcelable("versionb_list", version);
        dialogFragment.setArguments(args);
        ((KYCStepsActivity) activity).addFragment(R.id.container, dialogFragment, "kyc_steps_fragment");
    }

    @Override
    public void onResume() {
        // Runs after super so the toolbar title is set again from the Version each time this
        // screen returns to the foreground, for example after the picker or capture screen is
        // popped.
        super.onResume();
        ((KYCStepsActivity) activity).setToolBarTittle(version.getTitle());
    }

    @Override
    public DigitalContractVM createViewModel() {
        // Activity scope lets this fragment share one view model instance with other fragments of
        // the same activity. requireNonNull throws if the fragment is not attached.
        return ViewModelProviders.of(Objects.requireNonNull(getActivity())).get(DigitalContractVM.class);
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_address_document_main;
    }

    /**
     * Left empty; this screen reloads nothing here.
     */
    @Override
    public void refreshData() {

    }

    /**
     * Each hit method only starts a request. Its result arrives through the matching LiveData
     * observed in observeViewModel.
     */
    public void hitGetCountries() {
        viewModel.getCountry();
    }

    public void hitGetCities(String countryId) {
        viewModel.getCity(countryId);
    }

    /**
     * Both ids are sent, so countryId must already hold the current country.
     */
    public void hitGetProvinces(String country, String city) {
        viewModel.getProvince(country, city);
    }

    /**
     * Enables Continue only when the country, city and province are selected and all four text
     * fields are filled. For example, six flags true with exteriorDoorFilled false takes the
     * disabled branch. In the enabled branch the 0 argument and the plain text property give the
     * full-opacity look, and the joined address from addressModel is copied into customerNewInfo's
     * address, so it is current whenever Continue can be pressed.
     */
    public void updateContinueButton() {
        String strContinue = SessionManager.getGeneralConfig(activity).getContinueText() != null ? SessionManager.getGeneralConfig(activity).getContinueText() : getResources().getString(R.string.continue_btn);
        if (countrySelected && citySelected && provinceSelected && neighborhoodFilled && streetFilled && interiorDoorFilled && exteriorDoorFilled) {
            addressDocumentMainBinding.continueBtn.setTextProperty(strContinue, SessionManager.getGeneralConfig(activity).getPrimaryButtonTextColor());
            addressDocumentMainBinding.continueBtn.setBackgroundDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.custom_btn, null),
                    SessionManager.getGeneralConfig(activity).getPrimaryButtonBackgroundColor(), 4, SessionManager.getGeneralConfig(activity).getPrimaryButtonBackgroundColor(), 0, null, true, 20);
            addressDocumentMainBinding.continueBtn.setEnabled(true);
            customerNewInfo.getAddress().setAddress(addressModel.getFullAdress());
        } else {
            addressDocumentMainBinding.continueBtn.setEnabled(false);
            addressDocumentMainBinding.continueBtn.setOpaqueTextProperty(strContinue, SessionManager.getGeneralConfig(activity).getPrimaryButtonTextColor());
            addressDocumentMainBinding.continueBtn.setBackgroundDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.custom_btn, null),
                    SessionManager.getGeneralConfig(activity).getPrimaryButtonBackgroundColor(), 4, SessionManager.getGeneralConfig(activity).getPrimaryButtonBackgroundColor(), 128, SessionManager.getGeneralConfig(activity).getPrimaryButtonBackgroundColor(), true, 20);
        }
    }

    /**
     * Does nothing when no EventFire listener is registered. Otherwise it sends a ButtonPressed
     * event whose step name is the Version's type, or null when the Version or its type is null,
     * with the given value wrapped in a one-element list.
     */
    public final void fireButtonEvent(Version version, String values) {

        ArrayList<String> listValues = new ArrayList<>();
        if (EventFire.listener != null) {
            String stepName = version != null ? version.getType() != null ? version.getType() : null : null;
            listValues.add(values);
            EventFire.listener.onEvent(EventType.ButtonPressed.getType(), stepName, listValues);
        }
    }


    /**
     * Registers all observers and text watchers for this fragment's lifetime. The prompt texts and
     * disabled color are computed once and copied into finals so the lambdas and anonymous classes
     * can capture them.
     */
    public final void observeViewModel() {
        String selectProvinceFirst = "", selectCityFirst = "";
        String fontColorDisabled = SessionManager.getGeneralConfig(activity).getmAppFontColorDisabled() != null ? SessionManager.getGeneralConfig(activity).getmAppFontColorDisabled() : "#80ffffff";
        selectProvinceFirst = version.getSelectProvinceText() != null ? version.getSelectProvinceText() : getResources().getString(R.string.select_province_first);
        // The city prompt falls back to the R.string.province resource when the Version has none.
        selectCityFirst = version.getSelectCityText() != null ? version.getSelectCityText() : getResources().getString(R.string.province);

        final String selectProvince = selectProvinceFirst;
        final String selectCity = selectCityFirst;
        final String disabledColor = fontColorDisabled;

        // Shows a non-cancelable vertical progress dialog while the view model reports loading,
        // and dismisses it otherwise.
        viewModel.getLoaderStatus().observe(this, aBoolean -> {
            if (aBoolean) {
                showProgressLoader(getString(R.string.please_wait), false,
                        AmaniProgressDialog.ORIENTATION.VERTICAL);
            } else {
                dismissProgressLoader();
            }
        });

        // A country was chosen. Its id is stored, cities are requested, and the city and province
        // fields go back to their prompts. cityName and provinceName are cleared so the next city
        // and province lists show prompts instead of keeping old names.
        viewModel.getmCountryName().observe(this, country -> {
            if (country != null) {
                countryId = country.getId();
                hitGetCities(String.valueOf(countryId));
                addressDocumentMainBinding.countryTv.setTextProperty(country.getName(), SessionManager.getGeneralConfig(activity).getAppFontColor());

                addressDocumentMainBinding.cityTv.setTextProperty(selectCity, disabledColor);
                addressDocumentMainBinding.provinceTv.setTextProperty(selectProvince, disabledColor);
                cityName = null;
                provinceName = null;
                countrySelected = true;
                updateContinueButton();
            }
        });

        // A city was chosen. Provinces for countryId and the new cityId are requested, the
        // province field returns to its prompt, and the city name is written both to the address
        // and to the customer record.
        viewModel.getmCityName().observe(this, city -> {
            if (city != null) {
                cityId = city.getId();
                hitGetProvinces(String.valueOf(countryId), String.valueOf(cityId));
                addressDocumentMainBinding.cityTv.setTextProperty(city.getName(), SessionManager.getGeneralConfig(activity).getAppFontColor());

                addressDocumentMainBinding.provinceTv.setTextProperty(selectProvince, disabledColor);
                provinceName = null;
                citySelected = true;
                updateContinueButton();
                customerNewInfo.getAddress().setCity(city.getName());
                customerNewInfo.setCity(city.getName());
            }
        });

        // A province was chosen. Its name is shown in the font color and written to the address
        // and the customer record; this is the last link of the chain.
        viewModel.getmProvinceName().observe(this, province -> {
            if (province != null) {
                addressDocumentMainBinding.provinceTv.setTextProperty(province.getName(), SessionManager.getGeneralConfig(activity).getAppFontColor());

                provinceSelected = true;
                updateContinueButton();
                customerNewInfo.getAddress().setProvince(province.getName());
                customerNewInfo.setProvince(province.getName());
            }
        });

        // Each non-null country list is passed to showCountries, which also rewires the click
        // listeners.
        viewModel.getCountryListLiveData().observe(this, countries -> {
            if (countries != null) {
                showCountries(countries);
            }
        });

        // Raw Observer with an unchecked cast to List<City>. One city is auto-selected and hidden,
        // and provinces are requested for it. Several cities make the field tappable, keeping a
        // stored cityName if one is known. An empty or null list leaves the field visible and not
        // tappable.
        viewModel.getCityLiveEvent().observe(this, new Observer() {
            @Override
            public void onChanged(Object obj) {
                List<City> cities = (List<City>) obj;
                if (cities != null && cities.size() > 0) {
                    // A single city is chosen automatically and its field is hidden
                    if (cities.size() == 1) {
                        cityId = cities.get(0).getId();
                        hitGetProvinces(String.valueOf(countryId), String.valueOf(cityId));
                        citySelected = true;
                        customerNewInfo.getAddress().setCity(cities.get(0).getName());
                        cityName = cities.get(0).getName();
                        citySelectable = false;
                        addressDocumentMainBinding.cityTv.setVisibility(View.GONE);
                        addressDocumentMainBinding.whiteBottom3.setVisibility(View.GONE);
                    } else {
                        // With no stored name the field shows the prompt and the city counts as
                        // unselected. The province prompt is reset too, unless a stored province
                        // name should stay on screen.
                        if (cityName == null) {
                            addressDocumentMainBinding.cityTv.setTextProperty(selectCity, disabledColor);
                            if (provinceName == null)
                                addressDocumentMainBinding.provinceTv.setTextProperty(selectProvince, disabledColor);

                            citySelected = false;
                        } else {
                            // A stored name is matched against the list to recover its id. For
                            // example, four cities where the third has the stored name set cityId
                            // to that city's id and request its provinces. Every entry whose name
                            // equals cityName triggers a request, and with no match none is made.
                            for (City city : cities) {
                                if (cityName.equals(city.getName())) {
                                    cityId = city.getId();
                                    hitGetProvinces(String.valueOf(countryId), String.valueOf(cityId));
                                }
                            }
                            if (provinceName == null)
                                addressDocumentMainBinding.provinceTv.setTextProperty(selectProvince, disabledColor);
                        }
                        citySelectable = true;
                        addressDocumentMainBinding.cityTv.setVisibility(View.VISIBLE);
                        addressDocumentMainBinding.whiteBottom3.setVisibility(View.VISIBLE);
                    }
                } else {
                    // An empty list keeps a stored city name as selected. Only without one is the
                    // field blanked and marked unselected.
                    if (cityName == null) {
                        addressDocumentMainBinding.cityTv.setTextProperty("", disabledColor);
                        citySelected = false;
                    }
                    addressDocumentMainBinding.cityTv.setVisibility(View.VISIBLE);
                    addressDocumentMainBinding.whiteBottom3.setVisibility(View.VISIBLE);
                    citySelectable = false;
                }
                // Runs in every branch, so the Continue state and the arrow always follow the new
                // citySelectable and citySelected.
                updateContinueButton();
                if (downArrowDrawable != null) {
                    addressDocumentMainBinding.cityTv.setCompoundFromDrawable(downArrowDrawable, Gravity.END, 0, citySelectable);
                }
            }
        });
        // Same three cases as the city list observer, for provinces. A single province is written
        // to both the address and the customer record and its field is hidden. With several, a
        // stored provinceName is kept as selected and otherwise the prompt is shown.
        viewModel.getProvinceLiveEvent().observe(this, new Observer() {
            @Override
            public void onChanged(Object obj) {
                List<Province> provinces = (List<Province>) obj;

                if (provinces != null && provinces.size() > 0) {
                    // A single province is chosen automatically and its field is hidden
                    if (provinces.size() == 1) {
                        customerNewInfo.getAddress().setProvince(provinces.get(0).getName());
                        customerNewInfo.setProvince(provinces.get(0).getName());

                        provinceSelected = true;
                        provinceSelectable = false;
                        addressDocumentMainBinding.provinceTv.setVisibility(View.GONE);
                        addressDocumentMainBinding.whiteBottom4.setVisibility(View.GONE);
                    } else {
                        if (provinceName == null) {
                            addressDocumentMainBinding.provinceTv.setTextProperty(selectProvince, disabledColor);
                            provinceSelected = false;
                        }
                        provinceSelectable = true;
                        addressDocumentMainBinding.provinceTv.setVisibility(View.VISIBLE);
                        addressDocumentMainBinding.whiteBottom4.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (provinceName == null) {
                        addressDocumentMainBinding.provinceTv.setTextProperty("", disabledColor);
                        provinceSelected = false;
                    }
                    addressDocumentMainBinding.provinceTv.setVisibility(View.VISIBLE);
                    addressDocumentMainBinding.whiteBottom4.setVisibility(View.VISIBLE);
                    provinceSelectable = false;
                }
                // Runs in every branch, so the Continue state and the arrow always follow the new
                // provinceSelectable and provinceSelected.
                updateContinueButton();
                if (downArrowDrawable != null) {
                    addressDocumentMainBinding.provinceTv.setCompoundFromDrawable(downArrowDrawable, Gravity.END, 0, provinceSelectable);
                }
            }
        });

        // Copies the id, occupation and any stored city and province from the fetched customer
        // details. The city and province are shown and marked selected so the list observers later
        // keep them instead of prompts.
        viewModel.getCustomerDetailSingleLiveEvent().observe(this, new Observer() {
            @Override
            public void onChanged(Object obj) {

                ResCustomerDetail resCustomerDetail = (ResCustomerDetail) obj;
                if (resCustomerDetail != null) {
                    if (resCustomerDetail.getId() != null)
                        customerNewInfo.setId(resCustomerDetail.getId());
                    if (resCustomerDetail.getOccupation() != null)
                        customerNewInfo.setOccupation(resCustomerDetail.getOccupation());
                    if (resCustomerDetail.getAddress() != null) {
                        if (resCustomerDetail.getAddress().getCity() != null) {
                            cityName = resCustomerDetail.getAddress().getCity();
                            addressDocumentMainBinding.cityTv.setTextProperty(cityName, SessionManager.getGeneralConfig(activity).getAppFontColor());
                            citySelected = true;
                            customerNewInfo.setCity(cityName);
                            customerNewInfo.getAddress().setCity(cityName);
                        }
                        if (resCustomerDetail.getAddress().getProvince() != null) {
                            provinceName = resCustomerDetail.getAddress().getProvince();
                            addressDocumentMainBinding.provinceTv.setTextProperty(provinceName, SessionManager.getGeneralConfig(activity).getAppFontColor());
                            provinceSelected = true;
                            customerNewInfo.setProvince(provinceName);
                            customerNewInfo.getAddress().setProvince(provinceName);
                        }
                        // The stored address is the whole joined address (neighborhood, street
                        // and doors), not the neighborhood, so the neighborhood box is left to be
                        // filled and counts as filled only once typed.
                    }
                }
                // Runs whether or not details arrived, so the country list is always requested. It
                // comes after cityName and provinceName are set, so the later list observers see
                // them.
                hitGetCountries();
            }
        });

        // Each of the four text watchers works the same way. Non-empty text (whitespace included)
        // sets the filled flag and stores the text in addressModel. Empty text only clears the
        // flag, so the model keeps its last value until new text overwrites it, and Continue stays
        // disabled meanwhile.
        addressDocumentMainBinding.neighborhoodText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!editable.toString().equals("")) {
                    neighborhoodFilled = true;
                    addressModel.setNeighborhood(editable.toString());
                } else {
                    neighborhoodFilled = false;
                }
                updateContinueButton();
            }
        });
        addressDocumentMainBinding.streetText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!editable.toString().equals("")) {
                    streetFilled = true;
                    addressModel.setStreet(editable.toString());
                } else {
                    streetFilled = false;
                }
                updateContinueButton();
            }
        });
        addressDocumentMainBinding.interiorDoorText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!editable.toString().equals("")) {
                    interiorDoorFilled = true;
                    addressModel.setInteriorDoor(editable.toString());
                } else {
                    interiorDoorFilled = false;
                }
                updateContinueButton();
            }
        });
        addressDocumentMainBinding.exteriorDoorText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!editable.toString().equals("")) {
                    exteriorDoorFilled = true;
                    addressModel.setExteriorDoor(editable.toString());
                } else {
                    exteriorDoorFilled = false;
                }
                updateContinueButton();
            }
        });
    }


}
