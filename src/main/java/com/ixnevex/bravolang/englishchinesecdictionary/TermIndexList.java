package com.ixnevex.bravolang.englishchinesecdictionary;

/**
 * One slot of a helper's index table: the first id of the indexWordList rows whose index word
 * starts with indexWord.
 */
public final class TermIndexList {
    private final String indexWord;
    private final int indexListId;

    public TermIndexList(String indexWord, int indexListId) {
        this.indexWord = indexWord;
        this.indexListId = indexListId;
    }

    public String getIndexWord() {
        return indexWord;
    }

    public int getIndexListId() {
        return indexListId;
    }
}
