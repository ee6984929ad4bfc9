import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Ellipse2D;
import java.awt.geom.RoundRectangle2D;
import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;

/**
 * Not part of the build: draws the placeholder button icons of src/main/res/drawable-nodpi, one solid shape each
 * (o = circle, r = rounded square) with the word of what the button does. Where the code tints the icon (cut), the
 * word is cut out of the shape, so that it stays readable in any tint; elsewhere (ink) it is written in white or black,
 * whichever reads on the shape's colour. Run from the repository root: java -Djava.awt.headless=true build/MakePlaceholders.java
 */
public class MakePlaceholders {
    // name, word (| breaks the line), colour, shape, cut or ink, size in pixels
    static final String[] ICONS = {
        "ic_add_group Group A5D6A7 r cut 24", "ic_analyze Anlz 6D4C41 r cut 24", "ic_arrow_back Back 455A64 o cut 24",
        "ic_bookmark_off Save 9E9E9E o cut 24", "ic_bookmark_on Saved F9A825 r cut 24", "ic_camera Photo ECEFF1 o cut 72",
        "ic_camera_menu Cam 546E7A r cut 24", "ic_close Close E53935 o cut 24", "ic_copy Copy 1E88E5 r cut 24",
        "ic_copy_done Copied 43A047 r cut 24", "ic_delete Del FF8A80 r cut 24", "ic_drag Drag 78909C r cut 24",
        "ic_edit Edit FFCA28 o cut 24", "ic_edit_done Done AED581 r cut 24", "ic_example Ex. 7CB342 r cut 24",
        "ic_expand_less List 00ACC1 o cut 24", "ic_expand_more More 8D6E63 r cut 24", "ic_flash_off Flash|Off 616161 r ink 24",
        "ic_flash_on Flash|On FDD835 r ink 24", "ic_flashcard Card F4511E r cut 24", "ic_mode_object Obj 00897B o cut 24",
        "ic_mode_text Text 5E35B1 r cut 24", "ic_note Note FB8C00 o cut 24", "ic_note_add +Note 8E24AA r cut 24",
        "ic_refresh New 26A69A o cut 24", "ic_select_all All 80DEEA r cut 24", "ic_settings_option_a Slow 5C6BC0 r cut 24",
        "ic_settings_option_b Fast EF6C00 r cut 24", "ic_speaker Speak 3949AB r cut 24", "ic_undo Undo 795548 r cut 24",
        "about Info 757575 o cut 24", "album Album FFA000 r ink 32", "choose Save 3949AB r cut 24", "clear Clear E53935 o cut 24",
        "compare3 Com|pare 5C6BC0 r cut 24", "help Help 1E6FD9 o cut 24", "icon_search Find 607D8B r ink 24",
        "image Image 8D6E63 r cut 72", "rotate Turn B2EBF2 o cut 24", "share_main Share 26A69A r cut 24",
        "swap Swap 424242 o cut 24", "translator2 Lang 00796B r cut 24",
    };

    public static void main(String[] args) throws Exception {
        Font font = Font.createFont(Font.TRUETYPE_FONT, new File("/usr/share/fonts/truetype/dejavu/DejaVuSansCondensed-Bold.ttf"));
        for (String spec : ICONS) {
            String[] f = spec.split(" ");
            int s = Integer.parseInt(f[5]);
            Color colour = new Color(Integer.parseInt(f[2], 16));
            BufferedImage im = new BufferedImage(s, s, BufferedImage.TYPE_INT_ARGB);
            Graphics2D g = im.createGraphics();
            g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
            g.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS, RenderingHints.VALUE_FRACTIONALMETRICS_ON);
            g.setColor(colour);
            boolean round = f[3].equals("o");
            g.fill(round ? new Ellipse2D.Float(0, 0, s, s) : new RoundRectangle2D.Float(0, 0, s, s, s / 3f, s / 3f));
            if (f[4].equals("cut")) g.setComposite(AlphaComposite.DstOut);
            else g.setColor(colour.getRed() * 299 + colour.getGreen() * 587 + colour.getBlue() * 114 > 150000 ? Color.BLACK : Color.WHITE);
            // The largest size at which each line fits the shape's width and the lines its height.
            String[] lines = f[1].split("\\|");
            float width = round ? s * 0.84f : s - s / 12f, pt = s * 0.6f, capH, lineH;
            Font sized;
            while (true) {
                sized = font.deriveFont(pt);
                capH = (float) sized.createGlyphVector(g.getFontRenderContext(), "H").getVisualBounds().getHeight();
                lineH = capH * 1.45f;
                float widest = 0;
                for (String l : lines) widest = Math.max(widest, (float) sized.getStringBounds(l, g.getFontRenderContext()).getWidth());
                if (widest <= width && lineH * lines.length <= s * 0.8f) break;
                pt -= 0.25f;
            }
            g.setFont(sized);
            float top = (s - lineH * (lines.length - 1) - capH) / 2f + capH;
            for (int i = 0; i < lines.length; i++) {
                float w = (float) sized.getStringBounds(lines[i], g.getFontRenderContext()).getWidth();
                g.drawString(lines[i], (s - w) / 2f, top + i * lineH);
            }
            ImageIO.write(im, "png", new File("src/main/res/drawable-nodpi/" + f[0] + ".png"));
        }
    }
}
