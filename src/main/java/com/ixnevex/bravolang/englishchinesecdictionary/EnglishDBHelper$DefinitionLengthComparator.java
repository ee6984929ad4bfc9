package com.ixnevex.bravolang.englishchinesecdictionary;

import java.util.Comparator;

// Orders the short definitions of getWordDefinitionList, shorter first.
final class EnglishDBHelper$DefinitionLengthComparator implements Comparator<String>
{
    public final int compare(String lhs, String rhs)
    {
        return lhs.length() - rhs.length();
    }
}
