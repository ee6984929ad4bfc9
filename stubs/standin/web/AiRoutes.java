/*
 * Stand-in (part of LocalWebServer): the AI services in the chat-completions form the app posts and parses
 * (History$Worker cases 5 and 6). No language model is involved; the answers are computed from the request:
 *  - POST /azureai/grammar, /openai/grammar   the user message checked by LanguageTool (American English), answered as
 *    the JSON {"mistakes":[{"mistake","correction","explanation"}]} inside choices[0].message.content.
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
import com.google.gson.JsonPrimitive;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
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
    static final String GRAMMAR_MODEL = "standin-grammar-languagetool", COMPARE_MODEL = "standin-dictionary-compare";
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

    static LocalWebServer.Response chat(LocalWebServer.Request r, boolean grammar) throws IOException {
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
            // Only string content is read here. A content array of parts, which the
            // chat-completions API accepts, counts as empty text in this stub. Only the last user
            // message is answered.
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
            // The real service stops at the count of its own tokenizer. This stub counts (length +
            // 3) / 4 and cuts by characters: a 50-character answer is 13 tokens, so with
            // max_tokens 10 it keeps the first 40 characters and reports "length".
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

    /** LanguageTool and its libraries, copied by the build apart from the app's (build/languagetool/pom.xml). */
    static final String LANGUAGETOOL = System.getProperty("standin.languagetool", "target/languagetool");
    private static Process checker;
    private static BufferedReader answers;

    /**
     * The {"mistakes":[...]} answer for a text, from LanguageTool: one program of its own (build/languagetool/GrammarCheck.java),
     * started on first use and reused, with LanguageTool's libraries on its class path, so that they stay apart from the
     * app's (guava, protobuf) and out of Robolectric.
     */
    static synchronized String grammarAnswer(String text) throws IOException {
        if (checker == null || !checker.isAlive()) {
            checker = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                    "-Dslf4j.internal.verbosity=ERROR", "-cp", LANGUAGETOOL + File.separator + "*", "build/languagetool/GrammarCheck.java")
                    .redirectError(ProcessBuilder.Redirect.INHERIT).start();
            answers = new BufferedReader(new InputStreamReader(checker.getInputStream(), StandardCharsets.UTF_8));
        }
        OutputStream out = checker.getOutputStream();
        out.write((new JsonPrimitive(text) + "\n").getBytes(StandardCharsets.UTF_8));
        out.flush();
        String answer = answers.readLine();
        if (answer == null) throw new IOException("LanguageTool's check ended (" + LANGUAGETOOL + ")");
        return answer;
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
