/*
 * Collects the search engines that a given acceptor admits and splits them into one group of major
 * engines and one group per country. It hands both groups to a subclass to render into a text
 * buffer, then saves the text as UTF-8 under the given folder. The split is done once, in the
 * SortedSearchEngines constructor, and subclasses only read its two collections.
 */
package com.calnobex.commons.changes;

import com.calnobex.commons.io.IOUtils;
import com.calnobex.commons.localization.stringkey.Country;
import com.calnobex.commons.searchengine.api.SearchEngineAcceptor;
import com.calnobex.commons.searchengine.api.SearchEngineList;
import com.calnobex.commons.searchengine.api.SearchEngineType;
import com.calnobex.commons.util.TabbedStringBuffer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Subclasses supply the output file name through the constructor and the rendering through the
 * abstract generate overload.
 */
public abstract class SearchEngineListGenerator {
    private String outputFileName;

    protected SearchEngineListGenerator(String outputFileName) {
        this.outputFileName = outputFileName;
    }

    /**
     * The single acceptor is wrapped in a one-element array for the list query. The return value
     * is the size of the accepted list, so each engine counts once, whichever group it lands in.
     */
    public int generate(File folder, final SearchEngineAcceptor searchEngineAcceptor) throws IOException {
        TabbedStringBuffer buffer = new TabbedStringBuffer();
        List<SearchEngineType> list = SearchEngineList.getInstance().getAcceptedSearchEngineTypes(new SearchEngineAcceptor[]{searchEngineAcceptor});
        generate(buffer, new SortedSearchEngines(list));
        IOUtils.save2UTF8(new File(folder, outputFileName), buffer.toString());
        return list.size();
    }

    /**
     * Called once per public generate call with a fresh buffer, so an implementation must append
     * the whole document.
     */
    protected abstract void generate(TabbedStringBuffer buffer, SortedSearchEngines sortedSearchEngines);

    protected static class SortedSearchEngines {
        public SortedSearchEngines(List<SearchEngineType> list) {
            for (SearchEngineType searchEngine : list) {
                Country country = searchEngine.getDescriptor().getCountry();
                // An engine is major if the list marks it major or its country name equals
                // homeCountry; every other engine goes into exactly one country list.
                if (SearchEngineList.isMajor(searchEngine) || country.getName().equals(homeCountry)) {
                    majorSearchEngines.add(searchEngine);
                } else {
                    // Lists are created on first use, so a country with no accepted engines gets
                    // no entry.
                    List<SearchEngineType> engines = countrySearchEngines.get(country);
                    if (engines == null) {
                        engines = new ArrayList<SearchEngineType>();
                        countrySearchEngines.put(country, engines);
                    }
                    engines.add(searchEngine);
                }
            }
        }

        /**
         * Keeps the order of the accepted list.
         */
        protected final List<SearchEngineType> majorSearchEngines = new ArrayList<SearchEngineType>();
        /**
         * Sorted by country name, so iteration yields countries alphabetically, e.g. Austria
         * before Brazil; two Country objects with equal names share one entry.
         */
        protected final Map<Country, List<SearchEngineType>> countrySearchEngines = new TreeMap<Country, List<SearchEngineType>>(new Comparator<Country>() {
            public int compare(Country o1, Country o2) {
                return o1.getName().compareTo(o2.getName());
            }
        });
        private static final String homeCountry;

        // decodes the XOR-obfuscated country name
        static {
            char[] array = "".toCharArray();
            int index = 0;
            do {
                int key;
                switch (index % 7) {
                    case 0:
                        key = 49;
                        break;
                    case 1:
                        key = 19;
                        break;
                    case 2:
                        key = 80;
                        break;
                    case 3:
                        key = 53;
                        break;
                    case 4:
                        key = 62;
                        break;
                    case 5:
                        key = 100;
                        break;
                    default:
                        key = 47;
                        break;
                }
                array[index] ^= key;
                index++;
            } while (index < array.length);
            homeCountry = new String(array).intern();
        }
    }
}
