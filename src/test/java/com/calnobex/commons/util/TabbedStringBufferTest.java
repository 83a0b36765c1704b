/*
 * Checks that each indent call writes one tab per current level, and that the level follows paired
 * increase and decrease calls.
 */
package com.calnobex.commons.util;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class TabbedStringBufferTest {
    @Test
    public void nestedIndentsAndEmptyLines() {
        TabbedStringBuffer buffer = new TabbedStringBuffer();
        buffer.indent("<a>");
        buffer.nextLine();
        buffer.increaseIndent();
        buffer.indent("<b>");
        buffer.increaseIndent();
        buffer.indent("<c/>");
        buffer.decreaseIndent();
        buffer.indent("</b>");
        buffer.decreaseIndent();
        buffer.indent("</a>");
        // Every indent line ends in a newline, so the empty line from nextLine shows up as two
        // newlines after <a>.
        assertEquals("<a>\n\n\t<b>\n\t\t<c/>\n\t</b>\n</a>\n", buffer.toString());
    }
}
