/*
 * Stand-in (part of LocalWebServer): the AI services in the chat-completions form the app posts and parses
 * (History$7 cases 5 and 6). No language model is involved; the answers are computed from the request:
 *  - POST /azureai/grammar, /openai/grammar   a rule-based English check of the user message (sentence capitals, "i", repeated words,
 *    a/an, a few subject-verb pairs, the closing full stop), answered as the JSON {"mistakes":[{"mistake",
 *    "correction","explanation"}]} inside choices[0].message.content.
 *  - POST /azureai/compare   a short paragraph comparing the quoted words of the user message from their senses in the
 *    sample dictionaries (with their senses in the language the prompt asks for, where a sample dictionary has it).
 *  Both count tokens as characters / 4 and honour max_tokens (a longer answer is cut, finish_reason "length").
 *  - POST /ai/grammar, /ai/compare, /ai/image   the usage reports of the app: recorded in USAGE and acknowledged with
 *    what was received (for an image: its size and, when readable, its width and height).
 */
package standin.web;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AiRoutes {
    static final String GRAMMAR_MODEL = "standin-grammar-rules", COMPARE_MODEL = "standin-dictionary-compare";
    /** Usage reports received: path and form fields. */
    public static final List<Map<String, String>> USAGE = new CopyOnWriteArrayList<>();
    private static final AtomicInteger IDS = new AtomicInteger();
    private static final Map<String, String> LANGUAGE_DID = new LinkedHashMap<>();
    static {
        String[][] pairs = {{"chinese", "eng_chi"}, {"cantonese", "eng_chi"}, {"japanese", "eng_jap"}, {"korean", "eng_kor"},
                {"french", "eng_fre"}, {"spanish", "eng_spa"}, {"italian", "eng_ita"}, {"dutch", "eng_dut"},
                {"portuguese", "eng_por"}, {"swedish", "eng_swe"}, {"vietnamese", "eng_vie"}, {"indonesian", "eng_ind"},
                {"hindi", "eng_hin"}, {"arabic", "eng_ara"}};
        for (String[] p : pairs) LANGUAGE_DID.put(p[0], p[1]);
    }

    private AiRoutes() {}

    static void addAll() {
        // R.string.azureai_link / openai_link (grammar) and azureai_link2 (compare), and the links of the AI configuration
        LocalWebServer.route("/azureai/grammar", r -> chat(r, true));
        LocalWebServer.route("/openai/grammar", r -> chat(r, true));
        LocalWebServer.route("/azureai/compare", r -> chat(r, false));
        LocalWebServer.route("/ai/grammar", AiRoutes::usage);
        LocalWebServer.route("/ai/compare", AiRoutes::usage);
        LocalWebServer.route("/ai/image", AiRoutes::usage);
    }

    // ------------------------------------------------------------------ chat completions

    static LocalWebServer.Response chat(LocalWebServer.Request r, boolean grammar) {
        if (!r.method.equals("POST")) return LocalWebServer.Response.error(405, "POST only");
        JsonObject req;
        try {
            req = JsonParser.parseString(r.bodyText()).getAsJsonObject();
        } catch (Exception e) {
            return LocalWebServer.Response.error(400, "the body is not a JSON object: " + e.getMessage());
        }
        if (!req.has("messages") || !req.get("messages").isJsonArray()) return LocalWebServer.Response.error(400, "no messages");
        String system = "", user = null, all = "";
        for (JsonElement m : req.getAsJsonArray("messages")) {
            JsonObject o = m.getAsJsonObject();
            String content = o.has("content") && o.get("content").isJsonPrimitive() ? o.get("content").getAsString() : "";
            String role = o.has("role") ? o.get("role").getAsString() : "";
            all += content;
            if (role.equals("system") || role.equals("developer")) system += content + "\n";
            else if (role.equals("user")) user = content;
        }
        if (user == null) return LocalWebServer.Response.error(400, "no user message");
        String content = grammar ? grammarAnswer(user) : compareAnswer(user, system + "\n" + user);
        int maxTokens = req.has("max_tokens") ? req.get("max_tokens").getAsInt()
                : req.has("max_completion_tokens") ? req.get("max_completion_tokens").getAsInt() : Integer.MAX_VALUE;
        String finish = "stop";
        if (tokens(content) > maxTokens) {
            content = content.substring(0, Math.max(0, Math.min(content.length(), maxTokens * 4)));
            finish = "length";
        }
        JsonObject message = new JsonObject();
        message.addProperty("role", "assistant");
        message.addProperty("content", content);
        JsonObject choice = new JsonObject();
        choice.addProperty("index", 0);
        choice.add("message", message);
        choice.addProperty("finish_reason", finish);
        JsonArray choices = new JsonArray();
        choices.add(choice);
        JsonObject usage = new JsonObject();
        usage.addProperty("prompt_tokens", tokens(all));
        usage.addProperty("completion_tokens", tokens(content));
        usage.addProperty("total_tokens", tokens(all) + tokens(content));
        JsonObject out = new JsonObject();
        out.addProperty("id", "chatcmpl-standin-" + IDS.incrementAndGet());
        out.addProperty("object", "chat.completion");
        out.addProperty("created", System.currentTimeMillis() / 1000);
        out.addProperty("model", req.has("model") ? req.get("model").getAsString() : grammar ? GRAMMAR_MODEL : COMPARE_MODEL);
        out.add("choices", choices);
        out.add("usage", usage);
        return LocalWebServer.Response.json(out.toString());
    }

    static int tokens(String s) { return (s.length() + 3) / 4; }

    // ------------------------------------------------------------------ grammar

    /** The {"mistakes":[...]} answer for a text, mistakes in text order, none overlapping. */
    static String grammarAnswer(String text) {
        JsonArray mistakes = new JsonArray();
        for (String[] m : check(text)) {
            JsonObject o = new JsonObject();
            o.addProperty("mistake", m[0]);
            o.addProperty("correction", m[1]);
            o.addProperty("explanation", m[2]);
            mistakes.add(o);
        }
        JsonObject out = new JsonObject();
        out.add("mistakes", mistakes);
        return out.toString();
    }

    private static final String[][] AGREEMENT = {
            {"i", "is", "am"}, {"i", "are", "am"}, {"you", "is", "are"}, {"we", "is", "are"}, {"they", "is", "are"},
            {"he", "are", "is"}, {"she", "are", "is"}, {"it", "are", "is"}, {"he", "have", "has"}, {"she", "have", "has"},
            {"it", "have", "has"}, {"he", "don't", "doesn't"}, {"she", "don't", "doesn't"}, {"it", "don't", "doesn't"},
            {"they", "has", "have"}, {"we", "has", "have"}, {"you", "has", "have"}, {"i", "has", "have"},
            {"they", "was", "were"}, {"we", "was", "were"}, {"you", "was", "were"}};

    /** Rule-based check: each hit is {mistake (a part of the text), correction, explanation}. */
    static List<String[]> check(String text) {
        List<int[]> spans = new ArrayList<>();
        Matcher wm = Pattern.compile("[A-Za-z]+(?:'[A-Za-z]+)?").matcher(text);
        while (wm.find()) spans.add(new int[]{wm.start(), wm.end()});
        List<Object[]> hits = new ArrayList<>(); // start, end, correction, explanation
        for (int i = 0; i < spans.size(); i++) {
            int[] s = spans.get(i);
            String w = text.substring(s[0], s[1]);
            int[] n = i + 1 < spans.size() ? spans.get(i + 1) : null;
            boolean spaced = n != null && text.substring(s[1], n[0]).matches("\\s+");
            String next = n == null ? "" : text.substring(n[0], n[1]);
            // a sentence starts with a capital letter; the pronoun "i" is always one
            String before = text.substring(0, s[0]).trim();
            boolean sentenceStart = Character.isLowerCase(w.charAt(0)) && (before.isEmpty() || before.matches("(?s).*[.!?]"));
            String capital = sentenceStart || w.equals("i") ? Character.toUpperCase(w.charAt(0)) + w.substring(1) : null;
            String capitalWhy = w.equals("i") ? "The pronoun \"I\" is always a capital letter." : "A sentence starts with a capital letter.";
            String[] agree = null;
            if (spaced) for (String[] a : AGREEMENT) if (w.equalsIgnoreCase(a[0]) && next.equalsIgnoreCase(a[1])) { agree = a; break; }
            if (agree != null) {
                hits.add(new Object[]{s[0], n[1], (capital != null ? capital : w) + text.substring(s[1], n[0]) + agree[2],
                        "With \"" + w + "\" the verb is \"" + agree[2] + "\", not \"" + next + "\"." + (capital != null ? " " + capitalWhy : "")});
                continue;
            }
            if (capital != null) {
                if (spaced && w.equalsIgnoreCase(next)) hits.add(new Object[]{s[0], n[1], capital, "The word \"" + w + "\" is repeated. " + capitalWhy});
                else if (spaced) hits.add(new Object[]{s[0], n[1], capital + text.substring(s[1], n[1]), capitalWhy});
                else hits.add(new Object[]{s[0], s[1], capital, capitalWhy});
                continue;
            }
            if (!spaced) continue;
            if (w.equalsIgnoreCase(next)) {
                hits.add(new Object[]{s[0], n[1], w, "The word \"" + w + "\" is repeated."});
                continue;
            }
            if (w.equalsIgnoreCase("a") || w.equalsIgnoreCase("an")) {
                String want = vowelSound(next) ? "an" : "a";
                if (!w.equalsIgnoreCase(want)) {
                    String fixed = Character.isUpperCase(w.charAt(0)) ? Character.toUpperCase(want.charAt(0)) + want.substring(1) : want;
                    hits.add(new Object[]{s[0], n[1], fixed + " " + next, "Use \"" + want + "\" before a word that starts with a "
                            + (want.equals("an") ? "vowel" : "consonant") + " sound."});
                }
            }
        }
        // the text ends with a full stop, question mark or exclamation mark
        String trimmed = text.trim();
        if (!spans.isEmpty() && !trimmed.isEmpty() && Character.isLetterOrDigit(trimmed.charAt(trimmed.length() - 1))) {
            int[] last = spans.get(spans.size() - 1);
            if (last[1] == text.replaceAll("\\s+$", "").length())
                hits.add(new Object[]{last[0], last[1], text.substring(last[0], last[1]) + ".", "A sentence ends with a full stop."});
        }
        List<String[]> out = new ArrayList<>();
        int end = -1;
        for (Object[] h : hits) {
            int st = (Integer) h[0], en = (Integer) h[1];
            if (st < end) continue; // overlaps the previous hit
            out.add(new String[]{text.substring(st, en), (String) h[2], (String) h[3]});
            end = en;
        }
        return out;
    }

    static boolean vowelSound(String word) {
        String w = word.toLowerCase(Locale.ROOT);
        if (w.isEmpty()) return false;
        for (String p : new String[]{"hour", "honest", "honour", "honor", "heir"}) if (w.startsWith(p)) return true;
        for (String p : new String[]{"uni", "use", "usu", "eu", "one", "once", "ur"}) if (w.startsWith(p)) return false;
        return "aeiou".indexOf(w.charAt(0)) >= 0;
    }

    // ------------------------------------------------------------------ compare

    private static final Map<Integer, String> ENG_POS = new LinkedHashMap<>();
    static {
        ENG_POS.put(3, "adjective"); ENG_POS.put(5, "adverb"); ENG_POS.put(30, "interjection"); ENG_POS.put(39, "noun");
        ENG_POS.put(42, "numeral"); ENG_POS.put(67, "verb");
    }

    /** A paragraph comparing the quoted words of the user message (or the two sides of "&"); prompt: all instructions. */
    static String compareAnswer(String user, String system) {
        Set<String> words = new LinkedHashSet<>();
        Matcher q = Pattern.compile("\"([^\"]+)\"").matcher(user);
        while (q.find()) if (!q.group(1).trim().isEmpty()) words.add(q.group(1).trim());
        if (words.size() < 2) for (String part : user.split("&|,|\\bvs\\.?\\b|\\band\\b")) if (!part.trim().isEmpty()) words.add(part.trim());
        if (words.isEmpty()) return "There are no words to compare.";
        SampleDictionary.Dict chi = SampleDictionary.get("eng_chi"), eng = SampleDictionary.get("english");
        String langDid = null, langName = null;
        Matcher a = Pattern.compile("(?i)answer in ([^,.\\n]+)[,.\\n]").matcher(system);
        if (a.find()) {
            String name = a.group(1).toLowerCase(Locale.ROOT);
            for (Map.Entry<String, String> e : LANGUAGE_DID.entrySet())
                if (name.contains(e.getKey())) { langDid = e.getValue(); langName = a.group(1).trim(); }
        }
        SampleDictionary.Dict lang = langDid == null ? null : SampleDictionary.get(langDid);
        StringBuilder sb = new StringBuilder();
        List<String> found = new ArrayList<>();
        List<String> pos = new ArrayList<>();
        List<List<String>> translations = new ArrayList<>();
        for (String w : words) {
            SampleDictionary.Entry e = chi == null ? null : chi.lookup(w);
            if (e == null && eng != null) e = eng.lookup(w);
            if (e == null) { sb.append('"').append(w).append("\" is not in the dictionary. "); continue; }
            boolean english = (chi != null && chi.isEnglish(e)) || (eng != null && eng.isEnglish(e));
            String p;
            String meaning;
            if (english && !e.engDefs.isEmpty()) {
                p = ENG_POS.getOrDefault(e.engDefs.get(0).pos, "word");
                meaning = e.engDefs.get(0).texts.get(0);
            } else {
                p = "word";
                meaning = e.firstSense();
            }
            sb.append('"').append(w).append("\" (").append(p).append(") means ").append(meaning).append('.');
            if (lang != null && english) {
                SampleDictionary.Entry t = lang.lookup(e.word);
                if (t != null && !t.firstSense().isEmpty()) {
                    List<String> senses = new ArrayList<>();
                    for (SampleDictionary.Sense s : t.defs) senses.addAll(s.texts);
                    sb.append(" In ").append(langName).append(": ").append(String.join(", ", senses)).append('.');
                    translations.add(senses);
                }
            }
            sb.append(' ');
            found.add(w);
            pos.add(p);
        }
        if (found.size() >= 2) {
            if (pos.get(0).equals(pos.get(1)))
                sb.append("Both \"").append(found.get(0)).append("\" and \"").append(found.get(1)).append("\" are used as a ")
                        .append(pos.get(0)).append(", so choose between them by meaning.");
            else
                sb.append('"').append(found.get(0)).append("\" is used as a ").append(pos.get(0)).append(" while \"")
                        .append(found.get(1)).append("\" is used as a ").append(pos.get(1)).append(", so they fill different places in a sentence.");
            if (translations.size() >= 2) {
                List<String> shared = new ArrayList<>(translations.get(0));
                shared.retainAll(translations.get(1));
                if (!shared.isEmpty()) sb.append(" In ").append(langName).append(" both can be ").append(String.join(", ", shared)).append('.');
            }
        }
        return sb.toString().trim();
    }

    // ------------------------------------------------------------------ usage reports

    static LocalWebServer.Response usage(LocalWebServer.Request r) {
        if (!r.method.equals("POST")) return LocalWebServer.Response.error(405, "POST only");
        Map<String, String> f = new LinkedHashMap<>(r.form());
        JsonObject out = new JsonObject();
        out.addProperty("received", r.path);
        JsonArray names = new JsonArray();
        for (String k : f.keySet()) names.add(k);
        out.add("fields", names);
        String image = f.get("image");
        if (image != null) {
            f.remove("image");
            try {
                byte[] bytes = Base64.getMimeDecoder().decode(image);
                out.addProperty("image_bytes", bytes.length);
                java.awt.image.BufferedImage img = javax.imageio.ImageIO.read(new ByteArrayInputStream(bytes));
                if (img != null) {
                    out.addProperty("width", img.getWidth());
                    out.addProperty("height", img.getHeight());
                    f.put("image_size", img.getWidth() + "x" + img.getHeight());
                }
            } catch (Exception e) {
                out.addProperty("image_error", String.valueOf(e.getMessage()));
            }
        }
        f.put("path", r.path);
        USAGE.add(f);
        return LocalWebServer.Response.json(out.toString());
    }
}
