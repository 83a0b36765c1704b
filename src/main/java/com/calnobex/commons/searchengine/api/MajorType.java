package com.calnobex.commons.searchengine.api;

/** A search engine's family, such as all of one provider's country sites. */
public class MajorType {
    private final String iconFileName;

    /**
     * The list builds one per engine line, so engines of a family share no instance.
     */
    public MajorType(String iconFileName) {
        this.iconFileName = iconFileName;
    }

    public String getIconFileName() {
        return iconFileName;
    }
}
