package com.calnobex.commons.changes;

import com.calnobex.commons.localization.stringkey.Country;
import com.calnobex.commons.searchengine.api.SearchEngineType;
import com.calnobex.commons.util.TabbedStringBuffer;

import java.util.List;
import java.util.Map;

public class SearchEngineXMLGenerator extends SearchEngineListGenerator {

    public SearchEngineXMLGenerator() {
        super(strings[12]);
    }


    protected void generate(TabbedStringBuffer tsb, SortedSearchEngines sortedSearchEngines) {
        tsb.indent(strings[7]);
        tsb.nextLine();
        tsb.indent(strings[9]);
        tsb.increaseIndent();
        appendSection(tsb, strings[10],strings[3], sortedSearchEngines.majorSearchEngines);
        for (Map.Entry<Country, List<SearchEngineType>> entry: sortedSearchEngines.countrySearchEngines.entrySet()) {
            Country country = entry.getKey();
            appendSection(tsb, country.getName(), country.getCountryID() + strings[13], entry.getValue());
        }
        tsb.decreaseIndent();
        tsb.indent(strings[2]);
    }

    private void appendSection(TabbedStringBuffer tsb, String group, String iconPrefix, List<SearchEngineType> list) {
        tsb.indent(strings[1] + group + strings[6] + iconPrefix + strings[11]);
        tsb.increaseIndent();
        for (SearchEngineType searchEngine : list) {
            tsb.indent(strings[5] + searchEngine.getName() + strings[8] + searchEngine.getMajorType().getIconFileName() + strings[0] + searchEngine.getUrl() + strings[14]);
        }
        tsb.decreaseIndent();
        tsb.indent(strings[4]);
    }
    private static final String[] strings;

    // decodes the XOR-obfuscated string table, stored as length-prefixed chunks in two blocks
    static {
        String[] decoded = new String[15];
        int count = 0;
        String encoded = "";
        int encodedLength = "".length();
        char chunkLength = '\u0007';
        int position = -1;
        boolean lastBlock = false;
        while (true) {
            position++;
            char[] array = encoded.substring(position, position + chunkLength).toCharArray();
            int index = 0;
            do {
                int key;
                switch (index % 7) {
                    case 0:
                        key = 98;
                        break;
                    case 1:
                        key = 62;
                        break;
                    case 2:
                        key = 1;
                        break;
                    case 3:
                        key = 120;
                        break;
                    case 4:
                        key = 53;
                        break;
                    case 5:
                        key = 44;
                        break;
                    default:
                        key = 106;
                        break;
                }
                array[index] ^= key;
                index++;
            } while (index < array.length);
            decoded[count++] = new String(array).intern();
            position += chunkLength;
            if (position < encodedLength) {
                chunkLength = encoded.charAt(position);
                continue;
            }
            if (lastBlock) {
                break;
            }
            encoded = "";
            encodedLength = "".length();
            chunkLength = '\u0004';
            position = -1;
            lastBlock = true;
        }
        strings = decoded;
    }
}
