/*
 * Wraps the country an engine belongs to; SearchEngineList creates one per data line from its
 * country fields.
 */
package com.calnobex.commons.searchengine.api;

import com.calnobex.commons.localization.stringkey.Country;

/** Where a search engine belongs. */
public class SearchEngineDescriptor {
    private final Country country;

    public SearchEngineDescriptor(Country country) {
        this.country = country;
    }

    public Country getCountry() {
        return country;
    }
}
