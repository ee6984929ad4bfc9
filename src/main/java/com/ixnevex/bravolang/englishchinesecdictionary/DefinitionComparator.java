package com.ixnevex.bravolang.englishchinesecdictionary;

import java.util.Comparator;

// Orders the short definitions of getWordDefinitionList (EngCzeDBHelper), shorter first.
final class DefinitionComparator implements Comparator<String>
{
    public final int compare(String lhs, String rhs)
    {
        return lhs.length() - rhs.length();
    }
}
