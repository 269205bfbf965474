/*
 * Shows a RecyclerView of selectable names from one of three location lists (countries, cities or
 * provinces), picked by listType. Each setter stores its list twice, once as the displayed list
 * and once as the full source that filter narrows from, then refreshes the view. Rows take colours
 * from the session's general config, and a click reports the list type, name and id to the
 * listener.
 */
package com.meltenia.screens.personal_address_document.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.meltenia.R;
import com.meltenia.base.util.SessionManager;
import com.meltenia.databinding.ItemDContractorBinding;

import datamanager.model.digitalcontract.City;
import datamanager.model.digitalcontract.Country;
import datamanager.model.digitalcontract.Province;

import java.util.ArrayList;
import java.util.List;

public class DigitalContractAdapter extends RecyclerView.Adapter<DigitalContractAdapter.DigitalContractViewHolder> {

    /**
     * Displayed lists, read by getItemCount and onBindViewHolder; filter replaces them with
     * narrowed lists.
     */
    public List<Country> countryList;
    public List<City> cityList;
    public List<Province> provinceList;
    /**
     * Unfiltered source lists; filter always starts from these, so an empty search text brings
     * back every row.
     */
    private List<Country> fullCountryList;
    private List<City> fullCityList;
    private List<Province> fullProvinceList;
    public DCAdapterListener listener;
    /**
     * Picks which list is shown: 1 countries, 2 cities, 3 provinces; 0 or any other value shows no
     * rows.
     */
    public int listType;
    public LayoutInflater inflater;
    public Context context;

    public interface DCAdapterListener {
        /**
         * Gets the list type as i, so one listener can tell which list a selection came from.
         */
        void onOnItemSelected(int i, String text, int objectId);
    }

    public DigitalContractAdapter(DCAdapterListener listener, Context context) {
        this.context = context;
        this.listener = listener;
    }


    @NonNull
    @Override
    public DigitalContractViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is created once from the parent's context and reused for every later row.
        if (inflater == null)
            inflater = LayoutInflater.from(parent.getContext());
        ItemDContractorBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_d_contractor, parent, false);
        return new DigitalContractViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final DigitalContractViewHolder holder, int position) {
        // Color.parseColor throws IllegalArgumentException if the configured top-bar colour is not
        // a valid colour string.
        holder.itemView.setBackgroundColor(Color.parseColor(SessionManager.getGeneralConfig(context).getTopBarBackground()));

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A 4-pixel bottom margin leaves a gap between rows.
        lp.setMargins(0, 0, 0, 4);
        holder.itemView.setLayoutParams(lp);


        switch (listType) {
            case 0:
                break;
            case 1:
                holder.binding.itemText.setTextProperty(countryList.get(position).getName(), SessionManager.getGeneralConfig(context).getAppFontColor());
                // The lambda keeps the position from bind time but reads countryList only when
                // clicked, so the name and id come from the list as it is at that moment.
                holder.binding.itemText.setOnClickListener(v -> listener.onOnItemSelected(listType, countryList.get(position).getName(), countryList.get(position).getId()));
                break;

            case 2:
                holder.binding.itemText.setTextProperty(cityList.get(position).getName(), SessionManager.getGeneralConfig(context).getAppFontColor());
                holder.binding.itemText.setOnClickListener(v -> listener.onOnItemSelected(listType, cityList.get(position).getName(), cityList.get(position).getId()));

                break;
            case 3:
                holder.binding.itemText.setTextProperty(provinceList.get(position).getName(), SessionManager.getGeneralConfig(context).getAppFontColor());
                holder.binding.itemText.setOnClickListener(v -> listener.onOnItemSelected(listType, provinceList.get(position).getName(), provinceList.get(position).getId()));

                break;
        }
    }


    /**
     * The same reference becomes both the displayed and the full list, and listType is set from
     * the argument, so the caller must pass 1 here for rows to show countries.
     */
    public void setCountryList(List<Country> countryList, int listType) {
        this.countryList = countryList;
        this.fullCountryList = countryList;
        this.listType = listType;
        notifyDataSetChanged();
    }

    public void setCityList(List<City> cityList, int listType) {
        this.cityList = cityList;
        this.fullCityList = cityList;
        this.listType = listType;
        notifyDataSetChanged();
    }

    public void setProvinceList(List<Province> provinceList, int listType) {
        this.provinceList = provinceList;
        this.fullProvinceList = provinceList;
        this.listType = listType;
        notifyDataSetChanged();
    }

    /** Keeps the rows of the shown list whose name contains the (lower-case) text. */
    public void filter(String text) {
        // Only the item name is lower-cased, so a name 'Ankara' matches 'ank' but not 'Ank'. The
        // matching set method must have run first so the full list exists, and listType 0 changes
        // nothing.
        switch (listType) {
            case 1:
                List<Country> countries = new ArrayList<>();
                for (Country country : fullCountryList) {
                    if (country.getName().toLowerCase().contains(text)) countries.add(country);
                }
                // A new list replaces the displayed one and the full list stays intact, so the
                // next filter searches all items again.
                countryList = countries;
                notifyDataSetChanged();
                break;
            case 2:
                List<City> cities = new ArrayList<>();
                for (City city : fullCityList) {
                    if (city.getName().toLowerCase().contains(text)) cities.add(city);
                }
                cityList = cities;
                notifyDataSetChanged();
                break;
            case 3:
                List<Province> provinces = new ArrayList<>();
                for (Province province : fullProvinceList) {
                    if (province.getName().toLowerCase().contains(text)) provinces.add(province);
                }
                provinceList = provinces;
                notifyDataSetChanged();
                break;
        }
    }

    /**
     * Holds the row's data binding so onBindViewHolder can reach itemText without looking up
     * views.
     */
    public class DigitalContractViewHolder extends RecyclerView.ViewHolder {

        public final ItemDContractorBinding binding;

        public DigitalContractViewHolder(ItemDContractorBinding listItem) {
            super((listItem.getRoot()));
            binding = listItem;
        }
    }


    @Override
    public int getItemCount() {
        // The count comes from the same list the rows are read from, so filtering shrinks both
        // together and they never disagree.
        switch (listType) {
            case 0:
                return 0;
            case 1:
                return countryList.size();
            case 2:
                return cityList.size();
            case 3:
                return provinceList.size();
        }
        return 0;
    }
}
