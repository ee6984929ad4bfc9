package com.ixnevex.bravolang.englishchinesecdictionary;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import host.AppHost;
import standin.web.TextStrip;

@RunWith(RobolectricTestRunner.class)
public class ZzAnaCameraTest {
    static File picture(String text) throws Exception {
        boolean[] m = TextStrip.modules(text);
        int unit = 4;
        int w = m.length * unit + 80, h = 200;
        int[] px = new int[w * h];
        java.util.Arrays.fill(px, Color.WHITE);
        for (int i = 0; i < m.length; i++) if (m[i]) for (int y = 80; y < 120; y++) for (int x = 40 + i * unit; x < 40 + (i + 1) * unit; x++) px[y * w + x] = Color.BLACK;
        Bitmap b = Bitmap.createBitmap(px, w, h, Bitmap.Config.ARGB_8888);
        File f = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "strip.jpg");
        try (FileOutputStream out = new FileOutputStream(f)) { b.compress(Bitmap.CompressFormat.JPEG, 95, out); }
        byte[] head = new byte[4];
        try (java.io.FileInputStream in = new java.io.FileInputStream(f)) { in.read(head); }
        System.out.println("JPEG head " + String.format("%02x%02x%02x%02x", head[0], head[1], head[2], head[3]) + " size " + f.length());
        return f;
    }

    @Test
    public void probe() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature("android.hardware.camera", true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        AppHost host = AppHost.launchInstalled();
        host.tap(host.top().getString(R.string.image_scan));
        System.out.println("PROBE1 " + host.screen());
        ZzAnaProbeTest.dump(host.top().getWindow().getDecorView(), "");
        try {
            if (host.find("OK") != null) host.tap("OK");
            host.tap("button_select");
            System.out.println("PROBE2 " + host.screen() + " elsewhere=" + host.elsewhere);
            File f = picture("hello friend");
            host.answerOutside(android.app.Activity.RESULT_OK, new android.content.Intent().setData(Uri.fromFile(f)));
            System.out.println("PROBE3 " + host.screen());
            host.tap("Tap to translate");
            System.out.println("PROBE4 " + host.screen());
            ZzAnaProbeTest.dump(host.top().getWindow().getDecorView(), "");
            ImageTranslator it = (ImageTranslator) host.top();
            System.out.println("STATE " + it.img_text_list + " " + it.rect_list + " task=" + it.translateTask + " " + (it.translateTask == null ? "" : it.translateTask.getStatus()));
            android.graphics.Bitmap cb = it.cur_bmp;
            System.out.println("CUR " + (cb == null ? null : cb.getWidth() + "x" + cb.getHeight()));
            if (cb != null) {
                byte[] bytes = android.util.Base64.decode(ImageTranslator.getFileToByte2(cb), 0);
                java.awt.image.BufferedImage bi = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(bytes));
                System.out.println("DECODED " + (bi == null ? null : bi.getWidth() + "x" + bi.getHeight()) + " strips=" + (bi == null ? null : TextStrip.read(bi).size()));
                java.awt.image.BufferedImage orig = javax.imageio.ImageIO.read(f);
                System.out.println("ORIG strips=" + TextStrip.read(orig).size() + " " + orig.getWidth() + "x" + orig.getHeight() + " type=" + orig.getType());
                StringBuilder sb1 = new StringBuilder(), sb2 = new StringBuilder();
                for (int x = 30; x < 200; x += 2) { sb1.append((orig.getRGB(x, 100) & 0xFF) < 128 ? '1' : '0'); sb2.append(Integer.toHexString(orig.getRGB(x, 100) & 0xFFFFFF)).append(' '); }
                System.out.println("ROW " + sb1); System.out.println("ROWHEX " + sb2);
            }
            android.view.View pv = it.findViewById(R.id.img_crop);
            host.tapAt("img_crop", pv.getWidth() / 2f, pv.getHeight() / 2f);
            System.out.println("SEL " + it.click_word_list + " " + it.click_list);
            host.tap("Translate");
            System.out.println("PROBE5 " + host.screen());
            ZzAnaProbeTest.dump(host.top().getWindow().getDecorView(), "");
            if (false) for (java.util.Map.Entry<Thread, StackTraceElement[]> e : Thread.getAllStackTraces().entrySet()) {
                System.out.println("THREAD " + e.getKey().getName());
                for (StackTraceElement el : e.getValue()) if (el.getClassName().startsWith("com.ixn") || el.getClassName().contains("AsyncTask")) System.out.println("THREAD   " + el);
            }
        } catch (Exception e) { System.out.println("PROBEe " + e); e.printStackTrace(System.out); }
    }
}
