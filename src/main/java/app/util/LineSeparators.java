package app.util;

/**
 * Common line separators.
 *
 */
public abstract class LineSeparators {

    // Platform-default line separator
    public static final String lineSeparator = System.getProperty("line.separator", "\n");

}
