/*
 * Stand-in (part of LocalWebServer): the translation services, answered through the sample dictionaries
 * (SampleDictionary.translate) and a language guess from the script and the dictionaries' words:
 *  - /translate?from=&to=&text=        plain text (LangConfig.translate)
 *  - POST /ttranslatev3?IG=&IID=       form fromLang, to, text, token, key (SharedClass.localeConverter): the JSON list
 *    with detectedLanguage and translations; the IG, token and key must be those of a session /config/cookie gave.
 *  - /language/translate/v2?source=&target=&q=   {"data":{"translations":[{"translatedText":...}]}}
 *    (SharedClass.getOnlineTranslationThread).
 */
package standin.web;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Each handler answers a missing text (or, for v2, a missing target) with 400 and prefers a source
 * language the caller names over SampleDictionary.detectLanguage; the two JSON routes each wrap
 * one translation in a nested reply. /ttranslatev3 refuses non-POST requests with 405, and refuses
 * any session whose COOKIES entry under the IG query value differs from the form's token and key
 * joined by '|'.
 */
final class TranslateRoutes {
    private TranslateRoutes() {}

    static void addAll() {
        LocalWebServer.route("/translate", r -> {
            String text = r.query.getOrDefault("text", "");
            if (text.isEmpty()) return LocalWebServer.Response.error(400, "no text");
            return LocalWebServer.Response.text("text/plain; charset=utf-8", r.query.containsKey("to")
                    ? SampleDictionary.translate(text, r.query.getOrDefault("from", "auto"), r.query.get("to")) : SampleDictionary.translate(text));
        });
        LocalWebServer.route("/ttranslatev3", TranslateRoutes::ttranslate);
        LocalWebServer.route("/language/translate/v2", TranslateRoutes::v2);
    }

    static LocalWebServer.Response ttranslate(LocalWebServer.Request r) {
        if (!r.method.equals("POST")) return LocalWebServer.Response.error(405, "POST only");
        Map<String, String> f = r.form();
        String session = ConfigRoutes.COOKIES.get(r.query.getOrDefault("IG", ""));
        if (session == null || !session.equals(f.getOrDefault("token", "") + "|" + f.getOrDefault("key", "")))
            return LocalWebServer.Response.error(400, "unknown session");
        String text = f.getOrDefault("text", "").replace("\r\n", "\n");
        if (text.isEmpty()) return LocalWebServer.Response.error(400, "no text");
        String from = f.getOrDefault("fromLang", "auto-detect");
        String detected = SampleDictionary.detectLanguage(text);
        if (!from.startsWith("auto")) detected = from;
        String to = f.getOrDefault("to", "en");
        JsonObject lang = new JsonObject();
        lang.addProperty("language", detected);
        lang.addProperty("score", 1.0);
        JsonObject tr = new JsonObject();
        tr.addProperty("text", SampleDictionary.translate(text, detected, to));
        tr.addProperty("to", to);
        JsonArray trs = new JsonArray();
        trs.add(tr);
        JsonObject item = new JsonObject();
        item.add("detectedLanguage", lang);
        item.add("translations", trs);
        JsonArray out = new JsonArray();
        out.add(item);
        return LocalWebServer.Response.json(out.toString());
    }

    static LocalWebServer.Response v2(LocalWebServer.Request r) {
        Map<String, String> q = r.query;
        String text = q.getOrDefault("q", "");
        String target = q.getOrDefault("target", "");
        if (text.isEmpty() || target.isEmpty()) return LocalWebServer.Response.error(400, "q and target are required");
        String source = q.getOrDefault("source", "");
        if (source.isEmpty()) source = SampleDictionary.detectLanguage(text);
        JsonObject tr = new JsonObject();
        tr.addProperty("translatedText", SampleDictionary.translate(text, source, target));
        tr.addProperty("detectedSourceLanguage", source);
        JsonArray trs = new JsonArray();
        trs.add(tr);
        JsonObject data = new JsonObject();
        data.add("translations", trs);
        JsonObject out = new JsonObject();
        out.add("data", data);
        return LocalWebServer.Response.json(out.toString());
    }
}
