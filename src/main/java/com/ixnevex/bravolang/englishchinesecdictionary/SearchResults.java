/*
 * Pairs a section name with its rows, both fixed when the object is made. getList returns the
 * stored list itself, so a caller that changes it changes the section for every holder of this
 * object.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import java.util.ArrayList;

/** One group of search results ("English", "Chinese", "suggest", "cache", "online", ...). */
public final class SearchResults {
    private final String nature;
    private final ArrayList<SearchResultList> list;

    public SearchResults(String nature, ArrayList<SearchResultList> list) {
        this.nature = nature;
        this.list = list;
    }

    public String getNature() {
        return nature;
    }

    public ArrayList<SearchResultList> getList() {
        return list;
    }
}
