/*
 * Stand-in (part of LocalWebServer): the configuration files the app reads at start (SharedClass.getConfiguration,
 * getAdsConfiguration, AiConfigurationThread, LangConfig.getCookieConfiguration / getKeyConfiguration). Each file is
 * built from the request (the address the client reached, the package it names) and from the app's manifest (package
 * and version, so that by default no update is offered). The links it hands out all point at this server.
 * Tests may ask for an update or a failing primary link through the static fields below or query parameters
 * (version, update_mode, new_update_mode, app_link, message, fail=1).
 */
package standin.web;

import com.google.gson.JsonObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ConfigRoutes {
    /** The manifest whose package and versionName the config file names. */
    static final String MANIFEST = System.getProperty("standin.manifest", "src/main/AndroidManifest.xml");

    /** Version the config file offers; null = the app's own version (no update). */
    public static volatile String updateVersion;
    /** UPDATE_MODE of the file (1 optional, 2 forced; 0 leaves the line out). */
    public static volatile int updateMode = 1;
    /** NEW_UPDATE_MODE with APP_LINK / NEW_APP_MESSAGE (0 = no "new app" offer). */
    public static volatile int newUpdateMode;
    public static volatile String newAppLink = "", newAppMessage = "";
    /** When true the primary config link answers 503, so that the app falls back to its second link. */
    public static volatile boolean failPrimary;
    /** Further key=value lines a test wants in the config file. */
    public static final Map<String, String> extraLines = new ConcurrentHashMap<>();

    /** Cookie sessions handed out by /config/cookie: IG -> token|key. */
    static final Map<String, String> COOKIES = new ConcurrentHashMap<>();
    /** Keys handed out by /config/keys. */
    static final Set<String> KEYS = ConcurrentHashMap.newKeySet();
    private static final SecureRandom RANDOM = new SecureRandom();

    private ConfigRoutes() {}

    static void addAll() {
        LocalWebServer.route("/config/config.txt", r -> failPrimary || "1".equals(r.query.get("fail"))
                ? LocalWebServer.Response.error(503, "primary configuration link switched off") : config(r));
        LocalWebServer.route("/config/configb.txt", ConfigRoutes::config);
        LocalWebServer.route("/config/cookie", ConfigRoutes::cookie);
        LocalWebServer.route("/config/keys", ConfigRoutes::keys);
        LocalWebServer.route("/ads/config", ConfigRoutes::ads);
        LocalWebServer.route("/ai/config", ConfigRoutes::ai);
    }

    /** package and versionName of the manifest. */
    static String[] manifest() throws java.io.IOException {
        String xml = new String(Files.readAllBytes(new File(MANIFEST).toPath()), StandardCharsets.UTF_8);
        return new String[]{attr(xml, "package"), attr(xml, "android:versionName")};
    }

    private static String attr(String xml, String name) {
        Matcher m = Pattern.compile("\\b" + Pattern.quote(name) + "\\s*=\\s*\"([^\"]*)\"").matcher(xml);
        return m.find() ? m.group(1) : "";
    }

    /** The app's config file (lines key=value, VERIFY=<package>). */
    static LocalWebServer.Response config(LocalWebServer.Request r) throws java.io.IOException {
        String[] app = manifest();
        String base = r.base();
        Map<String, String> q = r.query;
        StringBuilder sb = new StringBuilder();
        sb.append("# Configuration for ").append(app[0]).append(", served by the local web stand-in at ").append(base).append('\n');
        sb.append("VERIFY=").append(app[0]).append('\n');
        sb.append("VERSION=").append(q.getOrDefault("version", updateVersion != null ? updateVersion : app[1])).append('\n');
        sb.append("MINIMUM_OS=1\n");
        int mode = Integer.parseInt(q.getOrDefault("update_mode", String.valueOf(updateMode)));
        if (mode > 0) sb.append("UPDATE_MODE=").append(mode).append('\n');
        int newMode = Integer.parseInt(q.getOrDefault("new_update_mode", String.valueOf(newUpdateMode)));
        if (newMode > 0) {
            sb.append("NEW_UPDATE_MODE=").append(newMode).append('\n');
            sb.append("APP_LINK=").append(q.getOrDefault("app_link", newAppLink)).append('\n');
            String msg = q.getOrDefault("message", newAppMessage);
            if (!msg.isEmpty()) sb.append("NEW_APP_MESSAGE=").append(msg).append('\n');
        }
        sb.append("SESSION_TIMEOUT=10\nSOCKET_TIMEOUT=5\n");
        sb.append("SHOW_TOP_WORDS=YES\nSHOW_GRAMMAR_AI=YES\n");
        // The links of the services, all on this server.
        sb.append("TOP_WORD_LINK=").append(base).append("/top/word\n");
        sb.append("REPORT_WORD_LINK=").append(base).append("/top/word/report\n");
        sb.append("SEARCH_INFO_LINK=").append(base).append("/top/word/search\n");
        sb.append("CARD_LINK=").append(base).append("/card\n");
        sb.append("CLOUD_DOWNLOAD_LINK_V3=").append(base).append("/dict/\n");
        sb.append("ADS_CONFIG_LINK=").append(base).append("/ads/config\n");
        sb.append("AI_CONFIG_LINK=").append(base).append("/ai/config\n");
        sb.append("CONFIG_AI_LINK=").append(base).append("/ai/config\n");
        sb.append("COLLECT_AI_LINK=").append(base).append("/ai/grammar\n");
        sb.append("COLLECT_AI_COMPARE_LINK=").append(base).append("/ai/compare\n");
        sb.append("AI_IMG_LINK=").append(base).append("/ai/image\n");
        sb.append("GOOGLE_IMG_LINK=").append(base).append("/google/img\n");
        sb.append("GOOGLE_OBJ_LINK=").append(base).append("/google/obj\n");
        sb.append("BING_IMG_LINK=").append(base).append("/bing/img\n");
        sb.append("BING_OBJ_LINK=").append(base).append("/bing/obj\n");
        sb.append("IMAGE_SEARCH_LINK=").append(base).append("/images/search?q=%&udm=2&safe=active\n");
        sb.append("DEFINITION=").append(base).append("/dict-def/ec-def\n");
        sb.append("DEFINE_WORD_PREFIX=").append(base).append("/define/\n");
        sb.append("DEFINE_WORD_LIST=").append(base).append("/define/list\n");
        sb.append("defineWordList_str=").append(WordRoutes.defineList()).append('\n');
        sb.append("SERVICE_LINK=").append(base).append("/\n");
        sb.append("POLICY_LINK=").append(base).append("/policy\n");
        sb.append("TERMS_OF_SERVICE_LINK=").append(base).append("/tos\n");
        sb.append("HOMEPAGE=").append(base).append("/ixnevex\n");
        for (Map.Entry<String, String> e : extraLines.entrySet()) sb.append(e.getKey()).append('=').append(e.getValue()).append('\n');
        return LocalWebServer.Response.text("text/plain; charset=utf-8", sb.toString());
    }

    /** Cookie settings of the translation service: a new session whose IG, token and key /ttranslatev3 accepts. */
    static LocalWebServer.Response cookie(LocalWebServer.Request r) {
        String ig = hex(16), token = hex(12), key = String.valueOf(System.currentTimeMillis());
        COOKIES.put(ig, token + "|" + key);
        return LocalWebServer.Response.text("text/plain; charset=utf-8", "BING_COOKIE=MUID=" + hex(16) + "; _EDGE_S=SID=" + ig
                + "\nBING_COOKIE_KEY=" + key + "\nBING_COOKIE_TOKEN=" + token + "\nBING_COOKIE_IG=" + ig + "\n");
    }

    /** Service keys: fresh keys of this server for the speech and translation services. */
    static LocalWebServer.Response keys(LocalWebServer.Request r) {
        String voice = "standin-" + hex(8), translate = "standin-" + hex(8);
        KEYS.add(voice);
        KEYS.add(translate);
        return LocalWebServer.Response.text("text/plain; charset=utf-8", "voice_key=" + voice + "\ntranslate_key=" + translate + "\n");
    }

    /**
     * The ads configuration of the bundle named in the request: its VERIFY line and empty provider lists for every
     * slot the app reads, so that no ad provider is asked.
     */
    static LocalWebServer.Response ads(LocalWebServer.Request r) {
        String bundle = r.query.getOrDefault("app_bundle", "");
        if (bundle.isEmpty()) return LocalWebServer.Response.error(400, "no app_bundle");
        StringBuilder sb = new StringBuilder("# Ads configuration for " + bundle + " (" + r.query.getOrDefault("device_type", "")
                + ", tablet=" + r.query.getOrDefault("tablet", "false") + ", size=" + r.query.getOrDefault("size", "") + ")\n");
        sb.append("VERIFY=").append(bundle).append('\n');
        String[] slots = {"S4_MAIN_V3", "S4_RECT_V3", "S4_V3", "S6_MAIN_V3", "S6_RECT_V3", "S6_V3", "S5_RECT_V2", "S5_V2",
                "S7_RECT_V2", "S7_V2", "S10_RECT_V2", "S10_V2", "V4", "V3", "V2"};
        for (String s : slots) sb.append("NATIVE_AD_RANGE_").append(s).append("=\nNEXT_AD_PROVIDER_").append(s).append("=\n");
        return LocalWebServer.Response.text("text/plain; charset=utf-8", sb.toString());
    }

    /** The AI configuration (a JSON object whose entries the app stores under their names). */
    static LocalWebServer.Response ai(LocalWebServer.Request r) {
        String base = r.base();
        JsonObject o = new JsonObject();
        o.addProperty("BING_OPEN_AI_LINK", base + "/azureai/grammar");
        o.addProperty("OPEN_AI_LINK", base + "/openai/grammar");
        o.addProperty("BING_OPEN_AI_LINK_COMPARE", base + "/azureai/compare");
        o.addProperty("AI_GRAMMAR_MODEL", AiRoutes.GRAMMAR_MODEL);
        o.addProperty("AI_COMPARE_MODEL", AiRoutes.COMPARE_MODEL);
        o.addProperty("grammarOpenAITrial", 3);
        o.addProperty("grammarOpenAITimeout", 60000);
        return LocalWebServer.Response.json(o.toString());
    }

    static String hex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02X", x));
        return sb.toString();
    }
}
