/*
 * Immutable pair of an example sentence and its translation. The constructor sets both values
 * once, and the getters only read them.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

/** An example sentence and its translation. */
public final class ExampleSentenceList {
    private final String sentence;
    private final String translation;

    public ExampleSentenceList(String sentence, String translation) {
        this.sentence = sentence;
        this.translation = translation;
    }

    public String getSentence() {
        return sentence;
    }

    public String getTranslation() {
        return translation;
    }
}
