/*
 * Stand-in (part of LocalWebServer): the image search the app scrapes (SharedClass.parseImagesFromHtml: divs with
 * jsname="dTDiAc" and data-docid, an img alt title, and a script entry "docid",["image",w,h],["page",...]), and the
 * pictures it links to, drawn by this server from the query: /images/search?q=<word> gives RESULTS results titled with
 * the word and its first sense in the sample dictionary; /images/picture?q=&n= is a PNG in a colour taken from the word
 * and the result number, the word printed on a white band at its top (so the recognition stand-in can read it back);
 * /images/page?q=&n= is the page "behind" a picture. Also the plain pages the app opens in a browser (policy, terms,
 * home page, disclaimer), which list the services of this server.
 */
package standin.web;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

final class ImageSearchRoutes {
    /** Results per search page. */
    static final int RESULTS = 8;

    private ImageSearchRoutes() {}

    static void addAll() {
        LocalWebServer.route("/images/search", ImageSearchRoutes::search);
        LocalWebServer.route("/images/picture", ImageSearchRoutes::picture);
        LocalWebServer.route("/images/page", ImageSearchRoutes::page);
        for (String p : new String[]{"/policy", "/tos", "/ixnevex", "/disclaimer"}) LocalWebServer.route(p, ImageSearchRoutes::info);
    }

    static String html(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** The first sense of a word in the English-Chinese (or English) sample dictionary, or "". */
    static String sense(String word) {
        SampleDictionary.Dict d = SampleDictionary.get("eng_chi");
        SampleDictionary.Entry e = d == null ? null : d.lookup(word);
        if (e == null && SampleDictionary.get("english") != null) e = SampleDictionary.get("english").lookup(word);
        return e == null ? "" : e.firstSense();
    }

    static LocalWebServer.Response search(LocalWebServer.Request r) {
        String q = r.query.getOrDefault("q", "").trim();
        if (q.isEmpty()) return LocalWebServer.Response.error(400, "no query");
        String base = r.base(), qe = URLEncoder.encode(q, StandardCharsets.UTF_8), sense = sense(q);
        StringBuilder divs = new StringBuilder(), data = new StringBuilder();
        for (int n = 1; n <= RESULTS; n++) {
            String id = "sd" + n + "_" + Integer.toHexString(q.hashCode());
            String img = base + "/images/picture?q=" + qe + "&n=" + n, ref = base + "/images/page?q=" + qe + "&n=" + n;
            String title = q + (sense.isEmpty() ? "" : " \u00b7 " + sense) + " \u00b7 " + n + "/" + RESULTS;
            int[] size = size(q);
            divs.append("<div jsname=\"dTDiAc\" data-docid=\"").append(id).append("\" class=\"result\"><div class=\"thumb\"><a href=\"")
                    .append(html(ref)).append("\"><img alt=\"").append(html(title)).append("\" src=\"").append(html(img))
                    .append("\" width=\"").append(size[0]).append("\" height=\"").append(size[1]).append("\"></a></div></div>\n");
            data.append(n > 1 ? ",\n" : "").append("[\"").append(id).append("\",[\"").append(img).append("\",").append(size[0])
                    .append(',').append(size[1]).append("],[\"").append(ref).append("\",\"").append(title.replace("\"", "\\\"")).append("\"]]");
        }
        String page = "<!doctype html>\n<html><head><meta charset=\"utf-8\"><title>" + html(q) + " - Images</title></head><body>\n"
                + divs + "<script>var results=[\n" + data + "];</script>\n</body></html>\n";
        return LocalWebServer.Response.text("text/html; charset=utf-8", page);
    }

    /** The font the pictures print their word in: sans-serif, 32 pixels, black on white. */
    private static final Font FONT = new Font(Font.SANS_SERIF, Font.PLAIN, 32);

    /** Picture size for a query: wide enough for its printed word. */
    static int[] size(String q) {
        FontMetrics m = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).createGraphics().getFontMetrics(FONT);
        return new int[]{Math.max(160, m.stringWidth(q.length() > 80 ? q.substring(0, 80) : q) + 16), 96};
    }

    static LocalWebServer.Response picture(LocalWebServer.Request r) throws java.io.IOException {
        String q = r.query.getOrDefault("q", "").trim();
        if (q.isEmpty()) return LocalWebServer.Response.error(400, "no query");
        int n;
        try { n = Integer.parseInt(r.query.getOrDefault("n", "1")); } catch (NumberFormatException e) { n = 1; }
        String text = q.length() > 80 ? q.substring(0, 80) : q;
        int[] size = size(q);
        BufferedImage img = new BufferedImage(size[0], size[1], BufferedImage.TYPE_INT_RGB);
        int h = (q + "#" + n).hashCode();
        int colour = Color.HSBtoRGB((h & 0xFFFF) / 65536f, 0.55f, 0.85f) & 0xFFFFFF;
        for (int y = 0; y < size[1]; y++)
            for (int x = 0; x < size[0]; x++)
                img.setRGB(x, y, y < 48 ? 0xFFFFFF : ((x / (4 + n)) % 2 == 0 ? colour : (colour & 0xFEFEFE) >> 1));
        Graphics2D g = img.createGraphics();
        g.setColor(Color.BLACK);
        g.setFont(FONT);
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.drawString(text, 8, 4 + g.getFontMetrics().getAscent());
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return new LocalWebServer.Response(200, "image/png", out.toByteArray());
    }

    static LocalWebServer.Response page(LocalWebServer.Request r) {
        String q = r.query.getOrDefault("q", "").trim(), n = r.query.getOrDefault("n", "1");
        String sense = sense(q);
        String body = "<!doctype html>\n<html><head><meta charset=\"utf-8\"><title>" + html(q) + "</title></head><body><h1>" + html(q)
                + "</h1><p>" + (sense.isEmpty() ? "Picture " : html(sense) + " \u00b7 picture ") + html(n) + "</p><img alt=\"" + html(q)
                + "\" src=\"" + html(r.base() + "/images/picture?q=" + URLEncoder.encode(q, StandardCharsets.UTF_8) + "&n=" + n)
                + "\"></body></html>\n";
        return LocalWebServer.Response.text("text/html; charset=utf-8", body);
    }

    /** A plain page for the links the app opens in a browser: its name and the services of this server. */
    static LocalWebServer.Response info(LocalWebServer.Request r) {
        StringBuilder sb = new StringBuilder("<!doctype html>\n<html><head><meta charset=\"utf-8\"><title>" + html(r.path)
                + "</title></head><body><h1>" + html(r.path) + "</h1><p>Served by the local web stand-in at " + html(r.base())
                + ", which answers these addresses:</p><ul>\n");
        for (String p : LocalWebServer.paths()) sb.append("<li>").append(html(p)).append("</li>\n");
        sb.append("</ul></body></html>\n");
        return LocalWebServer.Response.text("text/html; charset=utf-8", sb.toString());
    }
}
