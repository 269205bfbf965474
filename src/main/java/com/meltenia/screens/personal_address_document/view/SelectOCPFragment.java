/*
 * Presents a searchable single-choice list of countries, cities or provinces, as picked by the
 * "select_option" argument. Lists arrive through LiveData on the activity-scoped
 * DigitalContractVM, and each arrival stores the list and calls updateTitleAndList. That call sets
 * the toolbar title, search hint and adapter contents for the chosen kind. Typing filters the
 * adapter by the lowercased text, and clearing the text restores the full list. When an item is
 * picked, the adapter's callback builds a Country, City or Province with only a name and id,
 * stores it in the view model for the previous screen, and pops this screen.
 */
package com.meltenia.screens.personal_address_document.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.meltenia.R;
import com.meltenia.base.util.SessionManager;
import com.meltenia.base.view.AmaniProgressDialog;
import com.meltenia.base.view.BaseMVVMFragment;
import com.meltenia.databinding.FragmentSelectOCPBinding;
import com.meltenia.screens.digital_contract.viewModel.DigitalContractVM;
import com.meltenia.screens.kyc.view.KYCStepsActivity;
import com.meltenia.screens.personal_address_document.view.adapter.DigitalContractAdapter;

import datamanager.model.config.Step;
import datamanager.model.config.Version;
import datamanager.model.digitalcontract.City;
import datamanager.model.digitalcontract.Country;
import datamanager.model.digitalcontract.Province;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Receives item picks through DCAdapterListener.onOnItemSelected, because the adapter is
 * constructed with this fragment as its listener.
 */
public class SelectOCPFragment extends BaseMVVMFragment<DigitalContractVM> implements DigitalContractAdapter.DCAdapterListener {

    public FragmentSelectOCPBinding binding;
    public String selectOption;
    public Version version;
    public Activity activity;
    /**
     * The three lists start empty and are replaced wholesale by each non-null LiveData emission.
     */
    public List<Country> countries;
    public List<City> cities;
    public List<Province> provinces;
    public DigitalContractAdapter adapter;
    /**
     * Holds 1 for country, 2 for city or 3 for province, matching the levels passed to the
     * adapter. onOnItemSelected branches on its own parameter rather than on this field.
     */
    public int selectionLevel;
    public Drawable searchDrawable = null;

    @Override
    public void refreshData() {

    }

    @Override
    public DigitalContractVM createViewModel() {
        FragmentActivity fragmentActivity = getActivity();
        Objects.requireNonNull(fragmentActivity);
        // Activity scope lets the screen that opened this one read the selection stored in the
        // same view model.
        return ViewModelProviders.of(fragmentActivity).get(DigitalContractVM.class);
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_select_o_c_p;
    }

    @Override
    public void onViewModelCreated(View view, DigitalContractVM viewModel) {
        binding = (FragmentSelectOCPBinding) getDataBinding();
        activity = getActivity();
        Boolean hideLogo = false;
        Bundle bundle2 = getArguments();
        // Empty lists let a cleared search before any data arrives reset the adapter to an empty
        // list rather than null.
        countries = new ArrayList<>();
        cities = new ArrayList<>();
        provinces = new ArrayList<>();
        // Setup happens only when arguments are present.
        if (bundle2 != null) {
            if (SessionManager.getGeneralConfig(activity).getHideLogo()!=null){
                hideLogo = SessionManager.getGeneralConfig(activity).getHideLogo();
            }
            selectOption = bundle2.getString("select_option");
            version = bundle2.getParcelable("versionb_list");
            Step step = bundle2.getParcelable("step");
            // Observers owned by this fragment receive values only while it is at least started,
            // so list callbacks do not fire during this method.
            observeLiveData();
            String appFontColor = "#000000";
            if (SessionManager.getGeneralConfig(activity).getAppFontColor()!=null) {
                appFontColor = SessionManager.getGeneralConfig(activity).getAppFontColor();
            }
            binding.relativeParent.setBackgroundColor(Color.parseColor(SessionManager.getAppBackground(activity)));
            ((KYCStepsActivity) activity).setToolBarUi();
            binding.searchEditText.setBackground(null);
            binding.searchEditText.setTextColor(Color.parseColor(appFontColor));
            binding.searchEditText.setHintTextColor(Color.parseColor(appFontColor));
            binding.whiteBottom.setBackgroundColor(Color.parseColor(appFontColor));
            adapter = new DigitalContractAdapter(SelectOCPFragment.this, activity);
            binding.optionsList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            binding.optionsList.setItemAnimator(new DefaultItemAnimator());
            binding.optionsList.setNestedScrollingEnabled(false);
            binding.optionsList.setAdapter(adapter);
            searchDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_search, null);
            if (searchDrawable != null) {
                try {
                    // MULTIPLY tints the icon with the font colour. Failures, such as parseColor
                    // rejecting a malformed colour string, leave the icon untinted.
                    searchDrawable.setColorFilter(Color.parseColor(appFontColor), PorterDuff.Mode.MULTIPLY);
                    binding.searchIcon.setImageDrawable(searchDrawable);
                } catch (Exception ignored) {
                }
            }
            binding.searchLayout.requestFocus();
            binding.searchEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Non-empty text is filtered in lowercase. Empty text resets the full stored
                    // list with the matching level: province 3, city 2, country 1. Any other
                    // option string changes nothing.
                    switch (selectOption) {
                        case "province":
                            if (charSequence.length() != 0) {
                                adapter.filter(charSequence.toString().toLowerCase());
                            } else {
                                adapter.setProvinceList(provinces, 3);
                            }
                            break;
                        case "city":
                            if (charSequence.length() != 0) {
                                adapter.filter(charSequence.toString().toLowerCase());
                            } else {
                                adapter.setCityList(cities, 2);
                            }
                            break;
                        case "country":
                            if (charSequence.length() != 0) {
                                adapter.filter(charSequence.toString().toLowerCase());
                            } else {
                                adapter.setCountryList(countries, 1);
                            }
                            break;
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });
            String AppFontColor = "#000000";
            if (SessionManager.getGeneralConfig(activity).getAppFontColor()!=null){
                AppFontColor = SessionManager.getGeneralConfig(activity).getAppFontColor();
            }
            ImageView imageViewPowered = view.findViewById(R.id.image_view_powered);
            // Boolean.TRUE.equals treats a null hideLogo as "show the logo".
            if (Boolean.TRUE.equals(hideLogo)){
                imageViewPowered.setVisibility(View.GONE);
            } else {
                imageViewPowered.setColorFilter(Color.parseColor(AppFontColor));
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Puts the version title back on the toolbar when this screen is destroyed, replacing the
     * selection title set by updateTitleAndList.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ((KYCStepsActivity) activity).setToolBarTittle(version.getTitle());
    }

    public final void observeLiveData() {
        // Shows a non-cancellable vertical progress dialog while the view model reports loading,
        // and dismisses it otherwise.
        viewModel.getLoaderStatus().observe(this, loaderStatus -> {
            if (loaderStatus) {
                showProgressLoader(getString(R.string.please_wait), false, AmaniProgressDialog.ORIENTATION.VERTICAL);
            } else {
                dismissProgressLoader();
            }
        });
        viewModel.getCountryListLiveData().observe(this, new Observer<List<Country>>() {
            @Override
            public void onChanged(List<Country> countryList) {
                // Null emissions are ignored. Each non-null one redraws using whichever list
                // selectOption points to, even if a different list changed.
                if (countryList != null) {
                    countries = countryList;
                    updateTitleAndList();
                }
            }
        });
        viewModel.getCityLiveEvent().observe(this, new Observer<List<City>>() {
            @Override
            public void onChanged(List<City> cityList) {
                if (cityList != null) {
                    cities = cityList;
                    updateTitleAndList();
                }
            }
        });
        viewModel.getProvinceLiveEvent().observe(this, new Observer<List<Province>>() {
            @Override
            public void onChanged(List<Province> provinceList) {
                if (provinceList != null) {
                    provinces = provinceList;
                    updateTitleAndList();
                }
            }
        });
    }

    /**
     * Version-supplied texts override the string resources for title and hint. With a null
     * selectOption, the texts are computed but nothing on screen changes.
     */
    public void updateTitleAndList() {
        String title_province = getResources().getString(R.string.select_province);
        String title_country = getResources().getString(R.string.select_country);
        String title_city = getResources().getString(R.string.select_city);
        if (version.getSelectProvinceText() != null) {
            title_province = version.getSelectProvinceText();
        }
        if (version.getSelectCountryText() != null) {
            title_country = version.getSelectCountryText();
        }
        if (version.getSelectCityText() != null) {
            title_city = version.getSelectCityText();
        }
        if (selectOption != null) {
            switch (selectOption) {
                case "province":
                    selectionLevel = 3;
                    ((KYCStepsActivity) activity).setToolBarTittle(title_province);
                    binding.searchEditText.setHint(title_province);
                    adapter.setProvinceList(provinces, 3);
                    break;
                case "city":
                    selectionLevel = 2;
                    ((KYCStepsActivity) activity).setToolBarTittle(title_city);
                    binding.searchEditText.setHint(title_city);
                    adapter.setCityList(cities, 2);
                    break;
                case "country":
                    selectionLevel = 1;
                    ((KYCStepsActivity) activity).setToolBarTittle(title_country);
                    binding.searchEditText.setHint(title_country);
                    adapter.setCountryList(countries, 1);
                    break;
            }
        }
    }

    /**
     * Clearing the search text fires onTextChanged with empty text, which resets the adapter to
     * the full list before leaving. Only name and id are set on the new model object.
     */
    @Override
    public void onOnItemSelected(int selectionLevel, String name, int id) {
        binding.searchEditText.getText().clear();
        if (selectionLevel == 1) {
            Country country = new Country();
            country.setName(name);
            country.setId(id);
            viewModel.setCountryName(country);
        } else if (selectionLevel == 2) {
            City city = new City();
            city.setName(name);
            city.setId(id);
            viewModel.setCityName(city);
        } else if (selectionLevel == 3) {
            Province province = new Province();
            province.setName(name);
            province.setId(id);
            viewModel.setProvinceName(province);
        }
        // Runs for every level, including unrecognised ones that store nothing in the view model.
        popBackStack();
    }
}
