package com.calnobex.commons.searchengine.api;

import com.calnobex.commons.localization.stringkey.Country;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The search engines of the data file searchengines.txt beside this class: one engine a line,
 * tab-separated: name, url, country id, country name, family icon file, and a comma-separated
 * list of the flags that hold for it (direct, backlinks, major, custom).
 */
public class SearchEngineList {
    /**
     * Loaded eagerly at class initialisation; a missing or malformed data file makes that
     * initialisation fail.
     */
    private static final SearchEngineList instance = new SearchEngineList();

    private final List<SearchEngineType> searchEngineTypes = new ArrayList<SearchEngineType>();

    private SearchEngineList() {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                SearchEngineList.class.getResourceAsStream("searchengines.txt"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Limit -1 keeps trailing empty fields, so an empty flag list still gives index 5;
                // fewer than six fields throws.
                String[] fields = line.split("\t", -1);
                // An empty flag field splits to one empty string, which matches no flag, so all
                // four flags are false.
                List<String> flags = Arrays.asList(fields[5].split(","));
                searchEngineTypes.add(new SearchEngineType(fields[0], fields[1],
                        new SearchEngineDescriptor(new Country(fields[2], fields[3])), new MajorType(fields[4]),
                        flags.contains("direct"), flags.contains("backlinks"), flags.contains("major"),
                        flags.contains("custom")));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static SearchEngineList getInstance() {
        return instance;
    }

    /** The engines that every given acceptor accepts, in the data's order. */
    public List<SearchEngineType> getAcceptedSearchEngineTypes(SearchEngineAcceptor[] acceptors) {
        List<SearchEngineType> accepted = new ArrayList<SearchEngineType>();
        for (SearchEngineType type : searchEngineTypes) {
            boolean all = true;
            // With no acceptors every engine passes, so an empty array returns the whole list.
            for (SearchEngineAcceptor acceptor : acceptors)
                all &= acceptor.accept(type);
            if (all)
                accepted.add(type);
        }
        return accepted;
    }

    public static boolean isMajor(SearchEngineType type) {
        return type.major;
    }
}
