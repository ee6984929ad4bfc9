/*
 * Stand-in (part of LocalWebServer): text and object recognition in the images:annotate form the app posts
 * (ImageTranslator$TranslateTask: {"requests":[{"image":{"content":<base64>},"features":[{"type":...}]}]}), at
 * /google/img, /google/obj, /bing/img and /bing/obj. Plain and honest about what it can see:
 *  - text (TEXT_DETECTION): the printed English and simplified-Chinese text of the picture, read by Debian's tesseract
 *    (its tsv output: each word with its box and confidence); one annotation a line of words, with its box; the first
 *    annotation is all the text with the locale guessed from it.
 *  - objects (OBJECT_LOCALIZATION): each printed word names an object at the word's place (normalized box);
 *    LABEL_DETECTION: the colour covering most of the picture ("red", "white", ...), with its share as the score.
 * A picture that cannot be decoded gives an error; one without printed words gives no text and no objects.
 */
package standin.web;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

final class VisionRoutes {
    private static final String[] COLOUR_NAMES = {"black", "white", "grey", "red", "green", "blue", "yellow", "orange", "purple", "brown"};
    private static final int[][] COLOURS = {{0, 0, 0}, {255, 255, 255}, {128, 128, 128}, {220, 30, 30}, {30, 160, 60},
            {30, 60, 220}, {240, 220, 40}, {245, 140, 20}, {140, 50, 170}, {130, 80, 40}};

    private VisionRoutes() {}

    static void addAll() {
        for (String p : new String[]{"/google/img", "/google/obj", "/bing/img", "/bing/obj"}) LocalWebServer.route(p, VisionRoutes::annotate);
    }

    static LocalWebServer.Response annotate(LocalWebServer.Request r) throws IOException {
        if (!r.method.equals("POST")) return LocalWebServer.Response.error(405, "POST only");
        JsonArray requests;
        try {
            requests = JsonParser.parseString(r.bodyText()).getAsJsonObject().getAsJsonArray("requests");
        } catch (Exception e) {
            return LocalWebServer.Response.error(400, "the body is not an annotate request: " + e.getMessage());
        }
        if (requests == null) return LocalWebServer.Response.error(400, "no requests");
        JsonArray responses = new JsonArray();
        for (JsonElement el : requests) responses.add(answer(el.getAsJsonObject()));
        JsonObject out = new JsonObject();
        out.add("responses", responses);
        return LocalWebServer.Response.json(out.toString());
    }

    /** Words read with less confidence (0 to 100) are left out: what tesseract makes of stripes, noise and blur. */
    private static final double MIN_CONFIDENCE = 50;

    /** A printed word or line and its box (right and bottom exclusive). */
    static final class Found {
        final String text;
        final int left, top, right, bottom;
        Found(String text, int left, int top, int right, int bottom) {
            this.text = text; this.left = left; this.top = top; this.right = right; this.bottom = bottom;
        }
    }

    /**
     * The printed words of a picture as tesseract reads them, grouped in lines (tsv rows: level, page, block, paragraph,
     * line, word, left, top, width, height, confidence, text; level 5 is a word).
     */
    static List<List<Found>> read(byte[] picture) throws IOException {
        String tsv = new String(Routes.run(picture, "tesseract", "stdin", "stdout", "-l", "eng+chi_sim", "tsv"), StandardCharsets.UTF_8);
        Map<String, List<Found>> lines = new LinkedHashMap<>();
        for (String row : tsv.split("\n")) {
            String[] c = row.split("\t", -1);
            if (c.length < 12 || !c[0].equals("5") || c[11].trim().isEmpty() || Double.parseDouble(c[10]) < MIN_CONFIDENCE) continue;
            int l = Integer.parseInt(c[6]), t = Integer.parseInt(c[7]);
            lines.computeIfAbsent(c[1] + "." + c[2] + "." + c[3] + "." + c[4], k -> new ArrayList<>())
                    .add(new Found(c[11].trim(), l, t, l + Integer.parseInt(c[8]), t + Integer.parseInt(c[9])));
        }
        return new ArrayList<>(lines.values());
    }

    /** A line of words: their text, spaced but between two Chinese (unspaced) characters, and the box around them. */
    static Found line(List<Found> words) {
        StringBuilder text = new StringBuilder();
        int l = Integer.MAX_VALUE, t = Integer.MAX_VALUE, r = 0, b = 0;
        for (Found w : words) {
            if (text.length() > 0 && !(SampleDictionary.isUnspaced(text.substring(text.offsetByCodePoints(text.length(), -1)))
                    && SampleDictionary.isUnspaced(w.text))) text.append(' ');
            text.append(w.text);
            l = Math.min(l, w.left); t = Math.min(t, w.top); r = Math.max(r, w.right); b = Math.max(b, w.bottom);
        }
        return new Found(text.toString(), l, t, r, b);
    }

    private static JsonObject answer(JsonObject req) throws IOException {
        JsonObject res = new JsonObject();
        BufferedImage img = null;
        byte[] picture = null;
        try {
            picture = Base64.getMimeDecoder().decode(req.getAsJsonObject("image").get("content").getAsString());
            img = ImageIO.read(new ByteArrayInputStream(picture));
        } catch (Exception ignored) {
        }
        if (img == null) {
            JsonObject error = new JsonObject();
            error.addProperty("code", 3);
            error.addProperty("message", "Bad image data.");
            res.add("error", error);
            return res;
        }
        List<String> features = new ArrayList<>();
        if (req.has("features")) for (JsonElement f : req.getAsJsonArray("features"))
            features.add(f.getAsJsonObject().get("type").getAsString());
        boolean text = features.contains("TEXT_DETECTION") || features.contains("DOCUMENT_TEXT_DETECTION");
        List<List<Found>> words = text || features.contains("OBJECT_LOCALIZATION") ? read(picture) : List.of();
        if (text) {
            List<Found> lines = new ArrayList<>();
            for (List<Found> w : words) lines.add(line(w));
            if (!lines.isEmpty()) {
                JsonArray texts = new JsonArray();
                StringBuilder all = new StringBuilder();
                int l = Integer.MAX_VALUE, t = Integer.MAX_VALUE, rr = 0, b = 0;
                for (Found f : lines) {
                    all.append(all.length() > 0 ? "\n" : "").append(f.text);
                    l = Math.min(l, f.left); t = Math.min(t, f.top); rr = Math.max(rr, f.right); b = Math.max(b, f.bottom);
                }
                JsonObject whole = new JsonObject();
                whole.addProperty("locale", SampleDictionary.detectLanguage(all.toString()).split("-")[0]);
                whole.addProperty("description", all.toString());
                whole.add("boundingPoly", poly(l, t, rr, b, "vertices", 1, 1));
                texts.add(whole);
                for (Found f : lines) {
                    JsonObject o = new JsonObject();
                    o.addProperty("description", f.text);
                    o.add("boundingPoly", poly(f.left, f.top, f.right, f.bottom, "vertices", 1, 1));
                    texts.add(o);
                }
                res.add("textAnnotations", texts);
                JsonObject full = new JsonObject();
                full.addProperty("text", all + "\n");
                res.add("fullTextAnnotation", full);
            }
        }
        if (features.contains("OBJECT_LOCALIZATION") && !words.isEmpty()) {
            JsonArray objects = new JsonArray();
            for (List<Found> line : words) for (Found f : line) {
                String name = f.text.replaceAll("^[^\\p{L}\\p{N}]+|[^\\p{L}\\p{N}]+$", "");
                if (name.isEmpty()) continue;
                JsonObject o = new JsonObject();
                o.addProperty("name", name);
                o.addProperty("score", 1.0);
                o.add("boundingPoly", poly(f.left, f.top, f.right, f.bottom, "normalizedVertices", img.getWidth(), img.getHeight()));
                objects.add(o);
            }
            res.add("localizedObjectAnnotations", objects);
        }
        if (features.contains("LABEL_DETECTION")) {
            int[] counts = new int[COLOURS.length];
            int step = Math.max(1, Math.max(img.getWidth(), img.getHeight()) / 200), n = 0;
            for (int y = 0; y < img.getHeight(); y += step)
                for (int x = 0; x < img.getWidth(); x += step) { counts[nearest(img.getRGB(x, y))]++; n++; }
            int best = 0;
            for (int i = 1; i < counts.length; i++) if (counts[i] > counts[best]) best = i;
            JsonObject label = new JsonObject();
            label.addProperty("description", COLOUR_NAMES[best]);
            label.addProperty("score", n == 0 ? 0 : counts[best] / (double) n);
            JsonArray labels = new JsonArray();
            labels.add(label);
            res.add("labelAnnotations", labels);
        }
        return res;
    }

    private static int nearest(int rgb) {
        int r = (rgb >> 16) & 255, g = (rgb >> 8) & 255, b = rgb & 255, best = 0;
        long bestD = Long.MAX_VALUE;
        for (int i = 0; i < COLOURS.length; i++) {
            long d = (long) (r - COLOURS[i][0]) * (r - COLOURS[i][0]) + (long) (g - COLOURS[i][1]) * (g - COLOURS[i][1])
                    + (long) (b - COLOURS[i][2]) * (b - COLOURS[i][2]);
            if (d < bestD) { bestD = d; best = i; }
        }
        return best;
    }

    /** A box as four vertices: pixels ("vertices", w = h = 1) or fractions of the picture ("normalizedVertices"). */
    private static JsonObject poly(int l, int t, int r, int b, String kind, int w, int h) {
        JsonArray v = new JsonArray();
        int[][] pts = {{l, t}, {r, t}, {r, b}, {l, b}};
        for (int[] p : pts) {
            JsonObject o = new JsonObject();
            if (kind.equals("vertices")) { o.addProperty("x", p[0]); o.addProperty("y", p[1]); }
            else { o.addProperty("x", p[0] / (double) w); o.addProperty("y", p[1] / (double) h); }
            v.add(o);
        }
        JsonObject o = new JsonObject();
        o.add(kind, v);
        return o;
    }
}
