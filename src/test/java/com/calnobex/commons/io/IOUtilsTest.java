/*
 * Checks that save2UTF8 writes UTF-8 bytes and fully replaces the earlier content of the file
 * rather than appending to it or overlaying it.
 */
package com.calnobex.commons.io;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;

public class IOUtilsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void writesUtf8ReplacingWhatWasThere() throws Exception {
        File file = new File(folder.getRoot(), "out.xml");
        // The first text is longer, so any bytes left over from a partial overwrite would make the
        // byte comparison below fail.
        IOUtils.save2UTF8(file, "a much longer text that was there before");
        IOUtils.save2UTF8(file, "Österreich – Россия");
        assertArrayEquals("Österreich – Россия".getBytes(StandardCharsets.UTF_8), Files.readAllBytes(file.toPath()));
    }
}
