package com.ixnevex.bravolang.englishchinesecdictionary;

import java.util.Comparator;

/** Orders the request keys of a signed request alphabetically. */
final class ImageTranslator$KeyComparator implements Comparator<String> {
    @Override
    public int compare(String a, String b) {
        return a.compareTo(b);
    }
}
