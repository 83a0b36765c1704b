package com.calnobex.commons.changes;

import com.calnobex.commons.io.IOUtils;
import com.calnobex.commons.searchengine.api.SearchEngineAcceptor;
import com.calnobex.commons.searchengine.api.SearchEngineType;
import com.calnobex.commons.util.TabbedStringBuffer;

import java.io.File;
import java.io.IOException;

/**
 *  Generate HTML change-list
 */
public abstract class HTMLChangeListPrinter {


    public static void main(String[] args) throws IOException {
        if (args.length == 2) {
            SearchEngineAcceptor searchEngineAcceptor;
            String opt = args[0];
            File folder = new File(args[1]);
            if (strings[11].equals(opt) || strings[6].equals(opt))
                searchEngineAcceptor = SearchEngineAcceptor.SUPPORTED_DIRECT;
            else if (strings[10].equals(opt))
                searchEngineAcceptor = SearchEngineAcceptor.SUPPORTED_DIRECT;
            else if (strings[7].equals(opt))
                searchEngineAcceptor = SearchEngineAcceptor.SUPPORTED_BACKLINKS;
            else if (strings[8].equals(opt))
                searchEngineAcceptor = new SearchEngineAcceptor() {
                    public boolean accept(SearchEngineType item) {
                        return false;
                    }
                };
            else throw new IllegalArgumentException();

            printChangeList(folder, opt, new SearchEngineAcceptor() {
                public boolean accept(SearchEngineType item) {
                    if (item.isCustom())
                        return false;
                    if (!searchEngineAcceptor.accept(item))
                        return false;
                    return true;
                }
            });
        } else {
            System.out.println(strings[2]);
            System.out.println(strings[1]);
        }
    }




    private static void printChangeList(File folder, String comment, SearchEngineAcceptor searchEngineAcceptor) throws IOException {
        SearchEngineXMLGenerator generator = new SearchEngineXMLGenerator();
        int count = generator.generate(folder, searchEngineAcceptor);
        TabbedStringBuffer buffer = new TabbedStringBuffer();
        buffer.indent(strings[5]);
        buffer.increaseIndent();
        buffer.indent('$' + comment + strings[3] + count + strings[4]);
        buffer.decreaseIndent();
        buffer.indent(strings[0]);
        IOUtils.save2UTF8(new File(folder, strings[9]), buffer.toString());
    }
    private static final String[] strings;

    // decodes the XOR-obfuscated string table, stored as length-prefixed chunks in two blocks
    static {
        String[] decoded = new String[12];
        int count = 0;
        String encoded = "";
        int encodedLength = "".length();
        char chunkLength = '\u0002';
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
                        key = 46;
                        break;
                    case 1:
                        key = 80;
                        break;
                    case 2:
                        key = 15;
                        break;
                    case 3:
                        key = 62;
                        break;
                    case 4:
                        key = 74;
                        break;
                    case 5:
                        key = 85;
                        break;
                    default:
                        key = 125;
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
            chunkLength = '\r';
            position = -1;
            lastBlock = true;
        }
        strings = decoded;
    }
}
