package com.ixnevex.bravolang.englishchinesecdictionary;

import java.util.Comparator;

/** Longer definitions first, equal lengths in natural order. */
final class DetailsFragment$ButtonClickListener$LongestFirstComparator implements Comparator<String> {
    @Override
    public final int compare(String a, String b) {
        if (a.length() > b.length()) {
            return -1;
        } else if (a.length() == b.length()) {
            return a.compareTo(b);
        }
        return 1;
    }
}
