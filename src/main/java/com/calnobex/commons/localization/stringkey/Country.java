/*
 * Immutable pair of a country's id and display name, which SearchEngineList builds from each data
 * line.
 */
package com.calnobex.commons.localization.stringkey;

public class Country {
    private final String countryID;
    private final String name;

    public Country(String countryID, String name) {
        this.countryID = countryID;
        this.name = name;
    }

    public String getCountryID() {
        return countryID;
    }

    public String getName() {
        return name;
    }
}
