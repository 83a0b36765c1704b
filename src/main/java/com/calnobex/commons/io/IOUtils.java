package com.calnobex.commons.io;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class IOUtils {
    /** Writes the text to the file in UTF-8, replacing what was there. */
    public static void save2UTF8(File file, String text) throws IOException {
        // Files.write with no options creates or truncates the file, so no tail of a longer old
        // text remains.
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }
}
