/*
 * Checks the acceptors and getAcceptedSearchEngineTypes against the searchengines.txt shipped
 * beside SearchEngineList, so the expected names and indexes must follow any change to that data.
 */
package com.calnobex.commons.searchengine.api;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class SearchEngineListTest {
    /**
     * Maps the accepted engines to their names, keeping the data's order so that the assertions
     * can compare whole lists.
     */
    private static List<String> names(SearchEngineAcceptor... acceptors) {
        List<String> names = new ArrayList<String>();
        for (SearchEngineType type : SearchEngineList.getInstance().getAcceptedSearchEngineTypes(acceptors))
            names.add(type.getName());
        return names;
    }

    @Test
    public void acceptorsSelectFromTheShippedDataInItsOrder() {
        assertEquals(Arrays.asList("Google", "Bing", "Yahoo!", "DuckDuckGo", "Google UK", "Google Deutschland",
                "Ecosia", "Google France", "Qwant", "Yandex", "Baidu", "Naver", "Intranet Search"),
                names(SearchEngineAcceptor.SUPPORTED_DIRECT));
        assertEquals(Arrays.asList("Google", "Bing", "Google UK", "Google Deutschland", "Google France", "Seznam",
                "Yandex", "Intranet Search"), names(SearchEngineAcceptor.SUPPORTED_BACKLINKS));
    }

    @Test
    public void everyGivenAcceptorMustAccept() {
        // Only engines in both lists above remain: Seznam lacks the direct flag, and Yahoo!,
        // DuckDuckGo, Ecosia, Qwant, Baidu and Naver lack backlinks.
        assertEquals(Arrays.asList("Google", "Bing", "Google UK", "Google Deutschland", "Google France", "Yandex",
                "Intranet Search"), names(SearchEngineAcceptor.SUPPORTED_DIRECT, SearchEngineAcceptor.SUPPORTED_BACKLINKS));
    }

    @Test
    public void majorAndCustomComeFromTheData() {
        // An empty acceptor array accepts every engine, since the all flag starts true and the
        // inner loop never runs, so these indexes address the data's lines in order.
        List<SearchEngineType> all = SearchEngineList.getInstance().getAcceptedSearchEngineTypes(new SearchEngineAcceptor[0]);
        SearchEngineType google = all.get(0);
        SearchEngineType googleUk = all.get(4);
        SearchEngineType intranet = all.get(13);
        assertTrue(SearchEngineList.isMajor(google));
        assertFalse(SearchEngineList.isMajor(googleUk));
        // Google UK is not major yet carries the google.png family icon, so the family field and
        // the major flag come from separate fields of the line.
        assertEquals("United Kingdom", googleUk.getDescriptor().getCountry().getName());
        assertEquals("gb", googleUk.getDescriptor().getCountry().getCountryID());
        assertEquals("google.png", googleUk.getMajorType().getIconFileName());
        assertFalse(google.isCustom());
        assertTrue(intranet.isCustom());
    }
}
