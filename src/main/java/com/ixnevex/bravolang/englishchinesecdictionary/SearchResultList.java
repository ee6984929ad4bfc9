/*
 * Holds one dictionary search-result entry and turns numbered pinyin such as "ni3 hao3" into
 * tone-marked text. Each constructor fills a different subset of the fields and sets the final
 * String fields it does not receive to "" and the final ints to 0. translate, notes and selected
 * can change later through setters. getPinyinSound splits a pinyin string on spaces and hands each
 * syllable to getPinyinTone, which reads the trailing digit, drops it and marks one vowel;
 * removeAccents goes the other way and strips diacritics. The instance getters getPinyinSound and
 * getRemovedDisplayWord run these static helpers on the stored pinyin and display word at each
 * call, so nothing is cached.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.StringTokenizer;
import java.util.regex.Pattern;

/**
 * Each instance is a value holder. When built with the (reading_count, list) constructor it
 * carries other instances in list, and every text field is empty.
 */
public final class SearchResultList {
    /**
     * Row identifier; 0 for the no-argument, single-String and list constructors.
     */
    private final int id;
    /**
     * Taken from count or translate_count in the three constructors that receive one; 0 in every
     * other constructor.
     */
    private final int count;
    /**
     * Numbered pinyin: syllables separated by spaces, each normally ending in a tone digit 1 to 5.
     * getPinyinSound reads it in this form, and "" yields "".
     */
    private final String pinyin;
    /**
     * Not final, so setTranslate can replace it after construction; constructors that take no
     * translation start it at "".
     */
    private String translate;
    private final String displayWord;
    /**
     * Set from a parameter only by the six-argument (int, String, String, String, String, int)
     * constructor and by the single-String constructor, which stores its argument here and leaves
     * displayWord empty.
     */
    private final String cht;
    /**
     * Set from a parameter only by the six-argument (int, String, String, String, String, int)
     * constructor; "" everywhere else.
     */
    private final String chs;
    /**
     * Set only by the (reading_count, list) constructor; 0 elsewhere.
     */
    private final int reading_count;
    /**
     * Every constructor starts it at ""; setNotes replaces it later.
     */
    private String notes;
    /**
     * This is set only by the (id, word, score) constructor. Otherwise it is 0.
     */
    private double score;
    /**
     * Left at the default 0 by every constructor except the six-argument one that takes a long
     * timestamp.
     */
    private long date;
    /**
     * Child entries, assigned only by the (reading_count, list) constructor, so it is null for
     * instances built any other way.
     */
    private ArrayList<SearchResultList> list;
    /**
     * The five-argument constructor with two translation strings stores its fullTranslate argument
     * here; all other constructors set "".
     */
    private final String pos;
    /**
     * Defaults to false; only setSelected changes it.
     */
    private boolean selected;

    /**
     * Converts a space-separated numbered pinyin string into tone-marked syllables joined by
     * single spaces. StringTokenizer skips runs of spaces, so "ni3  hao3" and "ni3 hao3" both
     * become "nǐ hǎo". An empty or all-space string yields "" because the loop never runs.
     */
    public static String getPinyinSound(String pinyin) {
        String pronounce = "";

        // Only the space character is a delimiter; tabs or other whitespace stay inside a token
        // and reach getPinyinTone as part of a syllable.
        StringTokenizer token = new StringTokenizer(pinyin, " ");
        boolean first = true;

        while(token.hasMoreTokens()) {
            // The first syllable is stored bare so that the joined result has no leading space.
            if (first) {
                first = false;
                pronounce = SearchResultList.getPinyinTone(token.nextToken());
            } else {
                // Each later syllable is appended after exactly one space.
                pronounce = new StringBuilder().append(pronounce).append(" ").append(SearchResultList.getPinyinTone(token.nextToken())).toString();
            }
        }

        return pronounce;
    }

    /**
     * Turns one numbered syllable into tone-marked form. The last character picks the tone. Digits
     * 1 to 4 drop the digit and put a macron, acute, caron or grave on one vowel. Digit 5 drops
     * the digit and only turns a trailing u: into ü. Any other last character returns the syllable
     * unchanged. Each tone case tests finals in a fixed order, and the first match decides which
     * vowel letter gets the mark; String.replace then marks every occurrence of that letter in the
     * syllable. The input must be non-empty, since charAt(length - 1) throws
     * StringIndexOutOfBoundsException on "". Tokens from getPinyinSound are never empty.
     */
    private static String getPinyinTone(String input) {
        String output;
        // Example: "hao3" takes case '3' and becomes "hao". It fails every earlier test, matches
        // "ao" in the ai/ao/an group and returns "hǎo".
        switch(input.charAt(input.length()-1)) {
            case '1':
                // strip the trailing tone digit
                input = input.substring(0, input.length() - 1);
                // u:e is tested first and rewritten in one replacement as ü plus a marked e, so
                // "lu:e1" becomes "lüē".
                if (input.endsWith("u:e")) {
                    output = input.replace("u:e", "üē");
                } else if (input.endsWith("u:")) {
                    // Example "lu:": every u becomes the marked ü, giving "lǖ:", and the next line
                    // cuts the trailing colon to leave "lǖ".
                    output = input.replace('u', '\u01D6');
                    output = output.substring(0, output.length() - 1);
                } else if (input.endsWith("U:")) {
                    // Mirrors the lowercase branch for a syllable ending in U:; only uppercase U
                    // is replaced.
                    output = input.replace('U', '\u01D5');
                    output = output.substring(0, output.length() - 1);
                } else if ((input.indexOf("iong") != -1) || (input.indexOf("Iong") != -1)) {
                    output = input.replace('o', '\u014D');
                } else if ((input.indexOf("iang") != -1) || (input.indexOf("Iang") != -1) || (input.indexOf("uang") != -1) || (input.indexOf("Uang") != -1)) {
                    output = input.replace('a', '\u0101');
                } else if (input.indexOf("ong") != -1) {
                    output = input.replace('o', '\u014D');
                } else if (input.indexOf("Ong") != -1) {
                    output = input.replace('O', '\u014C');
                } else if (input.indexOf("ing") != -1) {
                    output = input.replace('i', '\u012B');
                } else if (input.indexOf("Ing") != -1) {
                    output = input.replace('I', '\u012A');
                } else if (input.indexOf("eng") != -1) {
                    output = input.replace('e', '\u0113');
                } else if (input.indexOf("Eng") != -1) {
                    output = input.replace('E', '\u0112');
                } else if ((input.indexOf("ang") != -1) || (input.indexOf("iao") != -1) || (input.indexOf("Iao") != -1) || (input.indexOf("ian") != -1) || (input.indexOf("Ian") != -1) || (input.indexOf("uai") != -1) || (input.indexOf("Uai") != -1) || (input.indexOf("uan") != -1) || (input.indexOf("Uan") != -1)) {
                    output = input.replace('a', '\u0101');
                } else if (input.indexOf("Ang") != -1) {
                    output = input.replace('A', '\u0100');
                } else if ((input.indexOf("iu") != -1) || (input.indexOf("Iu") != -1) || (input.indexOf("un") != -1)) {
                    output = input.replace('u', '\u016B');
                } else if (input.indexOf("Un") != -1) {
                    output = input.replace('U', '\u016A');
                } else if ((input.indexOf("ou") != -1) || (input.indexOf("uo") != -1) || (input.indexOf("Uo") != -1) || (input.indexOf("io") != -1) || (input.indexOf("Io") != -1)) {
                    output = input.replace('o', '\u014D');
                } else if (input.indexOf("Ou") != -1) {
                    output = input.replace('O', '\u014C');
                } else if ((input.indexOf("in") != -1) || (input.indexOf("ui") != -1) || (input.indexOf("Ui") != -1)) {
                    output = input.replace('i', '\u012B');
                } else if (input.indexOf("In") != -1) {
                    output = input.replace('I', '\u012A');
                } else if ((input.indexOf("ei") != -1) || (input.indexOf("en") != -1) || (input.indexOf("er") != -1) || (input.indexOf("er") != -1) || (input.indexOf("ie") != -1) || (input.indexOf("ue") != -1) || (input.indexOf("Ie") != -1) || (input.indexOf("Ue") != -1)) {
                    output = input.replace('e', '\u0113');
                } else if ((input.indexOf("Ei") != -1) || (input.indexOf("En") != -1) || (input.indexOf("Er") != -1) || (input.indexOf("Er") != -1)) {
                    output = input.replace('E', '\u0112');
                } else if ((input.indexOf("ai") != -1) || (input.indexOf("ao") != -1) || (input.indexOf("an") != -1) || (input.indexOf("ia") != -1) || (input.indexOf("ua") != -1) || (input.indexOf("Ia") != -1) || (input.indexOf("Ua") != -1)) {
                    output = input.replace('a', '\u0101');
                } else if ((input.indexOf("Ai") != -1) || (input.indexOf("Ao") != -1) || (input.indexOf("An") != -1)) {
                    output = input.replace('A', '\u0100');
                } else if (input.indexOf("u") != -1) {
                    output = input.replace('u', '\u016B');
                } else if (input.indexOf("U") != -1) {
                    output = input.replace('U', '\u016A');
                } else if (input.indexOf("o") != -1) {
                    output = input.replace('o', '\u014D');
                } else if (input.indexOf("O") != -1) {
                    output = input.replace('O', '\u014C');
                } else if (input.indexOf("i") != -1) {
                    output = input.replace('i', '\u012B');
                } else if (input.indexOf("I") != -1) {
                    output = input.replace('I', '\u012A');
                } else if (input.indexOf("e") != -1) {
                    output = input.replace('e', '\u0113');
                } else if (input.indexOf("E") != -1) {
                    output = input.replace('E', '\u0112');
                } else if (input.indexOf("a") != -1) {
                    output = input.replace('a', '\u0101');
                } else if (input.indexOf("A") != -1) {
                    output = input.replace('A', '\u0100');
                } else {
                    output =  input;
                }
                break;
            // Tone 2 repeats the tone 1 order exactly with acute-marked vowels; "ren2" matches the
            // ei/en/er group and gives "rén".
            case '2':
                input = input.substring(0, input.length() - 1);
                if (input.endsWith("u:e")) {
                    output = input.replace("u:e", "üé");
                } else if (input.endsWith("u:")) {
                    output = input.replace('u', '\u01D8');
                    output = output.substring(0, output.length() - 1);
                } else if (input.endsWith("U:")) {
                    output = input.replace('U', '\u01D7');
                    output = output.substring(0, output.length() - 1);
                } else if ((input.indexOf("iong") != -1) || (input.indexOf("Iong") != -1)) {
                    output = input.replace('o', '\u00F3');
                } else if ((input.indexOf("iang") != -1) || (input.indexOf("Iang") != -1) || (input.indexOf("uang") != -1) || (input.indexOf("Uang") != -1)) {
                    output = input.replace('a', '\u00E1');
                } else if (input.indexOf("ong") != -1) {
                    output = input.replace('o', '\u00F3');
                } else if (input.indexOf("Ong") != -1) {
                    output = input.replace('O', '\u00D3');
                } else if (input.indexOf("ing") != -1) {
                    output = input.replace('i', '\u00ED');
                } else if (input.indexOf("Ing") != -1) {
                    output = input.replace('I', '\u00CD');
                } else if (input.indexOf("eng") != -1) {
                    output = input.replace('e', '\u00E9');
                } else if (input.indexOf("Eng") != -1) {
                    output = input.replace('E', '\u00C9');
                } else if ((input.indexOf("ang") != -1) || (input.indexOf("iao") != -1) || (input.indexOf("Iao") != -1) || (input.indexOf("ian") != -1) || (input.indexOf("Ian") != -1) || (input.indexOf("uai") != -1) || (input.indexOf("Uai") != -1) || (input.indexOf("uan") != -1) || (input.indexOf("Uan") != -1)) {
                    output = input.replace('a', '\u00E1');
                } else if (input.indexOf("Ang") != -1) {
                    output = input.replace('A', '\u00C1');
                } else if ((input.indexOf("iu") != -1) || (input.indexOf("Iu") != -1) || (input.indexOf("un") != -1)) {
                    output = input.replace('u', '\u00FA');
                } else if (input.indexOf("Un") != -1) {
                    output = input.replace('U', '\u00DA');
                } else if ((input.indexOf("ou") != -1) || (input.indexOf("uo") != -1) || (input.indexOf("Uo") != -1) || (input.indexOf("io") != -1) || (input.indexOf("Io") != -1)) {
                    output = input.replace('o', '\u00F3');
                } else if (input.indexOf("Ou") != -1) {
                    output = input.replace('O', '\u00D3');
                } else if ((input.indexOf("in") != -1) || (input.indexOf("ui") != -1) || (input.indexOf("Ui") != -1)) {
                    output = input.replace('i', '\u00ED');
                } else if (input.indexOf("In") != -1) {
                    output = input.replace('I', '\u00CD');
                } else if ((input.indexOf("ei") != -1) || (input.indexOf("en") != -1) || (input.indexOf("er") != -1) || (input.indexOf("er") != -1) || (input.indexOf("ie") != -1) || (input.indexOf("ue") != -1) || (input.indexOf("Ie") != -1) || (input.indexOf("Ue") != -1)) {
                    output = input.replace('e', '\u00E9');
                } else if ((input.indexOf("Ei") != -1) || (input.indexOf("En") != -1) || (input.indexOf("Er") != -1) || (input.indexOf("Er") != -1)) {
                    output = input.replace('E', '\u00C9');
                } else if ((input.indexOf("ai") != -1) || (input.indexOf("ao") != -1) || (input.indexOf("an") != -1) || (input.indexOf("ia") != -1) || (input.indexOf("ua") != -1) || (input.indexOf("Ia") != -1) || (input.indexOf("Ua") != -1)) {
                    output = input.replace('a', '\u00E1');
                } else if ((input.indexOf("Ai") != -1) || (input.indexOf("Ao") != -1) || (input.indexOf("An") != -1)) {
                    output = input.replace('A', '\u00C1');
                } else if (input.indexOf("u") != -1) {
                    output = input.replace('u', '\u00FA');
                } else if (input.indexOf("U") != -1) {
                    output = input.replace('U', '\u00DA');
                } else if (input.indexOf("o") != -1) {
                    output = input.replace('o', '\u00F3');
                } else if (input.indexOf("O") != -1) {
                    output = input.replace('O', '\u00D3');
                } else if (input.indexOf("i") != -1) {
                    output = input.replace('i', '\u00ED');
                } else if (input.indexOf("I") != -1) {
                    output = input.replace('I', '\u00CD');
                } else if (input.indexOf("e") != -1) {
                    output = input.replace('e', '\u00E9');
                } else if (input.indexOf("E") != -1) {
                    output = input.replace('E', '\u00C9');
                } else if (input.indexOf("a") != -1) {
                    output = input.replace('a', '\u00E1');
                } else if (input.indexOf("A") != -1) {
                    output = input.replace('A', '\u00C1');
                } else {
                    output =  input;
                }
                break;
            // Tone 3 follows the same order with caron-marked vowels.
            case '3':
                input = input.substring(0, input.length() - 1);
                if (input.endsWith("u:e")) {
                    output = input.replace("u:e", "üě");
                } else if (input.endsWith("u:")) {
                    output = input.replace('u', '\u01DA');
                    output = output.substring(0, output.length() - 1);
                } else if (input.endsWith("U:")) {
                    output = input.replace('U', '\u01D9');
                    output = output.substring(0, output.length() - 1);
                } else if ((input.indexOf("iong") != -1) || (input.indexOf("Iong") != -1)) {
                    output = input.replace('o', '\u01D2');
                } else if ((input.indexOf("iang") != -1) || (input.indexOf("Iang") != -1) || (input.indexOf("uang") != -1) || (input.indexOf("Uang") != -1)) {
                    output = input.replace('a', '\u01CE');
                } else if (input.indexOf("ong") != -1) {
                    output = input.replace('o', '\u01D2');
                } else if (input.indexOf("Ong") != -1) {
                    output = input.replace('O', '\u01D1');
                } else if (input.indexOf("ing") != -1) {
                    output = input.replace('i', '\u01D0');
                } else if (input.indexOf("Ing") != -1) {
                    output = input.replace('I', '\u01CF');
                } else if (input.indexOf("eng") != -1) {
                    output = input.replace('e', '\u011B');
                } else if (input.indexOf("Eng") != -1) {
                    output = input.replace('E', '\u011A');
                } else if ((input.indexOf("ang") != -1) || (input.indexOf("iao") != -1) || (input.indexOf("Iao") != -1) || (input.indexOf("ian") != -1) || (input.indexOf("Ian") != -1) || (input.indexOf("uai") != -1) || (input.indexOf("Uai") != -1) || (input.indexOf("uan") != -1) || (input.indexOf("Uan") != -1)) {
                    output = input.replace('a', '\u01CE');
                } else if (input.indexOf("Ang") != -1) {
                    output = input.replace('A', '\u01CD');
                } else if ((input.indexOf("iu") != -1) || (input.indexOf("Iu") != -1) || (input.indexOf("un") != -1)) {
                    output = input.replace('u', '\u01D4');
                } else if (input.indexOf("Un") != -1) {
                    output = input.replace('U', '\u01D3');
                } else if ((input.indexOf("ou") != -1) || (input.indexOf("uo") != -1) || (input.indexOf("Uo") != -1) || (input.indexOf("io") != -1) || (input.indexOf("Io") != -1)) {
                    output = input.replace('o', '\u01D2');
                } else if (input.indexOf("Ou") != -1) {
                    output = input.replace('O', '\u01D1');
                } else if ((input.indexOf("in") != -1) || (input.indexOf("ui") != -1) || (input.indexOf("Ui") != -1)) {
                    output = input.replace('i', '\u01D0');
                } else if (input.indexOf("In") != -1) {
                    output = input.replace('I', '\u01CF');
                } else if ((input.indexOf("ei") != -1) || (input.indexOf("en") != -1) || (input.indexOf("er") != -1) || (input.indexOf("er") != -1) || (input.indexOf("ie") != -1) || (input.indexOf("ue") != -1) || (input.indexOf("Ie") != -1) || (input.indexOf("Ue") != -1)) {
                    output = input.replace('e', '\u011B');
                } else if ((input.indexOf("Ei") != -1) || (input.indexOf("En") != -1) || (input.indexOf("Er") != -1) || (input.indexOf("Er") != -1)) {
                    output = input.replace('E', '\u011A');
                } else if ((input.indexOf("ai") != -1) || (input.indexOf("ao") != -1) || (input.indexOf("an") != -1) || (input.indexOf("ia") != -1) || (input.indexOf("ua") != -1) || (input.indexOf("Ia") != -1) || (input.indexOf("Ua") != -1)) {
                    output = input.replace('a', '\u01CE');
                } else if ((input.indexOf("Ai") != -1) || (input.indexOf("Ao") != -1) || (input.indexOf("An") != -1)) {
                    output = input.replace('A', '\u01CD');
                } else if (input.indexOf("u") != -1) {
                    output = input.replace('u', '\u01D4');
                } else if (input.indexOf("U") != -1) {
                    output = input.replace('U', '\u01D3');
                } else if (input.indexOf("o") != -1) {
                    output = input.replace('o', '\u01D2');
                } else if (input.indexOf("O") != -1) {
                    output = input.replace('O', '\u01D1');
                } else if (input.indexOf("i") != -1) {
                    output = input.replace('i', '\u01D0');
                } else if (input.indexOf("I") != -1) {
                    output = input.replace('I', '\u01CF');
                } else if (input.indexOf("e") != -1) {
                    output = input.replace('e', '\u011B');
                } else if (input.indexOf("E") != -1) {
                    output = input.replace('E', '\u011A');
                } else if (input.indexOf("a") != -1) {
                    output = input.replace('a', '\u01CE');
                } else if (input.indexOf("A") != -1) {
                    output = input.replace('A', '\u01CD');
                } else {
                    output = input;
                }
                break;
            // Tone 4 follows the same order with grave-marked vowels; "lu:4" ends in u: and
            // becomes "lǜ".
            case '4':
                input = input.substring(0, input.length() - 1);
                if (input.endsWith("u:e")) {
                    output = input.replace("u:e", "üè");
                } else if (input.endsWith("u:")) {
                    output = input.replace('u', '\u01DC');
                    output = output.substring(0, output.length() - 1);
                } else if (input.endsWith("U:")) {
                    output = input.replace('U', '\u01DB');
                    output = output.substring(0, output.length() - 1);
                } else if ((input.indexOf("iong") != -1) || (input.indexOf("Iong") != -1)) {
                    output = input.replace('o', '\u00F2');
                } else if ((input.indexOf("iang") != -1) || (input.indexOf("Iang") != -1) || (input.indexOf("uang") != -1) || (input.indexOf("Uang") != -1)) {
                    output = input.replace('a', '\u00E0');
                } else if (input.indexOf("ong") != -1) {
                    output = input.replace('o', '\u00F2');
                } else if (input.indexOf("Ong") != -1) {
                    output = input.replace('O', '\u00D2');
                } else if (input.indexOf("ing") != -1) {
                    output = input.replace('i', '\u00EC');
                } else if (input.indexOf("Ing") != -1) {
                    output = input.replace('I', '\u00CC');
                } else if (input.indexOf("eng") != -1) {
                    output = input.replace('e', '\u00E8');
                } else if (input.indexOf("Eng") != -1) {
                    output = input.replace('E', '\u00C8');
                } else if ((input.indexOf("ang") != -1) || (input.indexOf("iao") != -1) || (input.indexOf("Iao") != -1) || (input.indexOf("ian") != -1) || (input.indexOf("Ian") != -1) || (input.indexOf("uai") != -1) || (input.indexOf("Uai") != -1) || (input.indexOf("uan") != -1) || (input.indexOf("Uan") != -1)) {
                    output = input.replace('a', '\u00E0');
                } else if (input.indexOf("Ang") != -1) {
                    output = input.replace('A', '\u00C0');
                } else if ((input.indexOf("iu") != -1) || (input.indexOf("Iu") != -1) || (input.indexOf("un") != -1)) {
                    output = input.replace('u', '\u00F9');
                } else if (input.indexOf("Un") != -1) {
                    output = input.replace('U', '\u00D9');
                } else if ((input.indexOf("ou") != -1) || (input.indexOf("uo") != -1) || (input.indexOf("Uo") != -1) || (input.indexOf("io") != -1) || (input.indexOf("Io") != -1)) {
                    output = input.replace('o', '\u00F2');
                } else if (input.indexOf("Ou") != -1) {
                    output = input.replace('O', '\u00D2');
                } else if ((input.indexOf("in") != -1) || (input.indexOf("ui") != -1) || (input.indexOf("Ui") != -1)) {
                    output = input.replace('i', '\u00EC');
                } else if (input.indexOf("In") != -1) {
                    output = input.replace('I', '\u00CC');
                } else if ((input.indexOf("ei") != -1) || (input.indexOf("en") != -1) || (input.indexOf("er") != -1) || (input.indexOf("er") != -1) || (input.indexOf("ie") != -1) || (input.indexOf("ue") != -1) || (input.indexOf("Ie") != -1) || (input.indexOf("Ue") != -1)) {
                    output = input.replace('e', '\u00E8');
                } else if ((input.indexOf("Ei") != -1) || (input.indexOf("En") != -1) || (input.indexOf("Er") != -1) || (input.indexOf("Er") != -1)) {
                    output = input.replace('E', '\u00C8');
                } else if ((input.indexOf("ai") != -1) || (input.indexOf("ao") != -1) || (input.indexOf("an") != -1) || (input.indexOf("ia") != -1) || (input.indexOf("ua") != -1) || (input.indexOf("Ia") != -1) || (input.indexOf("Ua") != -1)) {
                    output = input.replace('a', '\u00E0');
                } else if ((input.indexOf("Ai") != -1) || (input.indexOf("Ao") != -1) || (input.indexOf("An") != -1)) {
                    output = input.replace('A', '\u00C0');
                } else if (input.indexOf("u") != -1) {
                    output = input.replace('u', '\u00F9');
                } else if (input.indexOf("U") != -1) {
                    output = input.replace('U', '\u00D9');
                } else if (input.indexOf("o") != -1) {
                    output = input.replace('o', '\u00F2');
                } else if (input.indexOf("O") != -1) {
                    output = input.replace('O', '\u00D2');
                } else if (input.indexOf("i") != -1) {
                    output = input.replace('i', '\u00EC');
                } else if (input.indexOf("I") != -1) {
                    output = input.replace('I', '\u00CC');
                } else if (input.indexOf("e") != -1) {
                    output = input.replace('e', '\u00E8');
                } else if (input.indexOf("E") != -1) {
                    output = input.replace('E', '\u00C8');
                } else if (input.indexOf("a") != -1) {
                    output = input.replace('a', '\u00E0');
                } else if (input.indexOf("A") != -1) {
                    output = input.replace('A', '\u00C0');
                } else {
                    output = input;
                }
                break;
            // Tone 5 marks nothing: the digit is dropped, and a trailing u: or U: becomes plain ü
            // or Ü. So "lu:5" gives "lü" and "ma5" gives "ma".
            case '5':
                input = input.substring(0, input.length() - 1);
                if (input.endsWith("u:")) {
                    output = input.replace('u', '\u00FC');
                    output = output.substring(0, output.length() - 1);
                } else if (input.endsWith("U:")) {
                    output = input.replace('U', '\u00DC');
                    output = output.substring(0, output.length() - 1);
                } else {
                    output =  input;
                }
                break;
            // A syllable whose last character is not 1 to 5, such as "ma" or "ma0", comes back
            // exactly as given, digit included.
            default:
                output = input;
        }

        return output;
    }

    /**
     * Returns text with diacritics removed, or null for null input. Example: under NFD, "lǜ"
     * decomposes into l, u, a diaeresis mark and a grave mark. Both marks are combining
     * characters, so the result is "lu". Characters with no decomposition, such as Han characters,
     * pass through unchanged.
     */
    public static String removeAccents(String text) {
        if (text == null) {
            return null;
        }

        // Normalize the text to NFD (Normalization Form Decomposition)
        // NFD separates base characters from accents and diacritics
        String normalized = Normalizer.normalize(text, Normalizer.Form.NFD);

        // Remove all combining diacritical marks (accents)
        // The \p{InCombiningDiacriticalMarks} regex class matches characters
        // that are part of combining diacritical marks blocks in Unicode
        Pattern pattern = Pattern.compile("\\p{InCombiningDiacriticalMarks}+");
        // The + lets one match take a whole run of stacked marks, and replacing with "" deletes
        // them. The string is not recomposed, so any remaining character that NFD split into
        // non-mark parts stays split.
        return pattern.matcher(normalized).replaceAll("");
    }

    public final String getChs() {
        return this.chs;
    }

    public final String getCht() {
        return this.cht;
    }

    public final int getCount() {
        return this.count;
    }

    public final long getDate() {
        return this.date;
    }

    public final String getDisplayWord() {
        return this.displayWord;
    }

    public final int getId() {
        return this.id;
    }

    public final String getNotes() {
        return this.notes;
    }

    public final String getPinyin() {
        return this.pinyin;
    }

    /**
     * Recomputed from pinyin on every call; it returns "" for constructors that store no pinyin.
     */
    public final String getPinyinSound() {
        return SearchResultList.getPinyinSound(this.pinyin);
    }

    public final String getPos() {
        return this.pos;
    }

    public final int getReadingCount() {
        return this.reading_count;
    }

    /**
     * Recomputed on every call; null only if a null display word was passed to a constructor.
     */
    public final String getRemovedDisplayWord() {
        return SearchResultList.removeAccents(this.displayWord);
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this
     * object. It is null unless the (reading_count, list) constructor was used.
     */
    public final ArrayList<SearchResultList> getResultList() {
        return this.list;
    }

    public final double getScore() {
        return this.score;
    }

    public final String getTranslate() {
        return this.translate;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    /**
     * Replaces notes without any check, so a null argument is stored and later returned by
     * getNotes.
     */
    public final void setNotes(String note) {
        this.notes = note;
    }

    public final void setSelected(boolean flag) {
        this.selected = flag;
    }

    public final void setTranslate(String translate) {
        this.translate = translate;
    }

    /**
     * Builds an entry with a count but no pinyin, so getPinyinSound returns ""; date and score
     * stay 0 and list stays null.
     */
    public SearchResultList(int id, int count, String displayWord, String translate) {
        this.pinyin = "";
        this.cht = "";
        this.chs = "";
        this.pos = "";
        this.reading_count = 0;
        this.notes = "";
        this.translate = translate;
        this.displayWord = displayWord;
        this.id = id;
        this.count = count;
    }

    /**
     * The display word comes before the id here, unlike most overloads; translate_count is stored
     * in count.
     */
    public SearchResultList(String displayWord, int id, String pinyin, String translate, int translate_count) {
        this.cht = "";
        this.chs = "";
        this.pos = "";
        this.reading_count = 0;
        this.notes = "";
        this.translate = translate;
        this.displayWord = displayWord;
        this.id = id;
        this.count = translate_count;
        this.pinyin = pinyin;
    }

    /**
     * first_added_datetime is stored as date.
     */
    public SearchResultList(int id, String word, String pinyin, String translate, int translate_count, long first_added_datetime) {
        // Takes the id first, unlike the (displayWord, id, pinyin, translate, translate_count)
        // overload, and adds the timestamp; score stays 0 and list stays null.
        this.cht = "";
        this.chs = "";
        this.pos = "";
        this.reading_count = 0;
        this.notes = "";
        this.translate = translate;
        this.displayWord = word;
        this.id = id;
        this.count = translate_count;
        this.date = first_added_datetime;
        this.pinyin = pinyin;
    }

    /**
     * translate is "" here, not null.
     */
    public SearchResultList(int id, String word, double score) {
        // count is 0 and pinyin is "", so only id, displayWord and score carry data.
        this.count = 0;
        this.pinyin = "";
        this.translate = "";
        this.cht = "";
        this.chs = "";
        this.pos = "";
        this.reading_count = 0;
        this.notes = "";
        this.displayWord = word;
        this.id = id;
        this.score = score;
    }

    /**
     * Fills the same fields as the score constructor, except that score keeps its default 0.
     */
    public SearchResultList(int id, String word) {
        this.count = 0;
        this.pinyin = "";
        this.translate = "";
        this.cht = "";
        this.chs = "";
        this.pos = "";
        this.reading_count = 0;
        this.notes = "";
        this.displayWord = word;
        this.id = id;
    }

    /**
     * Every final field gets "" or 0; list stays null and selected false.
     */
    public SearchResultList() {
        this.id = 0;
        this.count = 0;
        this.pinyin = "";
        this.translate = "";
        this.cht = "";
        this.chs = "";
        this.pos = "";
        this.reading_count = 0;
        this.notes = "";
        this.displayWord = "";
    }

    /**
     * Fills cht and chs from its arguments; count and reading_count are 0 and translate is "".
     */
    public SearchResultList(int id, String displayWord, String cht, String chs, String pinyin, int ignored) {
        this.count = 0;
        this.reading_count = 0;
        this.translate = "";
        this.pos = "";
        this.notes = "";
        this.id = id;
        this.cht = cht;
        this.chs = chs;
        this.pinyin = pinyin;
        this.displayWord = displayWord;
    }

    /**
     * Puts its argument in cht and leaves displayWord as "", so getDisplayWord and
     * getRemovedDisplayWord both return "" for this entry.
     */
    public SearchResultList(String offlineENTitle) {
        this.id = 0;
        this.count = 0;
        this.reading_count = 0;
        this.pinyin = "";
        this.translate = "";
        this.chs = "";
        this.pos = "";
        this.notes = "";
        this.displayWord = "";
        this.cht = offlineENTitle;
    }

    /**
     * Same argument order as the (displayWord, id, pinyin, translate, translate_count) overload
     * but without the count, which stays 0.
     */
    public SearchResultList(String word, int id, String pinyin, String translate) {
        this.count = 0;
        this.cht = "";
        this.chs = "";
        this.pos = "";
        this.reading_count = 0;
        this.notes = "";
        this.id = id;
        this.displayWord = word;
        this.pinyin = pinyin;
        this.translate = translate;
    }

    /**
     * The fullTranslate argument goes into pos, not translate; translate receives the last
     * argument.
     */
    public SearchResultList(int id, String word, String pinyin, String fullTranslate, String translate) {
        this.count = 0;
        this.cht = "";
        this.chs = "";
        this.reading_count = 0;
        this.notes = "";
        this.id = id;
        this.displayWord = word;
        this.pos = fullTranslate;
        this.pinyin = pinyin;
        this.translate = translate;
    }

    /**
     * Builds an entry that carries list: list and reading_count come from the arguments, every
     * text field is "", and id and count are 0.
     */
    public SearchResultList(int reading_count, ArrayList<SearchResultList> list) {
        this.displayWord = "";
        this.id = 0;
        this.count = 0;
        this.pinyin = "";
        this.translate = "";
        this.cht = "";
        this.chs = "";
        this.pos = "";
        this.notes = "";
        this.list = list;
        this.reading_count = reading_count;
    }
}
