package com.ixnevex.bravolang.englishchinesecdictionary;

import java.util.Comparator;

// Orders the similar words of getSimilarWordList, highest dice coefficient first.
final class EnglishDBHelper$SimilarityComparator implements Comparator<SearchResultList>
{
    public final int compare(SearchResultList lhs, SearchResultList rhs)
    {
        return Double.compare(rhs.getScore(), lhs.getScore());
    }
}
