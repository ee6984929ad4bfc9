/*
 * Stand-in (part of LocalWebServer): the text format the recognition stand-in can read from a picture. No optical
 * character recognition is done: a picture carries text only as "strips" of this plain block code, which tests (and the
 * stand-in's own image search pictures) paint. A strip is one row of equal-width modules, dark (luma < 128) = 1 and
 * light = 0, at least as tall as a module is wide, with light space around it:
 *     1 1 1 0 | length byte | UTF-8 bytes of the text | checksum byte (sum of the text bytes mod 256) | 1 1 1
 * bytes most significant bit first. The reader finds every strip in a picture (any module width from 2 pixels, the
 * same in all rows of a strip) and gives its text and bounding box; a picture without strips has no text.
 */
package standin.web;

import java.awt.image.BufferedImage;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class TextStrip {
    /** One strip found in a picture: its text and its box (right and bottom exclusive). */
    public static final class Found {
        public final String text;
        public int left, top, right, bottom;
        Found(String text, int left, int top, int right, int bottom) {
            this.text = text; this.left = left; this.top = top; this.right = right; this.bottom = bottom;
        }
    }

    private TextStrip() {}

    /** The modules of a strip for text (true = dark), to be painted left to right. */
    public static boolean[] modules(String text) {
        byte[] b = text.getBytes(StandardCharsets.UTF_8);
        if (b.length > 255) throw new IllegalArgumentException("at most 255 bytes");
        boolean[] m = new boolean[4 + 8 * (b.length + 2) + 3];
        int i = 0;
        m[i++] = true; m[i++] = true; m[i++] = true; m[i++] = false;
        i = putByte(m, i, b.length);
        int sum = 0;
        for (byte x : b) { i = putByte(m, i, x & 0xFF); sum += x & 0xFF; }
        i = putByte(m, i, sum & 0xFF);
        m[i++] = true; m[i++] = true; m[i] = true;
        return m;
    }

    private static int putByte(boolean[] m, int i, int v) {
        for (int k = 7; k >= 0; k--) m[i++] = ((v >> k) & 1) == 1;
        return i;
    }

    /** Paints the strip of text into an RGB picture at (x, y) with the given module width and height. */
    public static void paint(BufferedImage img, String text, int x, int y, int unit, int height) {
        boolean[] m = modules(text);
        for (int i = 0; i < m.length; i++)
            for (int dx = 0; dx < unit; dx++)
                for (int dy = 0; dy < height; dy++)
                    img.setRGB(x + i * unit + dx, y + dy, m[i] ? 0x000000 : 0xFFFFFF);
    }

    /** Every strip of the picture, top to bottom. */
    public static List<Found> read(BufferedImage img) {
        int w = img.getWidth(), h = img.getHeight();
        List<Found> found = new ArrayList<>();
        boolean[] dark = new boolean[w];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int rgb = img.getRGB(x, y);
                int luma = (299 * ((rgb >> 16) & 255) + 587 * ((rgb >> 8) & 255) + 114 * (rgb & 255)) / 1000;
                dark[x] = luma < 128;
            }
            for (int x = 0; x < w; ) {
                if (!dark[x] || (x > 0 && dark[x - 1])) { x++; continue; }
                int run = 0;
                while (x + run < w && dark[x + run]) run++;
                int[] end = new int[1];
                String text = run >= 6 ? decode(dark, x, run / 3.0, end) : null;
                if (text == null) { x += run; continue; }
                add(found, text, x, y, end[0]);
                x = end[0];
            }
        }
        found.removeIf(f -> f.bottom - f.top < 2);
        return found;
    }

    /** The text of a strip starting at x0 with module width about u, or null; end[0] = its right edge. */
    private static String decode(boolean[] dark, int x0, double u, int[] end) {
        if (bit(dark, x0, u, 3) != 0) return null;
        int len = readByte(dark, x0, u, 4);
        if (len < 0) return null;
        int total = 4 + 8 * (len + 2) + 3;
        // The module width measured on the start bar is rough: take it again from the right edge of the end bar.
        double predicted = x0 + total * u;
        int best = -1;
        for (int x = (int) (x0 + total * u * 0.85); x <= (int) (x0 + total * u * 1.15) + 1 && x <= dark.length; x++) {
            boolean rightEdge = x > 0 && x - 1 < dark.length && dark[x - 1] && (x == dark.length || !dark[x]);
            if (rightEdge && (best < 0 || Math.abs(x - predicted) < Math.abs(best - predicted))) best = x;
        }
        if (best < 0) return null;
        u = (best - x0) / (double) total;
        if (bit(dark, x0, u, 3) != 0 || readByte(dark, x0, u, 4) != len) return null;
        byte[] b = new byte[len];
        int sum = 0;
        for (int i = 0; i < len; i++) {
            int v = readByte(dark, x0, u, 12 + 8 * i);
            if (v < 0) return null;
            b[i] = (byte) v;
            sum += v;
        }
        if (readByte(dark, x0, u, 12 + 8 * len) != (sum & 0xFF)) return null;
        for (int i = total - 3; i < total; i++) if (bit(dark, x0, u, i) != 1) return null;
        end[0] = best;
        return new String(b, StandardCharsets.UTF_8);
    }

    private static int bit(boolean[] dark, int x0, double u, int module) {
        int x = (int) Math.floor(x0 + (module + 0.5) * u);
        return x < 0 || x >= dark.length ? -1 : dark[x] ? 1 : 0;
    }

    private static int readByte(boolean[] dark, int x0, double u, int module) {
        int v = 0;
        for (int k = 0; k < 8; k++) {
            int b = bit(dark, x0, u, module + k);
            if (b < 0) return -1;
            v = (v << 1) | b;
        }
        return v;
    }

    /** Joins a row's find to the strip of the rows just above it, or starts a new strip. */
    private static void add(List<Found> found, String text, int left, int y, int right) {
        for (Found f : found) {
            if (f.text.equals(text) && f.bottom >= y - 1 && Math.abs(f.left - left) <= 3 && Math.abs(f.right - right) <= 3) {
                f.left = Math.min(f.left, left);
                f.right = Math.max(f.right, right);
                f.bottom = y + 1;
                return;
            }
        }
        found.add(new Found(text, left, y, right, y + 1));
    }
}
