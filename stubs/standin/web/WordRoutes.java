/*
 * Stand-in (part of LocalWebServer): the word services of the app, computed from the sample dictionaries
 * (src/main/dbsrc) and from what the app itself reports to this server:
 *  - /top/word?did=&type=&cc=   popular words: words searched in the app (reported to /top/word/search) rank first by
 *    their count in the period, the rest of the dictionary follows in an order that changes with the day; type
 *    main / main_v2 gives the daily English and other-language lists, source / target the daily, weekly and monthly
 *    lists of one side. "&remove=<id>" (and /top/word/report) takes a word out of that dictionary's lists for good.
 *  - /top/word/search           records a searched word (the form SharedClass.sendword posts).
 *  - /define/<id>, /define/list the online definition of an English-Chinese entry (the JSON DetailsFragmentHandler
 *    reads; its examples are the server's own, "online_examples" of eng_chi.json) and the list of entries that have one.
 *  - /dict-def/<code>-def       the definition page of the dictionary itself ({"text": ...}).
 */
package standin.web;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class WordRoutes {
    /** A search the app reported: when, in which dictionary, which entry. */
    static final class Search {
        final long time; final String did; final int wid; final String word;
        Search(long time, String did, int wid, String word) { this.time = time; this.did = did; this.wid = wid; this.word = word; }
    }

    /** Searches reported to /top/word/search. */
    public static final List<Search> SEARCHES = new CopyOnWriteArrayList<>();
    /** Entries taken out of the popular lists: did|id. */
    public static final Set<String> REMOVED = ConcurrentHashMap.newKeySet();
    /** Entries per popular list. */
    static final int LIST_SIZE = 10;
    private static final long DAY = 24L * 3600 * 1000;
    private static final String[][] DEF_CODES = {{"ec", "eng_chi"}, {"ej", "eng_jap"}, {"ek", "eng_kor"}, {"ef", "eng_fre"},
            {"eg", "eng_ger"}, {"ei", "eng_ita"}, {"es", "eng_spa"}, {"en", "eng_dut"}, {"ee", "eng_gre"}, {"ep", "eng_por"},
            {"er", "eng_rus"}, {"et", "eng_tur"}, {"ea", "eng_ara"}, {"ehi", "eng_hin"}, {"eid", "eng_ind"}, {"eth", "eng_tha"},
            {"evi", "eng_vie"}, {"swe", "eng_swe"}, {"cze", "eng_cze"}, {"fin", "eng_fin"}, {"hrv", "eng_hrv"},
            {"srp", "eng_srp"}, {"eng", "english"}};

    private static final Map<String, String> LANGUAGES = new HashMap<>();
    static {
        String[][] names = {{"chi", "Chinese"}, {"jap", "Japanese"}, {"kor", "Korean"}, {"fre", "French"}, {"spa", "Spanish"},
                {"ita", "Italian"}, {"dut", "Dutch"}, {"por", "Portuguese"}, {"swe", "Swedish"}, {"vie", "Vietnamese"},
                {"ind", "Indonesian"}, {"hin", "Hindi"}, {"ara", "Arabic"}};
        for (String[] n : names) LANGUAGES.put(n[0], n[1]);
    }

    private WordRoutes() {}

    static void addAll() {
        LocalWebServer.route("/top/word", WordRoutes::popular);
        // R.string.card_link / CARD_LINK: the main screen's card of popular words, the same lists
        LocalWebServer.route("/card", WordRoutes::popular);
        LocalWebServer.route("/top/word/search", WordRoutes::search);
        LocalWebServer.route("/top/word/report", WordRoutes::report);
        LocalWebServer.route("/define/", WordRoutes::define);
        LocalWebServer.route("/dict-def/", WordRoutes::dictDef);
    }

    /** The dictionary id as the server names it: "eng-chi" and "eng_chi" both give eng_chi. */
    static String did(String s) { return s == null ? "" : s.replace("-dict", "").replace('-', '_'); }

    // ------------------------------------------------------------------ popular words

    static LocalWebServer.Response popular(LocalWebServer.Request r) {
        Map<String, String> q = r.query;
        String did = did(q.get("did"));
        SampleDictionary.Dict d = SampleDictionary.get(did);
        if (d == null) return LocalWebServer.Response.error(404, "no dictionary " + did);
        String type = q.getOrDefault("type", "");
        if (q.containsKey("remove")) return remove(did, type, q.get("remove"), q.getOrDefault("word", ""), q.getOrDefault("tid", ""));
        long now = System.currentTimeMillis();
        String other = did.equals("english") ? "eng" : did.substring(did.indexOf('_') + 1);
        JsonArray out = new JsonArray();
        if (type.equals("main") || type.equals("main_v2")) {
            out.add(list(d, did, type, "eng", true, "daily", now));
            if (!d.nativeWords.isEmpty()) out.add(list(d, did, type, other, false, "daily", now));
        } else if (type.equals("source") || type.equals("target")) {
            boolean english = type.equals("source");
            for (String period : new String[]{"daily", "weekly", "monthly"})
                out.add(list(d, did, type, english ? "eng" : other, english, period, now));
        } else {
            return LocalWebServer.Response.error(400, "unknown type " + type);
        }
        return LocalWebServer.Response.json(out.toString());
    }

    private static JsonObject list(SampleDictionary.Dict d, String did, String type, String lang, boolean english, String period, long now) {
        int days = period.equals("daily") ? 1 : period.equals("weekly") ? 7 : 30;
        Map<Integer, Integer> counts = new HashMap<>();
        for (Search s : SEARCHES)
            if (s.did.equals(did) && now - s.time < days * DAY) counts.merge(s.wid, 1, Integer::sum);
        long turn = now / (days * DAY);
        List<SampleDictionary.Entry> words = new ArrayList<>();
        for (SampleDictionary.Entry e : english ? d.english : d.nativeWords)
            if (!REMOVED.contains(did + "|" + e.id)) words.add(e);
        Collections.sort(words, Comparator.<SampleDictionary.Entry>comparingInt(e -> -counts.getOrDefault(e.id, 0))
                .thenComparingInt(e -> (e.word + "|" + period + "|" + turn).hashCode()));
        JsonArray list = new JsonArray();
        for (int i = 0; i < words.size() && i < LIST_SIZE; i++) {
            SampleDictionary.Entry e = words.get(i);
            JsonObject w = new JsonObject();
            w.addProperty("rank", i + 1);
            w.addProperty("w_id", e.id);
            w.addProperty("word", e.word);
            // Dictionary entries (w_id > 0) are completed from the app's own database, which appends their senses to
            // "def": the server sends the part of speech.
            w.addProperty("def", e.defs.isEmpty() ? "" : posLabel(e.defs.get(0).pos));
            w.addProperty("count", counts.getOrDefault(e.id, 0));
            list.add(w);
        }
        JsonObject o = new JsonObject();
        o.addProperty("lang", lang);
        o.addProperty("period", period);
        o.add("list", list);
        return o;
    }

    private static LocalWebServer.Response remove(String did, String type, String id, String word, String tid) {
        int wid;
        try { wid = Integer.parseInt(id.trim()); } catch (NumberFormatException e) { return LocalWebServer.Response.error(400, "bad id " + id); }
        REMOVED.add(did + "|" + wid);
        JsonObject o = new JsonObject();
        o.addProperty("removed", wid);
        o.addProperty("word", word);
        o.addProperty("type", type);
        o.addProperty("tracking_id", tid);
        return LocalWebServer.Response.json(o.toString());
    }

    /** A report of a popular word (query or form: did, type, remove or w_id, word, reason, tid). */
    static LocalWebServer.Response report(LocalWebServer.Request r) {
        Map<String, String> f = new HashMap<>(r.query);
        f.putAll(r.form());
        String id = f.containsKey("remove") ? f.get("remove") : f.getOrDefault("w_id", "");
        return remove(did(f.get("did")), f.getOrDefault("type", ""), id, f.getOrDefault("word", ""), f.getOrDefault("tid", ""));
    }

    /** Records a searched word: the form fields uid, did, wid, w, def, sl, tl. */
    static LocalWebServer.Response search(LocalWebServer.Request r) {
        Map<String, String> f = new HashMap<>(r.query);
        f.putAll(r.form());
        String did = did(f.get("did"));
        int wid;
        try { wid = Integer.parseInt(f.getOrDefault("wid", "").trim()); } catch (NumberFormatException e) { return LocalWebServer.Response.error(400, "bad wid"); }
        String word = f.getOrDefault("w", "");
        SEARCHES.add(new Search(System.currentTimeMillis(), did, wid, word));
        int n = 0;
        for (Search s : SEARCHES) if (s.did.equals(did) && s.wid == wid) n++;
        JsonObject o = new JsonObject();
        o.addProperty("recorded", word);
        o.addProperty("did", did);
        o.addProperty("count", n);
        return LocalWebServer.Response.json(o.toString());
    }

    // ------------------------------------------------------------------ online definitions

    /** The entries of the English-Chinese dictionary that have an online definition: [{"word":..,"id":..}]. */
    static String defineList() {
        SampleDictionary.Dict d = SampleDictionary.get("eng_chi");
        JsonArray a = new JsonArray();
        if (d != null) {
            List<SampleDictionary.Entry> all = new ArrayList<>(d.english);
            all.addAll(d.nativeWords);
            for (SampleDictionary.Entry e : all) {
                JsonObject o = new JsonObject();
                o.addProperty("word", e.word);
                o.addProperty("id", String.valueOf(e.id));
                a.add(o);
            }
        }
        // ASCII only (\\u escapes): the config file carrying this list is read with the platform's default charset.
        StringBuilder sb = new StringBuilder();
        for (char c : a.toString().toCharArray()) sb.append(c < 0x7F ? String.valueOf(c) : String.format("\\u%04x", (int) c));
        return sb.toString();
    }

    static LocalWebServer.Response define(LocalWebServer.Request r) {
        String key = r.path.substring("/define/".length());
        if (key.equals("list")) return LocalWebServer.Response.json(defineList());
        SampleDictionary.Dict d = SampleDictionary.get("eng_chi");
        SampleDictionary.Entry e = null;
        try { e = d.byId.get(Integer.parseInt(key)); } catch (NumberFormatException ignored) { e = d.lookup(key); }
        if (e == null) return LocalWebServer.Response.error(404, "no entry " + key);
        boolean english = d.isEnglish(e);
        JsonObject o = new JsonObject();
        o.addProperty("isEng", english ? "YES" : "NO");
        o.addProperty("word", e.word);
        JsonArray explanation = new JsonArray();
        List<String> firsts = new ArrayList<>();
        int order = 0;
        for (SampleDictionary.Sense s : e.defs) {
            JsonObject x = new JsonObject();
            x.addProperty("posCode", String.valueOf(s.pos));
            JsonArray defArray = new JsonArray();
            for (String t : s.texts) {
                JsonObject dd = new JsonObject();
                dd.addProperty("def", t);
                dd.addProperty("expOrder", String.valueOf(++order));
                defArray.add(dd);
            }
            x.add("defArray", defArray);
            explanation.add(x);
            if (!s.texts.isEmpty()) firsts.add(s.texts.get(0));
        }
        o.addProperty("translation", String.join(" / ", firsts));
        o.add("explanation", explanation);
        if (!e.grammar.isEmpty()) {
            JsonObject g = new JsonObject();
            for (Object[] row : e.grammar) {
                String letter = grammarLetter((Integer) row[0]);
                if (letter == null) continue;
                g.addProperty(letter, g.has(letter) ? g.get(letter).getAsString() + ", " + row[1] : (String) row[1]);
            }
            o.add("grammar", g);
        }
        if (!e.engDefs.isEmpty()) {
            JsonArray engDef = new JsonArray();
            for (SampleDictionary.Sense s : e.engDefs) {
                JsonObject x = new JsonObject();
                x.addProperty("pos", String.valueOf(s.pos));
                JsonArray defs = new JsonArray();
                for (String t : s.texts) defs.add(t);
                x.add("def", defs);
                engDef.add(x);
            }
            o.add("engDef", engDef);
        }
        // The server's own sentences (online_examples): the app shows them beside the database's examples.
        JsonArray example = new JsonArray();
        for (int i = 0; i < d.onlineExamples.size(); i++) {
            if (!d.onlineExampleWords.get(i).contains(e.id)) continue;
            JsonObject x = new JsonObject();
            x.addProperty("eng", d.onlineExamples.get(i)[0]);
            x.addProperty("chi", d.onlineExamples.get(i)[1]);
            example.add(x);
        }
        if (example.size() > 0) o.add("example", example);
        return LocalWebServer.Response.json(o.toString());
    }

    /** Short part-of-speech label of a sample dictionary code, as the popular lists give it ("n."). */
    static String posLabel(int pos) {
        String[] labels = {"", "n.", "v.", "adj.", "adv.", "pron.", "prep.", "conj.", "interj.", "num.", "m."};
        return pos > 0 && pos < labels.length ? labels[pos] : "";
    }

    /** SharedClass.grammarType: 2 e, 3-5 s, 6-8 r, 9-11 o. */
    static String grammarLetter(int type) {
        if (type == 2) return "e";
        if (type >= 3 && type <= 5) return "s";
        if (type >= 6 && type <= 8) return "r";
        if (type >= 9 && type <= 11) return "o";
        return null;
    }

    /** The definition page of a dictionary (/dict-def/<code>-def): what the sample dictionary holds. */
    static LocalWebServer.Response dictDef(LocalWebServer.Request r) {
        String code = r.path.substring("/dict-def/".length());
        if (code.endsWith("-def")) code = code.substring(0, code.length() - 4);
        String did = null;
        for (String[] p : DEF_CODES) if (p[0].equals(code.toLowerCase(Locale.ROOT))) did = p[1];
        SampleDictionary.Dict d = did == null ? null : SampleDictionary.get(did);
        if (d == null) return LocalWebServer.Response.error(404, "no dictionary for " + code);
        String other = LANGUAGES.getOrDefault(did.substring(did.indexOf('_') + 1), did.substring(did.indexOf('_') + 1));
        String text = did.equals("english") ? "English dictionary: " + d.english.size() + " English words."
                : "English-" + other + " dictionary: " + d.english.size() + " English words and "
                + d.nativeWords.size() + " words of the other language, with " + d.examples.size() + " example sentences.";
        JsonObject o = new JsonObject();
        o.addProperty("text", text);
        o.addProperty("did", did);
        return LocalWebServer.Response.json(o.toString());
    }
}
