/*
 * Holds the four parts of an address, which Gson maps to and from the JSON keys named in the
 * annotations, and joins them into one display line.
 */
package com.meltenia.screens.personal_address_document.view.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddressModel {

    @SerializedName("street")
    @Expose
    public String street;

    @SerializedName("neighborhood")
    @Expose
    public String neighborhood;

    @SerializedName("interiorDoor")
    @Expose
    public String interiorDoor;

    @SerializedName("exteriorDoor")
    @Expose
    public String exteriorDoor;

    /**
     * Joins neighborhood, street, outer door and inner door with labels, so 'Park', 'Main St',
     * '5', '2' gives 'Park Main St Dış Kapı: 5 İç Kapı: 2'; a null part shows up as the text null.
     */
    public String getFullAdress() {
        return neighborhood + " " +
                street + " Dış Kapı: " +
                exteriorDoor + " İç Kapı: " +
                interiorDoor;
    }

    public void setExteriorDoor(String exteriorDoor) {
        this.exteriorDoor = exteriorDoor;
    }

    public void setInteriorDoor(String interiorDoor) {
        this.interiorDoor = interiorDoor;
    }

    public void setNeighborhood(String neighborhood) {
        this.neighborhood = neighborhood;
    }

    public void setStreet(String street) {
        this.street = street;
    }
}
