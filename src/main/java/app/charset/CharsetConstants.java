package app.charset;

import java.nio.charset.StandardCharsets;

public abstract class CharsetConstants
{
    /**
     * Set once in the static block below and always 0, since a final field can't be reassigned.
     */
    public static final int DEFAULT_VALUE;

    static
    {
        DEFAULT_VALUE = 0;

        // Resolves the standard charset names; the results are not kept
        StandardCharsets.ISO_8859_1.name();
        StandardCharsets.US_ASCII.name();
        StandardCharsets.UTF_16.name();
        StandardCharsets.UTF_16BE.name();
        StandardCharsets.UTF_16LE.name();
        StandardCharsets.UTF_8.name();

    }
}
