/*
 * Stand-in (part of LocalWebServer): the sample dictionaries of the web stand-in, read from their readable sources
 * (src/main/dbsrc/eng_chi.json and the other eng_<xx>.json / english.json files). Translation: each English word becomes
 * its first sense in the target language, each word of another language (longest match first where words are not
 * spaced) its first English sense; what the dictionary lacks stays as it is.
 */
package standin.web;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class SampleDictionary {
    static final String SOURCE = System.getProperty("standin.dictionary", "src/main/dbsrc/eng_chi.json");
    /** Language code (as the app sends it, before '-' or '_') to the dictionary id of the server ("did"). */
    static final Map<String, String> LANG_DID = new LinkedHashMap<>();
    static {
        String[][] pairs = {{"zh", "eng_chi"}, {"yue", "eng_chi"}, {"ja", "eng_jap"}, {"ko", "eng_kor"}, {"fr", "eng_fre"},
                {"es", "eng_spa"}, {"it", "eng_ita"}, {"nl", "eng_dut"}, {"pt", "eng_por"}, {"sv", "eng_swe"},
                {"vi", "eng_vie"}, {"id", "eng_ind"}, {"in", "eng_ind"}, {"hi", "eng_hin"}, {"ar", "eng_ara"}, {"en", "english"}};
        for (String[] p : pairs) LANG_DID.put(p[0], p[1]);
    }

    /** One sense group: a part-of-speech code and its senses. */
    static final class Sense {
        final int pos;
        final List<String> texts;
        Sense(int pos, List<String> texts) { this.pos = pos; this.texts = texts; }
    }

    /** One headword of a sample dictionary. */
    static final class Entry {
        int id;
        String word;
        final List<String> forms = new ArrayList<>();
        String pinyin = "";
        final List<Sense> defs = new ArrayList<>();
        final List<Sense> engDefs = new ArrayList<>();
        /** grammar rows: type code and text. */
        final List<Object[]> grammar = new ArrayList<>();

        String firstSense() { return defs.isEmpty() || defs.get(0).texts.isEmpty() ? "" : defs.get(0).texts.get(0); }
    }

    /** One sample dictionary (did eng_chi, eng_fre, ..., english). */
    static final class Dict {
        final String did;
        final List<Entry> english = new ArrayList<>(), nativeWords = new ArrayList<>();
        final Map<String, Entry> byEnglish = new HashMap<>(), byNative = new HashMap<>();
        final Map<Integer, Entry> byId = new HashMap<>();
        /** examples: english sentence, other-language sentence, ids of the words it shows. */
        final List<String[]> examples = new ArrayList<>();
        final List<List<Integer>> exampleWords = new ArrayList<>();
        /** the server's own example sentences (online_examples), which the shipped databases do not hold. */
        final List<String[]> onlineExamples = new ArrayList<>();
        final List<List<Integer>> onlineExampleWords = new ArrayList<>();
        int longestNative = 1;

        Dict(String did) { this.did = did; }

        Entry lookup(String word) {
            Entry e = byEnglish.get(word.toLowerCase(Locale.ROOT));
            return e != null ? e : byNative.get(word);
        }

        boolean isEnglish(Entry e) { return english.contains(e); }
    }

    private static final Map<String, Dict> DICTS = new HashMap<>();

    private SampleDictionary() {}

    /** The file of a dictionary id: eng_chi is SOURCE, the others sit beside it. */
    static File fileOf(String did) {
        File main = new File(SOURCE);
        return did.equals("eng_chi") ? main : new File(main.getParentFile(), did + ".json");
    }

    /** The sample dictionary of a server dictionary id, or null when there is none. */
    static synchronized Dict get(String did) {
        if (did == null) return null;
        if (DICTS.containsKey(did)) return DICTS.get(did);
        File f = fileOf(did);
        Dict d = null;
        if (f.isFile()) {
            try (Reader in = new FileReader(f, StandardCharsets.UTF_8)) {
                d = parse(did, JsonParser.parseReader(in).getAsJsonObject());
            } catch (Exception e) {
                throw new IllegalStateException("cannot read " + f, e);
            }
        }
        DICTS.put(did, d);
        return d;
    }

    /** The dictionary for a language code such as "zh-TW", "fr" or "en-US" (none for a language without one). */
    static Dict forLang(String lang) {
        String did = LANG_DID.get(code(lang));
        return did == null ? null : get(did);
    }

    private static Dict parse(String did, JsonObject root) {
        Dict d = new Dict(did);
        for (JsonElement e : root.getAsJsonArray("english")) {
            Entry w = entry(e.getAsJsonObject());
            d.english.add(w);
            d.byEnglish.putIfAbsent(w.word.toLowerCase(Locale.ROOT), w);
            d.byId.put(w.id, w);
        }
        JsonArray other = root.has("chinese") ? root.getAsJsonArray("chinese") : root.getAsJsonArray("native");
        if (other != null) for (JsonElement e : other) {
            Entry w = entry(e.getAsJsonObject());
            d.nativeWords.add(w);
            d.byId.put(w.id, w);
            for (String form : w.forms) {
                d.byNative.putIfAbsent(form, w);
                d.longestNative = Math.max(d.longestNative, form.length());
            }
        }
        examples(root, "examples", d.examples, d.exampleWords);
        examples(root, "online_examples", d.onlineExamples, d.onlineExampleWords);
        return d;
    }

    private static void examples(JsonObject root, String key, List<String[]> out, List<List<Integer>> outWords) {
        if (root.has(key)) for (JsonElement e : root.getAsJsonArray(key)) {
            JsonObject x = e.getAsJsonObject();
            String other2 = x.has("chinese") ? x.get("chinese").getAsString() : x.has("translation") ? x.get("translation").getAsString() : "";
            out.add(new String[]{x.get("english").getAsString(), other2});
            List<Integer> ids = new ArrayList<>();
            if (x.has("words")) for (JsonElement p : x.getAsJsonArray("words")) ids.add(p.getAsJsonArray().get(0).getAsInt());
            outWords.add(ids);
        }
    }

    private static Entry entry(JsonObject o) {
        Entry w = new Entry();
        w.id = o.get("id").getAsInt();
        for (String key : new String[]{"word", "trad", "simp", "kanji", "kana"})
            if (o.has(key) && !w.forms.contains(o.get(key).getAsString())) w.forms.add(o.get(key).getAsString());
        w.word = w.forms.isEmpty() ? "" : w.forms.get(0);
        if (o.has("pinyin")) w.pinyin = o.get("pinyin").getAsString();
        else if (o.has("reading")) w.pinyin = o.get("reading").getAsString();
        senses(o.getAsJsonArray("defs"), w.defs);
        senses(o.getAsJsonArray("eng_defs"), w.engDefs);
        if (o.has("grammar")) for (JsonElement g : o.getAsJsonArray("grammar")) {
            JsonArray a = g.getAsJsonArray();
            w.grammar.add(new Object[]{a.get(0).getAsInt(), a.get(1).getAsString()});
        }
        return w;
    }

    private static void senses(JsonArray defs, List<Sense> out) {
        if (defs == null) return;
        for (JsonElement e : defs) {
            JsonArray a = e.getAsJsonArray();
            List<String> texts = new ArrayList<>();
            if (a.get(1).isJsonArray()) for (JsonElement t : a.get(1).getAsJsonArray()) texts.add(t.getAsString());
            else texts.add(a.get(1).getAsString());
            out.add(new Sense(a.get(0).getAsInt(), texts));
        }
    }

    /** English-Chinese translation in either direction. */
    static String translate(String text) {
        String from = detectLanguage(text);
        return translate(text, from, code(from).equals("zh") ? "en" : "zh");
    }

    /** The language part of a code ("zh-TW" gives "zh"). */
    static String code(String lang) { return lang == null ? "" : lang.toLowerCase(Locale.ROOT).split("[-_]")[0]; }

    /**
     * Translates text: English words through the dictionary of the target language (or of the source language when
     * the target is English), other words to their first English sense. Between two other languages the translation
     * goes through English; within one dictionary's language the text stays as it is. A simplified-Chinese target
     * (zh-CN, zh-SG, zh-Hans, zh-CHS) gets the simplified forms of the English-Chinese data.
     */
    static String translate(String text, String from, String to) {
        String out = translateWords(text, from, to);
        return isSimplified(to) ? toSimplified(out) : out;
    }

    /** Whether a language code names simplified Chinese. */
    static boolean isSimplified(String lang) {
        String l = lang == null ? "" : lang.toLowerCase(Locale.ROOT).replace('_', '-');
        return code(l).equals("zh") && (l.endsWith("-cn") || l.endsWith("-sg") || l.endsWith("-hans") || l.endsWith("-chs"));
    }

    /** The text with each traditional form of the English-Chinese data replaced by its simplified form, longest first. */
    static String toSimplified(String text) {
        Dict chi = get("eng_chi");
        if (chi == null) return text;
        List<Entry> words = new ArrayList<>(chi.nativeWords);
        words.sort((a, b) -> b.forms.get(0).length() - a.forms.get(0).length());
        for (Entry e : words) if (e.forms.size() > 1) text = text.replace(e.forms.get(0), e.forms.get(1));
        return text;
    }

    private static String translateWords(String text, String from, String to) {
        if (from == null || from.isEmpty() || from.toLowerCase(Locale.ROOT).startsWith("auto")) from = detectLanguage(text);
        String fromCode = code(from), toCode = code(to);
        if (!fromCode.equals("en") && !toCode.equals("en") && !toCode.isEmpty()) {
            Dict a = forLang(fromCode), b = forLang(toCode);
            if (a == b) return text;
            return translateOnce(translateOnce(text, forLang(fromCode), true), b, false);
        }
        return translateOnce(text, forLang(toCode.equals("en") || toCode.isEmpty() ? fromCode : toCode), toCode.equals("en"));
    }

    private static String translateOnce(String text, Dict d, boolean intoEnglish) {
        if (d == null) return text;
        StringBuilder out = new StringBuilder();
        Matcher m = Pattern.compile("[\\p{L}\\p{M}']+|[^\\p{L}\\p{M}']+").matcher(text);
        while (m.find()) {
            String part = m.group();
            if (!Character.isLetter(part.codePointAt(0))) { out.append(part); continue; }
            Entry en = intoEnglish ? null : d.byEnglish.get(part.toLowerCase(Locale.ROOT));
            if (en != null && d.isEnglish(en)) { out.append(en.firstSense()); continue; }
            Entry nat = d.byNative.get(part);
            if (nat == null) nat = d.byNative.get(part.toLowerCase(Locale.ROOT));
            if (nat != null) { out.append(nat.firstSense()); continue; }
            if (isUnspaced(part)) {
                // Words of unspaced scripts: longest dictionary match first.
                for (int i = 0; i < part.length(); ) {
                    int n = Math.min(d.longestNative, part.length() - i);
                    while (n > 1 && !d.byNative.containsKey(part.substring(i, i + n))) n--;
                    String piece = part.substring(i, i + n);
                    Entry p = d.byNative.get(piece);
                    if (out.length() > 0 && out.charAt(out.length() - 1) != ' ') out.append(' ');
                    out.append(p != null ? p.firstSense() : piece);
                    i += n;
                }
                continue;
            }
            out.append(part);
        }
        return out.toString().trim();
    }

    static boolean isUnspaced(String s) {
        Character.UnicodeScript sc = Character.UnicodeScript.of(s.codePointAt(0));
        return sc == Character.UnicodeScript.HAN || sc == Character.UnicodeScript.HIRAGANA
                || sc == Character.UnicodeScript.KATAKANA || sc == Character.UnicodeScript.THAI;
    }

    /** The language of a text, from its script and, for Latin text, from the sample dictionaries' words. */
    static String detectLanguage(String text) {
        int han = 0, kana = 0, hangul = 0, arabic = 0, deva = 0, thai = 0, latin = 0;
        for (int i = 0; i < text.length(); ) {
            int c = text.codePointAt(i);
            i += Character.charCount(c);
            if (!Character.isLetter(c)) continue;
            Character.UnicodeScript sc = Character.UnicodeScript.of(c);
            if (sc == Character.UnicodeScript.HAN) han++;
            else if (sc == Character.UnicodeScript.HIRAGANA || sc == Character.UnicodeScript.KATAKANA) kana++;
            else if (sc == Character.UnicodeScript.HANGUL) hangul++;
            else if (sc == Character.UnicodeScript.ARABIC) arabic++;
            else if (sc == Character.UnicodeScript.DEVANAGARI) deva++;
            else if (sc == Character.UnicodeScript.THAI) thai++;
            else latin++;
        }
        if (kana > 0) return "ja";
        if (hangul > 0) return "ko";
        if (han > 0) {
            Dict chi = get("eng_chi");
            int trad = 0, simp = 0;
            if (chi != null) for (Entry e : chi.nativeWords) {
                if (e.forms.size() > 1 && e.forms.get(0).equals(e.forms.get(1))) continue;
                if (text.contains(e.forms.get(0))) trad++;
                if (e.forms.size() > 1 && text.contains(e.forms.get(1))) simp++;
            }
            return simp > trad ? "zh-Hans" : "zh-Hant";
        }
        if (arabic > 0) return "ar";
        if (deva > 0) return "hi";
        if (thai > 0) return "th";
        if (latin == 0) return "en";
        // Latin script: the language whose sample dictionary knows most of the words (English on a tie).
        String best = "en"; int bestCount = 0;
        String[] words = text.toLowerCase(Locale.ROOT).split("[^\\p{L}']+");
        Dict eng = get("english");
        if (eng != null) for (String w : words) if (eng.byEnglish.containsKey(w)) bestCount++;
        for (Map.Entry<String, String> e : LANG_DID.entrySet()) {
            Dict d = get(e.getValue());
            if (d == null || e.getValue().equals("english") || e.getValue().equals("eng_chi")) continue;
            int n = 0;
            for (String w : words) if (d.byNative.containsKey(w)) n++;
            if (n > bestCount) { bestCount = n; best = e.getKey(); }
        }
        return best;
    }
}
