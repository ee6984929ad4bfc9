/*
 * Ranks SearchResultList items with lower counts first. Equal counts are decided by the ParamUtils
 * pinyin result, then the display-word result, then the shorter pinyin and the shorter display
 * word, and 0 is returned only on a complete tie.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import java.util.Comparator;

import app.util.ParamUtils;

final class EngHrvDBHelper$SuggestionComparator implements Comparator
{

    public EngHrvDBHelper$SuggestionComparator()
    {
    }


    // Orders by count, then pinyin, display word and their lengths.
    public final int compare(Object obj, Object obj1)
    {
        // A raw Comparator is used, so anything other than SearchResultList fails these casts with
        // ClassCastException.
        SearchResultList searchresultlist = (SearchResultList)obj;
        SearchResultList searchresultlist1 = (SearchResultList)obj1;
        // Counts 2 and 4 enter here and end at -1, putting count 2 before count 4.
        if(searchresultlist.getCount() <= searchresultlist1.getCount())
        {
            if(searchresultlist.getCount() >= searchresultlist1.getCount())
            {
                if(ParamUtils.comparePinyin(searchresultlist1, searchresultlist.getPinyin().toLowerCase()) > 0)
                    return 1;
                if(ParamUtils.comparePinyin(searchresultlist1, searchresultlist.getPinyin().toLowerCase()) >= 0)
                {
                    // This runs only after a zero pinyin result, using the lowercased display word
                    // of the first item; a negative result reaches -1.
                    if(ParamUtils.compareDisplayWord(searchresultlist1, searchresultlist.getDisplayWord().toLowerCase()) > 0)
                        return 1;
                    if(ParamUtils.compareDisplayWord(searchresultlist1, searchresultlist.getDisplayWord().toLowerCase()) >= 0)
                    {
                        if(searchresultlist.getPinyin().length() > searchresultlist1.getPinyin().length())
                            return 1;
                        if(searchresultlist.getPinyin().length() >= searchresultlist1.getPinyin().length())
                        {
                            // Display-word lengths 4 and 4 return 0 once the pinyin lengths also
                            // match.
                            if(searchresultlist.getDisplayWord().length() > searchresultlist1.getDisplayWord().length())
                                return 1;
                            if(searchresultlist.getDisplayWord().length() >= searchresultlist1.getDisplayWord().length())
                                return 0;
                        }
                    }
                }
            }
            // This is the shared exit for every case where the first item ranks lower.
            return -1;
        } else
        {
            return 1;
        }
    }
}
