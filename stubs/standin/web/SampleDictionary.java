/*
 * Stand-in (part of LocalWebServer): translation for the web stand-in, through the sample dictionary's readable
 * source (src/main/dbsrc/eng_chi.json): each English word becomes its first Chinese sense, each Chinese word (longest
 * match first) its first English sense; what the dictionary lacks stays as it is.
 */
package standin.web;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.FileReader;
import java.io.Reader;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class SampleDictionary {
    static final String SOURCE = System.getProperty("standin.dictionary", "src/main/dbsrc/eng_chi.json");
    private static Map<String, String> english, chinese;
    private static int longestChinese;

    private SampleDictionary() {}

    private static synchronized void load() {
        if (english != null) return;
        english = new HashMap<>(); chinese = new HashMap<>();
        try (Reader in = new FileReader(SOURCE, java.nio.charset.StandardCharsets.UTF_8)) {
            JsonObject root = JsonParser.parseReader(in).getAsJsonObject();
            for (JsonElement e : root.getAsJsonArray("english")) {
                JsonObject w = e.getAsJsonObject();
                english.put(w.get("word").getAsString().toLowerCase(Locale.ROOT), firstSense(w.getAsJsonArray("defs")));
            }
            for (JsonElement e : root.getAsJsonArray("chinese")) {
                JsonObject w = e.getAsJsonObject();
                String sense = firstSense(w.getAsJsonArray("defs"));
                for (String key : new String[]{"trad", "simp"}) {
                    String k = w.get(key).getAsString();
                    chinese.put(k, sense);
                    longestChinese = Math.max(longestChinese, k.length());
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot read " + SOURCE, e);
        }
    }

    private static String firstSense(JsonArray defs) {
        return defs.get(0).getAsJsonArray().get(1).getAsJsonArray().get(0).getAsString();
    }

    static String translate(String text) {
        load();
        StringBuilder out = new StringBuilder();
        Matcher m = Pattern.compile("[A-Za-z']+|\\p{IsHan}+|[^A-Za-z'\\p{IsHan}]+").matcher(text);
        while (m.find()) {
            String part = m.group();
            if (Character.isLetter(part.charAt(0)) && part.charAt(0) < 128) {
                out.append(english.getOrDefault(part.toLowerCase(Locale.ROOT), part));
            } else if (Character.UnicodeScript.of(part.codePointAt(0)) == Character.UnicodeScript.HAN) {
                for (int i = 0; i < part.length(); ) {
                    int n = Math.min(longestChinese, part.length() - i);
                    while (n > 1 && !chinese.containsKey(part.substring(i, i + n))) n--;
                    String piece = part.substring(i, i + n);
                    if (out.length() > 0 && out.charAt(out.length() - 1) != ' ') out.append(' ');
                    out.append(chinese.getOrDefault(piece, piece));
                    i += n;
                }
            } else {
                out.append(part);
            }
        }
        return out.toString().trim();
    }
}
