package com.calnobex.commons.util;

/** A text buffer whose lines are indented by tabs, one per level. */
public class TabbedStringBuffer {
    private final StringBuilder text = new StringBuilder();
    private int level;

    /** Puts the line on a line of its own, behind as many tabs as the current level. */
    public void indent(String line) {
        for (int i = 0; i < level; i++)
            text.append('\t');
        text.append(line).append('\n');
    }

    public void increaseIndent() {
        level++;
    }

    public void decreaseIndent() {
        // Not bounded below: at a negative level, indent adds no tabs because its loop never runs.
        level--;
    }

    /** Adds an empty line. */
    public void nextLine() {
        text.append('\n');
    }

    public String toString() {
        return text.toString();
    }
}
