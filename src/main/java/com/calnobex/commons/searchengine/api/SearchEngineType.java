/*
 * Holds one engine's name, url, country descriptor, family and four flags, all fixed at
 * construction. SearchEngineList builds each one from a data line, and only code in this package
 * can construct one.
 */
package com.calnobex.commons.searchengine.api;

/** One search engine of the list, as the data file describes it. */
public class SearchEngineType {
    private final String name;
    private final String url;
    private final SearchEngineDescriptor descriptor;
    private final MajorType majorType;
    /**
     * Package visibility lets the two acceptors and SearchEngineList.isMajor read these flags
     * without getters, while custom is read through its public getter instead.
     */
    final boolean direct;
    final boolean backlinks;
    final boolean major;
    private final boolean custom;

    SearchEngineType(String name, String url, SearchEngineDescriptor descriptor, MajorType majorType,
                     boolean direct, boolean backlinks, boolean major, boolean custom) {
        this.name = name;
        this.url = url;
        this.descriptor = descriptor;
        this.majorType = majorType;
        this.direct = direct;
        this.backlinks = backlinks;
        this.major = major;
        this.custom = custom;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public SearchEngineDescriptor getDescriptor() {
        return descriptor;
    }

    public MajorType getMajorType() {
        return majorType;
    }

    public boolean isCustom() {
        return custom;
    }
}
